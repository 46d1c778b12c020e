/*
 * Holds the notification's target activity and its play and pause icons. The builder collects
 * these values, and any icon left unset stays 0.
 */
package com.google.android.gms.cast.framework.media;

/**
 * Stand-in for the Cast framework's media notification options and their builder.
 */
public class NotificationOptions {

    public final String targetActivityClassName;
    public final int playIcon, pauseIcon;

    public NotificationOptions(String targetActivityClassName, int playIcon, int pauseIcon) {
        this.targetActivityClassName = targetActivityClassName;
        this.playIcon = playIcon;
        this.pauseIcon = pauseIcon;
    }

    public static class Builder {

        /** The activity the notification opens, and its play and pause icons. */
        private String targetActivityClassName;
        private int playIcon, pauseIcon;

        public Builder setTargetActivityClassName(String className) {
            targetActivityClassName = className;
            return this;
        }

        public Builder setPlayDrawableResId(int resId) {
            playIcon = resId;
            return this;
        }

        public Builder setPauseDrawableResId(int resId) {
            pauseIcon = resId;
            return this;
        }

        public NotificationOptions build() {
            return new NotificationOptions(targetActivityClassName, playIcon, pauseIcon);
        }
    }
}
