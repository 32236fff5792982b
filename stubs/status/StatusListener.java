// Stand-in for the ad service, which can't be had here: told the service's status once it has started.
package status;

public interface StatusListener {
    void onStatus(Status status);
}
