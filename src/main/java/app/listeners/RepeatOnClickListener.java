package app.listeners;

import android.view.View;
import android.widget.ImageView;

import xyz.gizmostudio.a80schinesesongs.MediaActivity;

/**
 * Turns repeat off for a MediaActivity when clicked. It shows the repeat-off icon, hides the
 * repeat-on icon with GONE, and sets repeatEnabled to false. This is the exact inverse of
 * RepeatOffClickListener.
 */
public final class RepeatOnClickListener implements View.OnClickListener {
    public final MediaActivity activity;
    public final ImageView repeatOffView;
    public final ImageView repeatOnView;

    /**
     * The argument order matches RepeatOffClickListener: activity, on icon, off icon. This lets
     * both listeners be built from the same two views.
     */
    public RepeatOnClickListener(MediaActivity mediaActivity, ImageView repeatOnView, ImageView repeatOffView) {
        this.activity = mediaActivity;
        this.repeatOnView = repeatOnView;
        this.repeatOffView = repeatOffView;
    }

    @Override
    public final void onClick(View view) {
        // Switches repeat off
        this.repeatOffView.setVisibility(View.VISIBLE);
        this.repeatOnView.setVisibility(View.GONE);
        this.activity.repeatEnabled = false;
    }
}
