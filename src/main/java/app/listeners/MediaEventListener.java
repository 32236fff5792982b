package app.listeners;

import status.Status;
import status.StatusListener;

public final class MediaEventListener implements StatusListener {
    /**
     * The status is never read, so null or any other value is accepted.
     */
    @Override
    public final void onStatus(Status status) {
        // Nothing to do once the status arrives
    }
}
