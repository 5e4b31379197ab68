/*
 * Shows AppList entries as RecyclerView cards with each app's name and image, and opens the app's
 * URL when a card is tapped. The list given to the constructor is kept by reference and read in
 * three places: getItemCount, onBindViewHolder, and the click listener. The listener looks up the
 * row at click time with getAdapterPosition, so it follows the row's current place in the list.
 * The URL goes out as an ACTION_VIEW intent, and a Toast is shown if no installed activity can
 * handle it.
 */
package fabia.dev.dametucosita.splashexit.Adapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import fabia.dev.dametucosita.R;
import fabia.dev.dametucosita.splashexit.parser.AppList;

import java.util.ArrayList;

public class AppLIstAdapterSplash extends RecyclerView.Adapter<AppLIstAdapterSplash.AppListViewHolder> {

    Context context;
    /**
     * The empty list is only a default; the constructor replaces it with the caller's list, which
     * is not copied.
     */
    ArrayList<AppList> appLists = new ArrayList<>();
    LayoutInflater layoutInflater;

    public AppLIstAdapterSplash(Context context, ArrayList<AppList> appLists) {
        this.context = context;
        this.appLists = appLists;
        // The inflater is built once from the constructor Context and reused for every row
        // created.
        layoutInflater = LayoutInflater.from(context);
    }

    /**
     * Holds only the most recently inflated row; onCreateViewHolder overwrites it each time.
     */
    View view;

    @Override
    public AppListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        view = layoutInflater.inflate(R.layout.list_appstore_splash, parent, false);
        return new AppListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AppListViewHolder holder, int position) {
        holder.txtAppName.setText(appLists.get(position).getAppName());
        // centerCrop fills the ImageView and trims whatever overflows; the launcher icon shows
        // until the image arrives.
        Glide.with(context).load(appLists.get(position).getAppImage())
                .asBitmap()//Transforms an animated GIF to a static Bitmap
                .centerCrop()
                .placeholder(R.mipmap.ic_launcher)
                .into(holder.ivApp);
    }

    @Override
    public int getItemCount() {
        // Read from the shared list, so entries the caller adds later appear only after the
        // adapter is notified.
        return appLists.size();
    }

    class AppListViewHolder extends RecyclerView.ViewHolder {
        TextView txtAppName;
        ImageView ivApp;
        CardView card_view;
        LinearLayout cvApp;

        public AppListViewHolder(View itemView) {
            super(itemView);
            txtAppName = itemView.findViewById(R.id.txtName);
            // A TextView runs a marquee only while selected, so this lets a long name scroll if
            // the layout sets marquee ellipsizing.
            txtAppName.setSelected(true);
            ivApp = itemView.findViewById(R.id.imgLogo);
            // Only this card view gets the click listener, so taps elsewhere in the row do
            // nothing.
            card_view = itemView.findViewById(R.id.card_view);

            card_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // The stored URL string is parsed into a Uri, and the system picks the app
                        // that opens it.
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(appLists.get
                                (getAdapterPosition()).getAppUrl())));
                    } catch (ActivityNotFoundException anfe) {
                        // Reached when no installed activity accepts the intent; the Toast
                        // replaces a crash.
                        Toast.makeText(context, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
                    }
                }


            });

        }
    }
}
