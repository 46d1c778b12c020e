package com.halilibo.bvpkotlin;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.VideoView;

import d.c.a.l;

/**
 * Stand-in for the video player view. It hands playback on to android.widget.VideoView and tells
 * its callback when a video ends.
 */
public class BetterVideoPlayer extends VideoView {

    private l callback;
    private boolean autoPlay;

    public BetterVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnPreparedListener(mediaPlayer -> {
            if (autoPlay) {
                start();
            }
        });
        setOnCompletionListener(mediaPlayer -> {
            if (callback != null) {
                callback.b(this);
            }
        });
    }

    public void setSource(Uri source) {
        setVideoURI(source);
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setCallback(l callback) {
        this.callback = callback;
    }

    /** Stops the current video. */
    public void i() {
        stopPlayback();
    }

    /** Tells whether a video is playing. */
    public boolean e() {
        return isPlaying();
    }
}
