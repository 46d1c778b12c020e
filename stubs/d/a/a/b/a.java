// Stand-in for the store billing library's helper (response codes, logging). There is no store here.
package d.a.a.b;

import android.os.Bundle;
import android.util.Log;

public class a {

    public static final int a_4 = 4;     // threads for the client's executor

    public static int a(Bundle bundle, String tag) {
        if (bundle == null) {
            c(tag, "Unexpected null bundle received!");
            return 6;
        }
        Object responseCode = bundle.get("RESPONSE_CODE");
        if (responseCode == null) {
            return 0;
        }
        if (responseCode instanceof Integer) {
            return (Integer) responseCode;
        }
        if (responseCode instanceof Long) {
            return ((Long) responseCode).intValue();
        }
        c(tag, "Unexpected type for bundle response code: " + responseCode.getClass().getName());
        return 6;
    }

    public static void b(String tag, String message) {
        Log.d(tag, message);
    }

    public static void c(String tag, String message) {
        Log.w(tag, message);
    }
}
