// Stand-in for the ad service, which can't be had here: why full-screen content failed to show.
package failure;

public final class FailureInfo {
    public final String message;

    public FailureInfo(String message) {
        this.message = message;
    }
}
