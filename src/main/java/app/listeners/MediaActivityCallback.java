/*
 * Reacts to full-screen content events for a MediaActivity. A failed show or a close clears the
 * activity's fullScreenContent reference. A close also calls onContentClosed and then zeroes
 * actionCount. A successful show changes nothing.
 */
package app.listeners;

import content.FullScreenContentCallback;

import failure.FailureInfo;

import xyz.gizmostudio.a80schinesesongs.MediaActivity;

public final class MediaActivityCallback extends FullScreenContentCallback {
    public final MediaActivity activity;

    public MediaActivityCallback(MediaActivity mediaActivity) {
        this.activity = mediaActivity;
    }

    @Override
    public final void onFailedToShow(FailureInfo failure) {
        this.activity.fullScreenContent = null;
    }

    @Override
    public final void onShown() {
    }

    @Override
    public final void onClosed() {
        this.activity.fullScreenContent = null;
        this.activity.onContentClosed();
        // The reset comes after onContentClosed, so that call runs before actionCount is zeroed.
        this.activity.actionCount = 0;
    }
}
