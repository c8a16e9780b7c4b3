/*
 * Binds a list of AppItem objects into RecyclerView rows, each showing a title and a Glide-loaded
 * thumbnail, and passes taps on a row's card to a listener set from outside. The framework's
 * create and bind calls are routed to inflateViewHolder and bindViewHolder, which work on
 * AppViewHolder, and a tap reaches the listener with the row's adapter position.
 */
package com.albevik.cartoon_dorob_rimi_rossom_motaharika_video_kisas_wa_hikayat_atfal.adapters;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.albevik.cartoon_dorob_rimi_rossom_motaharika_video_kisas_wa_hikayat_atfal.R;
import com.albevik.cartoon_dorob_rimi_rossom_motaharika_video_kisas_wa_hikayat_atfal.model.AppItem;
import com.albevik.cartoon_dorob_rimi_rossom_motaharika_video_kisas_wa_hikayat_atfal.utils.GlideApp;

import java.util.ArrayList;
import java.util.List;

public class AppListAdapter extends RecyclerView.Adapter
{

    private Context context;
    private LayoutInflater inflater;
    private List<AppItem> items;
    private OnItemClickListener itemClickListener;
    private AppItem currentItem;


    public void setOnItemClickListener(OnItemClickListener itemClickListener){
        this.itemClickListener=itemClickListener;
    }

    /**
     * Keeps the given list itself rather than a copy, so later changes to it appear once the
     * caller notifies the adapter.
     */
    public AppListAdapter(ArrayList<AppItem> items, Context context){
        this.items=items;
        inflater= LayoutInflater.from(context);
        this.context=context;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // The cast holds because onCreateViewHolder only ever returns AppViewHolder instances.
        bindViewHolder((AppViewHolder)holder,i);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return inflateViewHolder(viewGroup,i);
    }

    public AppViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View rowView = inflater.inflate(R.layout.row_app, parent, false);
        return new AppViewHolder(rowView,viewType);
    }

    public void bindViewHolder(AppViewHolder holder, int position){
        // currentItem is simply the last item bound; every bind overwrites it, so it is not tied
        // to any row.
        currentItem=items.get(position);
        holder.titleView.setText(currentItem.getTitle());
        // A null or empty URL clears the view through Glide instead, so a recycled row does not
        // keep the thumbnail of the item it showed before.
        if(currentItem.getThumbnailUrl()!=null && !currentItem.getThumbnailUrl().equals("")) {
            GlideApp.with(context).asBitmap().load(currentItem.getThumbnailUrl()).placeholder(R.drawable.no_image_thumbnail).centerCrop().into(holder.thumbnail);
        }
        else{
            GlideApp.with(context).clear(holder.thumbnail);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports type 2, so all rows share one view type; the value is handed to
        // AppViewHolder, which ignores it.
        return 2;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static interface OnItemClickListener {
        public void onItemClick(int position, View view);
    }

    public class AppViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        private ImageView thumbnail;
        private TextView titleView;

        private View rowView;
        private CardView container;

        public AppViewHolder(View itemView,int viewType) {
            super(itemView);
            this.rowView=itemView;
            thumbnail=itemView.findViewById(R.id.ivApp);
            container=itemView.findViewById(R.id.containerApp);
            titleView=itemView.findViewById(R.id.tvTitle);
            container.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // setOnItemClickListener must be called before any row is tapped, since the listener
            // is used without a null check; getAdapterPosition can return RecyclerView.NO_POSITION
            // (-1) while the data is changing.
            itemClickListener.onItemClick(getAdapterPosition(),view);
        }
    }

}
