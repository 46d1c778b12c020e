// Stand-in for the store billing library's helper (response codes, logging). There is no store here.
package d.a.a.b;

import android.os.Bundle;
import android.util.Log;

public class a {

    public static final int a_4 = 4;     // threads for the client's executor

    public static int a(Bundle bundle, String tag) {
        if (bundle == null) {
            c(tag, "No bundle came back from the billing service.");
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
        c(tag, "RESPONSE_CODE is of an unknown type: " + responseCode.getClass().getName());
        return 6;
    }

    public static void b(String tag, String message) {
        Log.d(tag, message);
    }

    public static void c(String tag, String message) {
        Log.w(tag, message);
    }
}
