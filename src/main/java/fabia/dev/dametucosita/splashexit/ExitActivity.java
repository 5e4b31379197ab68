/*
 * Shows the other apps on the exit screen and opens the chosen one's address in whichever app
 * handles it. It reads AppListParser.appLists as it stands and never loads it, so it lists what
 * the splash screen loaded earlier, or nothing if no load has succeeded.
 */
package fabia.dev.dametucosita.splashexit;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import fabia.dev.dametucosita.R;
import fabia.dev.dametucosita.splashexit.Adapter.AppList_AdapterExit2;
import fabia.dev.dametucosita.splashexit.parser.AppListParser;

public class ExitActivity extends Activity {

    AppList_AdapterExit2 appListAdapterExit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);
        ListView lvAppList = findViewById(R.id.lvAppList);
        appListAdapterExit = new AppList_AdapterExit2(this, AppListParser.appLists);
        lvAppList.setAdapter(appListAdapterExit);

        lvAppList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // getItem gives the position, which indexes the list.
                int index = (Integer) appListAdapterExit.getItem(position);
                // Opening an address that no installed app handles throws
                // ActivityNotFoundException, caught below so the tap only shows a toast.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse(AppListParser.appLists.get(index).getAppUrl())));
                } catch (ActivityNotFoundException anfe) {
                    Toast.makeText(ExitActivity.this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
                }
            }
        });
    }
}
