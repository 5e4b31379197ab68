/*
 * Adapter for an AdapterView that shows each AppList entry's name and icon with a made-up rating
 * and a matching star image. The rating is drawn at random in getView and never stored per entry,
 * so each rebind, such as after scrolling, can show a different value for the same app. Rows are
 * reused through a ViewHolder tag, as in the other exit adapters. Every drawn rating rounds to a
 * value from 4.3 to 4.8, and each of those six values has its own star mipmap.
 */
package fabia.dev.dametucosita.splashexit.Adapter;

import android.app.Activity;
import android.util.Log;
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
import java.util.Locale;
import java.util.Random;

public class AppList_AdapterExit2 extends BaseAdapter {

    private Activity activity;
    /**
     * The caller's list is kept by reference; its size sets both the row count and how many
     * ratings are drawn per getView call.
     */
    private ArrayList<AppList> appLists = new ArrayList<>();
    /**
     * Bounds for the shown rating. Values are drawn from 4.3 up to, but not including, 4.85, so
     * they round to 4.3 to 4.8.
     */
    private double max = 4.85;
    private double min = 4.3;
    /**
     * Shared by all getView calls and holds only the latest draw.
     */
    private double randomValue;

    public AppList_AdapterExit2(Activity a, ArrayList<AppList> appLists) {
        this.activity = a;
        this.appLists = appLists;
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;

        // A new row gets its holder, including the star image and rating text it needs, only when
        // nothing is recycled.
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.list_appstore_exit2, parent, false);
            holder = new ViewHolder();
            holder.imgIcon = convertView.findViewById(R.id.imglogo);
            holder.imgStar = convertView.findViewById(R.id.ivStar);
            holder.txtname = convertView.findViewById(R.id.txtname);
            holder.txtRating = convertView.findViewById(R.id.txtRating);
            holder.txtInstall = convertView.findViewById(R.id.txtInstall);
            Animation blinky = AnimationUtils.loadAnimation(activity, R.anim.blink);
            holder.txtInstall.setAnimation(blinky);
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Name and icon depend only on position, unlike the rating below.
        holder.txtname.setText(appLists.get(position).getAppName());
        Glide.with(activity).load(appLists.get(position).getAppImage())
                .centerCrop()
                .placeholder(R.mipmap.ic_launcher)
                .crossFade()
                .into(holder.imgIcon);

        // A new Random per call means ratings differ between calls even for the same position.
        Random r = new Random();

        // Pick a random rating between min and max and show the matching star image
        for (int i = 0; i < appLists.size(); i++) {
            // nextDouble is in [0, 1), so 0.5 gives 4.3 + 0.55 × 0.5 = 4.575. The loop repeats
            // appLists.size() times on the same holder, so only the last matched value stays on
            // screen.
            randomValue = min + (max - min) * r.nextDouble();
            // Locale.US keeps a dot separator, so the strings compare against "4.8" and the rest.
            // A comma locale would give "4,6".
            String result = String.format(Locale.US, "%.1f", randomValue);
            // Logs every drawn value under the class name, appLists.size() lines per row bound.
            Log.d("AppList_AdapterExit2", "getView: string " + result);
            // Because every draw lies in [4.3, 4.85), "%.1f" always yields one of these six
            // strings; for example, 4.76 becomes "4.8" and 4.849 also becomes "4.8".
            if (result.equals("4.8")) {
                holder.txtRating.setText("4.8");
                holder.imgStar.setImageResource(R.mipmap.fstar4_8);
            } else if (result.equals("4.7")) {
                holder.txtRating.setText("4.7");
                holder.imgStar.setImageResource(R.mipmap.fstar4_7);
            } else if (result.equals("4.6")) {
                holder.txtRating.setText("4.6");
                holder.imgStar.setImageResource(R.mipmap.fstar4_6);
            } else if (result.equals("4.5")) {
                holder.txtRating.setText("4.5");
                holder.imgStar.setImageResource(R.mipmap.fstar4_5);
            } else if (result.equals("4.4")) {
                holder.txtRating.setText("4.4");
                holder.imgStar.setImageResource(R.mipmap.fstar4_4);
            } else if (result.equals("4.3")) {
                holder.txtRating.setText("4.3");
                holder.imgStar.setImageResource(R.mipmap.fstar4_3);
            }

        }

        // Requests a garbage collection after each row is filled.
        System.gc();

        return convertView;
    }

    /**
     * Static holder for the five child views looked up once per inflated row.
     */
    static class ViewHolder {
        ImageView imgStar, imgIcon;
        TextView txtname, txtRating, txtInstall;
    }
}
