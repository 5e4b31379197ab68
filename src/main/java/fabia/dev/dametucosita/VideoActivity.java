/*
 * Plays one video streamed from the app's server, chosen by the position extra the list screen
 * sends; with no extra it plays video 1.
 */
package fabia.dev.dametucosita;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.widget.VideoView;

import fabia.dev.dametucosita.splashexit.parser.Utils;

public class VideoActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
        // "position" is 1-based, like the banner files, so video N is "cosita/N.mp4".
        int position = getIntent().getIntExtra("position", 1);
        VideoView videoView = findViewById(R.id.videoView);
        videoView.setVideoURI(Uri.parse(Utils.strURLBanner + "cosita/" + position + ".mp4"));
        // start may be called before the stream is prepared; playback begins once it is.
        videoView.start();
    }
}
