// Stand-in for the store billing library's purchases-updated listener. There is no store here.
package d.a.a.a;

import java.util.List;

public interface j {

    void a(int responseCode, List<i> purchases);
}
