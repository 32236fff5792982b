package app.listeners;

import androidx.fragment.app.m_2;

import failure.FailureInfo;

import xyz.gizmostudio.a80schinesesongs.MediaActivity;

public final class MediaActivityCallback extends m_2 {
    public final MediaActivity activity;

    public MediaActivityCallback(MediaActivity mediaActivity) {
        this.activity = mediaActivity;
    }

    /**
     * Failure only drops the content reference. actionCount and onContentClosed are left untouched
     * here.
     */
    @Override
    public final void m(FailureInfo ad) {
        this.activity.fullScreenContent = null;
    }

    @Override
    public final void n() {
    }

    /**
     * onContentClosed runs with fullScreenContent already null. actionCount goes back to zero only
     * after it returns.
     */
    @Override
    public final void l() {
        MediaActivity mediaActivity = this.activity;
        mediaActivity.fullScreenContent = null;
        mediaActivity.onContentClosed();
        this.activity.actionCount = 0;
    }
}
