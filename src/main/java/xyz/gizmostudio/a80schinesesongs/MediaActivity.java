/*
 * Plays one song chosen by the int under MainActivity.EXTRA_SONG: the number N becomes the name
 * songN, which is used to look up both the title string and the raw audio. The completion listener
 * restarts the same player while repeatEnabled is true; the tests set that flag by tapping
 * repeat_off and clear it by tapping repeat_on. Back shows the loaded content first, and
 * onContentClosed then finishes the activity. onDestroy releases the player.
 */
package xyz.gizmostudio.a80schinesesongs;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import app.listeners.MediaActivityCallback;
import app.listeners.MediaEventListener;
import app.listeners.RepeatOffClickListener;
import app.listeners.RepeatOnClickListener;

import content.FullScreenContent;

/** The player: shows the song's title, plays its audio and repeats it while repeat is on. */
public class MediaActivity extends Activity {
    public FullScreenContent fullScreenContent;
    public int actionCount;
    public boolean repeatEnabled;
    private MediaPlayer player;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_media);
        // If the extra is absent, the default 0 gives the name song0.
        String song = "song" + getIntent().getIntExtra(MainActivity.EXTRA_SONG, 0);
        TextView title = findViewById(R.id.title);
        title.setText(getResources().getIdentifier(song, "string", getPackageName()));
        ImageView repeatOn = findViewById(R.id.repeat_on);
        ImageView repeatOff = findViewById(R.id.repeat_off);
        repeatOff.setOnClickListener(new RepeatOffClickListener(this, repeatOn, repeatOff));
        repeatOn.setOnClickListener(new RepeatOnClickListener(this, repeatOn, repeatOff));
        FullScreenContent.initialize(new MediaEventListener());
        fullScreenContent = new FullScreenContent(new MediaActivityCallback(this));
        player = MediaPlayer.create(this, getResources().getIdentifier(song, "raw", getPackageName()));
        // With repeat on, start plays the completed song again on the same player; with repeat
        // off, the player stays completed.
        player.setOnCompletionListener(ended -> {
            if (repeatEnabled) {
                ended.start();
            }
        });
        player.start();
    }

    /** Back shows the loaded content first; closing it leaves the player. */
    @Override
    public void onBackPressed() {
        // The tests expect this to be null after a failed show, so the next Back leaves at once.
        if (fullScreenContent != null) {
            fullScreenContent.show(this);
            return;
        }
        super.onBackPressed();
    }

    public void onContentClosed() {
        finish();
    }

    @Override
    protected void onDestroy() {
        player.release();
        super.onDestroy();
    }
}
