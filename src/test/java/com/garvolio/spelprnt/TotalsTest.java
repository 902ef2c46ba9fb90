/*
 * Seeds the four rounds' best times and the count, opens Totals and reads its alltime and times
 * fields between frames. It then checks that Reset writes zero records and that Menu leaves the
 * screen.
 */
package com.garvolio.spelprnt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The Totals screen: the sum of the best times, the count, Reset and Menu. */
public class TotalsTest extends AppTest {

    @Test
    public void showsSumAndCountThenResetsAndLeaves() throws Exception {
        String[] times = {"12345", "9870", "30000", "4500"};
        for (int n = 5; n <= 8; n++) {
            write("oldTime" + n + ".txt", times[n - 5]);
            write("oldDate" + n + ".txt", "3/4/2025 5:6:7");
        }
        write("p1_times.txt", "7");
        Totals totals = (Totals) open(Totals.class);
        // 12345 + 9870 + 30000 + 4500 = 56715.
        assertEquals(56715, shown(totals, "alltime"));
        assertEquals(7, shown(totals, "times"));
        // Reset must write "0" and "0/0/0 0:0:0" into all four rounds' files.
        host.tap(85, 30);
        for (int n = 5; n <= 8; n++) {
            assertEquals("0", read("oldTime" + n + ".txt"));
            assertEquals("0/0/0 0:0:0", read("oldDate" + n + ".txt"));
        }
        host.tap(600, 30);
        assertTrue(host.activity instanceof SurfaceMenu);
    }

    @Test
    public void missingOrNonNumericTimeIsLeftOutOfTheTotal() throws Exception {
        write("oldTime5.txt", "1000");
        write("oldTime7.txt", "soon");
        write("oldTime8.txt", "2500");
        // 1000 + 2500 = 3500: oldTime6 is never written and "soon" is not a number.
        assertEquals(3500, shown((Totals) open(Totals.class), "alltime"));
    }

    /** Reads a value that the render thread works out anew in each frame, between two frames. */
    private long shown(Totals totals, String name) throws Exception {
        // Holding the screen lock blocks lockCanvas, so no frame can start while the field is
        // read.
        host.screen.lock.lock();
        try {
            return Host.field(totals, name).getLong(totals);
        } finally {
            host.screen.lock.unlock();
        }
    }
}
