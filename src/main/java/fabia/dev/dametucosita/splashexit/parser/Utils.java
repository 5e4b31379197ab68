package fabia.dev.dametucosita.splashexit.parser;

/**
 * Addresses of the app's server. Here they point at the stub server in stubs/server, on this
 * machine.
 */
public class Utils {
    public static String strURLBanner = "http://127.0.0.1:8765/";
    public static String strURLAppList = strURLBanner + "applist.json";
}
