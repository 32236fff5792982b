// Stand-in for the ad service, which can't be had here: the callback of its full-screen content.
package content;

import failure.FailureInfo;

public abstract class FullScreenContentCallback {
    /** The content failed to show. */
    public abstract void onFailedToShow(FailureInfo failure);

    /** The content is showing. */
    public abstract void onShown();

    /** The content was closed. */
    public abstract void onClosed();
}
