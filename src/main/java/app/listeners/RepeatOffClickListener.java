/*
 * Turns repeat on for a MediaActivity when clicked. It shows the repeat-on icon, hides the
 * repeat-off icon with GONE so it takes no layout space, and sets repeatEnabled to true.
 * RepeatOnClickListener reverses each of these steps.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;

import xyz.gizmostudio.a80schinesesongs.MediaActivity;

public final class RepeatOffClickListener implements View.OnClickListener {
    public final MediaActivity activity;
    public final ImageView repeatOffView;
    public final ImageView repeatOnView;

    /**
     * The views come in the order on icon, then off icon. Passing them swapped would leave the
     * visible icon out of step with repeatEnabled.
     */
    public RepeatOffClickListener(MediaActivity mediaActivity, ImageView repeatOnView, ImageView repeatOffView) {
        this.activity = mediaActivity;
        this.repeatOnView = repeatOnView;
        this.repeatOffView = repeatOffView;
    }

    @Override
    public final void onClick(View view) {
        // Switches repeat on
        this.repeatOnView.setVisibility(View.VISIBLE);
        this.repeatOffView.setVisibility(View.GONE);
        this.activity.repeatEnabled = true;
    }
}
