/*
 * Shows the stored app list as a two-column grid and opens the tapped entry's URL with whatever
 * app handles ACTION_VIEW. onCreate reads the list through DataLoader, gives the same list to the
 * adapter and a copy to the layout manager, and registers itself as the click listener, so
 * onItemClick positions index straight into items.
 */
package com.albevik.cartoon_dorob_rimi_rossom_motaharika_video_kisas_wa_hikayat_atfal;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.albevik.cartoon_dorob_rimi_rossom_motaharika_video_kisas_wa_hikayat_atfal.adapters.AppListAdapter;
import com.albevik.cartoon_dorob_rimi_rossom_motaharika_video_kisas_wa_hikayat_atfal.adapters.MyGridLayoutManager;
import com.albevik.cartoon_dorob_rimi_rossom_motaharika_video_kisas_wa_hikayat_atfal.data.DataLoader;
import com.albevik.cartoon_dorob_rimi_rossom_motaharika_video_kisas_wa_hikayat_atfal.model.AppItem;

import org.json.JSONException;

import java.io.IOException;
import java.util.ArrayList;

public class MainActivity extends AppCompatActivity implements AppListAdapter.OnItemClickListener {

    private ArrayList<AppItem> items=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        try {
            // Needs a file written earlier by DataLoader.load; if reading or parsing fails, items
            // stays the empty list and the grid shows nothing.
            items=new DataLoader(this).getApps();
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }

        RecyclerView appList=findViewById(R.id.rvApps);
        appList.setLayoutManager(new MyGridLayoutManager(this,2,new ArrayList<Object>(items)));
        AppListAdapter adapter=new AppListAdapter(items,this);
        adapter.setOnItemClickListener(this);
        appList.setAdapter(adapter);
    }

    @Override
    public void onItemClick(int position, View view) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(items.get(position).getUrl())));
    }
}
