/*
 * Robolectric tests of the splash screen as the launcher opens it: the app list filled from the
 * server with names and icons, taps that open an app's market address or show a toast when nothing
 * can, and the start button that moves on to the video list. Each test first waits for the three
 * rows of the server's list.
 */
package fabia.dev.dametucosita.splashexit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import fabia.dev.dametucosita.MainActivity;
import fabia.dev.dametucosita.R;
import fabia.dev.dametucosita.RobolectricHost;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    // Starts the app as its launcher does, and waits until the splash list shows the server's apps.
    private SplashActivity startFromLauncher() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("fabia.dev.dametucosita");
        // The launch intent comes from the manifest, so this checks that the splash is the app's
        // entry screen.
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        RecyclerView rvAppList = activity.findViewById(R.id.rvAppList);
        // Three laid-out children appear only after the main looper has run the load's posted
        // update and the adapter has been notified.
        RobolectricHost.idleUntil(() -> rvAppList.getChildCount() == 3);
        return activity;
    }

    private View row(SplashActivity activity, int position) {
        // Children of the RecyclerView are indexed in layout order, which matches list order while
        // the list is not scrolled.
        return ((RecyclerView) activity.findViewById(R.id.rvAppList)).getChildAt(position);
    }

    @Test
    public void startsOnSplashAndListsTheServersApps() throws Exception {
        RobolectricHost.newGlide();
        SplashActivity activity = startFromLauncher();
        assertEquals("Sky Runner", ((TextView) row(activity, 1).findViewById(R.id.txtName)).getText());
        // The icon is the server's icons/2.png, a plain 0x0082FF square (decoding may round it).
        ImageView imgLogo = row(activity, 1).findViewById(R.id.imgLogo);
        // The mask keeps the high four bits of each colour channel and drops alpha: 0x0082FF &
        // 0xF0F0F0 is 0x0080F0, so small rounding still passes.
        RobolectricHost.idleUntil(() ->
                (((BitmapDrawable) imgLogo.getDrawable()).getBitmap().getPixel(1, 1) & 0xF0F0F0) == 0x0080F0);
    }

    @Test
    public void tapOpensThatAppsUrl() throws Exception {
        SplashActivity activity = startFromLauncher();
        row(activity, 2).findViewById(R.id.card_view).performClick();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse("market://details?id=com.example.wordgarden"), view.getData());
    }

    @Test
    public void tapToastsWhenNothingCanOpenTheUrl() throws Exception {
        SplashActivity activity = startFromLauncher();
        // With checkActivities on, Robolectric throws ActivityNotFoundException for an intent that
        // no activity resolves, so the market address cannot open and the toast is expected.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        row(activity, 0).findViewById(R.id.card_view).performClick();
        assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void startOpensMainAndFinishes() throws Exception {
        SplashActivity activity = startFromLauncher();
        activity.findViewById(R.id.btnStart).performClick();
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
