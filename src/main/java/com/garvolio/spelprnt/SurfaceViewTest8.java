/*
 * Runs a full-screen spelling drill: a background thread draws each frame onto a SurfaceView,
 * while touch events on the UI thread only record the last tap position. A single step counter,
 * seqnum, drives the whole drill. For each word the loop plays the spoken word, shows its text,
 * then waits on one letter box per step; a tap inside the right box plays that letter, clears the
 * tap and moves seqnum on. After the last word, a tap on the banner ends the drill. The results
 * step then shows the time since the first word began, increments a run counter, and saves the
 * time and date to private files when they set a new record or no record exists. A tap in the
 * top-right corner, or on the final screen, starts SurfaceMenu and ends the process.
 */
package com.garvolio.spelprnt;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.Window;
import android.view.WindowManager;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Calendar;

/**
 * Holds both the drill state and the timing state. The inner view reads and writes these fields
 * directly: touch handling on the UI thread, and drawing and step changes on the render thread.
 */
public class SurfaceViewTest8 extends Activity {

	/**
	 * beginTime is the drill start in epoch milliseconds, and timeDiff is the end time minus
	 * beginTime at step 4720. beginTime2 and timeDiff2 belong only to the 300 ms wait in drawaa.
	 */
	public long timeDiff, beginTime, timeDiff2, beginTime2;
	/**
	 * Last touch position in view pixels. onTouchEvent writes it, and ACTION_UP and drawaa clear
	 * it to 0. Every letter box and every tap area below needs myx above 0, so a cleared touch
	 * never matches anything.
	 */
	public float myx, myy;
	int xy;
	public int tempx  = 100, tempy = 0;
	public String time, begintimes;
	/**
	 * Static, so these values outlive this activity instance within the process. routf is the last
	 * text read from the record file, routh is the elapsed time as decimal text, and routimes is
	 * the run count text.
	 */
	public static String rout, routf, routg, routh, routimes;
	public long times;
	private static final String TAG = null;
	/**
	 * Private files in app storage: oldTimeFile holds the fastest time in ms as decimal text,
	 * newStartFile the latest start timestamp, and oldDateFile the date text of the record.
	 */
	private static final String oldTimeFile = "oldTime8.txt";
	private static final String newStartFile = "newStart8.txt";
	private static final String oldDateFile = "oldDate8.txt";
	private static final String readTimesFile = "read_times8.txt";
	private String routi;
	private int h;
	private int m;
	private int yr;
	private int mon;
	private int dy;
	public int alfnum = 1, activnm = 1;
	/**
	 * Step counter of the drill. Step 0 is the entry step, and 40 to 44 spell the first word.
	 * Later words start at 910 and then every 20 up to 1770. 1790 starts the closing sound, 1800
	 * waits for the banner tap, 4720 saves results and 4730 shows them. Only the render thread
	 * changes it, and it survives onPause and onResume because the view is kept.
	 */
	public int seqnum = 0;
	/**
	 * fastest is the saved record in ms as read at step 4720; it is 0 when no record could be
	 * read.
	 */
	public long i,fastest;
	public int boxx;
	long boxnum = 1;
	/**
	 * c and the date parts below are assigned only in the two record branches of step 4720. Step
	 * 4730 draws them again from these fields.
	 */
	private Calendar c;
	private String hi,mi,seci,yri,moni,dyi;
	private int sec;
	/**
	 * Created once in onCreate. onResume and onPause forward to its resume and pause.
	 */
	FastRenderView renderView;
	
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		// Must come before setContentView, because window features have to be requested before
		// content is added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);	
		// One view per activity instance, so seqnum and every word player field share the lifetime
		// of this instance.
		renderView = new FastRenderView(this);
		setContentView(renderView);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Starts a fresh render thread on each resume. pause joins the previous thread before the
		// activity can resume again, so at most one loop draws at a time.
		renderView.resume();
	}

	@Override
	protected void onPause() {
		// renderView.pause() ends the process when the drill is finishing, and a new launch
		// starts again from 0. Any other pause keeps seqnum for onResume.
		super.onPause();
		renderView.pause();
	}
	

	/**
	 * Surface view whose Runnable loop draws each frame and advances the drill. onTouchEvent only
	 * stores coordinates, and the loop decides what they mean for the current step.
	 */
	class FastRenderView extends SurfaceView implements Runnable {

		/**
		 * Replaced with a new Thread on every resume. pause joins whichever thread is current.
		 */
		Thread renderThread = null;
		SurfaceHolder holder;
		/**
		 * Volatile so the render thread sees pause setting it false and leaves the loop after its
		 * current frame.
		 */
		volatile boolean running = false;
		/**
		 * One player per spoken word, created as field initializers while the view is constructed,
		 * so these sounds are loaded before the first frame. Each word player is started once at
		 * its base step. Steps 1110, 1330 and 1610 release the players they list, and none of the
		 * released players is started again later in the drill.
		 */
		MediaPlayer mediaPlayeropen = MediaPlayer.create(getContext(), R.raw.open);
		MediaPlayer mediaPlayerwhen = MediaPlayer.create(getContext(), R.raw.when);
		MediaPlayer mediaPlayerof = MediaPlayer.create(getContext(), R.raw.of);
		MediaPlayer mediaPlayerwhich = MediaPlayer.create(getContext(), R.raw.which);
		MediaPlayer mediaPlayerpull = MediaPlayer.create(getContext(), R.raw.pull);
		MediaPlayer mediaPlayerwhere = MediaPlayer.create(getContext(), R.raw.where);
		MediaPlayer mediaPlayerran = MediaPlayer.create(getContext(), R.raw.ran);
		MediaPlayer mediaPlayerwhy = MediaPlayer.create(getContext(), R.raw.why);
		MediaPlayer mediaPlayeron = MediaPlayer.create(getContext(), R.raw.on);
		MediaPlayer mediaPlayerthose = MediaPlayer.create(getContext(), R.raw.those);
		MediaPlayer mediaPlayerout = MediaPlayer.create(getContext(), R.raw.out);
		MediaPlayer mediaPlayerup = MediaPlayer.create(getContext(), R.raw.up);
		MediaPlayer mediaPlayerown = MediaPlayer.create(getContext(), R.raw.own);
		MediaPlayer mediaPlayerunder = MediaPlayer.create(getContext(), R.raw.under);
		MediaPlayer mediaPlayerold = MediaPlayer.create(getContext(), R.raw.old);
		MediaPlayer mediaPlayerwill = MediaPlayer.create(getContext(), R.raw.will);
		MediaPlayer mediaPlayertoday = MediaPlayer.create(getContext(), R.raw.today);
		MediaPlayer mediaPlayerput = MediaPlayer.create(getContext(), R.raw.put);
		MediaPlayer mediaPlayertake = MediaPlayer.create(getContext(), R.raw.take);
		MediaPlayer mediaPlayerwe = MediaPlayer.create(getContext(), R.raw.we);
		MediaPlayer mediaPlayerride = MediaPlayer.create(getContext(), R.raw.ride);
		MediaPlayer mediaPlayertell = MediaPlayer.create(getContext(), R.raw.tell);
		MediaPlayer mediaPlayeronly = MediaPlayer.create(getContext(), R.raw.only);
		MediaPlayer mediaPlayerthe = MediaPlayer.create(getContext(), R.raw.the);
		MediaPlayer mediaPlayerright = MediaPlayer.create(getContext(), R.raw.right);
		MediaPlayer mediaPlayersay = MediaPlayer.create(getContext(), R.raw.say);
		MediaPlayer mediaPlayeruse = MediaPlayer.create(getContext(), R.raw.use);
		MediaPlayer mediaPlayerrun = MediaPlayer.create(getContext(), R.raw.run);
		MediaPlayer mediaPlayerupon = MediaPlayer.create(getContext(), R.raw.upon);
		MediaPlayer mediaPlayeror = MediaPlayer.create(getContext(), R.raw.or);
		MediaPlayer mediaPlayerwork = MediaPlayer.create(getContext(), R.raw.work);
		MediaPlayer mediaPlayersaid = MediaPlayer.create(getContext(), R.raw.said);
		MediaPlayer mediaPlayerwere = MediaPlayer.create(getContext(), R.raw.were);
		MediaPlayer mediaPlayerthem = MediaPlayer.create(getContext(), R.raw.them);
		MediaPlayer mediaPlayerread = MediaPlayer.create(getContext(), R.raw.read);
		MediaPlayer mediaPlayerwell = MediaPlayer.create(getContext(), R.raw.well);
		MediaPlayer mediaPlayersame = MediaPlayer.create(getContext(), R.raw.same);
		MediaPlayer mediaPlayerwould = MediaPlayer.create(getContext(), R.raw.would);
		MediaPlayer mediaPlayersaw = MediaPlayer.create(getContext(), R.raw.saw);
		MediaPlayer mediaPlayertheir = MediaPlayer.create(getContext(), R.raw.their);
		MediaPlayer mediaPlayerwest = MediaPlayer.create(getContext(), R.raw.west);
		MediaPlayer mediaPlayersleep = MediaPlayer.create(getContext(), R.raw.sleep);
		MediaPlayer mediaPlayerwas = MediaPlayer.create(getContext(), R.raw.was);
		MediaPlayer mediaPlayershe = MediaPlayer.create(getContext(), R.raw.she);
		MediaPlayer mediaPlayertwo = MediaPlayer.create(getContext(), R.raw.two);
		MediaPlayer mediaPlayersit = MediaPlayer.create(getContext(), R.raw.sit);
		MediaPlayer mediaPlayeryes = MediaPlayer.create(getContext(), R.raw.yes);
		MediaPlayer mediaPlayersmall = MediaPlayer.create(getContext(), R.raw.small);
		/**
		 * Started at step 1550, where the word drawn is you.
		 */
		MediaPlayer mediaPlayeru = MediaPlayer.create(getContext(), R.raw.u);
		MediaPlayer mediaPlayersoon = MediaPlayer.create(getContext(), R.raw.soon);
		MediaPlayer mediaPlayerwant = MediaPlayer.create(getContext(), R.raw.want);
		MediaPlayer mediaPlayerso = MediaPlayer.create(getContext(), R.raw.so);
		MediaPlayer mediaPlayervery = MediaPlayer.create(getContext(), R.raw.very);
		MediaPlayer mediaPlayersouth = MediaPlayer.create(getContext(), R.raw.south);
		/**
		 * Started at step 1710, where the word drawn is this.
		 */
		MediaPlayer mediaPlayerthis1 = MediaPlayer.create(getContext(), R.raw.this1);
		MediaPlayer mediaPlayerstart = MediaPlayer.create(getContext(), R.raw.start);
		MediaPlayer mediaPlayerthese = MediaPlayer.create(getContext(), R.raw.these);
		MediaPlayer mediaPlayerthank = MediaPlayer.create(getContext(), R.raw.thank);
		MediaPlayer mediaPlayerthey = MediaPlayer.create(getContext(), R.raw.they);
		MediaPlayer mediaPlayerthat = MediaPlayer.create(getContext(), R.raw.that);
		/**
		 * Closing sound, started at step 1790 just before the banner step.
		 */
		MediaPlayer mediaPlayeraa = MediaPlayer.create(getContext(), R.raw.garvolio);

		public FastRenderView(Context context) {
			super(context);
			// The holder is kept for lockCanvas and unlockCanvasAndPost in the render loop.
			holder = getHolder();
		}

		public void resume() {
			// Set before start, so the new thread finds the loop condition true on its first
			// check.
			running = true;
			renderThread = new Thread(this);
			renderThread.start();
		}

		/**
		 * Runs on the UI thread and only stores the touch position. Letter hits are judged by the
		 * render thread on its next frame, against whatever step seqnum holds then.
		 */
		public boolean onTouchEvent(MotionEvent event) {
		

			//gets touch events for moving box
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
			
			// Each new press replaces a used-up touch, so a fresh tap can hit the next letter.
			myx=event.getX();
			myy=event.getY();

				// Top-right corner: x above 466 and y below 50 leaves for the menu at any step of
				// the drill. System.exit then ends the whole process rather than only this
				// activity.
				if (event.getX() > 466 && (event.getY() < 50)) {
					
					startActivity(new Intent(SurfaceViewTest8.this, SurfaceMenu.class));
					finish();
					System.exit(0);
					
				}
			}


			// A touch that a letter has used up (myx 0) stays used until the finger lifts.
			if (event.getAction() == MotionEvent.ACTION_MOVE && myx != 0) {

				myx=event.getX();
				myy=event.getY();

				// Repeats the corner check for drags, so sliding a finger into the corner also
				// leaves.
				if (event.getX() > 466 && (event.getY() < 50)) {
					
					startActivity(new Intent(SurfaceViewTest8.this, SurfaceMenu.class));
					finish();
					System.exit(0);
					
				}

			}

			// Lifting the finger clears the touch. A press and release that both happen between
			// two frames is never seen by the loop, because it finds myx at 0.
			if (event.getAction() == MotionEvent.ACTION_UP) {
				myx=0;
				myy=0;
			}

			// Returning true keeps this view receiving the MOVE and UP events of the same gesture.
			return true; // processed
		}
		

		/**
		 * Each pass draws one frame: it locks the canvas, runs every step check from top to bottom
		 * against the current seqnum, then posts the frame. Because the checks run in sequence,
		 * one hit can carry seqnum through several checks in the same frame. For example, tapping
		 * y at step 915 gives 916, which jumps to 930; that starts the put sound and moves to 931,
		 * which draws put. drawp then sees the cleared touch and waits.
		 */
		public void run() {
			while (running) {
				// When the surface isn't ready, the loop retries at once without sleeping, so it
				// spins until the surface becomes valid.
				if (!holder.getSurface().isValid())
					continue;

				// Locked here and posted at the bottom of the pass, after every step check has
				// drawn into it.
				Canvas canvas = holder.lockCanvas();

				// The cover strip is decoded again on every frame. It is drawn at (0, 91), under
				// the word text whose baseline is at y 132.
				Bitmap lock = BitmapFactory.decodeResource(getResources(), R.drawable.coveritup);

				// paint draws the word at 40 px, paint2 the large elapsed time at 150 px, and
				// paint3 the small labels and dates at 20 px.
				Paint paint = new Paint();
				paint.setTypeface(Typeface.MONOSPACE);
				paint.setTextSize(40f);
				paint.setColor(Color.BLACK);

				Paint paint2 = new Paint();
				paint2.setTypeface(Typeface.MONOSPACE);
				paint2.setTextSize(150f);
				paint2.setColor(Color.WHITE);

				Paint paint3 = new Paint();
				paint3.setTypeface(Typeface.MONOSPACE);
				paint3.setTextSize(20f);
				paint3.setColor(Color.WHITE);


				
				// Entry step: starts the first word's sound once and moves straight to 40, so step
				// 40 runs in the same frame.
				if (seqnum == 0) {
					mediaPlayerwill.start();
					seqnum =40;
				}
				
				// This block runs on every frame while the first letter is awaited. beginTime and
				// newStartFile are therefore rewritten each frame, and the timer counts from the
				// last frame before w is tapped.
				if (seqnum == 40) {
					beginTime =  System.currentTimeMillis();
					begintimes = Long.toString(beginTime);
					
					try 
					{
						//	Saving beginTime information in inner storage
						FileOutputStream fos = openFileOutput(newStartFile, Context.MODE_PRIVATE);
						// MODE_PRIVATE replaces any earlier content, so the file holds only the
						// latest start time, in ms as decimal text.
						fos.write(begintimes.getBytes());
						fos.close();
								
								
						//	Display message when begin time file successfully written
						Log.d(TAG, "File begintimes successfully written");
							} 
					catch (Exception e) 
					{
						//Display error message for begin time file not written
						Log.e(TAG, "Still error writing begintimes file:");
							}
					
					
					// Only step 40 draws the full alphabet background image. Later words draw just
					// the cover strip and their text.
					canvas.drawBitmap(
							BitmapFactory.decodeResource(getResources(), R.drawable.spellalf), 0, 0, null);
					canvas.drawBitmap(lock, 0, 91, null);
					canvas.drawText("will",1,132,paint);
					
					
				}
				
				// Steps 40 to 43 wait in turn for w, i, l and the second l.
				if (seqnum == 40) {
					draww(canvas);
				}
				
				if (seqnum == 41) {
					drawi(canvas);
				}

				if (seqnum == 42) {
					drawl(canvas);
				}

				if (seqnum == 43) {
					drawl2(canvas);
				}
				
				// The step after the last letter of the first word jumps to 910, the base step of
				// the next word.
				if (seqnum == 44) {
					seqnum = 910;
				}
				
				// Every later word follows this pattern. At the base step the word's sound starts
				// and the step moves to base+1, which draws the strip and word and waits for the
				// first letter. Each further letter has its own step, and the step after the last
				// letter jumps to the next base, 20 higher.
				if (seqnum == 910) {
					mediaPlayertoday.start();
					seqnum = seqnum +1;
				}
				
				// The word text is drawn only while its first letter is awaited. Once that letter
				// is hit, later frames of the word skip this draw.
				if (seqnum == 911) {

					canvas.drawBitmap(lock, 0, 91, null);
					canvas.drawText("today",1,132,paint);
				}
				
				if (seqnum == 911) {
					drawt(canvas);
				}
				
				if (seqnum == 912) {
					drawo(canvas);
				}

				if (seqnum == 913) {
					drawd(canvas);
				}

				if (seqnum == 914) {
					drawa(canvas);
				}

				if (seqnum == 915) {
					drawy(canvas);
				}
				
				// today has five letters on steps 911 to 915, so its handover step is 916.
				if (seqnum == 916) {
					seqnum = 930;
				}
				
				if (seqnum == 930) {
					mediaPlayerput.start();
					seqnum = seqnum +1;
				}
				
				if (seqnum == 931) {

					canvas.drawBitmap(lock, 0, 91, null);
					canvas.drawText("put",1,132,paint);
				}
				
				if (seqnum == 931) {
					drawp(canvas);
				}
				
				if (seqnum == 932) {
					drawu(canvas);
				}

				if (seqnum == 933) {
					drawt(canvas);
				}

				// put has three letters, so its handover step is 934.
				if (seqnum == 934) {
					seqnum = 950;
				}
				
				if (seqnum == 950) {
					mediaPlayertake.start();
					seqnum = seqnum +1;
				}
				
				if (seqnum == 951) {

					canvas.drawBitmap(lock, 0, 91, null);
					canvas.drawText("take",1,132,paint);
				}
				
				if (seqnum == 951) {
					drawt(canvas);
				}
				
				if (seqnum == 952) {
					drawa(canvas);
				}
				
				if (seqnum == 953) {
					drawk(canvas);
				}
				
				if (seqnum == 954) {
					drawe(canvas);
				}
				
				// take waits on t, a, k, e from 951 to 954 and hands over at 955.
				if (seqnum == 955) {
					seqnum = 970;
				}
				
				if (seqnum == 970) {
					mediaPlayerwe.start();
					seqnum = seqnum +1;
				}
				
				if (seqnum == 971) {

					canvas.drawBitmap(lock, 0, 91, null);
					canvas.drawText("we",1,132,paint);
				}
				
				if (seqnum == 971) {
					draww(canvas);
				}
				
				if (seqnum == 972) {
					drawe(canvas);
				}
				
				// we has only two letters, so its handover comes at 973.
				if (seqnum == 973) {
					seqnum = 990;
				}
				
				if (seqnum == 990) {
					mediaPlayerride.start();
					seqnum = seqnum +1;
				}
				
				if (seqnum == 991) {

					canvas.drawBitmap(lock, 0, 91, null);
					canvas.drawText("ride",1,132,paint);
				}
				
				if (seqnum == 991) {
					drawr(canvas);
				}
				
				if (seqnum == 992) {
					drawi(canvas);
				}
				
				if (seqnum == 993) {
					drawd(canvas);
				}
				
				if (seqnum == 994) {
					drawe(canvas);
				}
				
				// ride ends with e at 994 and hands over to tell at 1010.
				if (seqnum == 995) {
					seqnum = 1010;
				}
				
				if (seqnum == 1010) {
					mediaPlayertell.start();
					seqnum = seqnum +1;
				}
				
				if (seqnum == 1011) {

					canvas.drawBitmap(lock, 0, 91, null);
					canvas.drawText("tell",1,132,paint);
				}
				
				if (seqnum == 1011) {
					drawt(canvas);
				}
				
				if (seqnum == 1012) {
					drawe(canvas);
				}
				
				if (seqnum == 1013) {
					drawl(canvas);
				}
				
				// tell waits on drawl and then drawl2, as will did, so the l box is tapped twice.
				if (seqnum == 1014) {
					drawl2(canvas);
				}
				
				if (seqnum == 1015) {
					seqnum = 1030;
				}
				
				if (seqnum == 1030) {
					mediaPlayeronly.start();
					seqnum = seqnum +1;
				}
				
				if (seqnum == 1031) {

					canvas.drawBitmap(lock, 0, 91, null);
					canvas.drawText("only",1,132,paint);
				}
				
				if (seqnum == 1031) {
					drawo(canvas);
				}
				
				if (seqnum == 1032) {
					drawn(canvas);
				}
				
				if (seqnum == 1033) {
					drawl(canvas);
				}
				
				if (seqnum == 1034) {
					drawy(canvas);
				}
				
				// only ends with y at 1034. The y box sits in the bottom row.
				if (seqnum == 1035) {
					seqnum = 1050;
				}
				
				if (seqnum == 1050) {
					mediaPlayerthe.start();
					seqnum = seqnum +1;
				}
				
				if (seqnum == 1051) {

					canvas.drawBitmap(lock, 0, 91, null);
					canvas.drawText("the",1,132,paint);
				}
				
				if (seqnum == 1051) {
					drawt(canvas);
				}
				
				if (seqnum == 1052) {
					drawh(canvas);
				}
				
				if (seqnum == 1053) {
					drawe(canvas);
				}
				
				if (seqnum == 1054) {
					seqnum = 1070;
				}
				
				if (seqnum == 1070) {
					mediaPlayerright.start();
					seqnum = seqnum +1;
				}
				
				if (seqnum == 1071) {

					canvas.drawBitmap(lock, 0, 91, null);
					canvas.drawText("right",1,132,paint);
				}
				
				if (seqnum == 1071) {
					drawr(canvas);
				}
				
				if (seqnum == 1072) {
					drawi(canvas);
				}
				
				if (seqnum == 1073) {
					drawg(canvas);
				}
				
				if (seqnum == 1074) {
					drawh(canvas);
				}
				
				if (seqnum == 1075) {
					drawt(canvas);
				}
				
				// right is the only word here that waits on the g box, at 1073.
				if (seqnum == 1076) {
					seqnum = 1090;
				}
				
				if (seqnum == 1090) {
					mediaPlayersay.start();
					seqnum = seqnum +1;
				}
				
				if (seqnum == 1091) {

					canvas.drawBitmap(lock, 0, 91, null);
					canvas.drawText("say",1,132,paint);
				}
				
				if (seqnum == 1091) {
					draws(canvas);
				}
				
				if (seqnum == 1092) {
					drawa(canvas);
				}
				
				if (seqnum == 1093) {
					drawy(canvas);
				}
				
				if (seqnum == 1094) {
					seqnum = 1110;
				}
				
				
				
				// Starting use also releases the first batch of word players listed here,
				// including those of every word already spelled.
				if (seqnum == 1110) {
					mediaPlayeruse.start();
					mediaPlayeropen.release();
					mediaPlayerwhen.release();
					mediaPlayerof.release();
					mediaPlayerwhich.release();
					mediaPlayerpull.release();
					mediaPlayerwhere.release();
					mediaPlayerran.release();
					mediaPlayerwhy.release();
					mediaPlayeron.release();
					mediaPlayerthose.release();
					mediaPlayerout.release();
					mediaPlayerup.release();
					mediaPlayerown.release();
					mediaPlayerunder.release();
					mediaPlayerold.release();
					mediaPlayertoday.release();
					mediaPlayerput.release();
					mediaPlayertake.release();
					mediaPlayerwe.release();
					mediaPlayerride.release();
					mediaPlayertell.release();
					mediaPlayeronly.release();
					mediaPlayerthe.release();
					mediaPlayerright.release();
					mediaPlayersay.release();
					seqnum = seqnum +1;
				}
				
				if (seqnum == 1111) {

					canvas.drawBitmap(lock, 0, 91, null);
					canvas.drawText("use",1,132,paint);
				}
				
				if (seqnum == 1111) {
					drawu(canvas);
				}
				
				if (seqnum == 1112) {
					draws(canvas);
				}
				
				if (seqnum == 1113) {
					drawe(canvas);
				}
				
				// use waits on u, s, e, then hands over at 1114.
				if (seqnum == 1114) {
					seqnum = 1130;
				}
				
				if (seqnum == 1130) {
					mediaPlayerrun.start();
					seqnum = seqnum +1;
				}
				
				if (seqnum == 1131) {

					canvas.drawBitmap(lock, 0, 91, null);
					canvas.drawText("run",1,132,paint);
				}
				
				if (seqnum == 1131) {
					drawr(canvas);
				}
				
				if (seqnum == 1132) {
					drawu(canvas);
				}
				
				if (seqnum == 1133) {
					drawn(canvas);
				}
				
				if (seqnum == 1134) {
					seqnum = 1150;
				}
				
				if (seqnum == 1150) {
					mediaPlayerupon.start();
					seqnum = seqnum +1;
				}
				
				if (seqnum == 1151) {

					canvas.drawBitmap(lock, 0, 91, null);
					canvas.drawText("upon",1,132,paint);
				}
				
				if (seqnum == 1151) {
					drawu(canvas);
				}
				
				if (seqnum == 1152) {
					drawp(canvas);
				}
				
				if (seqnum == 1153) {
					drawo(canvas);
				}
				
				if (seqnum == 1154) {
					drawn(canvas);
				}
				
				if (seqnum == 1155) {
					seqnum = 1170;
				}
				
				if (seqnum == 1170) {
					mediaPlayeror.start();
					seqnum = seqnum +1;
				}
				
				if (seqnum == 1171) {

					canvas.drawBitmap(lock, 0, 91, null);
					canvas.drawText("or",1,132,paint);
				}
				
				if (seqnum == 1171) {
					drawo(canvas);
				}
				
				if (seqnum == 1172) {
					drawr(canvas);
				}
				
				// or has two letters and hands over at 1173.
				if (seqnum == 1173) {
					seqnum = 1190;
				}
				
				if (seqnum == 1190) {
					mediaPlayerwork.start();
					seqnum = seqnum +1;
				}
				
				if (seqnum == 1191) {

					canvas.drawBitmap(lock, 0, 91, null);
					canvas.drawText("work",1,132,paint);
				}
				
				if (seqnum == 1191) {
					draww(canvas);
				}
				
				if (seqnum == 1192) {
					drawo(canvas);
				}
				
				if (seqnum == 1193) {
					drawr(canvas);
				}
				
				if (seqnum == 1194) {
					drawk(canvas);
				}
				
				// work ends with the k box at 1194.
				if (seqnum == 1195) {
					seqnum = 1210;
				}
				
				
				if (seqnum == 1210) {
					mediaPlayersaid.start();
					seqnum = seqnum +1;
				}
				
				if (seqnum == 1211) {

					canvas.drawBitmap(lock, 0, 91, null);
					canvas.drawText("said",1,132,paint);
				}
				
				if (seqnum == 1211) {
					draws(canvas);
				}
				
				if (seqnum == 1212) {
					drawa(canvas);
				}
				
				if (seqnum == 1213) {
					drawi(canvas);
				}
				
				if (seqnum == 1214) {
					drawd(canvas);
				}
				
				if (seqnum == 1215) {
					seqnum = 1230;
				}
				
				
				if (seqnum == 1230) {
					mediaPlayerwere.start();
					seqnum = seqnum +1;
				}
				
				if (seqnum == 1231) {

					canvas.drawBitmap(lock, 0, 91, null);
					canvas.drawText("were",1,132,paint);
				}
				
				if (seqnum == 1231) {
					draww(canvas);
				}
				
				if (seqnum == 1232) {
					drawe(canvas);
				}
				
				if (seqnum == 1233) {
					drawr(canvas);
				}
				
				if (seqnum == 1234) {
					drawe(canvas);
				}
				
				if (seqnum == 1235) {
					seqnum = 1250;
				}
				
				
				if (seqnum == 1250) {
					mediaPlayerthem.start();
					seqnum = seqnum +1;
				}
				
				if (seqnum == 1251) {

					canvas.drawBitmap(lock, 0, 91, null);
					canvas.drawText("them",1,132,paint);
				}
				
				if (seqnum == 1251) {
					drawt(canvas);
				}
				
				if (seqnum == 1252) {
					drawh(canvas);
				}
				
				if (seqnum == 1253) {
					drawe(canvas);
				}
				
				// them is the first word here that waits on the m box, at 1254.
				if (seqnum == 1254) {
					drawm(canvas);
				}
				
				if (seqnum == 1255) {
					seqnum = 1270;
				}
				
				
				if (seqnum == 1270) {
					mediaPlayerread.start();
					seqnum = seqnum +1;
				}
				
				if (seqnum == 1271) {

					canvas.drawBitmap(lock, 0, 91, null);
					canvas.drawText("read",1,132,paint);
				}
				
				if (seqnum == 1271) {
					drawr(canvas);
				}
				
				if (seqnum == 1272) {
					drawe(canvas);
				}
				
				if (seqnum == 1273) {
					drawa(canvas);
				}
				
				if (seqnum == 1274) {
					drawd(canvas);
				}
				
				if (seqnum == 1275) {
					seqnum = 1290;
				}
				
				
				if (seqnum == 1290) {
					mediaPlayerwell.start();
					seqnum = seqnum +1;
				}
				
				if (seqnum == 1291) {

					canvas.drawBitmap(lock, 0, 91, null);
					canvas.drawText("well",1,132,paint);
				}
				
				if (seqnum == 1291) {
					draww(canvas);
				}
				
				if (seqnum == 1292) {
					drawe(canvas);
				}
				
				if (seqnum == 1293) {
					drawl(canvas);
				}
				
				// well uses drawl then drawl2 for its double l.
				if (seqnum == 1294) {
					drawl2(canvas);
				}
				
				if (seqnum == 1295) {
					seqnum = 1310;
				}
				
				
				if (seqnum == 1310) {
					mediaPlayersame.start();
					seqnum = seqnum +1;
				}
				
				if (seqnum == 1311) {

					canvas.drawBitmap(lock, 0, 91, null);
					canvas.drawText("same",1,132,paint);
				}
				
				if (seqnum == 1311) {
					draws(canvas);
				}
				
				if (seqnum == 1312) {
					drawa(canvas);
				}
				
				if (seqnum == 1313) {
					drawm(canvas);
				}
				
				if (seqnum == 1314) {
					drawe(canvas);
				}
				
				if (seqnum == 1315) {
					seqnum = 1330;
				}
				
				
				// Second release batch, covering the words from use to same.
				if (seqnum == 1330) {
					mediaPlayerwould.start();
					mediaPlayeruse.release();
					mediaPlayerrun.release();
					mediaPlayerupon.release();
					mediaPlayeror.release();
					mediaPlayerwork.release();
					mediaPlayersaid.release();
					mediaPlayerwere.release();
					mediaPlayerthem.release();
					mediaPlayerread.release();
					mediaPlayerwell.release();
					mediaPlayersame.release();
					seqnum = seqnum +1;
				}
				
				if (seqnum == 1331) {

					canvas.drawBitmap(lock, 0, 91, null);
					canvas.drawText("would",1,132,paint);
				}
				
				if (seqnum == 1331) {
					draww(canvas);
				}
				
				if (seqnum == 1332) {
					drawo(canvas);
				}
				
				if (seqnum == 1333) {
					drawu(canvas);
				}
				
				if (seqnum == 1334) {
					drawl(canvas);
				}
				
				if (seqnum == 1335) {
					drawd(canvas);
				}
				
				if (seqnum == 1336) {
					seqnum = 1350;
				}
				
				if (seqnum == 1350) {
					mediaPlayersaw.start();
					seqnum = seqnum +1;
				}
				
				if (seqnum == 1351) {

					canvas.drawBitmap(lock, 0, 91, null);
					canvas.drawText("saw",1,132,paint);
				}
				
				if (seqnum == 1351) {
					draws(canvas);
				}
				
				if (seqnum == 1352) {
					drawa(canvas);
				}
				
				if (seqnum == 1353) {
					draww(canvas);
				}
				
				if (seqnum == 1354) {
					seqnum = 1370;
				}
				
				if (seqnum == 1370) {
					mediaPlayertheir.start();
					seqnum = seqnum +1;
				}
				
				if (seqnum == 1371) {

					canvas.drawBitmap(lock, 0, 91, null);
					canvas.drawText("their",1,132,paint);
				}
				
				if (seqnum == 1371) {
					drawt(canvas);
				}
				
				if (seqnum == 1372) {
					drawh(canvas);
				}
				
				if (seqnum == 1373) {
					drawe(canvas);
				}
				
				if (seqnum == 1374) {
					drawi(canvas);
				}
				
				if (seqnum == 1375) {
					drawr(canvas);
				}
				
				if (seqnum == 1376) {
					seqnum = 1390;
				}
				
				if (seqnum == 1390) {
					mediaPlayerwest.start();
					seqnum = seqnum +1;
				}
				
				if (seqnum == 1391) {

					canvas.drawBitmap(lock, 0, 91, null);
					canvas.drawText("west",1,132,paint);
				}
				
				if (seqnum == 1391) {
					draww(canvas);
				}
				
				if (seqnum == 1392) {
					drawe(canvas);
				}
				
				if (seqnum == 1393) {
					draws(canvas);
				}
				
				if (seqnum == 1394) {
					drawt(canvas);
				}
				
				if (seqnum == 1395) {
					seqnum = 1410;
				}
				
				if (seqnum == 1410) {
					mediaPlayersleep.start();
					seqnum = seqnum +1;
				}
				
				if (seqnum == 1411) {

					canvas.drawBitmap(lock, 0, 91, null);
					canvas.drawText("sleep",1,132,paint);
				}
				
				if (seqnum == 1411) {
					draws(canvas);
				}
				
				if (seqnum == 1412) {
					drawl(canvas);
				}
				
				if (seqnum == 1413) {
					drawe(canvas);
				}
				
				// sleep spells s, l, e, e, p. The second e waits on drawe2, and the word hands
				// over at 1416.
				if (seqnum == 1414) {
					drawe2(canvas);
				}
				
				if (seqnum == 1415) {
					drawp(canvas);
				}
				
				if (seqnum == 1416) {
					seqnum = 1430;
				}
				
				if (seqnum == 1430) {
					mediaPlayerwas.start();
					seqnum = seqnum +1;
				}
				
				if (seqnum == 1431) {

					canvas.drawBitmap(lock, 0, 91, null);
					canvas.drawText("was",1,132,paint);
				}
				
				if (seqnum == 1431) {
					draww(canvas);
				}
				
				if (seqnum == 1432) {
					drawa(canvas);
				}
				
				if (seqnum == 1433) {
					draws(canvas);
				}
		
				if (seqnum == 1434) {
					seqnum = 1450;
				}
				
				if (seqnum == 1450) {
					mediaPlayershe.start();
					seqnum = seqnum +1;
				}
				
				if (seqnum == 1451) {

					canvas.drawBitmap(lock, 0, 91, null);
					canvas.drawText("she",1,132,paint);
				}
				
				if (seqnum == 1451) {
					draws(canvas);
				}
				
				if (seqnum == 1452) {
					drawh(canvas);
				}
				
				if (seqnum == 1453) {
					drawe(canvas);
				}
							
				
				if (seqnum == 1454) {
					seqnum = 1470;
				}
				
				if (seqnum == 1470) {
					mediaPlayertwo.start();
					seqnum = seqnum +1;
				}
				
				if (seqnum == 1471) {

					canvas.drawBitmap(lock, 0, 91, null);
					canvas.drawText("two",1,132,paint);
				}
				
				if (seqnum == 1471) {
					drawt(canvas);
				}
				
				if (seqnum == 1472) {
					draww(canvas);
				}
				
				if (seqnum == 1473) {
					drawo(canvas);
				}
				
				if (seqnum == 1474) {
					seqnum = 1490;
				}
				
				if (seqnum == 1490) {
					mediaPlayersit.start();
					seqnum = seqnum +1;
				}
				
				if (seqnum == 1491) {

					canvas.drawBitmap(lock, 0, 91, null);
					canvas.drawText("sit",1,132,paint);
				}
				
				if (seqnum == 1491) {
					draws(canvas);
				}
				
				if (seqnum == 1492) {
					drawi(canvas);
				}
				
				if (seqnum == 1493) {
					drawt(canvas);
				}

				if (seqnum == 1494) {
					seqnum = 1510;
				}

				
				
				if (seqnum == 1510) {
					mediaPlayeryes.start();
					seqnum = seqnum +1;
				}
				
				if (seqnum == 1511) {

					canvas.drawBitmap(lock, 0, 91, null);
					canvas.drawText("yes",1,132,paint);
				}
				
				if (seqnum == 1511) {
					drawy(canvas);
				}
				
				if (seqnum == 1512) {
					drawe(canvas);
				}
				
				if (seqnum == 1513) {
					draws(canvas);
				}

				if (seqnum == 1514) {
					seqnum = 1530;
				}

				
				
				if (seqnum == 1530) {
					mediaPlayersmall.start();
					seqnum = seqnum +1;
				}
				
				if (seqnum == 1531) {

					canvas.drawBitmap(lock, 0, 91, null);
					canvas.drawText("small",1,132,paint);
				}
				
				if (seqnum == 1531) {
					draws(canvas);
				}
				
				if (seqnum == 1532) {
					drawm(canvas);
				}
				
				if (seqnum == 1533) {
					drawa(canvas);
				}
				
				if (seqnum == 1534) {
					drawl(canvas);
				}
				
				if (seqnum == 1535) {
					drawl2(canvas);
				}
				
				if (seqnum == 1536) {
					seqnum = 1550;
				}

				
				
				if (seqnum == 1550) {
					mediaPlayeru.start();
					seqnum = seqnum +1;
				}
				
				// The word drawn is you, and it is spelled y, o, u on steps 1551 to 1553.
				if (seqnum == 1551) {

					canvas.drawBitmap(lock, 0, 91, null);
					canvas.drawText("you",1,132,paint);
				}
				
				if (seqnum == 1551) {
					drawy(canvas);
				}
				
				if (seqnum == 1552) {
					drawo(canvas);
				}
				
				if (seqnum == 1553) {
					drawu(canvas);
				}

				if (seqnum == 1554) {
					seqnum = 1570;
				}

				
				
				if (seqnum == 1570) {
					mediaPlayersoon.start();
					seqnum = seqnum +1;
				}
				
				if (seqnum == 1571) {

					canvas.drawBitmap(lock, 0, 91, null);
					canvas.drawText("soon",1,132,paint);
				}
				
				if (seqnum == 1571) {
					draws(canvas);
				}
				
				if (seqnum == 1572) {
					drawo(canvas);
				}
				
				// The second o of soon waits on drawo2, so the o box is tapped twice, with a
				// different sound each time.
				if (seqnum == 1573) {
					drawo2(canvas);
				}
				
				if (seqnum == 1574) {
					drawn(canvas);
				}

				if (seqnum == 1575) {
					seqnum = 1590;
				}

				
				
				if (seqnum == 1590) {
					mediaPlayerwant.start();
					seqnum = seqnum +1;
				}
				
				if (seqnum == 1591) {

					canvas.drawBitmap(lock, 0, 91, null);
					canvas.drawText("want",1,132,paint);
				}
				
				if (seqnum == 1591) {
					draww(canvas);
				}
				
				if (seqnum == 1592) {
					drawa(canvas);
				}
				
				if (seqnum == 1593) {
					drawn(canvas);
				}
				
				if (seqnum == 1594) {
					drawt(canvas);
				}

				if (seqnum == 1595) {
					seqnum = 1610;
				}

				
				
				// Third release batch, covering the words from would to want.
				if (seqnum == 1610) {
					mediaPlayerstart.start();
					mediaPlayerwould.release();
					mediaPlayersaw.release();
					mediaPlayertheir.release();
					mediaPlayerwest.release();
					mediaPlayersleep.release();
					mediaPlayerwas.release();
					mediaPlayershe.release();
					mediaPlayertwo.release();
					mediaPlayersit.release();
					mediaPlayeryes.release();
					mediaPlayersmall.release();
					mediaPlayeru.release();
					mediaPlayersoon.release();
					mediaPlayerwant.release();
					seqnum = seqnum +1;
				}
				
				if (seqnum == 1611) {

					canvas.drawBitmap(lock, 0, 91, null);
					canvas.drawText("start",1,132,paint);
				}
				
				if (seqnum == 1611) {
					draws(canvas);
				}
				
				if (seqnum == 1612) {
					drawt(canvas);
				}
				
				if (seqnum == 1613) {
					drawa(canvas);
				}
				
				if (seqnum == 1614) {
					drawr(canvas);
				}
				
				if (seqnum == 1615) {
					drawt(canvas);
				}

				if (seqnum == 1616) {
					seqnum = 1630;
				}

				
				
				if (seqnum == 1630) {
					mediaPlayerthey.start();
					seqnum = seqnum +1;
				}
				
				if (seqnum == 1631) {

					canvas.drawBitmap(lock, 0, 91, null);
					canvas.drawText("they",1,132,paint);
				}
				
				if (seqnum == 1631) {
					drawt(canvas);
				}
				
				if (seqnum == 1632) {
					drawh(canvas);
				}
				
				if (seqnum == 1633) {
					drawe(canvas);
				}
				
				if (seqnum == 1634) {
					drawy(canvas);
				}

				if (seqnum == 1635) {
					seqnum = 1650;
				}

				
				
				if (seqnum == 1650) {
					mediaPlayervery.start();
					seqnum = seqnum +1;
				}
				
				if (seqnum == 1651) {

					canvas.drawBitmap(lock, 0, 91, null);
					canvas.drawText("very",1,132,paint);
				}
				
				if (seqnum == 1651) {
					// very is the only word that waits on the v box.
					drawv(canvas);
				}
				
				if (seqnum == 1652) {
					drawe(canvas);
				}
				
				if (seqnum == 1653) {
					drawr(canvas);
				}
				
				if (seqnum == 1654) {
					drawy(canvas);
				}

				if (seqnum == 1655) {
					seqnum = 1670;
				}

				
				
				if (seqnum == 1670) {
					mediaPlayersouth.start();
					seqnum = seqnum +1;
				}
				
				if (seqnum == 1671) {

					canvas.drawBitmap(lock, 0, 91, null);
					canvas.drawText("south",1,132,paint);
				}
				
				if (seqnum == 1671) {
					draws(canvas);
				}
				
				if (seqnum == 1672) {
					drawo(canvas);
				}
				
				if (seqnum == 1673) {
					drawu(canvas);
				}
				
				if (seqnum == 1674) {
					drawt(canvas);
				}
				
				if (seqnum == 1675) {
					drawh(canvas);
				}

				if (seqnum == 1676) {
					seqnum = 1690;
				}

				
				
				if (seqnum == 1690) {
					mediaPlayerthese.start();
					seqnum = seqnum +1;
				}
				
				if (seqnum == 1691) {

					canvas.drawBitmap(lock, 0, 91, null);
					canvas.drawText("these",1,132,paint);
				}
				
				if (seqnum == 1691) {
					drawt(canvas);
				}
				
				if (seqnum == 1692) {
					drawh(canvas);
				}
				
				if (seqnum == 1693) {
					drawe(canvas);
				}
				
				if (seqnum == 1694) {
					draws(canvas);
				}
				
				if (seqnum == 1695) {
					drawe(canvas);
				}

				if (seqnum == 1696) {
					seqnum = 1710;
				}

				
				
				if (seqnum == 1710) {
					mediaPlayerthis1.start();
					seqnum = seqnum +1;
				}
				
				if (seqnum == 1711) {

					canvas.drawBitmap(lock, 0, 91, null);
					canvas.drawText("this",1,132,paint);
				}
				
				if (seqnum == 1711) {
					drawt(canvas);
				}
				
				if (seqnum == 1712) {
					drawh(canvas);
				}
				
				if (seqnum == 1713) {
					drawi(canvas);
				}
				
				if (seqnum == 1714) {
					draws(canvas);
				}

				if (seqnum == 1715) {
					seqnum = 1730;
				}

				
				
				if (seqnum == 1730) {
					mediaPlayerthank.start();
					seqnum = seqnum +1;
				}
				
				if (seqnum == 1731) {

					canvas.drawBitmap(lock, 0, 91, null);
					canvas.drawText("thank",1,132,paint);
				}
				
				if (seqnum == 1731) {
					drawt(canvas);
				}
				
				if (seqnum == 1732) {
					drawh(canvas);
				}
				
				if (seqnum == 1733) {
					drawa(canvas);
				}
				
				if (seqnum == 1734) {
					drawn(canvas);
				}
				
				if (seqnum == 1735) {
					drawk(canvas);
				}

				if (seqnum == 1736) {
					seqnum = 1750;
				}

				
				
				if (seqnum == 1750) {
					mediaPlayerso.start();
					seqnum = seqnum +1;
				}
				
				if (seqnum == 1751) {

					canvas.drawBitmap(lock, 0, 91, null);
					canvas.drawText("so",1,132,paint);
				}
				
				if (seqnum == 1751) {
					draws(canvas);
				}
				
				if (seqnum == 1752) {
					drawo(canvas);
				}

				if (seqnum == 1753) {
					seqnum = 1770;
				}

				
				
				if (seqnum == 1770) {
					mediaPlayerthat.start();
					seqnum = seqnum +1;
				}
				
				if (seqnum == 1771) {

					canvas.drawBitmap(lock, 0, 91, null);
					canvas.drawText("that",1,132,paint);
				}
				
				if (seqnum == 1771) {
					drawt(canvas);
				}
				
				if (seqnum == 1772) {
					drawh(canvas);
				}
				
				if (seqnum == 1773) {
					drawa(canvas);
				}
				
				if (seqnum == 1774) {
					drawt(canvas);
				}

				if (seqnum == 1775) {
					seqnum = 1790;
				}

				
				
				// Adds 10 rather than 1 so the step lands on 1800, the banner step, which has no
				// letters.
				if (seqnum == 1790) {
					mediaPlayeraa.start();
					seqnum = seqnum +10;
				}
				
				// The banner step draws the strip and its text each frame until the tap below.
				if (seqnum == 1800) {

					canvas.drawBitmap(lock, 0, 91, null);
					canvas.drawText("LetterPal",1,132,paint);
				}
				
				// Banner tap: x 400 to 640 and y 91 to 147, around the strip. The touch is not
				// cleared here, but the exit tap at 4730 needs y above 890, so the same touch
				// cannot trigger it.
				if ( (seqnum == 1800) && (myx > 400) && (myx < 640) && (myy > 91) && (myy < 147)) {
					seqnum = 4720;
				}
				
				// Results step: draws the ending and corner images, then handles the run count,
				// the elapsed time and the record files before moving on.
				if (seqnum == 4720) {
					canvas.drawBitmap(
							BitmapFactory.decodeResource(getResources(), R.drawable.endingit_r1), 0, 0, null);
					canvas.drawBitmap(
							BitmapFactory.decodeResource(getResources(), R.drawable.blackcorner), 230, 0, null);
					BitmapFactory.decodeResource(getResources(), R.drawable.exit2);
					
					//  Reading times from inner storage
					try 
					{
						// Run count file: read byte by byte as ASCII digits and incremented, so
						// "12" becomes 13. A missing file or unparsable text sets the count to 1.
						FileInputStream fis = openFileInput("p1_times.txt");
						int readChar;
						String readText = "";

						while ((readChar = fis.read()) != -1) {

							readText = readText + Character.toString((char) readChar);
							routimes = readText;
						}

						fis.close();

						Log.d(TAG, "old count file successfully read" + routimes);

						times = Long.valueOf(routimes);
						times=times+1;
					} catch (Exception e) {
						// Display error message for when file not found
						Log.e(TAG, "Error reading old timefile:" + routimes);
						times = 1;
					}
					
					// Save file to inner storage
					
					try {
						// Rewrites the count in full with MODE_PRIVATE, so the file holds only the
						// latest count.
						FileOutputStream fos = openFileOutput("p1_times.txt", Context.MODE_PRIVATE);
						routimes = Long.toString(times);
						fos.write(routimes.getBytes());
						fos.close();

					} catch (Exception e) {
						Log.e(TAG, "Still error count file:");
					}
					

					// These couple lines grab the time difference (end time minus begin time) and convert to a string
					timeDiff =  System.currentTimeMillis()-beginTime;
					// For example, 83456 ms becomes "83456". This text is what the record branches
					// below write to oldTimeFile.
					routh = Long.toString(timeDiff);
					
					
					//  Reading fastest times from inner storage
					try 
					{
						// Record file: the text of the fastest time in ms.
						FileInputStream fis = openFileInput(oldTimeFile);
						int readChar;
						String readText = "";

						while ((readChar = fis.read()) != -1) {

							readText = readText + Character.toString((char) readChar);
							routf = readText;
							// fastest is parsed again after every character, so it ends as the
							// value of the whole text. A non-digit anywhere throws and lands in
							// the catch. An empty file runs no iteration and leaves fastest
							// unchanged.
							fastest = Long.valueOf(routf);
							}

						fis.close();
						
					} catch (Exception e) {
						// A missing file or unparsable text counts as no record, and the fastest
						// == 0 branch below fills that in.
						fastest = 0;
					}
					
					
					//	If this run beat the saved fastest time, save the new
					//	time along with the date it was set
					if (timeDiff < fastest) {
						// Example: with a record of 90000 and a run of 83456 ms, this branch saves
						// 83456. A 95000 ms run saves nothing.
						try {
							FileOutputStream fos = openFileOutput(oldTimeFile, Context.MODE_PRIVATE);
							fos.write(routh.getBytes());
							fos.close();

						} catch (Exception e) {
							Log.e(TAG, "Still error saving file:");
						}
						
						// Grabs current date, month, day, hour, minute, and seconds, 
						// And then separates them var then sends to variables
						c = Calendar.getInstance();
						// Calendar.getInstance reads the device clock in the default time zone.
						h = c.get(Calendar.HOUR_OF_DAY);
						m = c.get(Calendar.MINUTE);
						yr = c.get(Calendar.YEAR);
						// Calendar.MONTH counts from 0, hence mon + 1 wherever the month is shown
						// or saved.
						mon = c.get(Calendar.MONTH);
						dy = c.get(Calendar.DAY_OF_MONTH);
						sec = c.get(Calendar.SECOND);
						
						
						// Draws the date of the new fastest time
						canvas.drawText(((mon + 1) + "/" + dy + "/" + yr + " " + h + ":" + m + ":" + sec), 110, 460, paint3);
						
						// saves fastest date/time into inner storage
						try
						{
						hi = Integer.toString(h);
						mi = Integer.toString(m);
						yri = Integer.toString(yr);
						moni = Integer.toString((mon + 1));
						dyi = Integer.toString(dy);
						seci = Integer.toString(sec);
						// The parts are not zero-padded, and this branch adds a trailing space, so
						// 9:05:03 is saved as 9:5:3 followed by a space.
						routi = moni + "/" + dyi + "/" + yri + " " + hi + ":" + mi + ":" + seci + " ";

						// Saves fastest date/time into inner storage
						
						
							FileOutputStream fos = openFileOutput(oldDateFile, Context.MODE_PRIVATE);
							fos.write(routi.getBytes());
							fos.close();
							Log.d(TAG, "mmmmmmmmmmmmmmmmmmmmmm" + routi);
							Log.d(TAG, "old time File successfully saved");
							

						} catch (Exception e) {
							Log.e(TAG, "error saving new fastest date:");

						}

						
					}
					
					//  Saving first time in as the new timeDiff and fastest date/time
					if (fastest == 0) {
						// With no record, this run becomes the record whatever its time. timeDiff
						// < fastest cannot hold when fastest is 0 and timeDiff is not negative, so
						// at most one of the two branches writes.
						try {
							FileOutputStream fos = openFileOutput(oldTimeFile, Context.MODE_PRIVATE);
							fos.write(routh.getBytes());
							fos.close();

						} catch (Exception e) {
							Log.e(TAG, "Still error saving file:");
						}
						
						// Grabs current date, month, day, hour, minute, and seconds, 
						// And then separates them var then sends to variables
						c = Calendar.getInstance();
						h = c.get(Calendar.HOUR_OF_DAY);
						m = c.get(Calendar.MINUTE);
						yr = c.get(Calendar.YEAR);
						mon = c.get(Calendar.MONTH);
						dy = c.get(Calendar.DAY_OF_MONTH);
						sec = c.get(Calendar.SECOND);
						
						
						// Draws the date of the new fastest time
						canvas.drawText(((mon + 1) + "/" + dy + "/" + yr + " " + h + ":" + m + ":" + sec), 110, 460, paint3);
						
						// saves fastest date/time into inner storage
						try
						{
						hi = Integer.toString(h);
						mi = Integer.toString(m);
						yri = Integer.toString(yr);
						moni = Integer.toString((mon + 1));
						dyi = Integer.toString(dy);
						seci = Integer.toString(sec);
						// Same format as the branch above, but without the trailing space.
						routi = moni + "/" + dyi + "/" + yri + " " + hi + ":" + mi + ":" + seci ;

						// Saves fastest date/time into inner storage
						
						
							FileOutputStream fos = openFileOutput(oldDateFile, Context.MODE_PRIVATE);
							fos.write(routi.getBytes());
							fos.close();
							Log.d(TAG, "mmmmmmmmmmmmmmmmmmmmmm" + routi);
							Log.d(TAG, "old time File successfully saved");
							

						} catch (Exception e) {
							Log.e(TAG, "error saving new fastest date:");

						}

					}
					

					

					// Step 4720 runs for only one frame. Adding 10 gives 4730, so the files are
					// read and written once per finished drill.
					seqnum = seqnum+10;
				}
				
				
				
								
				// Results screen, redrawn on every frame until the exit tap.
				if (seqnum == 4730) {
					canvas.drawBitmap(
							BitmapFactory.decodeResource(getResources(), R.drawable.endingit_r1), 0, 0, null);
					BitmapFactory.decodeResource(getResources(), R.drawable.blackcorner);
					
					// Milliseconds are shown as seconds, so 83456 ms draws as 83.456.
					canvas.drawText((timeDiff/1000.0f) + "" ,5,550,paint2);
					
					canvas.drawText("seconds",0,590,paint3);
					
					// Uses the date fields, which only the record branches of 4720 assign.
					canvas.drawText(((mon + 1) + "/" + dy + "/" + yr + " " + h + ":" + m + ":" + sec), 0, 710, paint3);
					
				}

				// A bottom-right tap on the results screen, with x above 460 and y above 890,
				// returns to the menu and ends the process.
				if ( (seqnum == 4730) && (myx > 460) && (myy > 890)) {
					
					startActivity(new Intent(SurfaceViewTest8.this, SurfaceMenu.class));
					finish();
					System.exit(0);
				}

				// Posts the frame. The menu exits above end the process before reaching this
				// point.
				holder.unlockCanvasAndPost(canvas);

			}
		}
		


		/**
		 * Every letter check follows one pattern. The stored touch must lie strictly inside the
		 * letter's rectangle; then the letter sound plays during the 300 ms of drawaa, the player
		 * is released and seqnum moves on one step. A miss changes nothing, so the same step is
		 * checked again next frame. Boxes sit in four columns (x 0–150, 170–310, 330–470, 490–640)
		 * and in rows from y 150–250 down to 860–960. A tap at (400, 560) falls in the o box.
		 */
		public void drawa(Canvas canvas) {

			if ( (myx > 0) && (myx < 150) && (myy > 150) && (myy < 250)) {
				// A new player is created for each hit, so each hit loads the sound once.
				MediaPlayer mediaPlayer = MediaPlayer.create(getContext(), R.raw.a);

				mediaPlayer.start();

				drawaa(canvas);

				// The sound gets about 300 ms of playback before its player is freed.
				mediaPlayer.release();
				seqnum = seqnum +1;
			}
		}
		
		/**
		 * Advances on a tap in the a box with no sound and no wait, and leaves the touch set,
		 * unlike the other letter checks.
		 */
		public void drawapos(Canvas canvas) {

			if ( (myx > 0) && (myx < 150) && (myy > 150) && (myy < 250)) {
				seqnum = seqnum +1;
			}
		}

		/**
		 * Second column of the first row. The 20 px gaps between boxes, such as x 150 to 170,
		 * match no letter.
		 */
		public void drawb(Canvas canvas) {

			if ( (myx > 170) && (myx < 310) && (myy > 150) && (myy < 250)) {
				MediaPlayer mediaPlayer = MediaPlayer.create(getContext(), R.raw.b);

				mediaPlayer.start();

				drawaa(canvas);

				mediaPlayer.release();
				seqnum = seqnum +1;
			}
		}
		
		public void drawc(Canvas canvas) {

			if ( (myx > 330) && (myx < 470) && (myy > 150) && (myy < 250)) {
				MediaPlayer mediaPlayer = MediaPlayer.create(getContext(), R.raw.c);

				mediaPlayer.start();

				drawaa(canvas);

				mediaPlayer.release();
				seqnum = seqnum +1;
			}
		}
		
		/**
		 * Fourth column of the first row, x 490 to 640.
		 */
		public void drawd(Canvas canvas) {

			if ( (myx > 490) && (myx < 640) && (myy > 150) && (myy < 250)) {
				MediaPlayer mediaPlayer = MediaPlayer.create(getContext(), R.raw.d);

				mediaPlayer.start();

				drawaa(canvas);

				mediaPlayer.release();
				seqnum = seqnum +1;
			}
		}
		
		/**
		 * The second row starts here, at y 270 to 366. A tap at y 260 falls between rows and
		 * matches nothing.
		 */
		public void drawe(Canvas canvas) {

			if ( (myx > 0) && (myx < 150) && (myy > 270) && (myy < 366)) {
				MediaPlayer mediaPlayer = MediaPlayer.create(getContext(), R.raw.e);

				mediaPlayer.start();

				drawaa(canvas);

				mediaPlayer.release();
				seqnum = seqnum +1;
			}
		}
		
		/**
		 * Same box as drawe, with its own sound. drawe clears the touch, so each of the two e taps
		 * counts separately.
		 */
		public void drawe2(Canvas canvas) {

			if ( (myx > 0) && (myx < 150) && (myy > 270) && (myy < 366)) {
				MediaPlayer mediaPlayer = MediaPlayer.create(getContext(), R.raw.e2);

				mediaPlayer.start();

				drawaa(canvas);

				mediaPlayer.release();
				seqnum = seqnum +1;
			}
		}
		
		public void drawf(Canvas canvas) {

			if ( (myx > 170) && (myx < 310) && (myy > 270) && (myy < 366)) {
				MediaPlayer mediaPlayer = MediaPlayer.create(getContext(), R.raw.f);

				mediaPlayer.start();

				drawaa(canvas);

				mediaPlayer.release();
				seqnum = seqnum +1;
			}
		}
		
		public void drawg(Canvas canvas) {

			if ( (myx > 330) && (myx < 470) && (myy > 270) && (myy < 366)) {
				MediaPlayer mediaPlayer = MediaPlayer.create(getContext(), R.raw.g);

				mediaPlayer.start();

				drawaa(canvas);

				mediaPlayer.release();
				seqnum = seqnum +1;
			}
		}
		
		public void drawh(Canvas canvas) {

			if ( (myx > 490) && (myx < 640) && (myy > 270) && (myy < 366)) {
				MediaPlayer mediaPlayer = MediaPlayer.create(getContext(), R.raw.h);

				mediaPlayer.start();

				drawaa(canvas);

				mediaPlayer.release();
				seqnum = seqnum +1;
			}
		}
		
		/**
		 * The third row starts here, at y 386 to 486.
		 */
		public void drawi(Canvas canvas) {

			if ( (myx > 0) && (myx < 150) && (myy > 386) && (myy < 486)) {
				MediaPlayer mediaPlayer = MediaPlayer.create(getContext(), R.raw.i);

				mediaPlayer.start();

				drawaa(canvas);

				mediaPlayer.release();
				seqnum = seqnum +1;
			}
		}
		
		public void drawj(Canvas canvas) {

			if ( (myx > 170) && (myx < 310) && (myy > 386) && (myy < 486)) {
				MediaPlayer mediaPlayer = MediaPlayer.create(getContext(), R.raw.j);

				mediaPlayer.start();

				drawaa(canvas);

				mediaPlayer.release();
				seqnum = seqnum +1;
			}
		}
		
		public void drawk(Canvas canvas) {

			if ( (myx > 330) && (myx < 470) && (myy > 386) && (myy < 486)) {
				MediaPlayer mediaPlayer = MediaPlayer.create(getContext(), R.raw.k);

				mediaPlayer.start();

				drawaa(canvas);

				mediaPlayer.release();
				seqnum = seqnum +1;
			}
		}
		
		/**
		 * Fourth column of the third row. drawl2 checks the same rectangle.
		 */
		public void drawl(Canvas canvas) {

			if ( (myx > 490) && (myx < 640) && (myy > 386) && (myy < 486)) {
				MediaPlayer mediaPlayer = MediaPlayer.create(getContext(), R.raw.l);

				mediaPlayer.start();

				drawaa(canvas);

				mediaPlayer.release();
				seqnum = seqnum +1;
			}
		}
		
		/**
		 * Same box as drawl, with a different sound, for the second of a doubled letter. drawl
		 * used up the touch, so this needs a new tap.
		 */
		public void drawl2(Canvas canvas) {

			if ( (myx > 490) && (myx < 640) && (myy > 386) && (myy < 486)) {
				MediaPlayer mediaPlayer = MediaPlayer.create(getContext(), R.raw.l2);

				mediaPlayer.start();

				drawaa(canvas);

				mediaPlayer.release();
				seqnum = seqnum +1;
			}
		}
		
		/**
		 * The fourth row starts here, at y 506 to 606.
		 */
		public void drawm(Canvas canvas) {

			if ( (myx > 0) && (myx < 150) && (myy > 506) && (myy < 606)) {
				MediaPlayer mediaPlayer = MediaPlayer.create(getContext(), R.raw.m);

				mediaPlayer.start();

				drawaa(canvas);

				mediaPlayer.release();
				seqnum = seqnum +1;
			}
		}
		
		public void drawn(Canvas canvas) {

			if ( (myx > 170) && (myx < 310) && (myy > 506) && (myy < 606)) {
				MediaPlayer mediaPlayer = MediaPlayer.create(getContext(), R.raw.n);

				mediaPlayer.start();

				drawaa(canvas);

				mediaPlayer.release();
				seqnum = seqnum +1;
			}
		}
		
		public void drawo(Canvas canvas) {

			if ( (myx > 330) && (myx < 470) && (myy > 506) && (myy < 606)) {
				MediaPlayer mediaPlayer = MediaPlayer.create(getContext(), R.raw.o);

				mediaPlayer.start();

				drawaa(canvas);

				mediaPlayer.release();
				seqnum = seqnum +1;
			}
		}
		
		/**
		 * Same box as drawo, with its own sound, for the second o of soon.
		 */
		public void drawo2(Canvas canvas) {

			if ( (myx > 330) && (myx < 470) && (myy > 506) && (myy < 606)) {
				MediaPlayer mediaPlayer = MediaPlayer.create(getContext(), R.raw.o2);

				mediaPlayer.start();

				drawaa(canvas);

				mediaPlayer.release();
				seqnum = seqnum +1;
			}
		}
		
		public void drawp(Canvas canvas) {

			if ( (myx > 490) && (myx < 640) && (myy > 506) && (myy < 606)) {
				MediaPlayer mediaPlayer = MediaPlayer.create(getContext(), R.raw.p);

				mediaPlayer.start();

				drawaa(canvas);

				mediaPlayer.release();
				seqnum = seqnum +1;
			}
		}
		
		/**
		 * The fifth row starts here, at y 626 to 726.
		 */
		public void drawq(Canvas canvas) {

			if ( (myx > 0) && (myx < 150) && (myy > 626) && (myy < 726)) {
				MediaPlayer mediaPlayer = MediaPlayer.create(getContext(), R.raw.q);

				mediaPlayer.start();

				drawaa(canvas);

				mediaPlayer.release();
				seqnum = seqnum +1;
			}
		}
		
		public void drawr(Canvas canvas) {

			if ( (myx > 170) && (myx < 310) && (myy > 626) && (myy < 726)) {
				MediaPlayer mediaPlayer = MediaPlayer.create(getContext(), R.raw.r);

				mediaPlayer.start();

				drawaa(canvas);

				mediaPlayer.release();
				seqnum = seqnum +1;
			}
		}
		
		/**
		 * Same box as drawr, with its own sound.
		 */
		public void drawr2(Canvas canvas) {

			if ( (myx > 170) && (myx < 310) && (myy > 626) && (myy < 726)) {
				MediaPlayer mediaPlayer = MediaPlayer.create(getContext(), R.raw.r2);

				mediaPlayer.start();

				drawaa(canvas);

				mediaPlayer.release();
				seqnum = seqnum +1;
			}
		}
		
		public void draws(Canvas canvas) {

			if ( (myx > 330) && (myx < 470) && (myy > 626) && (myy < 726)) {
				MediaPlayer mediaPlayer = MediaPlayer.create(getContext(), R.raw.s);

				mediaPlayer.start();

				drawaa(canvas);

				mediaPlayer.release();
				seqnum = seqnum +1;
			}
		}
		
		public void drawt(Canvas canvas) {

			if ( (myx > 490) && (myx < 640) && (myy > 626) && (myy < 726)) {
				MediaPlayer mediaPlayer = MediaPlayer.create(getContext(), R.raw.t);

				mediaPlayer.start();

				drawaa(canvas);

				mediaPlayer.release();
				seqnum = seqnum +1;
			}
		}
		
		/**
		 * The sixth row starts here, at y 746 to 840.
		 */
		public void drawu(Canvas canvas) {

			if ( (myx > 0) && (myx < 150) && (myy > 746) && (myy < 840)) {
				MediaPlayer mediaPlayer = MediaPlayer.create(getContext(), R.raw.u);

				mediaPlayer.start();

				drawaa(canvas);

				mediaPlayer.release();
				seqnum = seqnum +1;
			}
		}
		
		public void drawv(Canvas canvas) {

			if ( (myx > 170) && (myx < 310) && (myy > 746) && (myy < 840)) {
				MediaPlayer mediaPlayer = MediaPlayer.create(getContext(), R.raw.v);

				mediaPlayer.start();

				drawaa(canvas);

				mediaPlayer.release();
				seqnum = seqnum +1;
			}
		}
		
		public void draww(Canvas canvas) {

			if ( (myx > 330) && (myx < 470) && (myy > 746) && (myy < 840)) {
				MediaPlayer mediaPlayer = MediaPlayer.create(getContext(), R.raw.w);

				mediaPlayer.start();

				drawaa(canvas);

				mediaPlayer.release();
				seqnum = seqnum +1;
			}
		}
		
		public void drawx(Canvas canvas) {

			if ( (myx > 490) && (myx < 640) && (myy > 746) && (myy < 840)) {
				MediaPlayer mediaPlayer = MediaPlayer.create(getContext(), R.raw.x);

				mediaPlayer.start();

				drawaa(canvas);

				mediaPlayer.release();
				seqnum = seqnum +1;
			}
		}
		
		/**
		 * y and z form a last row at y 860 to 960, placed in the second and third columns.
		 */
		public void drawy(Canvas canvas) {

			if ( (myx > 170) && (myx < 310) && (myy > 860) && (myy < 960)) {
				MediaPlayer mediaPlayer = MediaPlayer.create(getContext(), R.raw.y);

				mediaPlayer.start();

				drawaa(canvas);

				mediaPlayer.release();
				seqnum = seqnum +1;
			}
		}
		
		public void drawz(Canvas canvas) {

			if ( (myx > 330) && (myx < 470) && (myy > 860) && (myy < 960)) {
				MediaPlayer mediaPlayer = MediaPlayer.create(getContext(), R.raw.z);

				mediaPlayer.start();

				drawaa(canvas);

				mediaPlayer.release();
				seqnum = seqnum +1;
			}
		}
		
		
		// busy-waits for 300 ms so the letter sound can play
		public void drawaa(Canvas canvas) {
			
			// Blocks the render thread for 300 ms while a letter sound plays. No frame is posted,
			// and no further touch is read by the loop during the wait. The touch that hit the
			// letter is used up first, so the next letter waits for a new tap.
			myx=0;
			myy=0;
			// Uses its own start time, so the wait leaves the drill timer in beginTime untouched.
			beginTime2 =  System.currentTimeMillis();
			// Spins on the clock instead of sleeping. The loop ends at the first reading of 300 ms
			// or more after the start.
			do
			{
				timeDiff2 =  System.currentTimeMillis()-beginTime2;
				
			}
			while (timeDiff2 < 300);
			
		}
		
		public void pause() {
			//exit the app when the activity is finishing
			if( isFinishing() )
		      {
		          // System.exit ends the process here, so the thread join below is not reached in
		          // this case.
		          finish();
		          System.exit(0);
		      }
			// From here the render loop stops, and an interrupted join is tried again.
			running = false;
			while (true) {
				try {
					// Waits for the current frame to finish and reach unlockCanvasAndPost.
					renderThread.join();
					// Leaves only after the render thread has ended, so no frame is drawn after
					// pause returns.
					break;
				} catch (InterruptedException e) {
				}
			}
		}
	}
}
