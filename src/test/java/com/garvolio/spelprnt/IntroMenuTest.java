/*
 * Drives the first screens: launching SurfaceOpening as the launcher would and tapping through its
 * boxes to the menu, pressing a menu button, and pausing and resuming each screen. Results are
 * read from the activity that the host shows and from its seqnum, not from pixels.
 */
package com.garvolio.spelprnt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaPlayer;

import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The intro screens from the launcher and the menu's buttons. */
public class IntroMenuTest extends AppTest {

    @Test
    public void introNextBoxesOpenTheMenu() throws Exception {
        MediaPlayer sound = ((SurfaceOpening) host.launch("SurfaceOpening")).renderView.mediaPlayerjoeydots;
        // The joeydots sound must not be started before the first tap; the tap at (580, 930) is
        // what starts it.
        assertNotEquals(ShadowMediaPlayer.State.STARTED, shadowOf(sound).getState());
        host.tap(580, 930);
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(sound).getState());
        host.tap(60, 930);
        host.tap(580, 930);
        host.tap(60, 930);
        // The boxes at (580, 930) and (60, 930) are tapped in turn, twice each, before the menu
        // shows.
        assertTrue(host.activity instanceof SurfaceMenu);
    }

    @Test
    public void menuButtonOpensItsScreenAndOutsideOpensNothing() throws Exception {
        Activity menu = open(SurfaceMenu.class);
        // A tap away from every button must neither change the activity nor record an Intent; peek
        // leaves the queue as it is for the next tap.
        host.tap(400, 500);
        assertSame(menu, host.activity);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        host.tap(120, 200);
        assertTrue(host.activity instanceof SurfaceViewTest7);
    }

    /** Home, a call or any other pause leaves each screen where it was, drawing again on resume. */
    @Test
    public void pauseAndResumeKeepEachScreen() throws Exception {
        for (Class<? extends Activity> type : List.of(SurfaceOpening.class, SurfaceMenu.class, Totals.class,
                SurfaceViewTest5.class, SurfaceViewTest6.class, SurfaceViewTest7.class, SurfaceViewTest8.class,
                SurfaceViewTest17.class)) {
            Activity screen = open(type);
            int state = seqnum();
            // The same controller is paused and resumed, so the activity object must survive, keep
            // its seqnum, and go on drawing two more frames.
            host.controller.pause().resume();
            host.awaitFrames(host.screen.frames + 2);
            assertSame(type.getSimpleName(), screen, host.activity);
            assertEquals(type.getSimpleName(), state, seqnum());
            // Stopped before the next open, so that only one render thread runs at a time.
            host.stop();
        }
    }
}
