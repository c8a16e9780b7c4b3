package com.albevik.cartoon_dorob_rimi_rossom_motaharika_video_kisas_wa_hikayat_atfal;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.albevik.cartoon_dorob_rimi_rossom_motaharika_video_kisas_wa_hikayat_atfal.data.DataLoader;
import com.albevik.cartoon_dorob_rimi_rossom_motaharika_video_kisas_wa_hikayat_atfal.utils.LaunchCounter;
import com.facebook.ads.b;
import com.facebook.ads.c;
import com.facebook.ads.f;
import com.facebook.ads.j;
import com.google.android.gms.ads.c_2;
import com.google.android.gms.ads.d_2;
import com.google.android.gms.ads.e_2;
import com.google.android.gms.ads.h;
import com.google.android.gms.ads.i;

import java.io.IOException;

public class SplashActivity extends AppCompatActivity implements View.OnClickListener{
    static {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    public DataLoader dataLoader;
    private ImageButton startButton;
    private e_2 mAdView;
    private f fan_banner;
    private RelativeLayout containerAds;

    private h mInterstitialAd;
    private com.facebook.ads.h fanInterstitialAd;
    public static boolean isOriginal;
    private TextView copyRightInfo;

    private static boolean skip_interstitial=false;

    private LaunchCounter launchCounter;

    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService("");
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    @Override
    public void onClick(View view) {
        if(view==startButton){
            if(isOriginal){
                if(isNetworkAvailable()) {
                    // The first tap only shows the interstitial; the next tap opens the main screen.
                    if(!skip_interstitial){
                        skip_interstitial=true;
                        if(fanInterstitialAd!=null && fanInterstitialAd.c()){
                            fanInterstitialAd.d();
                        }
                        return;
                    }
                    skip_interstitial=false;
                    startActivity(new Intent(SplashActivity.this, MainActivity.class));

                    if (mInterstitialAd != null && mInterstitialAd.a()) {
                        mInterstitialAd.b();
                    }
                }else {
                    startActivity(new Intent(SplashActivity.this, MainActivity.class));
                }
                finish();
            }
            else{
                Toast.makeText(SplashActivity.this,getString(R.string.fake_version),Toast.LENGTH_SHORT).show();
            }
        }
    }


    private class PreloadTask extends AsyncTask<String,Integer,String>{

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(String... params) {
            try {
                dataLoader.load();
            } catch (IOException e) {
                e.printStackTrace();
                return e.toString();
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(Integer... progress) {
        }

        @Override
        protected void onPostExecute(String value) {
            showStartButton(value);
        }

        private void showStartButton(String value){
            if(value!=null){
                Toast.makeText(SplashActivity.this,getString(R.string.load_failed),Toast.LENGTH_LONG).show();
                return;
            }
            startButton.setImageResource(R.drawable.start);
            startButton.setOnClickListener(SplashActivity.this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);
        dataLoader=new DataLoader(this);

        if(!"".equals("") &&
                (!"".equals("")
                        || !"".equals(""))){
            i.a(getApplicationContext(),"");
        }

        launchCounter=new LaunchCounter(this);
        launchCounter.setCount(launchCounter.getCount()+1);

        containerAds=(RelativeLayout)findViewById(R.id.containerAds);

        copyRightInfo=(TextView)findViewById(R.id.tvCopyright);

        startButton=(ImageButton)findViewById(R.id.ibStart);
        startButton.setImageResource(R.drawable.start_inactif);
        if(dataLoader.isDataReady()) {
            startButton.setImageResource(R.drawable.start);
            startButton.setOnClickListener(this);
        }
        else{
            PreloadTask preloadTask = new PreloadTask();
            preloadTask.execute("");

        }


        if(!"".equals("")) {
            fanInterstitialAd = new com.facebook.ads.h(this, "");
            fanInterstitialAd.a(new j() {
                @Override
                public void a(com.facebook.ads.a_2 ad) {

                }

                @Override
                public void a(com.facebook.ads.a_2 ad, b adError) {

                }

                @Override
                public void b(com.facebook.ads.a_2 ad) {

                }

                @Override
                public void c(com.facebook.ads.a_2 ad) {

                }

                @Override
                public void d(com.facebook.ads.a_2 ad) {

                }

                @Override
                public void e(com.facebook.ads.a_2 ad) {

                }
            });
            fanInterstitialAd.a();

        }

        if(!"".equals("")) {
            mInterstitialAd = new h(this);
            mInterstitialAd.a("");
            c_2 adRequest = new c_2.a_2()
                    .a();
            mInterstitialAd.a(adRequest);

            mInterstitialAd.a(new com.google.android.gms.ads.a_2() {
                @Override
                public void a() {
                    super.a();
                    c_2 adRequest = new c_2.a_2()
                            .a();
                    mInterstitialAd.a(adRequest);
                }

                @Override
                public void b() {
                    super.b();
                }

            });
        }




        // Picks the banner network, alternating with the launch count.
        if(("".equals("") && !"".equals("")) ||
                ("".equals("") || !"".equals("")) &&
                (launchCounter.getCount()%2)!=0) {
            loadFacebookBanner();
        }
        else {
            loadAdMobBanner();
        }


        if (new StringBuilder("").reverse().toString().equalsIgnoreCase(getApplicationContext().getPackageName().replace("", ""))) {
            isOriginal = true;
            copyRightInfo.setText(String.format(getString(R.string.copyright), getString(R.string.app_name) + " " + getString(R.string.version) + "") + "" + getString(R.string.original_version) + "");
        } else {
            isOriginal = false;
            copyRightInfo.setText(String.format(getString(R.string.copyright), getString(R.string.app_name) + " " + getString(R.string.version) + "") + "" + getString(R.string.fake_version) + "");
        }

    }

    private void loadFacebookBanner(){
        fan_banner=new f(this,"", com.facebook.ads.e.c);
        containerAds.addView(fan_banner);
        fan_banner.setAdListener(new c() {
            @Override
            public void a(com.facebook.ads.a_2 ad, b adError) {

            }

            @Override
            public void c(com.facebook.ads.a_2 ad) {
                containerAds.setVisibility(View.VISIBLE);
            }

            @Override
            public void d(com.facebook.ads.a_2 ad) {

            }

            @Override
            public void e(com.facebook.ads.a_2 ad) {

            }
        });
        fan_banner.a();
    }

    private void loadAdMobBanner(){
        mAdView=new e_2(this);
        mAdView.setAdUnitId("");
        mAdView.setAdSize(d_2.a);
        containerAds.addView(mAdView);
        final c_2 adRequest = new c_2.a_2().a();
        mAdView.a(adRequest);

        mAdView.setAdListener(new com.google.android.gms.ads.a_2() {
            @Override
            public void a() {
                super.a();

            }

            @Override
            public void a(int i) {
                super.a(i);
                containerAds.setVisibility(View.GONE);
            }

            @Override
            public void b() {
                super.b();
                containerAds.setVisibility(View.VISIBLE);
            }

            @Override
            public void c() {
                super.c();

            }

            @Override
            public void d() {
                super.d();
                containerAds.setVisibility(View.VISIBLE);
            }
        });



    }

    @Override
    public void onDestroy() {
        if (mAdView != null) {
            mAdView.c();
        }
        if(fan_banner!=null){
            fan_banner.b();
        }

        if(fanInterstitialAd!=null){
            fanInterstitialAd.b();
        }

        super.onDestroy();
    }

    @Override
    protected void onPause() {
        if (mAdView != null) {
            mAdView.b();
        }
        super.onPause();
    }


    @Override
    public void onResume() {
        super.onResume();
        if (mAdView != null) {
            mAdView.a();
        }
    }

}
