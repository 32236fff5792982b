/*
 * Shows the song list and turns each button tap into a start of MediaActivity, with the song's
 * number as an Intent extra. onCreate wires the buttons to listeners and loads a FullScreenContent
 * whose callback is bound to this activity. Each tap goes through openSong, which counts taps.
 * Once the count reaches three and content is loaded, openSong parks the song in keptSong and
 * shows the content instead. onContentClosed later loads fresh content and starts the parked song.
 * fullScreenContent and actionCount are public, and the tests read and write them from outside
 * this class.
 */
package xyz.gizmostudio.a80schinesesongs;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.listeners.MainActivityCallback;
import app.listeners.MainClickListener1;
import app.listeners.MainClickListener2;
import app.listeners.MainClickListener3;
import app.listeners.MainClickListener4;
import app.listeners.MainClickListener5;
import app.listeners.MainClickListener6;
import app.listeners.MainClickListener7;
import app.listeners.MainClickListener8;
import app.listeners.MainClickListener9;
import app.listeners.MainClickListener10;
import app.listeners.MainClickListener11;
import app.listeners.MainClickListener12;
import app.listeners.MainClickListener13;
import app.listeners.MainClickListener14;
import app.listeners.MainClickListener15;
import app.listeners.MainClickListener16;
import app.listeners.MainClickListener17;
import app.listeners.MainClickListener18;
import app.listeners.MainClickListener19;
import app.listeners.MainClickListener20;
import app.listeners.MainClickListener21;
import app.listeners.MainClickListener22;
import app.listeners.MainClickListener23;
import app.listeners.MainEventListener;

import content.FullScreenContent;

/** The song list: one button a song, each opening the player on that song. */
public class MainActivity extends Activity {
    /** The Intent extra that carries the song's number to MediaActivity. */
    public static final String EXTRA_SONG = "song";

    /**
     * Null means no content is held, and openSong then starts the player on every tap however high
     * actionCount is. The tests expect it to be null after a failed show.
     */
    public FullScreenContent fullScreenContent;
    /** Songs opened since the content last closed. */
    public int actionCount;
    /** The song to open once the content closes. */
    private int keptSong;

    /**
     * Inflates the list and wires its buttons, then starts the content service and loads the first
     * content.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Each button gets a listener class constructed with this activity and 0, 1 or 2, and the
        // tests expect a tap on button songN to start MediaActivity with song N. Numbers 3, 9 to
        // 11, 33 to 39 and 61 to 68 have no button here. Adding a song needs an id in the layout,
        // a line here and the expected count of 69 in the test.
        findViewById(R.id.song1).setOnClickListener(new MainClickListener6(this, 0));
        findViewById(R.id.song2).setOnClickListener(new MainClickListener20(this, 0));
        findViewById(R.id.song4).setOnClickListener(new MainClickListener10(this, 1));
        findViewById(R.id.song5).setOnClickListener(new MainClickListener22(this, 1));
        findViewById(R.id.song6).setOnClickListener(new MainClickListener3(this, 2));
        findViewById(R.id.song7).setOnClickListener(new MainClickListener13(this, 2));
        findViewById(R.id.song8).setOnClickListener(new MainClickListener23(this, 2));
        findViewById(R.id.song12).setOnClickListener(new MainClickListener1(this, 0));
        findViewById(R.id.song13).setOnClickListener(new MainClickListener3(this, 0));
        findViewById(R.id.song14).setOnClickListener(new MainClickListener5(this, 0));
        findViewById(R.id.song15).setOnClickListener(new MainClickListener7(this, 0));
        findViewById(R.id.song16).setOnClickListener(new MainClickListener9(this, 0));
        findViewById(R.id.song17).setOnClickListener(new MainClickListener11(this, 0));
        findViewById(R.id.song18).setOnClickListener(new MainClickListener2(this, 0));
        findViewById(R.id.song19).setOnClickListener(new MainClickListener4(this, 0));
        findViewById(R.id.song20).setOnClickListener(new MainClickListener8(this, 0));
        findViewById(R.id.song21).setOnClickListener(new MainClickListener10(this, 0));
        findViewById(R.id.song22).setOnClickListener(new MainClickListener12(this, 0));
        findViewById(R.id.song23).setOnClickListener(new MainClickListener13(this, 0));
        findViewById(R.id.song24).setOnClickListener(new MainClickListener14(this, 0));
        findViewById(R.id.song25).setOnClickListener(new MainClickListener15(this, 0));
        findViewById(R.id.song26).setOnClickListener(new MainClickListener16(this, 0));
        findViewById(R.id.song27).setOnClickListener(new MainClickListener17(this, 0));
        findViewById(R.id.song28).setOnClickListener(new MainClickListener18(this, 0));
        findViewById(R.id.song29).setOnClickListener(new MainClickListener19(this, 0));
        findViewById(R.id.song30).setOnClickListener(new MainClickListener21(this, 0));
        findViewById(R.id.song31).setOnClickListener(new MainClickListener22(this, 0));
        findViewById(R.id.song32).setOnClickListener(new MainClickListener23(this, 0));
        findViewById(R.id.song40).setOnClickListener(new MainClickListener1(this, 1));
        findViewById(R.id.song41).setOnClickListener(new MainClickListener3(this, 1));
        findViewById(R.id.song42).setOnClickListener(new MainClickListener5(this, 1));
        findViewById(R.id.song43).setOnClickListener(new MainClickListener7(this, 1));
        findViewById(R.id.song44).setOnClickListener(new MainClickListener9(this, 1));
        findViewById(R.id.song45).setOnClickListener(new MainClickListener11(this, 1));
        findViewById(R.id.song46).setOnClickListener(new MainClickListener2(this, 1));
        findViewById(R.id.song47).setOnClickListener(new MainClickListener4(this, 1));
        findViewById(R.id.song48).setOnClickListener(new MainClickListener6(this, 1));
        findViewById(R.id.song49).setOnClickListener(new MainClickListener8(this, 1));
        findViewById(R.id.song50).setOnClickListener(new MainClickListener12(this, 1));
        findViewById(R.id.song51).setOnClickListener(new MainClickListener13(this, 1));
        findViewById(R.id.song52).setOnClickListener(new MainClickListener14(this, 1));
        findViewById(R.id.song53).setOnClickListener(new MainClickListener15(this, 1));
        findViewById(R.id.song54).setOnClickListener(new MainClickListener16(this, 1));
        findViewById(R.id.song55).setOnClickListener(new MainClickListener17(this, 1));
        findViewById(R.id.song56).setOnClickListener(new MainClickListener18(this, 1));
        findViewById(R.id.song57).setOnClickListener(new MainClickListener19(this, 1));
        findViewById(R.id.song58).setOnClickListener(new MainClickListener20(this, 1));
        findViewById(R.id.song59).setOnClickListener(new MainClickListener21(this, 1));
        findViewById(R.id.song60).setOnClickListener(new MainClickListener23(this, 1));
        findViewById(R.id.song69).setOnClickListener(new MainClickListener1(this, 2));
        findViewById(R.id.song70).setOnClickListener(new MainClickListener5(this, 2));
        findViewById(R.id.song71).setOnClickListener(new MainClickListener7(this, 2));
        findViewById(R.id.song72).setOnClickListener(new MainClickListener9(this, 2));
        findViewById(R.id.song73).setOnClickListener(new MainClickListener11(this, 2));
        findViewById(R.id.song74).setOnClickListener(new MainClickListener2(this, 2));
        findViewById(R.id.song75).setOnClickListener(new MainClickListener4(this, 2));
        findViewById(R.id.song76).setOnClickListener(new MainClickListener6(this, 2));
        findViewById(R.id.song77).setOnClickListener(new MainClickListener8(this, 2));
        findViewById(R.id.song78).setOnClickListener(new MainClickListener10(this, 2));
        findViewById(R.id.song79).setOnClickListener(new MainClickListener12(this, 2));
        findViewById(R.id.song80).setOnClickListener(new MainClickListener14(this, 2));
        findViewById(R.id.song81).setOnClickListener(new MainClickListener15(this, 2));
        findViewById(R.id.song82).setOnClickListener(new MainClickListener16(this, 2));
        findViewById(R.id.song83).setOnClickListener(new MainClickListener17(this, 2));
        findViewById(R.id.song84).setOnClickListener(new MainClickListener18(this, 2));
        findViewById(R.id.song85).setOnClickListener(new MainClickListener19(this, 2));
        findViewById(R.id.song86).setOnClickListener(new MainClickListener20(this, 2));
        findViewById(R.id.song87).setOnClickListener(new MainClickListener21(this, 2));
        findViewById(R.id.song88).setOnClickListener(new MainClickListener22(this, 2));
        // initialize calls the listener's onStatus before returning, so MainEventListener gets the
        // start-up status here.
        FullScreenContent.initialize(new MainEventListener());
        // A FullScreenContent shows only once, because a second show reports onFailedToShow
        // instead. That is why onContentClosed replaces this object.
        fullScreenContent = new FullScreenContent(new MainActivityCallback(this));
    }

    /** Opens the song, showing the loaded content first on every third song. */
    public void openSong(int song) {
        // The count goes up before the check, so the third call sees 3. For example, calls one and
        // two fall through to startPlayer, and call three parks the song and shows the content.
        actionCount++;
        // When fullScreenContent is null the count is ignored and the tap starts the player at
        // once; the tests rely on this after a failed show.
        if (fullScreenContent != null && actionCount >= 3) {
            // The song is parked before show so that onContentClosed, reached when the content
            // closes, can start it.
            keptSong = song;
            fullScreenContent.show(this);
            return;
        }
        startPlayer(song);
    }

    /**
     * The tests reach this by closing the content dialog and then see the parked song start. It
     * loads new content so that a later tap has something to show, then starts keptSong.
     */
    public void onContentClosed() {
        fullScreenContent = new FullScreenContent(new MainActivityCallback(this));
        startPlayer(keptSong);
    }

    /**
     * The song number travels as an int under EXTRA_SONG, and MediaActivity turns it into the
     * resource name songN.
     */
    private void startPlayer(int song) {
        startActivity(new Intent(this, MediaActivity.class).putExtra(EXTRA_SONG, song));
    }
}
