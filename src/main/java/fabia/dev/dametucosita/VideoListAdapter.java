/*
 * Shows a fixed row of ten banner images in a RecyclerView and opens VideoActivity for the tapped
 * one. Each image is loaded by Glide from a URL built from Utils.strURLBanner plus the one-based
 * row number. The Context given to the constructor serves both Glide and the click handler, which
 * casts it to MainActivity, so the adapter must be created with a MainActivity. A tap starts
 * VideoActivity for a result, passing the same one-based number, then asks the activity to show
 * its interstitial.
 */
package fabia.dev.dametucosita;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import fabia.dev.dametucosita.splashexit.parser.Utils;

public class VideoListAdapter extends RecyclerView.Adapter<VideoListAdapter.VideoListViewHolder> {


    /**
     * Must be a MainActivity: the click listener casts it, and any other Context throws
     * ClassCastException on tap.
     */
    Context context;

    public VideoListAdapter(Context context) {

        this.context = context;
    }

    @Override
    public VideoListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VideoListViewHolder(LayoutInflater.from(parent.getContext()).
                inflate(R.layout.item_video_list, parent, false));
    }

    @Override
    public void onBindViewHolder(VideoListViewHolder holder, int position) {
        // Row 0 loads "cosita/1.png" and row 9 loads "cosita/10.png"; the mipmap banner shows
        // while the image loads.
        Glide.with(context).load(Utils.strURLBanner + "cosita/" + (position + 1) + ".png")
                .placeholder(R.mipmap.banner)
                .into(holder.ivVideoImage);
    }

    @Override
    public int getItemCount() {
        // The count is fixed, so exactly ten numbered images are requested, whatever exists on the
        // server.
        return 10;
    }

    class VideoListViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivVideoImage;
        public CardView cvVideo;

        public VideoListViewHolder(View itemView) {
            super(itemView);
            ivVideoImage = itemView.findViewById(R.id.ivVideoImage);
            cvVideo = itemView.findViewById(R.id.cvVideo);

            cvVideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    try {
                        ((MainActivity) context).startActivityForResult(new Intent(context, VideoActivity.class).
                                putExtra("position", getAdapterPosition() + 1), 1020);
                        ((MainActivity) context).showAdmobIntrestitial();
                    } catch (ActivityNotFoundException anfe) {
                        Toast.makeText(context, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
                    }
                }
            });
        }
    }
}
