// Stand-in for the store billing library's purchase flow params. There is no store here.
package d.a.a.a;

import java.util.ArrayList;

public class f_2 {

    public String a;               // sku
    public String b;               // sku type
    public ArrayList<String> c;    // old skus to replace, or null
    public boolean d;              // replace the old skus immediately
    public String e;               // account id, or null
    public boolean f;              // the flow needs the newer buy-intent API
}
