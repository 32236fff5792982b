package app.listeners;

import androidx.fragment.app.m_2;

import failure.FailureInfo;

import xyz.gizmostudio.a80schinesesongs.MainActivity;

public final class MainActivityCallback extends m_2 {
    public final MainActivity activity;

    public MainActivityCallback(MainActivity activity) {
        this.activity = activity;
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
        MainActivity mainActivity = this.activity;
        mainActivity.fullScreenContent = null;
        mainActivity.onContentClosed();
        this.activity.actionCount = 0;
    }
}
