/*
 * Each test seeds the stored best time, date and count for one round, jumps the round to its last
 * word, spells it and taps the closing band, then checks what the round wrote. A new time replaces
 * the record only when it is faster, or when the stored value is zero or not a number. A missing
 * or non-numeric count is written as 1.
 */
package com.garvolio.spelprnt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;

/** The best time and the count kept at the end of a round, each round entered at its last word. */
public class BestTimeTest extends AppTest {

    @Test
    public void fasterRunReplacesTimeAndDate() throws Exception {
        write("oldTime6.txt", "999999999");
        write("oldDate6.txt", "1/2/2020 3:4:5");
        finish(SurfaceViewTest6.class, 1870, "fly");
        // The stored 999999999 is larger than any run here takes, so this run must win and write
        // both files anew.
        assertTrue(Long.parseLong(read("oldTime6.txt")) < 999999999);
        assertTrue(read("oldDate6.txt").matches(today() + " \\d+:\\d+:\\d+ "));
    }

    @Test
    public void slowerRunKeepsTimeAndDate() throws Exception {
        write("oldTime7.txt", "1");
        write("oldDate7.txt", "1/2/2020 3:4:5");
        finish(SurfaceViewTest7.class, 890, "old");
        assertEquals("1", read("oldTime7.txt"));
        assertEquals("1/2/2020 3:4:5", read("oldDate7.txt"));
    }

    @Test
    public void storedZeroIsReplacedAndMissingCountStartsAtOne() throws Exception {
        write("oldTime8.txt", "0");
        finish(SurfaceViewTest8.class, 1770, "that");
        assertTrue(Long.parseLong(read("oldTime8.txt")) > 0);
        assertTrue(read("oldDate8.txt").startsWith(today() + " "));
        assertEquals("1", read("p1_times.txt"));
    }

    @Test
    public void unreadableRecordIsReplacedAndNonNumericCountStartsAtOne() throws Exception {
        write("oldTime5.txt", "fast");
        write("p1_times.txt", "many");
        finish(SurfaceViewTest5.class, 890, "goes");
        assertTrue(Long.parseLong(read("oldTime5.txt")) > 0);
        assertEquals("1", read("p1_times.txt"));
    }

    /** Enters the round at its last word's first state, spells it and taps the closing name band. */
    private void finish(Class<? extends Activity> round, int lastWord, String word) throws Exception {
        open(round);
        // Skipping to the last word means only one word is spelled; the check that seqnum reads
        // 4730 after the band tap stops each test at once if the round did not move on.
        setSeqnum(lastWord);
        spell(word);
        host.tap(520, 119);
        assertEquals(4730, seqnum());
    }
}
