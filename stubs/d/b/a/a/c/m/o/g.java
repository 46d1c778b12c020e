package d.b.a.a.c.m.o;

/**
 * Stand-in for the Cast framework's media notification options and their builder.
 */
public class g {

    public final String targetActivityClassName;
    public final int playIcon, pauseIcon;

    public g(String targetActivityClassName, int playIcon, int pauseIcon) {
        this.targetActivityClassName = targetActivityClassName;
        this.playIcon = playIcon;
        this.pauseIcon = pauseIcon;
    }

    public static class a {

        /** The activity the notification opens, and its play and pause icons. */
        public String a;
        public int h, g_2;

        public g a() {
            return new g(a, h, g_2);
        }
    }
}
