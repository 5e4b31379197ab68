/*
 * Checks that VideoActivity builds its video address from the position extra and starts playback
 * as soon as it is created.
 */
package fabia.dev.dametucosita;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.VideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVideoView;

import fabia.dev.dametucosita.splashexit.parser.Utils;

@RunWith(RobolectricTestRunner.class)
public class VideoActivityTest {

    @Test
    public void playsTheVideoOfThatPosition() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoActivity.class)
                .putExtra("position", 3);
        // setup drives the activity through create, start and resume, so onCreate's setVideoURI
        // and start have both run.
        VideoActivity activity = Robolectric.buildActivity(VideoActivity.class, intent).setup().get();
        ShadowVideoView videoView = shadowOf((VideoView) activity.findViewById(R.id.videoView));
        assertEquals(Utils.strURLBanner + "cosita/3.mp4", videoView.getVideoURIString());
        // START is the state the shadow records for a start call.
        assertEquals(ShadowVideoView.START, videoView.getCurrentVideoState());
    }
}
