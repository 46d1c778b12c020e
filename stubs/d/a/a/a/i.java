// Stand-in for the store billing library's purchase. There is no store here.
package d.a.a.a;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class i {

    public final JSONObject c;

    public i(String json, String signature) throws JSONException {
        this.c = new JSONObject(json);
    }

    public static class a {

        public final List<i> a;

        // Callers read the response code themselves; only the list is kept, and it is never null.
        public a(int responseCode, List<i> purchases) {
            this.a = purchases != null ? purchases : new ArrayList<i>();
        }
    }
}
