/*
 * Runs MediaActivity on song 5 under Robolectric's media player shadow, which needs the info for
 * each data source registered. Setup registers the song's audio, captures the player that the
 * activity creates, and launches the activity. The tests then read the player's shadow state,
 * advance the main looper's clock to end the song, and drive Back and the content dialog.
 */
package xyz.gizmostudio.a80schinesesongs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class MediaActivityTest {
    private ActivityController<MediaActivity> controller;
    private MediaActivity activity;
    private MediaPlayer player;

    @Before
    public void startSongFive() {
        // A device knows the audio's length: 1 s for song 5, ready at once
        Context context = RuntimeEnvironment.getApplication();
        // The info is keyed by the android.resource URI of the raw resource that MediaActivity
        // plays for song 5.
        String song5 = "android.resource://" + context.getPackageName() + "/" + R.raw.song5;
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(song5), new MediaInfo(1000, 0));
        // Keeps the player that MediaActivity creates, since the activity holds it only in a
        // private field.
        ShadowMediaPlayer.setCreateListener((created, shadow) -> player = created);
        Intent intent = new Intent(context, MediaActivity.class)
                .putExtra(MainActivity.EXTRA_SONG, 5);
        // setup runs onCreate, so the song has already started when each test begins.
        controller = Robolectric.buildActivity(MediaActivity.class, intent).setup();
        activity = controller.get();
    }

    private State state() {
        return shadowOf(player).getState();
    }

    /**
     * Advancing the clock by the full 1000 ms duration lets the shadow finish playback and call
     * the completion listener.
     */
    private void endSong() {
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
    }

    @Test
    public void showsTheTitleAndPlaysTheSong() {
        // The title comes from the string resource song5.
        assertEquals("Song 5", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        assertEquals(State.STARTED, state());
        controller.destroy();
        // onDestroy releases the player, which leaves it in END.
        assertEquals(State.END, state());
    }

    @Test
    public void repeatToggleRestartsAnEndedSongOnlyWhileOn() {
        View repeatOn = activity.findViewById(R.id.repeat_on);
        View repeatOff = activity.findViewById(R.id.repeat_off);
        // Repeat starts off, so only repeat_off is showing.
        assertEquals(View.GONE, repeatOn.getVisibility());
        repeatOff.performClick();
        assertEquals(View.VISIBLE, repeatOn.getVisibility());
        assertEquals(View.GONE, repeatOff.getVisibility());
        assertTrue(activity.repeatEnabled);
        endSong();
        // The completion listener restarted the song because repeat is on.
        assertEquals(State.STARTED, state());

        repeatOn.performClick();
        assertEquals(View.GONE, repeatOn.getVisibility());
        assertEquals(View.VISIBLE, repeatOff.getVisibility());
        assertFalse(activity.repeatEnabled);
        endSong();
        // With repeat off, the player stays completed.
        assertEquals(State.PLAYBACK_COMPLETED, state());
    }

    @Test
    public void backShowsTheContentAndClosingItLeaves() {
        activity.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // Showing the content does not by itself make the activity leave.
        assertFalse(activity.isFinishing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Closing the dialog reaches onContentClosed, which finishes the activity.
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backLeavesAtOnceOnceTheContentFailedToShow() {
        // Uses up the one show, so Back's show fails and the content is dropped; only the second
        // Back reaches super.onBackPressed.
        activity.fullScreenContent.show(activity);
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
