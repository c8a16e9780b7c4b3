/*
 * Fetches the JSON list from AppConfig.publicJsonUrl, saves the raw bytes to a private file, and
 * later parses that file into AppItem objects. getApps only reads the file, so load must have
 * succeeded first; isDataReady reports whether that file exists.
 */
package com.albevik.cartoon_dorob_rimi_rossom_motaharika_video_kisas_wa_hikayat_atfal.data;

import android.content.Context;

import com.albevik.cartoon_dorob_rimi_rossom_motaharika_video_kisas_wa_hikayat_atfal.config.AppConfig;
import com.albevik.cartoon_dorob_rimi_rossom_motaharika_video_kisas_wa_hikayat_atfal.model.AppItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

// Downloads the app list (a JSON array of {title, thumbnail, url}) once and keeps it in the app's files.
public class DataLoader {

    private static final String FILE_NAME="apps.json";

    private Context context;

    public DataLoader(Context context){
        this.context=context;
    }

    public boolean isDataReady(){
        return context.getFileStreamPath(FILE_NAME).exists();
    }

    /**
     * Blocks on network I/O. The whole body is read before the file is opened, so an HTTP error
     * such as 404, which makes getInputStream throw, leaves no file behind and isDataReady stays
     * false.
     */
    public void load() throws IOException {
        HttpURLConnection connection=(HttpURLConnection)new URL(AppConfig.publicJsonUrl).openConnection();
        byte[] data;
        try {
            data=readAll(connection.getInputStream());
        } finally {
            connection.disconnect();
        }
        // MODE_PRIVATE replaces any earlier copy.
        FileOutputStream out=context.openFileOutput(FILE_NAME,Context.MODE_PRIVATE);
        try {
            out.write(data);
        } finally {
            out.close();
        }
    }

    public ArrayList<AppItem> getApps() throws IOException, JSONException {
        JSONArray array=new JSONArray(new String(readAll(context.openFileInput(FILE_NAME)),"UTF-8"));
        ArrayList<AppItem> items=new ArrayList<>();
        for(int i=0;i<array.length();i++){
            JSONObject app=array.getJSONObject(i);
            // A missing title or url throws JSONException and aborts the whole parse; a missing
            // thumbnail becomes an empty string.
            items.add(new AppItem(app.getString("title"),app.optString("thumbnail"),app.getString("url")));
        }
        return items;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out=new ByteArrayOutputStream();
        byte[] buffer=new byte[8192];
        try {
            // Copies up to 8192 bytes per read until end of stream; the finally closes the stream
            // even when a read throws.
            for(int n;(n=in.read(buffer))!=-1;){
                out.write(buffer,0,n);
            }
        } finally {
            in.close();
        }
        return out.toByteArray();
    }
}
