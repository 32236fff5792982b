/*
 * Drives MainActivity under Robolectric. Each test launches it through the package's launcher
 * intent, taps buttons found by their songN ids, and reads back the Intents it starts. The tests
 * cover the button-to-song mapping, the content shown on the third tap, what follows when that
 * content closes or fails, and the null check on the click path.
 */
package xyz.gizmostudio.a80schinesesongs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import app.listeners.MainClickListener1;

import content.FullScreenContent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;

    @Before
    public void startLauncher() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Fails early if the launcher intent no longer resolves to MainActivity.
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    }

    /**
     * Looks the id up by its name, matching the songN ids wired in onCreate.
     */
    private void tap(int song) {
        activity.findViewById(activity.getResources().getIdentifier("song" + song, "id", activity.getPackageName()))
                .performClick();
    }

    /**
     * Pops the next started Intent, so each call consumes one start.
     */
    private int startedSong() {
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MediaActivity.class.getName(), started.getComponent().getClassName());
        return started.getIntExtra(MainActivity.EXTRA_SONG, 0);
    }

    @Test
    public void eachSongButtonOpensItsSong() {
        assertNotNull(activity.fullScreenContent);
        int songs = 0;
        for (int song = 1; song <= 88; song++) {
            if (activity.getResources().getIdentifier("song" + song, "id", activity.getPackageName()) != 0) {
                // Reset before every tap so that the count never reaches 3 and each tap starts its
                // song directly.
                activity.actionCount = 0;
                tap(song);
                assertEquals(song, startedSong());
                songs++;
            }
        }
        // There are 69 wired buttons: song1 and song2, song4 to song8, song12 to song32, song40 to
        // song60 and song69 to song88.
        assertEquals(69, songs);
    }

    @Test
    public void thirdSongShowsContentAndClosingItOpensTheSong() {
        FullScreenContent first = activity.fullScreenContent;
        tap(1);
        assertEquals(1, startedSong());
        tap(2);
        assertEquals(2, startedSong());
        tap(4);
        assertNull(shadowOf(activity).getNextStartedActivity());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());

        // Close dismisses the dialog, whose dismiss listener calls onClosed, and idling the main
        // looper runs the pending dismissal work before the checks.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(4, startedSong());
        // A count of 0 and a new content object mean a later tap can show content again.
        assertEquals(0, activity.actionCount);
        assertNotNull(activity.fullScreenContent);
        assertNotSame(first, activity.fullScreenContent);
    }

    @Test
    public void failedShowOnlyDropsTheContent() {
        FullScreenContent content = activity.fullScreenContent;
        // Uses up the one show, so the show on the third tap reports failure.
        content.show(activity);
        tap(5);
        assertEquals(5, startedSong());
        tap(6);
        assertEquals(6, startedSong());
        tap(7);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(activity.fullScreenContent);
        // The count stays at 3, yet tap 8 still starts a song because the content is gone.
        assertEquals(3, activity.actionCount);

        tap(8);
        assertEquals(8, startedSong());
    }

    @Test
    public void clickHelperRefusesANullActivity() {
        NullPointerException thrown =
                assertThrows(NullPointerException.class, () -> new MainClickListener1(null, 0).onClick(null));
        // Objects.requireNonNull uses its second argument as the message, so this checks the name
        // that reaches ClickHelper.handleClick.
        assertEquals("this$0", thrown.getMessage());
    }
}
