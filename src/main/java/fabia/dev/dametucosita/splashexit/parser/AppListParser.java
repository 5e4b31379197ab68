package fabia.dev.dametucosita.splashexit.parser;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Scanner;

/**
 * Loads the list of other apps from the app's server. The splash and exit screens both show
 * appLists, the list it loaded.
 */
public class AppListParser {
    public static final ArrayList<AppList> appLists = new ArrayList<>();

    // Fetches the list off the main thread. Its entries replace appLists on the main thread, and
    // then onLoaded runs there. A failed load leaves appLists as it was.
    public static void load(final Runnable onLoaded) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try (Scanner scanner = new Scanner(new URL(Utils.strURLAppList).openStream(), "UTF-8")) {
                    scanner.useDelimiter("\\A");
                    final ArrayList<AppList> loaded = parse(scanner.hasNext() ? scanner.next() : "");
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            appLists.clear();
                            appLists.addAll(loaded);
                            onLoaded.run();
                        }
                    });
                } catch (IOException | JSONException e) {
                    Log.e("AppListParser", "load: " + e);
                }
            }
        }).start();
    }

    // Each entry holds "name", "image" and "url". The image address is relative to the server.
    private static ArrayList<AppList> parse(String json) throws JSONException {
        JSONArray array = new JSONArray(json);
        ArrayList<AppList> appLists = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject app = array.getJSONObject(i);
            appLists.add(new AppList(app.getString("name"), Utils.strURLBanner + app.getString("image"),
                    app.getString("url")));
        }
        return appLists;
    }
}
