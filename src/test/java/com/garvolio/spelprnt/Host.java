package com.garvolio.spelprnt;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.View;

import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.security.Permission;
import java.util.concurrent.locks.ReentrantLock;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Stand-ins for the phone that Robolectric does not give the app, shared by Play and the tests:
 * a screen (Screen), sound that can be created and started (media info for every clip), and the
 * process end that follows each startActivity (Exit). On a phone the app's System.exit ends the
 * process and the started activity comes up next; here the exit is refused, the old render
 * thread is stopped and the recorded Intent is built, as the phone would show it.
 */
final class Host {

    /**
     * Stand-in for the device's 720x1280 screen: a SurfaceHolder whose surface is always valid and
     * whose canvas draws into one bitmap, which keeps what was drawn between frames.
     */
    static final class Screen implements SurfaceHolder {
        final Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        {
            bitmap.eraseColor(Color.BLACK);
        }
        /**
         * Held from lockCanvas to unlockCanvasAndPost, so shot and TotalsTest.shown can wait out a
         * frame in progress; being a ReentrantLock, it must be released by the thread that took it
         * in lockCanvas.
         */
        final ReentrantLock lock = new ReentrantLock();
        final Surface surface = new Surface() {
            @Override
            public boolean isValid() {
                return true;
            }
        };
        /**
         * volatile so that the polling test thread sees each increment made in
         * unlockCanvasAndPost.
         */
        volatile int frames;

        @Override
        public Canvas lockCanvas() {
            lock.lock();
            return new Canvas(bitmap);
        }

        @Override
        public Canvas lockCanvas(Rect dirty) {
            return lockCanvas();
        }

        @Override
        public void unlockCanvasAndPost(Canvas canvas) {
            // Counted before the unlock, so a test that sees the new count and then takes the lock
            // gets the whole frame.
            frames++;
            lock.unlock();
        }

        @Override
        public Surface getSurface() {
            return surface;
        }

        @Override
        public Rect getSurfaceFrame() {
            return new Rect(0, 0, 720, 1280);
        }

        @Override
        public boolean isCreating() {
            return false;
        }

        /**
         * Callbacks are not kept, so nothing is ever told that the surface changed.
         */
        @Override
        public void addCallback(Callback callback) {
        }

        @Override
        public void removeCallback(Callback callback) {
        }

        @Override
        public void setType(int type) {
        }

        @Override
        public void setFixedSize(int width, int height) {
        }

        @Override
        public void setSizeFromLayout() {
        }

        @Override
        public void setFormat(int format) {
        }

        @Override
        public void setKeepScreenOn(boolean screenOn) {
        }
    }

    /** Thrown by System.exit in place of ending the process. */
    static final class Exit extends SecurityException {
    }

    /** Stand-in for the process end: refuses System.exit and allows everything else. */
    static final SecurityManager EXIT_TRAP = new SecurityManager() {
        @Override
        public void checkExit(int status) {
            // Exit is a SecurityException, which Runtime.exit lets through to its caller, so the
            // exit unwinds on whichever thread made it.
            throw new Exit();
        }

        @Override
        public void checkPermission(Permission perm) {
        }

        @Override
        public void checkPermission(Permission perm, Object context) {
        }
    };

    Activity activity;
    ActivityController<? extends Activity> controller;
    Screen screen;
    /** Clips created so far; a letter's clip is created when its box is hit. */
    volatile int sounds;

    Host() {
        // Stand-in for sound: media info for every clip, so that MediaPlayer.create gives a player
        // that starts (silently) instead of null.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            // Counted on whichever thread creates the player; tap reads the change as proof that
            // the render thread took the press.
            sounds++;
            return new ShadowMediaPlayer.MediaInfo();
        });
        // The trap and the handler are JVM-wide, which is why close removes them again.
        System.setSecurityManager(EXIT_TRAP);
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            // An Exit ends the render thread just as the process would end on the phone, so it is
            // expected and stays quiet; any other exception is printed.
            if (!(e instanceof Exit)) {
                e.printStackTrace();
            }
        });
    }

    /** Starts the manifest's launcher activity of this simple name. */
    Activity launch(String name) throws Exception {
        // Asks the package manager for the app's MAIN/LAUNCHER activities, as a launcher would,
        // and matches by the name after the last dot, so "SurfaceOpening" finds the manifest entry
        // without its package.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        for (ResolveInfo info : RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(main, 0)) {
            if (info.activityInfo.name.endsWith("." + name)) {
                return start(main.setClassName(info.activityInfo.packageName, info.activityInfo.name));
            }
        }
        throw new IllegalArgumentException("no launcher activity " + name);
    }

    /** Builds the activity that the intent names, on the screen stand-in, and waits for its first frame. */
    Activity start(Intent intent) throws Exception {
        // The class comes from the intent's component, so explicit intents from open and the
        // Intent that the app recorded (taken in follow) both work.
        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        controller = Robolectric.buildActivity(type, intent).create();
        activity = controller.get();
        screen = new Screen();
        // Swapped between create and start, before the resume that the wait below depends on, so
        // frames go into the new Screen's bitmap.
        field(view(), "holder").set(view(), screen);
        controller.start().resume();
        // A new Screen counts from zero, so this waits for a single frame.
        awaitFrames(screen.frames + 1);
        return activity;
    }

    /**
     * One tap: ACTION_DOWN, held until frames that saw it have been drawn (or, when it hits a
     * letter, until that letter's clip is made, which shows that the render thread took it),
     * then ACTION_UP and a wait until the screen settles.
     */
    void tap(float x, float y) throws Exception {
        // Read before the press, so a clip made for this press shows up as a change.
        int clips = sounds;
        if (!touch(MotionEvent.ACTION_DOWN, x, y)) {
            return;
        }
        Screen down = screen;
        int frames = down.frames;
        long end = System.currentTimeMillis() + 10000;
        // The press is held until a new clip appears, two frames are posted, or the render thread
        // ends; two frames are needed because the frame being drawn when the press arrived may
        // have begun before it.
        while (sounds == clips && down.frames < frames + 2 && renderThread().isAlive()) {
            waitUntil(end);
        }
        if (!touch(MotionEvent.ACTION_UP, x, y)) {
            return;
        }
        // Three more frames give the release time to be handled and drawn; if the thread ends in
        // the meantime, awaitFrames follows to the next screen.
        awaitFrames(screen.frames + 3);
    }

    /** Sends one touch to the render view; false when it ended the screen and the next one came up. */
    boolean touch(int action, float x, float y) throws Exception {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        try {
            ((View) view()).dispatchTouchEvent(event);
            return true;
        } catch (Exit e) {
            follow();
            return false;
        } finally {
            // Recycled on every path, including after Exit.
            event.recycle();
        }
    }

    /** Waits for the frame count, following the app to the next activity when its render thread exits. */
    void awaitFrames(int count) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (screen.frames < count) {
            // A dead render thread means the app exited from that thread; follow replaces the
            // Screen, so the old count no longer applies and the wait ends.
            if (!renderThread().isAlive()) {
                follow();
                return;
            }
            waitUntil(end);
        }
    }

    private static void waitUntil(long end) throws InterruptedException {
        // Ten seconds without the awaited change fails the test instead of hanging it.
        if (System.currentTimeMillis() > end) {
            throw new AssertionError("the screen stopped drawing");
        }
        Thread.sleep(2);
    }

    /** Shows the activity that the app started before it exited, as the phone would. */
    void follow() throws Exception {
        // Taken before stop; getNextStartedActivity removes it from the queue, so a later follow
        // cannot start it twice, and with nothing recorded the stopped screen stays as
        // host.activity.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        stop();
        if (next != null) {
            start(next);
        }
    }

    /** Stops the current render thread. */
    void stop() throws Exception {
        field(view(), "running").set(view(), false);
        // join blocks until the thread has ended, so no frame from the old view reaches a counter
        // being watched afterwards.
        renderThread().join();
    }

    /** Writes the last posted frame to a PNG file. */
    void shot(String path) throws Exception {
        // Blocks lockCanvas, so a frame in the middle of drawing is never written out.
        screen.lock.lock();
        try (FileOutputStream out = new FileOutputStream(path)) {
            screen.bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } finally {
            screen.lock.unlock();
        }
    }

    /** Ends the run: render thread stopped, exit trap removed. */
    void close() throws Exception {
        try {
            // A Host that never started an activity has no view to stop.
            if (activity != null) {
                stop();
            }
        } finally {
            // Runs even when stopping throws, so the trap never outlives the test.
            System.setSecurityManager(null);
            Thread.setDefaultUncaughtExceptionHandler(null);
        }
    }

    Object view() throws Exception {
        return field(activity, "renderView").get(activity);
    }

    Thread renderThread() throws Exception {
        return (Thread) field(view(), "renderThread").get(view());
    }

    /**
     * Looks only at fields declared on the object's own class, not inherited ones, and opens
     * private ones to access.
     */
    static Field field(Object owner, String name) throws NoSuchFieldException {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }
}
