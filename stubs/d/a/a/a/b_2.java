// Stand-in for the store billing library's abstract client. There is no store here.
package d.a.a.a;

public abstract class b_2 {
}
