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
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.io.IOException;

public class SplashActivity extends AppCompatActivity implements View.OnClickListener{
    static {
        // Runs once when the class is loaded, before any onCreate, so vector drawables from
        // resources can be used through the compat library.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    public DataLoader dataLoader;
    private ImageButton startButton;
    private AdView mAdView;
    private com.facebook.ads.AdView fan_banner;
    private RelativeLayout containerAds;

    private InterstitialAd mInterstitialAd;
    private com.facebook.ads.InterstitialAd fanInterstitialAd;
    /**
     * Static, so the value set in onCreate lasts for the process and is read by onClick; false
     * means the start button only ever shows a toast.
     */
    public static boolean isOriginal;
    private TextView copyRightInfo;

    /**
     * Static as well, so the state of the two-tap sequence survives this activity being finished
     * and created again in the same process.
     */
    private static boolean skip_interstitial=false;

    private LaunchCounter launchCounter;

    /**
     * True only when there is an active network and it is connected; a null NetworkInfo, meaning
     * no active network, gives false.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService("");
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    @Override
    public void onClick(View view) {
        // The start button gets this listener only once data is ready, so MainActivity is never
        // opened before DataLoader has loaded.
        if(view==startButton){
            if(isOriginal){
                if(isNetworkAvailable()) {
                    // The first tap only shows the interstitial; the next tap opens the main screen.
                    if(!skip_interstitial){
                        skip_interstitial=true;
                        // If the Facebook interstitial has not loaded, nothing is shown but the
                        // flag is still set, so the next tap goes straight on to MainActivity.
                        if(fanInterstitialAd!=null && fanInterstitialAd.isAdLoaded()){
                            fanInterstitialAd.show();
                        }
                        return;
                    }
                    // Reset because the flag is static; the next time this screen is created, its
                    // first tap again tries the interstitial first.
                    skip_interstitial=false;
                    startActivity(new Intent(SplashActivity.this, MainActivity.class));

                    // On this second tap the AdMob interstitial is also shown if it has finished
                    // loading; a null ad object, when none was created, is skipped.
                    if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }
                }else {
                    // Without a network no interstitial is tried, MainActivity opens on the first
                    // tap, and skip_interstitial is left as it is.
                    startActivity(new Intent(SplashActivity.this, MainActivity.class));
                }
                // Finishing removes the splash from the back stack, so Back from MainActivity does
                // not return here; the early return above keeps the screen open while only the ad
                // was shown.
                finish();
            }
            else{
                Toast.makeText(SplashActivity.this,getString(R.string.fake_version),Toast.LENGTH_SHORT).show();
            }
        }
    }


    /**
     * Runs DataLoader.load() off the main thread and passes the outcome to onPostExecute as a
     * String: null means success, any other value is the exception text.
     */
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
            // On failure the button keeps its inactive image and gets no click listener, so the
            // user cannot move on from this screen.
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

        // The SDK is initialised only when these literal comparisons hold, so whether it runs is
        // fixed when the code is built.
        if(!"".equals("") &&
                (!"".equals("")
                        || !"".equals(""))){
            MobileAds.initialize(getApplicationContext(),"");
        }

        launchCounter=new LaunchCounter(this);
        // Incremented before the banner choice below reads it, so each creation of this screen
        // sees a new count and its parity flips.
        launchCounter.setCount(launchCounter.getCount()+1);

        containerAds=findViewById(R.id.containerAds);

        copyRightInfo=findViewById(R.id.tvCopyright);

        startButton=findViewById(R.id.ibStart);
        // Starts inactive with no click listener; the active image and the listener are always
        // attached together, either here or by PreloadTask.
        startButton.setImageResource(R.drawable.start_inactif);
        if(dataLoader.isDataReady()) {
            startButton.setImageResource(R.drawable.start);
            startButton.setOnClickListener(this);
        }
        else{
            new PreloadTask().execute("");

        }


        // All the listener callbacks are empty, so onClick has to check isAdLoaded itself before
        // showing this ad.
        if(!"".equals("")) {
            fanInterstitialAd = new com.facebook.ads.InterstitialAd(this, "");
            fanInterstitialAd.setAdListener(new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {

                }

                @Override
                public void onError(Ad ad, AdError adError) {

                }

                @Override
                public void onInterstitialDismissed(Ad ad) {

                }

                @Override
                public void onAdLoaded(Ad ad) {

                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }
            });
            fanInterstitialAd.loadAd();

        }

        if(!"".equals("")) {
            mInterstitialAd = new InterstitialAd(this);
            mInterstitialAd.setAdUnitId("");
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            mInterstitialAd.loadAd(adRequest);

            mInterstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    // Requests a fresh ad after each close, because a shown interstitial cannot be
                    // shown again.
                    AdRequest adRequest = new AdRequest.Builder()
                            .build();
                    mInterstitialAd.loadAd(adRequest);
                }

                @Override
                public void onAdLeftApplication() {
                    super.onAdLeftApplication();
                }

            });
        }




        // Picks the banner network, alternating with the launch count.
        if(("".equals("") && !"".equals("")) ||
                ("".equals("") || !"".equals("")) &&
                (launchCounter.getCount()%2)!=0) {
            // Because && binds tighter than ||, the parity test only qualifies the second group.
            // With a count of 3, 3 % 2 is 1, so the Facebook banner loads when that group holds.
            // With a count of 4 the AdMob banner loads unless the first group holds.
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

    /**
     * Adds a 50dp-high Facebook banner to containerAds and shows the container only when an ad
     * arrives; on error the container's visibility is left unchanged.
     */
    private void loadFacebookBanner(){
        fan_banner=new com.facebook.ads.AdView(this,"", com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        containerAds.addView(fan_banner);
        fan_banner.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {
                containerAds.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
        fan_banner.loadAd();
    }

    /**
     * Adds a standard-size AdMob banner to containerAds; its listener shows the container on load
     * or when the ad sends the user out of the app, and hides it when loading fails.
     */
    private void loadAdMobBanner(){
        mAdView=new AdView(this);
        mAdView.setAdUnitId("");
        mAdView.setAdSize(AdSize.BANNER);
        containerAds.addView(mAdView);
        final AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        mAdView.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();

            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                containerAds.setVisibility(View.GONE);
            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
                containerAds.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();

            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                containerAds.setVisibility(View.VISIBLE);
            }
        });



    }

    @Override
    public void onDestroy() {
        // Only one of the two banners exists per launch, so the null checks skip whichever was not
        // built, as well as a Facebook interstitial that was never created.
        if (mAdView != null) {
            mAdView.destroy();
        }
        if(fan_banner!=null){
            fan_banner.destroy();
        }

        if(fanInterstitialAd!=null){
            fanInterstitialAd.destroy();
        }

        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // Only the AdMob banner is paused and resumed with the activity; the Facebook views get no
        // lifecycle call other than destroy.
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }


    @Override
    public void onResume() {
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
    }

}
