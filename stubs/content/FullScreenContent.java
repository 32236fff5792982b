// Stand-in for the ad service, which can't be had here: its full-screen content, loaded at once
// with no network and shown as a plain dialog.
package content;

import android.app.Activity;
import android.app.AlertDialog;

import failure.FailureInfo;

import status.Status;
import status.StatusListener;

public final class FullScreenContent {
    private final FullScreenContentCallback callback;
    private boolean shown;

    /** Loads content that reports to the given callback. */
    public FullScreenContent(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /** Starts the service and hands the listener its status. */
    public static void initialize(StatusListener listener) {
        listener.onStatus(new Status());
    }

    /** Shows the content once; closing it, by Back or Close, calls onClosed(). */
    public void show(Activity activity) {
        if (shown) {
            callback.onFailedToShow(new FailureInfo("The content was already shown"));
            return;
        }
        shown = true;
        new AlertDialog.Builder(activity)
                .setMessage("Ad")
                .setPositiveButton("Close", null)
                .setOnDismissListener(dialog -> callback.onClosed())
                .show();
        callback.onShown();
    }
}
