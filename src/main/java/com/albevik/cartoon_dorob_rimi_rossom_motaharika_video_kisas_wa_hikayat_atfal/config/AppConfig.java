/*
 * Holds static app-wide settings: the address of a public JSON file, an extra text string and two
 * integer arrays.
 */
package com.albevik.cartoon_dorob_rimi_rossom_motaharika_video_kisas_wa_hikayat_atfal.config;

public class AppConfig {
    public static String publicJsonUrl="http://config.example/app/pub/pub.json";

    public static String extraText = "";

    public static final Integer[] unusedIntegersA =

            {

            };


    public static final Integer[] unusedIntegersB =

            {

            };
}
