/*
 * Holds one list entry's title, thumbnail URL and target URL, set once in the constructor and only
 * read afterwards; the thumbnail may be an empty string.
 */
package com.albevik.cartoon_dorob_rimi_rossom_motaharika_video_kisas_wa_hikayat_atfal.model;

public class AppItem {

    private String title;
    private String thumbnailUrl;
    private String url;

    public AppItem(String title, String thumbnailUrl, String url){
        this.title=title;
        this.thumbnailUrl=thumbnailUrl;
        this.url=url;
    }

    public String getTitle() {
        return title;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public String getUrl() {
        return url;
    }
}
