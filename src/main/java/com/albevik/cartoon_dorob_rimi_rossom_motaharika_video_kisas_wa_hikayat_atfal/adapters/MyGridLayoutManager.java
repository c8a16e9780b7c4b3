/*
 * Lays items out in a grid whose span sizes come from the lookup below and whose layout always
 * runs left to right.
 */
package com.albevik.cartoon_dorob_rimi_rossom_motaharika_video_kisas_wa_hikayat_atfal.adapters;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

import java.util.List;

public class MyGridLayoutManager extends GridLayoutManager{

    private boolean hasHeader=false;
    private boolean hasFooter=false;

    private List<Object> items;
    private int spanCount;

    public MyGridLayoutManager(Context context, int spanCount,List<Object> items) {
        super(context, spanCount);
        this.spanCount=spanCount;
        this.items=items;
        // Field initialisers run after super() but before this body, so spanSizeLookup is already
        // set when it is passed here.
        setSpanSizeLookup(spanSizeLookup);
    }

    // Header and footer rows take the full width; other items take one span.
    public SpanSizeLookup spanSizeLookup = new SpanSizeLookup() {
        @Override
        public int getSpanSize(int position) {
            // A header shifts the footer one place: with 10 items the footer is at position 11
            // with a header and at 10 without.
            int footerPosition=hasHeader?items.size()+1:items.size();
            return position == 0 && hasHeader ? spanCount :
                    position==footerPosition && hasFooter?spanCount:
                            1;
        }
    };

    @Override
    protected boolean isLayoutRTL() {
        return false;
    }
}
