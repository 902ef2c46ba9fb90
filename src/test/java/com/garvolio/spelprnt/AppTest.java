/*
 * Base for the Robolectric tests: each test gets a fresh Host before it and closes it after, so
 * the render thread stops and the exit trap is removed even when a test fails. The helpers use
 * reflection to read or set the seqnum state of whichever activity the host shows now. They also
 * turn a word into taps on the letter grid, and read and write the app's private files, so a test
 * can seed stored records before opening a screen and check them afterwards.
 */
package com.garvolio.spelprnt;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Calendar;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts each test's activities on the Host stand-ins and reads and writes the app's files. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /** Centres of the letter grid's columns and rows in Spell-1 to Spell-4 (a-d, e-h ... u-x). */
    static final int[] COLUMNS = {75, 240, 400, 565};
    static final int[] ROWS = {200, 318, 436, 556, 676, 793};

    Host host;

    @Before
    public void setUpHost() {
        host = new Host();
    }

    @After
    public void closeHost() throws Exception {
        host.close();
    }

    Activity open(Class<? extends Activity> type) throws Exception {
        return host.start(new Intent(RuntimeEnvironment.getApplication(), type));
    }

    int seqnum() throws Exception {
        // This reads host.activity at the moment of the call, so after a tap that brought up
        // another screen it reads that screen's seqnum.
        return Host.field(host.activity, "seqnum").getInt(host.activity);
    }

    void setSeqnum(int state) throws Exception {
        Host.field(host.activity, "seqnum").setInt(host.activity, state);
    }

    /** Taps each letter of the word on the letter grid of Spell-1 to Spell-4. */
    void spell(String word) throws Exception {
        for (char letter : word.toCharArray()) {
            // Letter i taps column i % 4 and row i / 4, so 'e' (i 4) taps (75, 318); y and z (i
            // 24, 25) fall past the six rows and go to the bottom line at COLUMNS[1] and
            // COLUMNS[2].
            int i = letter == '\'' ? 0 : letter - 'a'; // the apostrophe is taken in a's box
            if (i < 24) {
                host.tap(COLUMNS[i % 4], ROWS[i / 4]);
            } else {
                host.tap(COLUMNS[i - 23], 910);
            }
        }
    }

    /** Today in the m/d/yyyy form that the app writes dates in. */
    static String today() {
        Calendar now = Calendar.getInstance();
        return (now.get(Calendar.MONTH) + 1) + "/" + now.get(Calendar.DAY_OF_MONTH) + "/" + now.get(Calendar.YEAR);
    }

    static String read(String name) throws Exception {
        try (FileInputStream in = RuntimeEnvironment.getApplication().openFileInput(name)) {
            return new String(in.readAllBytes());
        }
    }

    /**
     * Overwrites any earlier contents, so a seeded record replaces what the app may have stored.
     */
    static void write(String name, String text) throws Exception {
        try (FileOutputStream out = RuntimeEnvironment.getApplication().openFileOutput(name, Context.MODE_PRIVATE)) {
            out.write(text.getBytes());
        }
    }
}
