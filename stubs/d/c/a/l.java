package d.c.a;

import com.halilibo.bvpkotlin.BetterVideoPlayer;

/**
 * Stand-in for the video player's callback. This stand-in raises only b, when a video ends; the
 * other player events are not raised.
 */
public interface l {

    void a(int progress);

    void a(BetterVideoPlayer player, Exception e);

    void a(BetterVideoPlayer player);

    /** The video has ended. */
    void b(BetterVideoPlayer player);

    void c(BetterVideoPlayer player);

    void d(BetterVideoPlayer player);

    void e(BetterVideoPlayer player);

    void a(BetterVideoPlayer player, boolean stopWhileDragging);
}
