/*
 * Starting screen: lists the other apps from the server and offers a start button to the video
 * list. The list is bound to the shared AppListParser.appLists first, which may still be empty,
 * and load then fills it off the main thread and calls back on the main thread to redraw.
 */
package fabia.dev.dametucosita.splashexit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import fabia.dev.dametucosita.MainActivity;
import fabia.dev.dametucosita.R;
import fabia.dev.dametucosita.splashexit.Adapter.AppLIstAdapterSplash;
import fabia.dev.dametucosita.splashexit.parser.AppListParser;

public class SplashActivity extends Activity {

    AppLIstAdapterSplash appLIstAdapterSplash;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        RecyclerView rvAppList = findViewById(R.id.rvAppList);
        rvAppList.setLayoutManager(new LinearLayoutManager(this));
        appLIstAdapterSplash = new AppLIstAdapterSplash(this, AppListParser.appLists);
        rvAppList.setAdapter(appLIstAdapterSplash);

        // The adapter holds AppListParser.appLists itself, so it only needs telling once loaded.
        AppListParser.load(new Runnable() {
            @Override
            public void run() {
                // Runs only after a successful load; a failed one leaves the list and its rows as
                // they were.
                appLIstAdapterSplash.notifyDataSetChanged();
            }
        });

        findViewById(R.id.btnStart).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(SplashActivity.this, MainActivity.class));
                // Finishing takes the splash out of the back stack, so back never shows it again.
                finish();
            }
        });
    }
}
