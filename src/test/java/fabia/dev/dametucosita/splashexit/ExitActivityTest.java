/*
 * Robolectric tests of the exit screen. It is reached by going back from the main screen after a
 * real load from the server, and the tests check that it lists the apps with a blinking install
 * label and a star image matching the rating, and that a tap opens the app's address. One test
 * draws a row many times to check that the rating drawn for each new row is never empty.
 */
package fabia.dev.dametucosita.splashexit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import fabia.dev.dametucosita.MainActivity;
import fabia.dev.dametucosita.R;
import fabia.dev.dametucosita.RobolectricHost;
import fabia.dev.dametucosita.splashexit.Adapter.AppList_AdapterExit2;
import fabia.dev.dametucosita.splashexit.parser.AppList;
import fabia.dev.dametucosita.splashexit.parser.AppListParser;

@RunWith(RobolectricTestRunner.class)
public class ExitActivityTest {

    // Goes back from the main screen, once the list of apps has loaded as on the splash screen.
    private ExitActivity backFromMain() throws Exception {
        // appLists is static and can keep entries from an earlier test, so it is emptied before
        // waiting for this load to bring three.
        AppListParser.appLists.clear();
        AppListParser.load(() -> { });
        RobolectricHost.idleUntil(() -> AppListParser.appLists.size() == 3);
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.onBackPressed();
        assertTrue(main.isFinishing());
        // Building from the very intent that main started checks that back really leads to
        // ExitActivity.
        return Robolectric.buildActivity(ExitActivity.class, shadowOf(main).getNextStartedActivity())
                .setup().get();
    }

    @Test
    public void listsTheAppsWithBlinkingInstallAndRating() throws Exception {
        View row = ((ListView) backFromMain().findViewById(R.id.lvAppList)).getChildAt(0);
        assertEquals("Color Puzzle", ((TextView) row.findViewById(R.id.txtname)).getText());
        TextView txtInstall = row.findViewById(R.id.txtInstall);
        assertEquals("Install", txtInstall.getText());
        assertTrue(txtInstall.getAnimation() instanceof AlphaAnimation);
        // Ratings 4.3 to 4.8 each show their own star image, fstar4_3 to fstar4_8.
        String rating = ((TextView) row.findViewById(R.id.txtRating)).getText().toString();
        assertTrue(rating, rating.matches("4\\.[3-8]"));
        // The star is looked up by the digit after the point: a rating of 4.6 gives charAt(2) '6'
        // and the mipmap fstar4_6.
        int star = row.getResources().getIdentifier("fstar4_" + rating.charAt(2), "mipmap", "fabia.dev.dametucosita");
        assertEquals(star, shadowOf(((ImageView) row.findViewById(R.id.ivStar)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void everyDrawShowsARating() {
        ArrayList<AppList> one = new ArrayList<>();
        // Image and address are left null; this test reads only the rating.
        one.add(new AppList("Color Puzzle", null, null));
        ExitActivity activity = Robolectric.setupActivity(ExitActivity.class);
        AppList_AdapterExit2 adapter = new AppList_AdapterExit2(activity, one);
        // One draw per new row; about 1 in 12 used to round to 4.9 and leave the rating blank.
        for (int i = 0; i < 100; i++) {
            View row = adapter.getView(0, null, new ListView(activity));
            assertTrue(((TextView) row.findViewById(R.id.txtRating)).getText().length() > 0);
        }
    }

    @Test
    public void tapOpensThatAppsUrl() throws Exception {
        ExitActivity activity = backFromMain();
        ListView lvAppList = activity.findViewById(R.id.lvAppList);
        // Position 1 is the second app the server lists, Sky Runner on the splash screen, whose
        // address is the market URL below.
        lvAppList.performItemClick(lvAppList.getChildAt(1), 1, 1);
        assertEquals(Uri.parse("market://details?id=com.example.skyrunner"),
                shadowOf(activity).getNextStartedActivity().getData());
    }
}
