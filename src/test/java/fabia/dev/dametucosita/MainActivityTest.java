/*
 * Robolectric tests of the video list: that it fills with banners fetched from the server, and
 * that a tap opens the matching video and shows the interstitial ad.
 */
package fabia.dev.dametucosita;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.TransitionDrawable;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void showsTenBannersFromTheServer() throws Exception {
        RobolectricHost.newGlide();
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        RecyclerView rvVideoList = activity.findViewById(R.id.rvVideoList);
        assertEquals(10, rvVideoList.getAdapter().getItemCount());
        // Glide fades from the placeholder to the banner once cosita/1.png has loaded.
        ImageView first = rvVideoList.getChildAt(0).findViewById(R.id.ivVideoImage);
        // Banners come back on worker threads, so the main looper is idled until the fade is set;
        // the wait fails after about 5 s.
        RobolectricHost.idleUntil(() -> first.getDrawable() instanceof TransitionDrawable);
    }

    @Test
    public void tapOpensThatVideoAndShowsTheInterstitial() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        RecyclerView rvVideoList = activity.findViewById(R.id.rvVideoList);
        rvVideoList.getChildAt(2).findViewById(R.id.cvVideo).performClick();

        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(VideoActivity.class.getName(), started.intent.getComponent().getClassName());
        // Child 2 is the third row and the extra is 3, because positions sent to VideoActivity
        // count from 1.
        assertEquals(3, started.intent.getIntExtra("position", 0));
        assertEquals(1020, started.requestCode);
        // loadAd in onCreate marks the ad loaded, so the tap's show logs exactly one line under
        // this tag.
        assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
    }
}
