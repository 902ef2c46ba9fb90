/*
 * A manual tool rather than a check: it clears target/play, launches the chosen activity through
 * Host, and prints which activity each tap leads to. Before the first tap and after each tap line
 * it writes a PNG named by tap number and the activity then shown. NATIVE graphics mode is what
 * makes Canvas drawing reach the bitmap's pixels for the shots.
 */
package com.garvolio.spelprnt;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app on Robolectric as a phone's launcher would and plays the taps of a file:
 * {@code mvn -q test -Dtest=Play -Dtaps=FILE [-Dactivity=SurfaceViewTest17]}. FILE holds one tap
 * a line, "x y"; blank lines and lines starting with # are skipped. The screen before the first
 * tap and after each tap goes to target/play/NNN-ActivityName.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Play {

    @Test
    public void play() throws Exception {
        File out = new File("target/play");
        out.mkdirs();
        // Shots from an earlier run are deleted, so the folder holds this run only.
        for (File old : out.listFiles()) {
            old.delete();
        }
        Host host = new Host();
        try {
            host.launch(System.getProperty("activity", "SurfaceOpening"));
            int n = 0;
            shot(host, out, n);
            String taps = System.getProperty("taps");
            // With no taps property set, only the first screen is shot.
            for (String line : taps == null ? List.<String>of() : Files.readAllLines(new File(taps).toPath())) {
                if (line.isBlank() || line.trim().startsWith("#")) {
                    continue;
                }
                // Split on runs of white space; only the first two fields are read, so anything
                // after them is ignored.
                String[] xy = line.trim().split("\\s+");
                host.tap(Float.parseFloat(xy[0]), Float.parseFloat(xy[1]));
                System.out.println("tap " + xy[0] + " " + xy[1] + " -> " + host.activity.getClass().getSimpleName());
                shot(host, out, ++n);
            }
        } finally {
            host.close();
        }
    }

    private static void shot(Host host, File out, int n) throws Exception {
        // The number is padded to three digits, so the files sort in tap order up to 999.
        host.shot(new File(out, String.format("%03d-%s.png", n, host.activity.getClass().getSimpleName())).getPath());
    }
}
