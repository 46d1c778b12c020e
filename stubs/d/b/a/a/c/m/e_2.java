package d.b.a.a.c.m;

import android.content.Context;

import java.util.List;

/**
 * Stand-in for the Cast framework's options provider, which the app names in its manifest.
 */
public interface e_2 {

    c_2 a(Context context);

    List<m> b(Context context);
}
