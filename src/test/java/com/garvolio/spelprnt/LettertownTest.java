/*
 * Plays Lettertown from its launcher entry. The order of letters comes from the asset random1.txt,
 * which the test reads as well, so it can tap each letter the app will ask for; values above 52
 * are skipped. At the end it checks the w1 record files and the count. The last test sets a slow
 * run against a stored record.
 */
package com.garvolio.spelprnt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Lettertown (SurfaceViewTest17), its own launcher entry. */
public class LettertownTest extends AppTest {
    /** Centres of the letter spots' columns, and of the rows a-h, i-p, q-x, y z, A-H, I-P, Q-X, Y Z. */
    static final int[] COLUMNS = {25, 57, 93, 131, 177, 215, 252, 294};
    static final int[] ROWS = {108, 152, 206, 250, 303, 351, 391, 439};

    @Test
    public void listAPlayedToTheEnd() throws Exception {
        long begin = System.currentTimeMillis();
        // The count is seeded at 2, so the end can show that it rose by one, to 3.
        write("p1_times.txt", "2");
        host.launch("SurfaceViewTest17");
        host.tap(77, 55);
        try (BufferedReader list = new BufferedReader(new InputStreamReader(
                RuntimeEnvironment.getApplication().getAssets().open("random1.txt")))) {
            // Only the first 100 lines of the list are read, each holding one number.
            for (int i = 0; i < 100; i++) {
                int d = Integer.parseInt(list.readLine());
                if (d <= 52) {
                    tapLetter(d);
                }
            }
        }
        host.tap(246, 63);
        long time = Long.parseLong(read("w1_oldTime.txt"));
        // The time must be positive and smaller than the milliseconds the test itself has taken
        // since begin.
        assertTrue(time > 0 && time < System.currentTimeMillis() - begin);
        // The date record ends in " A", the list this run played.
        assertTrue(read("w1_oldDate.txt").endsWith(" A"));
        assertEquals("3", read("p1_times.txt"));
    }

    /** A letter that the list names again is played again; as on a phone, a released player refuses. */
    @Test
    public void letterThatComesAgainIsPlayedAgain() throws Exception {
        SurfaceViewTest17 town = (SurfaceViewTest17) host.launch("SurfaceViewTest17");
        host.tap(77, 55);
        int j = town.j;
        // Makes the next list entry, v(j+1), name the current letter d again.
        Host.field(town, "v" + (j + 1)).setInt(town, town.d);
        // d 1-26 gives 'a'-'z' and 27-52 gives 'A'-'Z', so d 3 is 'c' and d 29 is 'C'; the result
        // picks that letter's mediaPlayer field.
        char name = (char) (town.d <= 26 ? 'a' + town.d - 1 : 'A' + town.d - 27);
        // EMULATE makes the shadow player answer calls made in a wrong state as a real player
        // would, so a player that is played after release refuses.
        shadowOf((MediaPlayer) Host.field(town.renderView, "mediaPlayer" + name).get(town.renderView))
                .setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
        tapLetter(town.d);
        tapLetter(town.d);
        // j passes j + 1 only if both taps on the same letter counted.
        assertTrue(town.j > j + 1);
    }

    /** Taps the spot of list value d: 1-26 are a-z, 27-52 A-Z. */
    private void tapLetter(int d) throws Exception {
        // Lower case goes to rows 0-3 and upper case to rows 4-7, eight letters to a row: d 27
        // ('A') gives row 4, column 0, and d 52 ('Z') gives row 7, column 1.
        int row = (d - 1) / 26 * 4 + (d - 1) % 26 / 8;
        host.tap(COLUMNS[(d - 1) % 26 % 8], ROWS[row]);
    }

    @Test
    public void slowerRunPutsTheOldRecordBack() throws Exception {
        write("w1_oldTime.txt", "1");
        write("w1_oldDate.txt", "1/2/2020 3:4:5 B");
        host.launch("SurfaceViewTest17");
        host.tap(77, 55);
        // Jumps to state 115 just before the end tap; the run is slower than the stored 1, so the
        // record must stay as seeded while the run's own time goes to faketime.txt.
        setSeqnum(115);
        host.tap(246, 63);
        assertEquals("1", read("w1_oldTime.txt"));
        assertEquals("1/2/2020 3:4:5 B", read("w1_oldDate.txt"));
        assertTrue(Long.parseLong(read("faketime.txt")) > 1);
    }
}
