package com.garvolio.spelprnt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaPlayer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The intro screens from the launcher and the menu's buttons. */
public class IntroMenuTest extends AppTest {

    @Test
    public void introNextBoxesOpenTheMenu() throws Exception {
        MediaPlayer sound = ((SurfaceOpening) host.launch("SurfaceOpening")).renderView.mediaPlayerjoeydots;
        assertNotEquals(ShadowMediaPlayer.State.STARTED, shadowOf(sound).getState());
        host.tap(580, 930);
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(sound).getState());
        host.tap(60, 930);
        host.tap(580, 930);
        host.tap(60, 930);
        assertTrue(host.activity instanceof SurfaceMenu);
    }

    @Test
    public void menuButtonOpensItsScreenAndOutsideOpensNothing() throws Exception {
        Activity menu = open(SurfaceMenu.class);
        host.tap(400, 500);
        assertSame(menu, host.activity);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        host.tap(120, 200);
        assertTrue(host.activity instanceof SurfaceViewTest7);
    }
}
