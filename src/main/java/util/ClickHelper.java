package util;

import java.util.Objects;

import xyz.gizmostudio.a80schinesesongs.MainActivity;

public final class ClickHelper {
    /** Opens the song on the activity, which the listener passes under the parameter name given. */
    public static void handleClick(MainActivity activity, String name, int song) {
        Objects.requireNonNull(activity, name);
        activity.openSong(song);
    }
}
