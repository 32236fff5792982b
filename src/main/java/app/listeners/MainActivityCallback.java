/*
 * Reacts to full-screen content events for a MainActivity. A failed show or a close clears the
 * activity's fullScreenContent reference. A close also calls onContentClosed and then zeroes
 * actionCount. A successful show changes nothing.
 */
package app.listeners;

import content.FullScreenContentCallback;

import failure.FailureInfo;

import xyz.gizmostudio.a80schinesesongs.MainActivity;

public final class MainActivityCallback extends FullScreenContentCallback {
    public final MainActivity activity;

    public MainActivityCallback(MainActivity activity) {
        this.activity = activity;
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
        // actionCount is zeroed only after onContentClosed has run.
        this.activity.actionCount = 0;
    }
}
