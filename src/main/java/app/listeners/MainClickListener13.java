/*
 * Forwards each click to ClickHelper.handleClick with the stored MainActivity, the literal
 * "this$0" and one of three integer codes picked by caseIndex. 0 sends 23, 1 sends 51, and any
 * other value sends 7. The clicked view is not read.
 */
package app.listeners;

import android.view.View;

import util.ClickHelper;

import xyz.gizmostudio.a80schinesesongs.MainActivity;

public final class MainClickListener13 implements View.OnClickListener {
    public final int caseIndex;
    public final MainActivity activity;

    /**
     * caseIndex is fixed at construction, so each instance always sends the same code.
     */
    public MainClickListener13(MainActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // caseIndex picks which action the shared helper runs
        switch (this.caseIndex) {
            case 0: {
                ClickHelper.handleClick(this.activity, "this$0", 23);
                return;
            }
            case 1: {
                ClickHelper.handleClick(this.activity, "this$0", 51);
                return;
            }
            // Any caseIndex other than 0 or 1, negatives included, lands here.
            default: {
                ClickHelper.handleClick(this.activity, "this$0", 7);
                return;
            }
        }
    }
}
