/*
 * Adapter for an AdapterView that fills rows from the list_appstore_exit1 layout with each AppList
 * entry's name, a center-cropped icon, and a blinking install label. Rows are reused through the
 * convertView argument: the first call for a row inflates it and stores its child views in a
 * ViewHolder tag, and later calls read that tag back. Positions are returned both as the item and
 * as the id, so the AppList objects are reached only through appLists.
 */
package fabia.dev.dametucosita.splashexit.Adapter;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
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

public class AppList_AdapterExit1 extends BaseAdapter {
    /**
     * Replaced by the constructor argument; getCount and getView both index this shared list.
     */
    ArrayList<AppList> appLists = new ArrayList<>();
    int width;
    private Activity activity;
    private LayoutInflater inflater = null;

    public AppList_AdapterExit1(Activity a, ArrayList<AppList> appLists) {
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
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Screen width in pixels, read again on every getView call.
        DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
        width = displayMetrics.widthPixels;

        ViewHolder holder;
        // Without a recycled view, a new row is inflated and its ImageView and TextViews are
        // looked up once.
        if (convertView == null) {
            convertView = LayoutInflater.from(activity)
                    .inflate(R.layout.list_appstore_exit1, parent, false);
            holder = new ViewHolder();
            holder.imgIcon = convertView.findViewById(R.id.imglogo);
            holder.txtname = convertView.findViewById(R.id.txtname);
            holder.txtInstall = convertView.findViewById(R.id.txtInstall);

            // Each new row gets its own blink animation on the install label, and it stays with
            // the row when the row is recycled.
            Animation blinky = AnimationUtils.loadAnimation(activity, R.anim.blink);
            holder.txtInstall.setAnimation(blinky);
            convertView.setTag(holder);
        } else {
            // Safe only because every row this adapter hands out carries a ViewHolder tag.
            holder = (ViewHolder) convertView.getTag();
        }

        holder.txtname.setText(appLists.get(position).getAppName());
        // crossFade fades the loaded icon in over the launcher placeholder.
        Glide.with(activity).load(appLists.get(position).getAppImage())
                .centerCrop()
                .placeholder(R.mipmap.ic_launcher)
                .crossFade()
                .into(holder.imgIcon);
        System.gc();

        return convertView;
    }


    static class ViewHolder {
        ImageView imgIcon;
        TextView txtname, txtInstall;
    }
}
