// Stand-in for the store billing library's client state listener. There is no store here.
package d.a.a.a;

public interface e_2 {

    void a(int responseCode);
}
