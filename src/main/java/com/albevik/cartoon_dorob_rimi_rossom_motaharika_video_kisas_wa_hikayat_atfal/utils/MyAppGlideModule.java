package com.albevik.cartoon_dorob_rimi_rossom_motaharika_video_kisas_wa_hikayat_atfal.utils;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

// Makes Glide's annotation processor generate GlideApp, the API that AppListAdapter calls.
@GlideModule
public class MyAppGlideModule extends AppGlideModule {
}
