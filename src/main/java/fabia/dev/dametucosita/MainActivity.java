/*
 * Shows the video list in a RecyclerView and prepares one interstitial ad when the screen is
 * created, so the list's adapter can call showAdmobIntrestitial when a video is opened. Back leads
 * to the exit screen instead of leaving directly.
 */
package fabia.dev.dametucosita;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import fabia.dev.dametucosita.splashexit.ExitActivity;

public class MainActivity extends Activity {

    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        RecyclerView rvVideoList = findViewById(R.id.rvVideoList);
        rvVideoList.setLayoutManager(new LinearLayoutManager(this));
        rvVideoList.setAdapter(new VideoListAdapter(this));

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        // The ad is loaded once here, per screen creation; a show only happens while isLoaded
        // still reports true.
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
    }

    // Called by VideoListAdapter when a video is opened. Nothing shows until the ad has loaded.
    public void showAdmobIntrestitial() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, ExitActivity.class));
        // Finishing drops this screen from the back stack, so back on the exit screen does not
        // return here.
        finish();
    }
}
