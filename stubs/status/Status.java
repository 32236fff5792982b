// Stand-in for the ad service, which can't be had here: its start-up status.
package status;

public final class Status {
}
