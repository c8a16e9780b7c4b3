/*
 * Persists one int under the key count in the private preferences file launch_counter; getCount
 * returns 0 until setCount first runs, and setCount writes asynchronously through apply.
 */
package com.albevik.cartoon_dorob_rimi_rossom_motaharika_video_kisas_wa_hikayat_atfal.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class LaunchCounter {

    private SharedPreferences preferences;

    public LaunchCounter(Context context){
        preferences=context.getSharedPreferences("launch_counter",Context.MODE_PRIVATE);
    }

    public int getCount(){
        return preferences.getInt("count",0);
    }

    public void setCount(int count){
        preferences.edit().putInt("count",count).apply();
    }
}
