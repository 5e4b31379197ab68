/*
 * Adapter for an AdapterView that shows each AppList entry's name and icon in the
 * list_appstore_exit layout, with a blinking install label. getView inflates a row only when no
 * recycled view is given and keeps the child views in a ViewHolder stored as the row's tag. Reused
 * rows then skip the lookups and only get new text and a new image. getItem and getItemId both
 * return the position itself, not the AppList object.
 */
package fabia.dev.dametucosita.splashexit.Adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import fabia.dev.dametucosita.R;
import fabia.dev.dametucosita.splashexit.parser.AppList;

import java.util.ArrayList;

public class AppList_AdapterExit extends BaseAdapter {
    ArrayList<AppList> appLists = new ArrayList<>();
    int width;
    private Activity activity;
    private LayoutInflater inflater = null;

    public AppList_AdapterExit(Activity a, ArrayList<AppList> appLists) {
        this.activity = a;
        this.appLists = appLists;
        inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    @Override
    public int getCount() {
        return appLists.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the Integer position, so callers that need the entry must index appLists
        // themselves.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Recomputed from the display metrics on every call.
        width = activity.getResources().getDisplayMetrics().widthPixels;

        final ViewHolder holder;
        // A null convertView means no recycled row is available, so a new one is inflated and its
        // holder built.
        if (convertView == null) {
            convertView = LayoutInflater.from(activity)
                    .inflate(R.layout.list_appstore_exit, parent, false);
            holder = new ViewHolder();
            holder.imgIcon = convertView.findViewById(R.id.imglogo);
            holder.txtname = convertView.findViewById(R.id.txtname);
            holder.txtInstall = convertView.findViewById(R.id.txtInstall);
            // The blink animation is loaded once per inflated row; recycled rows keep it through
            // their stored holder.
            Animation blinky = AnimationUtils.loadAnimation(activity, R.anim.blink);
            holder.txtInstall.setAnimation(blinky);
            convertView.setTag(holder);
        } else {
            // The tag holds the holder set when this row was inflated.
            holder = (ViewHolder) convertView.getTag();
        }

        // Name and image are bound on every call, since a recycled row may have last shown a
        // different entry.
        holder.txtname.setText(appLists.get(position).getAppName());
        Glide.with(activity).load(appLists.get(position).getAppImage())
                .centerCrop()
                .placeholder(R.mipmap.ic_launcher)
                .crossFade()
                .into(holder.imgIcon);
        // Asks the runtime for a garbage collection after each row is bound.
        System.gc();
        return convertView;
    }

    /**
     * Static, so a holder keeps no reference to the adapter.
     */
    static class ViewHolder {
        ImageView imgIcon;
        TextView txtname, txtInstall;
    }

}
