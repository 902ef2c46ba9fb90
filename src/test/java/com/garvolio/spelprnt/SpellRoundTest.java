/*
 * Spell-1 to Spell-4 are played word by word with the spell helper, and the stored time, date and
 * count are checked at the end. Further tests cover the order of words, held presses and the Menu
 * corner. seqnum is set to start a round part way through, and read to see how far a word took the
 * round.
 */
package com.garvolio.spelprnt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.MotionEvent;

import java.util.List;

import org.junit.Test;

/** Spell-1 to Spell-4 played whole through their letter boxes, and the way out of a round. */
public class SpellRoundTest extends AppTest {

    @Test
    public void spell1() throws Exception {
        // The number passed with each round picks its oldTime and oldDate files, e.g. oldTime5.txt
        // for Spell-1.
        playRound(SurfaceViewTest5.class, 5, "get at her blue if call look away it again let black me any green "
                + "could my came does live east his find keep by how ate long about good cold into bring full as "
                + "hold but found and goes");
    }

    @Test
    public void spell2() throws Exception {
        playRound(SurfaceViewTest6.class, 6, "get goes can help both make carry know ask have clean much after give "
                + "did many been gave don't its big just do made all like come left cut is brown had down hot eat in "
                + "exit hurt every has done he fall here far going fast got first from fly");
    }

    @Test
    public void spell3() throws Exception {
        playRound(SurfaceViewTest7.class, 7, "will now what once went new then zero over walk off try quiet some us "
                + "never red white no who our stop round north with open when of which pull where ran why on those "
                + "out up own under old");
    }

    @Test
    public void spell4() throws Exception {
        playRound(SurfaceViewTest8.class, 8, "will today put take we ride tell only the right say use run upon or "
                + "work said were them read well same would saw their west sleep was she two sit yes small you soon "
                + "want start they very south these this thank so that");
    }

    /**
     * Plays every word with one wrong letter first, opens the results by the closing name band and
     * leaves them by their Menu box.
     */
    private void playRound(Class<? extends Activity> round, int n, String words) throws Exception {
        long begin = System.currentTimeMillis();
        // The count starts at 4, so the end of the round can be seen to raise it to 5.
        write("p1_times.txt", "4");
        open(round);
        // A 'z' (the bottom line at COLUMNS[2]) is tapped before the first word, which does not
        // start with z, and seqnum must then read 40.
        host.tap(COLUMNS[2], 910);
        assertEquals(40, seqnum());
        for (String word : words.split(" ")) {
            spell(word);
        }
        host.tap(520, 119);
        long time = Long.parseLong(read("oldTime" + n + ".txt"));
        // The time must be positive and smaller than the milliseconds the test itself has taken
        // since begin.
        assertTrue(time > 0 && time < System.currentTimeMillis() - begin);
        assertTrue(read("oldDate" + n + ".txt").matches(today() + " \\d+:\\d+:\\d+"));
        assertEquals("5", read("p1_times.txt"));
        // The results' Menu box.
        host.tap(550, 925);
        assertTrue(host.activity instanceof SurfaceMenu);
    }

    @Test
    public void dontFollowsGave() throws Exception {
        open(SurfaceViewTest6.class);
        // From state 1220, spelling gave must leave the round at 1240; the test's name ties that
        // state to don't, which follows gave in the Spell-2 list.
        setSeqnum(1220);
        spell("gave");
        assertEquals(1240, seqnum());
    }

    /**
     * A press held on a letter, still or moving, spells that letter once: here w, which ends "now"
     * and starts "what", as it would the second of a doubled letter.
     */
    @Test
    public void heldPressSpellsOneLetter() throws Exception {
        open(SurfaceViewTest7.class);
        setSeqnum(53);
        // COLUMNS[2], ROWS[5] is w: i 22 gives column 22 % 4 = 2 and row 22 / 4 = 5.
        host.touch(MotionEvent.ACTION_DOWN, COLUMNS[2], ROWS[5]);
        host.awaitFrames(host.screen.frames + 3);
        host.touch(MotionEvent.ACTION_MOVE, COLUMNS[2], ROWS[5]);
        host.awaitFrames(host.screen.frames + 3);
        // After six frames with the press held, and a move on the same spot, the round has gone
        // from 53 to 61, the single w.
        assertEquals(61, seqnum());
        // Released without waiting, since nothing after it is checked.
        host.touch(MotionEvent.ACTION_UP, COLUMNS[2], ROWS[5]);
    }

    @Test
    public void menuCornerLeavesEachRound() throws Exception {
        for (Class<? extends Activity> round : List.of(SurfaceViewTest5.class, SurfaceViewTest6.class,
                SurfaceViewTest7.class, SurfaceViewTest8.class, SurfaceViewTest17.class)) {
            open(round);
            // The same corner tap leaves all five rounds, Lettertown included.
            host.tap(600, 25);
            assertTrue(round.getSimpleName(), host.activity instanceof SurfaceMenu);
            // The menu's render thread is stopped before the next round opens.
            host.stop();
        }
    }
}
