package d.b.a.a.c.m;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * Stand-in for the Cast framework's shared context. It creates the options provider that the
 * manifest names and keeps its options; there is no Cast device here to start sessions with.
 */
public class b_2 {

    public static final String OPTIONS_PROVIDER_CLASS_NAME = "com.google.android.gms.cast.framework.OPTIONS_PROVIDER_CLASS_NAME";

    private static b_2 instance;

    public final c_2 options;

    private b_2(c_2 options) {
        this.options = options;
    }

    public static synchronized b_2 a(Context context) {
        if (instance == null) {
            Context appContext = context.getApplicationContext();
            try {
                ApplicationInfo info = appContext.getPackageManager()
                        .getApplicationInfo(appContext.getPackageName(), PackageManager.GET_META_DATA);
                String providerName = info.metaData == null ? null : info.metaData.getString(OPTIONS_PROVIDER_CLASS_NAME);
                if (providerName == null) {
                    throw new IllegalStateException("The manifest names no " + OPTIONS_PROVIDER_CLASS_NAME);
                }
                e_2 provider = (e_2) Class.forName(providerName).getDeclaredConstructor().newInstance();
                instance = new b_2(provider.a(appContext));
            } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
                throw new IllegalStateException("Cannot create the Cast options provider", e);
            }
        }
        return instance;
    }
}
