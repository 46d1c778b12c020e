// Stand-in for the store billing library's consume listener. There is no store here.
package d.a.a.a;

public interface g {

    void a(int responseCode, String purchaseToken);
}
