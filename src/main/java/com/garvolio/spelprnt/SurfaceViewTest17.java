/*
 * Runs a timed letter game on a full-screen SurfaceView. The player picks one of ten list assets,
 * hears each listed letter sound in turn, and must tap the rectangle tied to that letter before
 * the next sound plays. A render thread redraws every frame and drives a state machine held in
 * seqnum, while onTouchEvent on the UI thread only records the last touch in myx and myy for the
 * loop to test. After the list ends, a closing sound plays and a tap on a band leads to scoring:
 * the time since the list was loaded, a run count, and the fastest time with its date, kept in
 * private files and then shown. onResume starts the render thread and onPause stops it.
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

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Calendar;

public class SurfaceViewTest17 extends Activity {

	FastRenderView renderView; 
	/**
	 * Last touch position in view pixels, written by onTouchEvent on the UI thread and read every
	 * frame by the render thread. States 1 and 2 clear it, so each letter and the closing band
	 * wait for a touch after the one that led into them.
	 */
	public float myx;
	public float myy;
	/**
	 * Snapshot of the clock taken once in state 117. h, m, yr, mon, dy and sec copy its fields
	 * there, and state 118 redraws them every frame without asking the clock again.
	 */
	private Calendar c;  
	private int h;
    private String hi;
    private int m;
    private String mi;
    /**
     * Zero-based, as Calendar.MONTH returns it, so every display and the saved text add 1: a month
     * value of 2 is shown and stored as 3.
     */
    private int mon;
    private String moni;
    private int yr;
    private String yri;
    private int dy;
    private String dyi;
    private int sec;
    private String seci;
    /**
     * Date text saved to oldDateFile: month/day/year, then hour:minute:second, then listLetter. No
     * part is zero-padded, so hour 9, minute 5, second 7 appears as 9:5:7.
     */
    private String routi;
    /**
     * Holds only the minute as text, written to oldMinFile alongside the full date.
     */
    private String routi2;
    private String instream;
    
	/**
	 * Holds the fastest run so far in milliseconds, as decimal text. State 117 reads it into routf
	 * and fastest, writes the new time over it, and writes the old text back when the old time was
	 * lower.
	 */
	private static final String oldTimeFile = "w1_oldTime.txt";
	/**
	 * Holds System.currentTimeMillis() as decimal text, marking when the run began. State 1
	 * writes it when the chosen list is loaded, and state 117 reads it back.
	 */
	private static final String newStartFile = "w1_newStart.txt";
	/**
	 * Receives the time of each run that reaches scoring, whether or not that time beat the
	 * record.
	 */
	private static final String fakeTimeFile = "faketime.txt";
	/**
	 * Holds the date text (see routi) of the run whose time is in oldTimeFile; it is rewritten or
	 * restored together with that file.
	 */
	private static final String oldDateFile = "w1_oldDate.txt";
	/**
	 * Receives routi2, the minute of the most recent scoring, as text.
	 */
	private static final String oldMinFile = "w1_oldmin.txt";
	private static final String seqLetFile = "seqlet.txt";
	/**
	 * Asset name chosen by the tap in state 0 and opened in state 1; it stays null until a list is
	 * chosen.
	 */
	public static String listFile;
	public static String rout;
	/**
	 * Full text of oldTimeFile as read in state 117; written back unchanged when the old record
	 * still stands.
	 */
	public static String routf;
    /**
     * Old record date text read from oldDateFile in state 117, restored together with routf.
     */
    public static String routg;
	/**
	 * The new run time as decimal text, written to oldTimeFile and fakeTimeFile.
	 */
	public static String routh;
	/**
	 * Text form of the completed-run count read from and written to p1_times.txt.
	 */
	public static String routimes;
	/**
	 * beginTime as decimal text. It is written to newStartFile in state 1, and state 117 reads it
	 * back from that file.
	 */
	public String begintimes;
	public String time;
	/**
	 * Wall-clock milliseconds when the chosen list was loaded in state 1; the run time is measured
	 * from here.
	 */
	public long beginTime;
	/**
	 * Milliseconds from beginTime to the frame in which state 117 ran. State 118 keeps drawing
	 * this one value, so the shown time stops at the band tap.
	 */
	public long timeDiff;
	public long timeDiv;
	/**
	 * Parsed from oldTimeFile in state 117. It stays 0 when that file is missing or empty, because
	 * the field starts at 0 and is assigned only inside the read loop.
	 */
	public long fastest;
	/**
	 * Completed-run count: the stored count plus one, or 1 when p1_times.txt cannot be read or
	 * parsed.
	 */
	public long times;
	public long i;
	public int tempx = 100;
	/**
	 * One-based position in the list. State 3 adds 1 before looking up the entry, so the first
	 * lookup uses v1. Reaching 101 ends the letters.
	 */
	public int j = 0;
	public int boxx;
	/**
	 * Letter A to J naming the chosen list. It is appended to the saved date text, so the record
	 * shows which list produced it.
	 */
	private String listLetter = "A";
	/**
	 * Code of the current list entry. 1 to 26 select the players built from raw resources a to z,
	 * 27 to 52 the players built from capa to capz, and 53 or more is skipped without a sound.
	 * State 2 reads it again to stop the sound that was started.
	 */
	public int d = 0;
	InputStream in;
	String line;
	public int alfnum = 1;
	public int activnm = 1;
	/**
	 * State of the render loop: 0 choose a list, 1 load it, 2 stop the sound just answered, 3 take
	 * the next entry, 4 start its sound, 5 skip it, even numbers 12 to 114 wait for the tap on one
	 * letter, 115 start the closing sound, 116 wait for the closing tap, 117 score and save, 118
	 * show results. It is also read by onTouchEvent on the UI thread.
	 */
	public int seqnum = 0;
	public int sn = 0;
	BufferedReader reader;
	long boxnum = 1;
	/**
	 * Reset to 0 at the start of state 117 and set to 1 there when oldTimeFile cannot be opened or
	 * parsed. A value of 1 makes the new time and date become the record.
	 */
	int xy;
	public int tempy = 0;
		
	public String input;	
	private static final String TAG = null;

	public int c1;
	public int d45;
	public int d1;
	public int d2;
	public int d3;
	public int d4;
	public int d5;
	public int d6;
	public int d7;
	public int d8;
	public int d9;
	public int d10;
	public int d11;
	public int d12;
	public int d13;
	public int d14;
	public int d15;
	public int d16;
	public int d17;
	public int d18;
	public int d19;
	public int d20;
	public int d21;
	public int d22;
	public int d23;
	public int d24;
	public int d25;
	public int d26;
	public int d27;
	public int d28;
	public int d29;
	public int d30;
	public int d31;
	public int d32;
	public int d33;
	public int d34;
	public int d35;
	public int d36;
	public int d37;
	public int d38;
	public int d39;
	public int d40;
	public int d41;
	public int d42;
	public int d43;
	public int d44;
	public int d46;
	public int d47;
	public int d48;
	public int d49;
	public int d50;
	public int d51;
	public int d52;
	public int d53;
    /**
     * Raw lines of the list asset, in file order; m1 is the first line. They are kept only long
     * enough to be parsed into v1 to v101.
     */
    public String m1;
    public String m2;
    public String m3;
    public String m4;
    public String m5;
    public String m6;
    public String m7;
    public String m8;
    public String m9;
    public String m10;
    public String m11;
    public String m12;
    public String m13;
    public String m14;
    public String m15;
    public String m16;
    public String m17;
    public String m18;
    public String m19;
    public String m20;
    public String m21;
    public String m22;
    public String m23;
    public String m24;
    public String m25;
    public String m26;
    public String m27;
    public String m28;
    public String m29;
    public String m30;
    public String m31;
    public String m32;
    public String m33;
    public String m34;
    public String m35;
    public String m36;
    public String m37;
    public String m38;
    public String m39;
    public String m40;
    public String m41;
    public String m42;
    public String m43;
    public String m44;
    public String m45;
    public String m46;
    public String m47;
    public String m48;
    public String m49;
    public String m50;
    public String m51;
    public String m52;
    public String m53;
    public String m54;
    public String m55;
    public String m56;
    public String m57;
    public String m58;
    public String m59;
    public String m60;
    public String m61;
    public String m62;
    public String m63;
    public String m64;
    public String m65;
    public String m66;
    public String m67;
    public String m68;
    public String m69;
    public String m70;
    public String m71;
    public String m72;
    public String m73;
    public String m74;
    public String m75;
    public String m76;
    public String m77;
    public String m78;
    public String m79;
    public String m80;
    public String m81;
    public String m82;
    public String m83;
    public String m84;
    public String m85;
    public String m86;
    public String m87;
    public String m88;
    public String m89;
    public String m90;
    public String m91;
    public String m92;
    public String m93;
    public String m94;
    public String m95;
    public String m96;
    public String m97;
    public String m98;
    public String m99;
    public String m100;
    public String m101;
    /**
     * Entry codes parsed from m1 to m101, one per line, consumed in order by state 3 through j.
     */
    public int v1;
    public int v2;
    public int v3;
    public int v4;
    public int v5;
    public int v6;
    public int v7;
    public int v8;
    public int v9;
    public int v10;
    public int v11;
    public int v12;
    public int v13;
    public int v14;
    public int v15;
    public int v16;
    public int v17;
    public int v18;
    public int v19;
    public int v20;
    public int v21;
    public int v22;
    public int v23;
    public int v24;
    public int v25;
    public int v26;
    public int v27;
    public int v28;
    public int v29;
    public int v30;
    public int v31;
    public int v32;
    public int v33;
    public int v34;
    public int v35;
    public int v36;
    public int v37;
    public int v38;
    public int v39;
    public int v40;
    public int v41;
    public int v42;
    public int v43;
    public int v44;
    public int v45;
    public int v46;
    public int v47;
    public int v48;
    public int v49;
    public int v50;
    public int v51;
    public int v52;
    public int v53;
    public int v54;
    public int v55;
    public int v56;
    public int v57;
    public int v58;
    public int v59;
    public int v60;
    public int v61;
    public int v62;
    public int v63;
    public int v64;
    public int v65;
    public int v66;
    public int v67;
    public int v68;
    public int v69;
    public int v70;
    public int v71;
    public int v72;
    public int v73;
    public int v74;
    public int v75;
    public int v76;
    public int v77;
    public int v78;
    public int v79;
    public int v80;
    public int v81;
    public int v82;
    public int v83;
    public int v84;
    public int v85;
    public int v86;
    public int v87;
    public int v88;
    public int v89;
    public int v90;
    public int v91;
    public int v92;
    public int v93;
    public int v94;
    public int v95;
    public int v96;
    public int v97;
    public int v98;
    public int v99;
    public int v100;
    public int v101;
    public int vonly;

	@Override
	    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	    requestWindowFeature(Window.FEATURE_NO_TITLE);
	    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
	    renderView = new FastRenderView(this);
	    setContentView(renderView);
		}

    @Override
	protected void onResume() {
	    super.onResume();
	    renderView.resume();
	}

    @Override
	protected void onPause() {
	    super.onPause();
	    // Stops the render loop; onResume starts it again where it stopped.
	    renderView.pause();
	}


	/**
	 * An inner, non-static class, so the render loop reads and writes the activity's fields
	 * directly, including seqnum, the touch position and every list and timing field.
	 */
	class FastRenderView extends SurfaceView implements Runnable {
		
		/**
		 * Set by resume() and joined by pause(). Because the activity lifecycle runs onResume
		 * before onPause, pause() finds it set.
		 */
		Thread renderThread = null;
		/**
		 * volatile because pause() clears it on the UI thread while run() polls it on the render
		 * thread; without it, the loop might not see the change and join could wait indefinitely.
		 */
		volatile boolean running = false;
		/**
		 * These players are created in field initializers, which Java runs after super(context),
		 * so getContext() already returns the activity. The fifty-two letter players are chosen by
		 * d in states 2 and 4; mediaPlayeraa is the closing sound started in state 115.
		 */
		MediaPlayer mediaPlayera = MediaPlayer.create(getContext(), R.raw.a);
		MediaPlayer mediaPlayerb = MediaPlayer.create(getContext(), R.raw.b);
		MediaPlayer mediaPlayerc = MediaPlayer.create(getContext(), R.raw.c);
		MediaPlayer mediaPlayerd = MediaPlayer.create(getContext(), R.raw.d);
		MediaPlayer mediaPlayere = MediaPlayer.create(getContext(), R.raw.e);
		MediaPlayer mediaPlayerf = MediaPlayer.create(getContext(), R.raw.f);
		MediaPlayer mediaPlayerg = MediaPlayer.create(getContext(), R.raw.g);
		MediaPlayer mediaPlayerh = MediaPlayer.create(getContext(), R.raw.h);
		MediaPlayer mediaPlayeri = MediaPlayer.create(getContext(), R.raw.i);
		MediaPlayer mediaPlayerj = MediaPlayer.create(getContext(), R.raw.j);
		MediaPlayer mediaPlayerk = MediaPlayer.create(getContext(), R.raw.k);
		MediaPlayer mediaPlayerl = MediaPlayer.create(getContext(), R.raw.l);
		MediaPlayer mediaPlayerm = MediaPlayer.create(getContext(), R.raw.m);
		MediaPlayer mediaPlayern = MediaPlayer.create(getContext(), R.raw.n);
		MediaPlayer mediaPlayero = MediaPlayer.create(getContext(), R.raw.o);
		MediaPlayer mediaPlayerp = MediaPlayer.create(getContext(), R.raw.p);
		MediaPlayer mediaPlayerq = MediaPlayer.create(getContext(), R.raw.q);
		MediaPlayer mediaPlayerr = MediaPlayer.create(getContext(), R.raw.r);
		MediaPlayer mediaPlayers = MediaPlayer.create(getContext(), R.raw.s);
		MediaPlayer mediaPlayert = MediaPlayer.create(getContext(), R.raw.t);
		MediaPlayer mediaPlayeru = MediaPlayer.create(getContext(), R.raw.u);
		MediaPlayer mediaPlayerv = MediaPlayer.create(getContext(), R.raw.v);
		MediaPlayer mediaPlayerw = MediaPlayer.create(getContext(), R.raw.w);
		MediaPlayer mediaPlayerx = MediaPlayer.create(getContext(), R.raw.x);
		MediaPlayer mediaPlayery = MediaPlayer.create(getContext(), R.raw.y);
		MediaPlayer mediaPlayerz = MediaPlayer.create(getContext(), R.raw.z);
		MediaPlayer mediaPlayerA = MediaPlayer.create(getContext(), R.raw.capa);
		MediaPlayer mediaPlayerB = MediaPlayer.create(getContext(), R.raw.capb);
		MediaPlayer mediaPlayerC = MediaPlayer.create(getContext(), R.raw.capc);
		MediaPlayer mediaPlayerD = MediaPlayer.create(getContext(), R.raw.capd);
		MediaPlayer mediaPlayerE = MediaPlayer.create(getContext(), R.raw.cape);
		MediaPlayer mediaPlayerF = MediaPlayer.create(getContext(), R.raw.capf);
		MediaPlayer mediaPlayerG = MediaPlayer.create(getContext(), R.raw.capg);
		MediaPlayer mediaPlayerH = MediaPlayer.create(getContext(), R.raw.caph);
		MediaPlayer mediaPlayerI = MediaPlayer.create(getContext(), R.raw.capi);
		MediaPlayer mediaPlayerJ = MediaPlayer.create(getContext(), R.raw.capj);
		MediaPlayer mediaPlayerK = MediaPlayer.create(getContext(), R.raw.capk);
		MediaPlayer mediaPlayerL = MediaPlayer.create(getContext(), R.raw.capl);
		MediaPlayer mediaPlayerM = MediaPlayer.create(getContext(), R.raw.capm);
		MediaPlayer mediaPlayerN = MediaPlayer.create(getContext(), R.raw.capn);
		MediaPlayer mediaPlayerO = MediaPlayer.create(getContext(), R.raw.capo);
		MediaPlayer mediaPlayerP = MediaPlayer.create(getContext(), R.raw.capp);
		MediaPlayer mediaPlayerQ = MediaPlayer.create(getContext(), R.raw.capq);
		MediaPlayer mediaPlayerR = MediaPlayer.create(getContext(), R.raw.capr);
		MediaPlayer mediaPlayerS = MediaPlayer.create(getContext(), R.raw.caps);
		MediaPlayer mediaPlayerT = MediaPlayer.create(getContext(), R.raw.capt);
		MediaPlayer mediaPlayerU = MediaPlayer.create(getContext(), R.raw.capu);
		MediaPlayer mediaPlayerV = MediaPlayer.create(getContext(), R.raw.capv);
		MediaPlayer mediaPlayerW = MediaPlayer.create(getContext(), R.raw.capw);
		MediaPlayer mediaPlayerX = MediaPlayer.create(getContext(), R.raw.capx);
		MediaPlayer mediaPlayerY = MediaPlayer.create(getContext(), R.raw.capy);
		MediaPlayer mediaPlayerZ = MediaPlayer.create(getContext(), R.raw.capz);
		MediaPlayer mediaPlayeraa = MediaPlayer.create(getContext(), R.raw.garvolio);

		/**
		 * Obtained once; the render loop checks its surface, locks the canvas and posts each frame
		 * through it.
		 */
		SurfaceHolder holder = getHolder();

		 public FastRenderView(Context context) {
		     super(context);
		    }

		 /**
		  * A Java Thread cannot be started twice, so each resume creates a new one. running is set
		  * first so the new loop does not exit at once.
		  */
		 public void resume() {
		     running = true;
		     renderThread = new Thread(this);
		     renderThread.start();
		    }

		    @Override
		    public boolean onTouchEvent(MotionEvent event) {
	    	   // Only a press updates myx and myy, so each tap is seen once at its start point. A
	    	   // finger dragged across the screen does not move the stored position.
	    	   if(event.getAction() == MotionEvent.ACTION_DOWN){
	    		   myx = event.getX();
	    		   myy = event.getY();
                   // The top-right corner (x above 235, y below 50) returns to the menu during the
                   // choice and the letters. The seqnum guard turns it off from state 115 on,
                   // because the closing band in state 116 (x 172 to 320, y 47 to 77) reaches into
                   // that corner.
                   if (myx > 235 && myy < 50 && seqnum < 115) {
                       startActivity(new Intent(SurfaceViewTest17.this, SurfaceMenu.class));
                       finish();
                       // finish() closes this activity after the menu is launched, and System.exit
                       // then ends the process, render thread included.
                       System.exit(0);
                   }
	           	}
	    		// A move event tests the position stored by the last press, since moves do not
	    		// update myx and myy.
	    		if(event.getAction() == MotionEvent.ACTION_MOVE)
                if (myx > 235 && myy < 50 && seqnum < 115) {
                    startActivity(new Intent(SurfaceViewTest17.this, SurfaceMenu.class));
                    finish();
                    System.exit(0);
                }

	    		// Returning true consumes the press, which Android requires for the later events
	    		// of the same gesture to be delivered to this view.
	    		return true;
		        } 
		    
		    
		    @Override
		    public void run() {

		    while(running) {

		        // Until the surface exists, the loop spins without drawing; lockCanvas on a
		        // surface that is not valid would give nothing to draw on.
		        if(!holder.getSurface().isValid())
		            continue;

		        // The canvas stays locked until unlockCanvasAndPost at the end of this pass, so
		        // every state below draws into the same frame.
		        Canvas canvas = holder.lockCanvas();
		        // Both images are decoded again on every pass. find_word17 is the background of
		        // the letter states and sequence is the list-choice screen.
		        Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.drawable.find_word17);
                Bitmap bmpSequence = BitmapFactory.decodeResource(getResources(), R.drawable.sequence);
        		// myPaint (size 25, black) draws the letter and band prompts, myPaint1 (size 75,
        		// white) the seconds figure, and myPaint2 (size 10, white) the caption and date.
        		Paint myPaint = new Paint();
        		myPaint.setTypeface(Typeface.MONOSPACE);
        		myPaint.setTextSize(25);
        		myPaint.setColor(Color.BLACK);
                Paint myPaint1 = new Paint();
                myPaint1.setTypeface(Typeface.MONOSPACE);
                myPaint1.setTextSize(75);
                myPaint1.setColor(Color.WHITE);
                Paint myPaint2 = new Paint();
                myPaint2.setTypeface(Typeface.MONOSPACE);
                myPaint2.setTextSize(10);
                myPaint2.setColor(Color.WHITE);
                // While no list is chosen, the choice screen is drawn every frame.
                if(seqnum == 0){ canvas.drawBitmap(bmpSequence, 0, 0, null); }//get the file list
                // The ten choice rectangles form two columns (x 25 to 130 and 185 to 290) of five
                // rows, with open bounds. For example, a tap at (100, 150) falls in the left
                // column's second row and picks random2.txt with letter B.
                if(seqnum == 0 && myx > 25 && myx < 130 && myy > 20 && myy < 90){
                    listFile = "random1.txt"; listLetter = "A"; seqnum = 1;}
                if(seqnum == 0 && myx > 25 && myx < 130 && myy > 115 && myy < 189){
                    listFile = "random2.txt"; listLetter = "B";  seqnum = 1;}
                if(seqnum == 0 && myx > 25 && myx < 130 && myy > 205 && myy < 275){
                    listFile = "random3.txt"; listLetter = "C"; seqnum = 1;}
                if(seqnum == 0 && myx > 25 && myx < 130 && myy > 295 && myy < 365){
                    listFile = "random4.txt"; listLetter = "D"; seqnum = 1;}
                if(seqnum == 0 && myx > 25 && myx < 130 && myy > 385 && myy < 455){
                    listFile = "random5.txt"; listLetter = "E"; seqnum = 1;}
                if(seqnum == 0 && myx > 185 && myx < 290 && myy > 20 && myy < 90){
                    listFile = "random6.txt"; listLetter = "F"; seqnum = 1;}
                if(seqnum == 0 && myx > 185 && myx < 290 && myy > 115 && myy < 180){
                    listFile = "random7.txt"; listLetter = "G"; seqnum = 1;}
                if(seqnum == 0 && myx > 185 && myx < 290 && myy > 205 && myy < 275){
                    listFile = "random8.txt"; listLetter = "H"; seqnum = 1;}
                if(seqnum == 0 && myx > 185 && myx < 290 && myy > 295 && myy < 365){
                    listFile = "random9.txt"; listLetter = "I"; seqnum = 1;}
                if(seqnum == 0 && myx > 185 && myx < 290 && myy > 385 && myy < 455){
                    listFile = "random10.txt"; listLetter = "J"; seqnum = 1;}

                // Reached in the same frame as the choice. The list is loaded once here, and the
                // state then jumps straight to 3, so this block never runs twice for one list.
                if(seqnum == 1 ){ canvas.drawBitmap(bmp, 0, 0, null);
                    // The touch that chose the list is used up, as is the one that answers a
                    // letter in state 2, so the next letter waits for a tap of its own.
                    myx = 0; myy = 0;
                    // The clock starts when the list loads, so the reading time of the file counts
                    // toward the run.
                    beginTime = System.currentTimeMillis();
                    begintimes = Long.toString(beginTime);
                    try {
                        FileOutputStream fos = openFileOutput(newStartFile, Context.MODE_PRIVATE);
                        fos.write(begintimes.getBytes());
                        fos.close();
                        Log.d(TAG, "File begintimes successfully written");
                    } catch (Exception e) {
                        Log.e(TAG, "Still error writing begintimes file:");
                    }

                    try {
                        // The list asset must hold at least 101 lines, one integer code per line,
                        // read in order into m1 to m101.
                        BufferedReader reader = new BufferedReader(new InputStreamReader(getAssets().open(listFile)));
                        m1 = reader.readLine();
                        m2 = reader.readLine();
                        m3 =     reader.readLine();
                        m4 =     reader.readLine();
                        m5 =     reader.readLine();
                        m6 =     reader.readLine();
                        m7 =     reader.readLine();
                        m8 =     reader.readLine();
                        m9 =     reader.readLine();
                        m10 =     reader.readLine();
                        m11 =     reader.readLine();
                        m12 =     reader.readLine();
                        m13 =     reader.readLine();
                        m14 =     reader.readLine();
                        m15 =     reader.readLine();
                        m16 =     reader.readLine();
                        m17 =     reader.readLine();
                        m18 =     reader.readLine();
                        m19 =     reader.readLine();
                        m20 =     reader.readLine();
                        m21 =     reader.readLine();
                        m22 =     reader.readLine();
                        m23 =     reader.readLine();
                        m24 =     reader.readLine();
                        m25 =     reader.readLine();
                        m26 =     reader.readLine();
                        m27 =     reader.readLine();
                        m28 =     reader.readLine();
                        m29 =     reader.readLine();
                        m30 =     reader.readLine();
                        m31 =     reader.readLine();
                        m32 =     reader.readLine();
                        m33 =     reader.readLine();
                        m34 =     reader.readLine();
                        m35 =     reader.readLine();
                        m36 =     reader.readLine();
                        m37 =     reader.readLine();
                        m38 =     reader.readLine();
                        m39 =     reader.readLine();
                        m40 =     reader.readLine();
                        m41 =     reader.readLine();
                        m42 =     reader.readLine();
                        m43 =     reader.readLine();
                        m44 =     reader.readLine();
                        m45 =     reader.readLine();
                        m46 =     reader.readLine();
                        m47 =     reader.readLine();
                        m48 =     reader.readLine();
                        m49 =     reader.readLine();
                        m50 =     reader.readLine();
                        m51 =     reader.readLine();
                        m52 =     reader.readLine();
                        m53 =     reader.readLine();
                        m54 =     reader.readLine();
                        m55 =     reader.readLine();
                        m56 =     reader.readLine();
                        m57 =     reader.readLine();
                        m58 =     reader.readLine();
                        m59 =     reader.readLine();
                        m60 =     reader.readLine();
                        m61 =     reader.readLine();
                        m62 =     reader.readLine();
                        m63 =     reader.readLine();
                        m64 =     reader.readLine();
                        m65 =     reader.readLine();
                        m66 =     reader.readLine();
                        m67 =     reader.readLine();
                        m68 =     reader.readLine();
                        m69 =     reader.readLine();
                        m70 =     reader.readLine();
                        m71 =     reader.readLine();
                        m72 =     reader.readLine();
                        m73 =     reader.readLine();
                        m74=     reader.readLine();
                        m75 =     reader.readLine();
                        m76 =     reader.readLine();
                        m77 =     reader.readLine();
                        m78 =     reader.readLine();
                        m79 =     reader.readLine();
                        m80 =     reader.readLine();
                        m81 =     reader.readLine();
                        m82 =     reader.readLine();
                        m83 =     reader.readLine();
                        m84 =     reader.readLine();
                        m85 =     reader.readLine();
                        m86 =     reader.readLine();
                        m87 =     reader.readLine();
                        m88 =     reader.readLine();
                        m89 =     reader.readLine();
                        m90=    reader.readLine();
                        m91 =     reader.readLine();
                        m92 =     reader.readLine();
                        m93 =     reader.readLine();
                        m94 =     reader.readLine();
                        m95 =     reader.readLine();
                        m96 =     reader.readLine();
                        m97 =     reader.readLine();
                        m98 =     reader.readLine();
                        m99=    reader.readLine();
                        m100 =     reader.readLine();
                        m101 =     reader.readLine();
                        // A missing line reads as null, and Integer.parseInt throws
                        // NumberFormatException on it or on non-numeric text. The catch below then
                        // only logs, and every v after the failing one keeps its earlier value,
                        // which is 0 in a fresh activity.
                        v1 = Integer.parseInt(m1);
                        v2 = Integer.parseInt(m2);
                        v3 = Integer.parseInt(m3);
                        v4 = Integer.parseInt(m4);
                        v5 = Integer.parseInt(m5);
                        v6 = Integer.parseInt(m6);
                        v7 = Integer.parseInt(m7);
                        v8 = Integer.parseInt(m8);
                        v9 = Integer.parseInt(m9);
                        v10 = Integer.parseInt(m10);
                        v11 = Integer.parseInt(m11);
                        v12 = Integer.parseInt(m12);
                        v13 = Integer.parseInt(m13);
                        v14 = Integer.parseInt(m14);
                        v15 = Integer.parseInt(m15);
                        v16 = Integer.parseInt(m16);
                        v17 = Integer.parseInt(m17);
                        v18 = Integer.parseInt(m18);
                        v19 = Integer.parseInt(m19);
                        v20 = Integer.parseInt(m20);
                        v21 = Integer.parseInt(m21);
                        v22 = Integer.parseInt(m22);
                        v23 = Integer.parseInt(m23);
                        v24 = Integer.parseInt(m24);
                        v25= Integer.parseInt(m25);
                        v26 = Integer.parseInt(m26);
                        v27 = Integer.parseInt(m27);
                        v28= Integer.parseInt(m28);
                        v29= Integer.parseInt(m29);
                        v30= Integer.parseInt(m30);
                        v31= Integer.parseInt(m31);
                        v32= Integer.parseInt(m32);
                        v33= Integer.parseInt(m33);
                        v34= Integer.parseInt(m34);
                        v35= Integer.parseInt(m35);
                        v36= Integer.parseInt(m36);
                        v37= Integer.parseInt(m37);
                        v38= Integer.parseInt(m38);
                        v39= Integer.parseInt(m39);
                        v40= Integer.parseInt(m40);
                        v41= Integer.parseInt(m41);
                        v42= Integer.parseInt(m42);
                        v43= Integer.parseInt(m43);
                        v44= Integer.parseInt(m44);
                        v45= Integer.parseInt(m45);
                        v46= Integer.parseInt(m46);
                        v47= Integer.parseInt(m47);
                        v48= Integer.parseInt(m48);
                        v49= Integer.parseInt(m49);
                        v50= Integer.parseInt(m50);
                        v51= Integer.parseInt(m51);
                        v52= Integer.parseInt(m52);
                        v53= Integer.parseInt(m53);
                        v54= Integer.parseInt(m54);
                        v55= Integer.parseInt(m55);
                        v56= Integer.parseInt(m56);
                        v57= Integer.parseInt(m57);
                        v58= Integer.parseInt(m58);
                        v59= Integer.parseInt(m59);
                        v60= Integer.parseInt(m60);
                        v61= Integer.parseInt(m61);
                        v62= Integer.parseInt(m62);
                        v63= Integer.parseInt(m63);
                        v64= Integer.parseInt(m64);
                        v65= Integer.parseInt(m65);
                        v66= Integer.parseInt(m66);
                        v67= Integer.parseInt(m67);
                        v68= Integer.parseInt(m68);
                        v69= Integer.parseInt(m69);
                        v70= Integer.parseInt(m70);
                        v71= Integer.parseInt(m71);
                        v72= Integer.parseInt(m72);
                        v73= Integer.parseInt(m73);
                        v74= Integer.parseInt(m74);
                        v75= Integer.parseInt(m75);
                        v76= Integer.parseInt(m76);
                        v77= Integer.parseInt(m77);
                        v78= Integer.parseInt(m78);
                        v79= Integer.parseInt(m79);
                        v80= Integer.parseInt(m80);
                        v81= Integer.parseInt(m81);
                        v82= Integer.parseInt(m82);
                        v83= Integer.parseInt(m83);
                        v84= Integer.parseInt(m84);
                        v85= Integer.parseInt(m85);
                        v86= Integer.parseInt(m86);
                        v87= Integer.parseInt(m87);
                        v88= Integer.parseInt(m88);
                        v89= Integer.parseInt(m89);
                        v90= Integer.parseInt(m90);
                        v91= Integer.parseInt(m91);
                        v92= Integer.parseInt(m92);
                        v93= Integer.parseInt(m93);
                        v94= Integer.parseInt(m94);
                        v95= Integer.parseInt(m95);
                        v96= Integer.parseInt(m96);
                        v97= Integer.parseInt(m97);
                        v98= Integer.parseInt(m98);
                        v99= Integer.parseInt(m99);
                        v100= Integer.parseInt(m100);
                        v101= Integer.parseInt(m101);
                        // The reader is closed only on success; the catch path leaves it to be
                        // reclaimed.
                        reader.close();
                        Log.d(TAG, "listRandom file successfully read");
                    } catch (Exception e) {
                        Log.e(TAG, "Error reading random file:" );
                    }
                    // Set even when reading failed, so play begins with whatever codes were
                    // parsed.
                    seqnum = 3; }
                // Reached after the user taps the right letter. d still holds the value whose
                // sound was just played, so that player is stopped and rewound before the next
                // entry is chosen, ready for the same letter later in the list.
                if(seqnum == 2 ){ canvas.drawBitmap(bmp, 0, 0, null); myx = 0; myy = 0; {
                    // Exactly one of these tests can match, since d holds a single code. pause
                    // followed by seekTo(0) rewinds the player, so a later entry with the same
                    // code plays from its start.
                    if(d == 1){mediaPlayera.pause(); mediaPlayera.seekTo(0);}
                    if(d == 2){mediaPlayerb.pause(); mediaPlayerb.seekTo(0);}
                    if(d == 3){mediaPlayerc.pause(); mediaPlayerc.seekTo(0);}
                    if(d == 4){mediaPlayerd.pause(); mediaPlayerd.seekTo(0);}
                    if(d == 5){mediaPlayere.pause(); mediaPlayere.seekTo(0);}
                    if(d == 6){mediaPlayerf.pause(); mediaPlayerf.seekTo(0);}
                    if(d == 7){mediaPlayerg.pause(); mediaPlayerg.seekTo(0);}
                    if(d == 8){mediaPlayerh.pause(); mediaPlayerh.seekTo(0);}
                    if(d == 9){mediaPlayeri.pause(); mediaPlayeri.seekTo(0);}
                    if(d == 10){mediaPlayerj.pause(); mediaPlayerj.seekTo(0);}
                    if(d == 11){mediaPlayerk.pause(); mediaPlayerk.seekTo(0);}
                    if(d == 12){mediaPlayerl.pause(); mediaPlayerl.seekTo(0);}
                    if(d == 13){mediaPlayerm.pause(); mediaPlayerm.seekTo(0);}
                    if(d == 14){mediaPlayern.pause(); mediaPlayern.seekTo(0);}
                    if(d == 15){mediaPlayero.pause(); mediaPlayero.seekTo(0);}
                    if(d == 16){mediaPlayerp.pause(); mediaPlayerp.seekTo(0);}
                    if(d == 17){mediaPlayerq.pause(); mediaPlayerq.seekTo(0);}
                    if(d == 18){mediaPlayerr.pause(); mediaPlayerr.seekTo(0);}
                    if(d == 19){mediaPlayers.pause(); mediaPlayers.seekTo(0);}
                    if(d == 20){mediaPlayert.pause(); mediaPlayert.seekTo(0);}
                    if(d == 21){mediaPlayeru.pause(); mediaPlayeru.seekTo(0);}
                    if(d == 22){mediaPlayerv.pause(); mediaPlayerv.seekTo(0);}
                    if(d == 23){mediaPlayerw.pause(); mediaPlayerw.seekTo(0);}
                    if(d == 24){mediaPlayerx.pause(); mediaPlayerx.seekTo(0);}
                    if(d == 25){mediaPlayery.pause(); mediaPlayery.seekTo(0);}
                    if(d == 26){mediaPlayerz.pause(); mediaPlayerz.seekTo(0);}
                    if(d == 27){mediaPlayerA.pause(); mediaPlayerA.seekTo(0);}
                    if(d == 28){mediaPlayerB.pause(); mediaPlayerB.seekTo(0);}
                    if(d == 29){mediaPlayerC.pause(); mediaPlayerC.seekTo(0);}
                    if(d == 30){mediaPlayerD.pause(); mediaPlayerD.seekTo(0);}
                    if(d == 31){mediaPlayerE.pause(); mediaPlayerE.seekTo(0);}
                    if(d == 32){mediaPlayerF.pause(); mediaPlayerF.seekTo(0);}
                    if(d == 33){mediaPlayerG.pause(); mediaPlayerG.seekTo(0);}
                    if(d == 34){mediaPlayerH.pause(); mediaPlayerH.seekTo(0);}
                    if(d == 35){mediaPlayerI.pause(); mediaPlayerI.seekTo(0);}
                    if(d == 36){mediaPlayerJ.pause(); mediaPlayerJ.seekTo(0);}
                    if(d == 37){mediaPlayerK.pause(); mediaPlayerK.seekTo(0);}
                    if(d == 38){mediaPlayerL.pause(); mediaPlayerL.seekTo(0);}
                    if(d == 39){mediaPlayerM.pause(); mediaPlayerM.seekTo(0);}
                    if(d == 40){mediaPlayerN.pause(); mediaPlayerN.seekTo(0);}
                    if(d == 41){mediaPlayerO.pause(); mediaPlayerO.seekTo(0);}
                    if(d == 42){mediaPlayerP.pause(); mediaPlayerP.seekTo(0);}
                    if(d == 43){mediaPlayerQ.pause(); mediaPlayerQ.seekTo(0);}
                    if(d == 44){mediaPlayerR.pause(); mediaPlayerR.seekTo(0);}
                    if(d == 45){mediaPlayerS.pause(); mediaPlayerS.seekTo(0);}
                    if(d == 46){mediaPlayerT.pause(); mediaPlayerT.seekTo(0);}
                    if(d == 47){mediaPlayerU.pause(); mediaPlayerU.seekTo(0);}
                    if(d == 48){mediaPlayerV.pause(); mediaPlayerV.seekTo(0);}
                    if(d == 49){mediaPlayerW.pause(); mediaPlayerW.seekTo(0);}
                    if(d == 50){mediaPlayerX.pause(); mediaPlayerX.seekTo(0);}
                    if(d == 51){mediaPlayerY.pause(); mediaPlayerY.seekTo(0);}
                    if(d == 52){mediaPlayerZ.pause(); mediaPlayerZ.seekTo(0);} }
                    // State 3 is checked just below, so the next entry is taken and its sound
                    // started in the same frame as the correct tap.
                    seqnum = 3; }
                // Advances to the next entry. Exactly one of the j tests matches for j from 1 to
                // 101.
                if(seqnum == 3 ){ j = j + 1;  canvas.drawBitmap(bmp, 0, 0, null);
                    if(j == 1){d = v1;}
                    if(j == 2){d = v2;}
                    if(j == 3){d = v3;}
                    if(j == 4){d = v4;}
                    if(j == 5){d = v5;}
                    if(j == 6){d = v6;}
                    if(j == 7){d = v7;}
                    if(j == 8){d = v8;}
                    if(j == 9){d = v9;}
                    if(j == 10){d = v10;}
                    if(j == 11){d = v11;}
                    if(j == 12){d = v12;}
                    if(j == 13){d = v13;}
                    if(j == 14){d = v14;}
                    if(j == 15){d = v15;}
                    if(j == 16){d = v16;}
                    if(j == 17){d = v17;}
                    if(j == 18){d = v18;}
                    if(j == 19){d = v19;}
                    if(j == 20){d = v20;}
                    if(j == 21){d = v21;}
                    if(j == 22){d = v22;}
                    if(j == 23){d = v23;}
                    if(j == 24){d = v24;}
                    if(j == 25){d = v25;}
                    if(j == 26){d = v26;}
                    if(j == 27){d = v27;}
                    if(j == 28){d = v28;}
                    if(j == 29){d = v29;}
                    if(j == 30){d = v30;}
                    if(j == 31){d = v31;}
                    if(j == 32){d = v32;}
                    if(j == 33){d = v33;}
                    if(j == 34){d = v34;}
                    if(j == 35){d = v35;}
                    if(j == 36){d = v36;}
                    if(j == 37){d = v37;}
                    if(j == 38){d = v38;}
                    if(j == 39){d = v39;}
                    if(j == 40){d = v40;}
                    if(j == 41){d = v41;}
                    if(j == 42){d = v42;}
                    if(j == 43){d = v43;}
                    if(j == 44){d = v44;}
                    if(j == 45){d = v45;}
                    if(j == 46){d = v46;}
                    if(j == 47){d = v47;}
                    if(j == 48){d = v48;}
                    if(j == 49){d = v49;}
                    if(j == 50){d = v50;}
                    if(j == 51){d = v51;}
                    if(j == 52){d = v52;}
                    if(j == 53){d = v53;}
                    if(j == 54){d = v54;}
                    if(j == 55){d = v55;}
                    if(j == 56){d = v56;}
                    if(j == 57){d = v57;}
                    if(j == 58){d = v58;}
                    if(j == 59){d = v59;}
                    if(j == 60){d = v60;}
                    if(j == 61){d = v61;}
                    if(j == 62){d = v62;}
                    if(j == 63){d = v63;}
                    if(j == 64){d = v64;}
                    if(j == 65){d = v65;}
                    if(j == 66){d = v66;}
                    if(j == 67){d = v67;}
                    if(j == 68){d = v68;}
                    if(j == 69){d = v69;}
                    if(j == 70){d = v70;}
                    if(j == 71){d = v71;}
                    if(j == 72){d = v72;}
                    if(j == 73){d = v73;}
                    if(j == 74){d = v74;}
                    if(j == 75){d = v75;}
                    if(j == 76){d = v76;}
                    if(j == 77){d = v77;}
                    if(j == 78){d = v78;}
                    if(j == 79){d = v79;}
                    if(j == 80){d = v80;}
                    if(j == 81){d = v81;}
                    if(j == 82){d = v82;}
                    if(j == 83){d = v83;}
                    if(j == 84){d = v84;}
                    if(j == 85){d = v85;}
                    if(j == 86){d = v86;}
                    if(j == 87){d = v87;}
                    if(j == 88){d = v88;}
                    if(j == 89){d = v89;}
                    if(j == 90){d = v90;}
                    if(j == 91){d = v91;}
                    if(j == 92){d = v92;}
                    if(j == 93){d = v93;}
                    if(j == 94){d = v94;}
                    if(j == 95){d = v95;}
                    if(j == 96){d = v96;}
                    if(j == 97){d = v97;}
                    if(j == 98){d = v98;}
                    if(j == 99){d = v99;}
                    if(j == 100){d = v100;}
                    if(j == 101){d = v101;}

                    // The order of these three assignments matters. A code of 53 or more overrides
                    // 4 with 5, and j 101 overrides both. For example, j 7 with d 60 becomes 5,
                    // and state 5 then returns to 3, so the next frame takes entry 8. At j 101,
                    // v101 is loaded into d but never played.
                    seqnum = 4;
                    if (d >= 53) {seqnum = 5;}
                    if (j == 101) {seqnum = 115;}
                }
                // Runs in the same frame that state 3 chose d. Each code from 1 to 52 starts its
                // own player and moves to the prompt state fixed for that code. For example, d 1
                // starts mediaPlayera and goes to 20, whose block draws "a".
                if(seqnum == 4 ){
                    if(d == 1){mediaPlayera.start(); seqnum = 20; }
                    if(d == 2){mediaPlayerb.start(); seqnum = 80; }
                    if(d == 3){mediaPlayerc.start(); seqnum = 32; }
                    if(d == 4){mediaPlayerd.start(); seqnum = 52; }
                    if(d == 5){mediaPlayere.start(); seqnum = 88; }
                    if(d == 6){mediaPlayerf.start(); seqnum = 60; }
                    if(d == 7){mediaPlayerg.start(); seqnum = 24; }
                    if(d == 8){mediaPlayerh.start(); seqnum = 46; }
                    if(d == 9){mediaPlayeri.start(); seqnum = 56; }
                    if(d == 10){mediaPlayerj.start(); seqnum = 38; }
                    if(d == 11){mediaPlayerk.start(); seqnum = 108; }
                    if(d == 12){mediaPlayerl.start(); seqnum = 72; }
                    if(d == 13){mediaPlayerm.start(); seqnum = 16; }
                    if(d == 14){mediaPlayern.start(); seqnum = 68; }
                    if(d == 15){mediaPlayero.start(); seqnum = 36; }
                    if(d == 16){mediaPlayerp.start(); seqnum = 76; }
                    if(d == 17){mediaPlayerq.start(); seqnum = 84; }
                    if(d == 18){mediaPlayerr.start(); seqnum = 92; }
                    if(d == 19){mediaPlayers.start(); seqnum = 28; }
                    if(d == 20){mediaPlayert.start(); seqnum = 42; }
                    if(d == 21){mediaPlayeru.start(); seqnum = 100; }
                    if(d == 22){mediaPlayerv.start(); seqnum = 64; }
                    if(d == 23){mediaPlayerw.start(); seqnum = 112; }
                    if(d == 24){mediaPlayerx.start(); seqnum = 96; }
                    if(d == 25){mediaPlayery.start(); seqnum = 48; }
                    if(d == 26){mediaPlayerz.start(); seqnum = 104; }
                    if(d == 27){mediaPlayerA.start(); seqnum = 102; }
                    if(d == 28){mediaPlayerB.start(); seqnum = 110; }
                    if(d == 29){mediaPlayerC.start(); seqnum = 78; }
                    if(d == 30){mediaPlayerD.start(); seqnum = 114; }
                    if(d == 31){mediaPlayerE.start(); seqnum = 94; }
                    if(d == 32){mediaPlayerF.start(); seqnum = 50; }
                    if(d == 33){mediaPlayerG.start(); seqnum = 106; }
                    if(d == 34){mediaPlayerH.start(); seqnum = 86; }
                    if(d == 35){mediaPlayerI.start(); seqnum = 98; }
                    if(d == 36){mediaPlayerJ.start(); seqnum = 14; }
                    if(d == 37){mediaPlayerK.start(); seqnum = 62; }
                    if(d == 38){mediaPlayerL.start(); seqnum = 18; }
                    if(d == 39){mediaPlayerM.start(); seqnum = 74; }
                    if(d == 40){mediaPlayerN.start(); seqnum = 12; }
                    if(d == 41){mediaPlayerO.start(); seqnum = 30; }
                    if(d == 42){mediaPlayerP.start(); seqnum = 82; }
                    if(d == 43){mediaPlayerQ.start(); seqnum = 66; }
                    if(d == 44){mediaPlayerR.start(); seqnum = 70; }
                    if(d == 45){mediaPlayerS.start(); seqnum = 34; }
                    if(d == 46){mediaPlayerT.start(); seqnum = 26; }
                    if(d == 47){mediaPlayerU.start(); seqnum = 58; }
                    if(d == 48){mediaPlayerV.start(); seqnum = 40; }
                    if(d == 49){mediaPlayerW.start(); seqnum = 90; }
                    if(d == 50){mediaPlayerX.start(); seqnum = 54; }
                    if(d == 51){mediaPlayerY.start(); seqnum = 44; }
                    if(d == 52){mediaPlayerZ.start(); seqnum = 22; }
                }
                // A skipped entry costs one frame. State 3 is checked above this line, so the
                // return to 3 is handled on the next pass.
                if(seqnum == 5 ){ seqnum = 3;  }
                // Every prompt state follows this pattern. The first test draws the background and
                // the prompt letter at (1, 66). The second moves to state 2 when the stored touch
                // lies inside that letter's rectangle. The touch was cleared in state 1 or 2, so
                // the prompt waits for a new tap, and a tap elsewhere only replaces the stored
                // position.
                if(seqnum == 12){ canvas.drawBitmap(bmp, 0, 0, null);
                    canvas.drawText("N", 1, 67f - 1, myPaint); }
                if(seqnum == 12 && myx > 185 && myx < 245 && myy > 318 && myy < 384){
                    seqnum = 2;  }

                if(seqnum == 14){ canvas.drawBitmap(bmp, 0, 0, null);
                    canvas.drawText("J", 1, 67f - 1, myPaint); }
                if(seqnum == 14 && myx > 30 && myx < 84 && myy > 318 && myy < 384){
                    seqnum = 2;  }
                if(seqnum == 16){ canvas.drawBitmap(bmp, 0, 0, null);
                    canvas.drawText("m", 1, 67f - 1, myPaint); }
                // The rectangle rows overlap: y 80 to 136 and y 127 to 177 share 127 to 136. This
                // causes no confusion because each frame tests only the rectangle of the current
                // prompt state.
                if(seqnum == 16 && myx > 150 && myx < 205 && myy > 127 && myy < 177){
                    seqnum = 2;  }
                if(seqnum == 18){ canvas.drawBitmap(bmp, 0, 0, null);
                    canvas.drawText("L", 1, 67f - 1, myPaint); }
                if(seqnum == 18 && myx > 103 && myx < 160 && myy > 318 && myy < 384){
                    seqnum = 2;  }

                if(seqnum == 20){ canvas.drawBitmap(bmp, 0, 0, null);
                    canvas.drawText("a", 1, 67f - 1, myPaint); }
                // For example, with "a" shown, a tap at (20, 100) is inside x 0 to 50 and y 80 to
                // 136, so the next frame stops mediaPlayera and takes the next entry.
                if(seqnum == 20 && myx > 0 && myx < 50 && myy > 80 && myy < 136){
                    seqnum = 2;  }
                if(seqnum == 22){ canvas.drawBitmap(bmp, 0, 0, null);
                    canvas.drawText("Z", 1, 67f - 1, myPaint); }
                if(seqnum == 22 && myx > 30 && myx < 84&& myy > 407 && myy < 471){
                    seqnum = 2;  }
                if(seqnum == 24){ canvas.drawBitmap(bmp, 0, 0, null);
                    canvas.drawText("g", 1, 67f - 1, myPaint); }
                if(seqnum == 24 && myx > 230 && myx < 275 && myy > 80 && myy < 136){
                    seqnum = 2;  }
                if(seqnum == 26){ canvas.drawBitmap(bmp, 0, 0, null);
                    canvas.drawText("T", 1, 67f - 1, myPaint); }
                if(seqnum == 26 && myx > 103 && myx < 160&& myy > 363 && myy < 420){
                    seqnum = 2;  }
                if(seqnum == 28){ canvas.drawBitmap(bmp, 0, 0, null);
                    canvas.drawText("s", 1, 67f - 1, myPaint); }
                if(seqnum == 28 && myx > 64 && myx < 123 && myy > 173 && myy < 239){
                    seqnum = 2;  }
                if(seqnum == 30){ canvas.drawBitmap(bmp, 0, 0, null);
                    canvas.drawText("O", 1, 67f - 1, myPaint); }
                if(seqnum == 30 && myx > 230 && myx < 275 && myy > 318 && myy < 384){
                    seqnum = 2;  }
                if(seqnum == 32){ canvas.drawBitmap(bmp, 0, 0, null);
                    canvas.drawText("c", 1, 67f - 1, myPaint); }
                if(seqnum == 32 && myx > 64 && myx < 123 && myy > 80 && myy < 136){
                    seqnum = 2;  }
                if(seqnum == 34){ canvas.drawBitmap(bmp, 0, 0, null);
                    canvas.drawText("S", 1, 67f - 1, myPaint); }
                if(seqnum == 34 && myx > 64 && myx < 123 && myy > 363 && myy < 420){
                    seqnum = 2;  }
                if(seqnum == 36){ canvas.drawBitmap(bmp, 0, 0, null);
                    canvas.drawText("o", 1, 67f - 1, myPaint); }
                if(seqnum == 36 && myx > 230 && myx < 275&& myy > 127 && myy < 177){
                    seqnum = 2;  }
                if(seqnum == 38){ canvas.drawBitmap(bmp, 0, 0, null);
                    canvas.drawText("j", 1, 67f - 1, myPaint); }
                if(seqnum == 38 && myx > 30 && myx < 84 && myy > 127 && myy < 177){
                    seqnum = 2;  }
                if(seqnum == 40){ canvas.drawBitmap(bmp, 0, 0, null);
                    canvas.drawText("V", 1, 67f - 1, myPaint); }
                if(seqnum == 40 && myx > 185 && myx < 245&& myy > 363 && myy < 420){
                    seqnum = 2;  }
                if(seqnum == 42){ canvas.drawBitmap(bmp, 0, 0, null);
                    canvas.drawText("t", 1, 67f - 1, myPaint); }
                if(seqnum == 42 && myx > 103 && myx < 160&& myy > 173 && myy < 239){
                    seqnum = 2;  }
                if(seqnum == 44){ canvas.drawBitmap(bmp, 0, 0, null);
                    canvas.drawText("Y", 1, 67f - 1, myPaint); }
                // The rows for the uppercase codes lie lower on the screen (y from 271 down to
                // 471), while the codes from 1 to 26 use rows from y 80 to 280.
                if(seqnum == 44 && myx > 0 && myx < 50 && myy > 407 && myy < 471){
                    seqnum = 2;  }

                if(seqnum == 46){ canvas.drawBitmap(bmp, 0, 0, null);
                    canvas.drawText("h", 1, 67f - 1, myPaint); }
                if(seqnum == 46 && myx > 268 && myx < 320 && myy > 80 && myy < 136){
                    seqnum = 2;  }
                if(seqnum == 48){ canvas.drawBitmap(bmp, 0, 0, null);
                    canvas.drawText("y", 1, 67f - 1, myPaint); }
                if(seqnum == 48 && myx > 0 && myx < 50 && myy > 220 && myy < 280){
                    seqnum = 2;  }
                if(seqnum == 50){ canvas.drawBitmap(bmp, 0, 0, null);
                    canvas.drawText("F", 1, 67f - 1, myPaint); }
                if(seqnum == 50 && myx > 185 && myx < 245 && myy > 271 && myy < 335){
                    seqnum = 2;  }
                if(seqnum == 52){ canvas.drawBitmap(bmp, 0, 0, null);
                    canvas.drawText("d", 1, 67f - 1, myPaint); }
                if(seqnum == 52 && myx > 103 && myx < 160&& myy > 80 && myy < 136){
                    seqnum = 2;  }
                if(seqnum == 54){ canvas.drawBitmap(bmp, 0, 0, null);
                    canvas.drawText("X", 1, 67f - 1, myPaint); }
                if(seqnum == 54 && myx > 268 && myx < 320 && myy > 363 && myy < 420){
                    seqnum = 2;  }
                if(seqnum == 56){ canvas.drawBitmap(bmp, 0, 0, null);
                    canvas.drawText("i", 1, 67f - 1, myPaint); }
                if(seqnum == 56 && myx > 0 && myx < 50 && myy > 127 && myy < 177){
                    seqnum = 2;  }
                if(seqnum == 58){ canvas.drawBitmap(bmp, 0, 0, null);
                    canvas.drawText("U", 1, 67f - 1, myPaint); }
                if(seqnum == 58 && myx > 150 && myx < 205 && myy > 363 && myy < 420){
                    seqnum = 2;  }
                if(seqnum == 60){ canvas.drawBitmap(bmp, 0, 0, null);
                    canvas.drawText("f", 1, 67f - 1, myPaint); }
                if(seqnum == 60 && myx > 185 && myx < 245 && myy > 80 && myy < 136){
                    seqnum = 2;  }
                if(seqnum == 62){ canvas.drawBitmap(bmp, 0, 0, null);
                    canvas.drawText("K", 1, 67f - 1, myPaint); }
                if(seqnum == 62 && myx > 64 && myx < 123 && myy > 318 && myy < 384){
                    seqnum = 2;  }
                if(seqnum == 64){ canvas.drawBitmap(bmp, 0, 0, null);
                    canvas.drawText("v", 1, 67f - 1, myPaint); }
                if(seqnum == 64 && myx > 185 && myx < 245 && myy > 173 && myy < 239){
                    seqnum = 2;  }
                if(seqnum == 66){ canvas.drawBitmap(bmp, 0, 0, null);
                    canvas.drawText("Q", 1, 67f - 1, myPaint); }
                if(seqnum == 66 && myx > 0 && myx < 50 && myy > 363 && myy < 420){
                    seqnum = 2;  }
                if(seqnum == 68){ canvas.drawBitmap(bmp, 0, 0, null);
                    canvas.drawText("n", 1, 67f - 1, myPaint); }
                if(seqnum == 68 && myx > 185 && myx < 245 && myy > 127 && myy < 177){
                    seqnum = 2;  }
                if(seqnum == 70){ canvas.drawBitmap(bmp, 0, 0, null);
                    canvas.drawText("R", 1, 67f - 1, myPaint); }
                if(seqnum == 70 && myx > 30 && myx < 84 && myy > 363 && myy < 420){
                    seqnum = 2;  }
                if(seqnum == 72){ canvas.drawBitmap(bmp, 0, 0, null);
                    canvas.drawText("l", 1, 67f - 1, myPaint); }
                if(seqnum == 72 && myx > 103 && myx < 160 && myy > 127 && myy < 177){
                    seqnum = 2;  }
                if(seqnum == 74){ canvas.drawBitmap(bmp, 0, 0, null);
                    canvas.drawText("M", 1, 67f - 1, myPaint); }
                if(seqnum == 74 && myx > 150 && myx < 205 && myy > 318 && myy < 384){
                    seqnum = 2;  }

                // Bounds are strict, so a tap exactly on an edge, such as x 268, does not count
                // for this rectangle.
                if(seqnum == 76){ canvas.drawBitmap(bmp, 0, 0, null);
                    canvas.drawText("p", 1, 67f - 1, myPaint); }
                if(seqnum == 76 && myx > 268 && myx < 320 && myy > 127 && myy < 177){
                    seqnum = 2;  }
                if(seqnum == 78){ canvas.drawBitmap(bmp, 0, 0, null);
                    canvas.drawText("C", 1, 67f - 1, myPaint); }
                if(seqnum == 78 && myx > 64 && myx < 123 && myy > 271 && myy < 335){
                    seqnum = 2;  }
                if(seqnum == 80){ canvas.drawBitmap(bmp, 0, 0, null);
                    canvas.drawText("b", 1, 67f - 1, myPaint); }
                if(seqnum == 80 && myx > 30 && myx < 84 && myy > 80 && myy < 136){
                    seqnum = 2;  }
                if(seqnum == 82){ canvas.drawBitmap(bmp, 0, 0, null);
                    canvas.drawText("P", 1, 67f - 1, myPaint); }
                if(seqnum == 82 && myx > 268 && myx < 320 && myy > 318 && myy < 384){
                    seqnum = 2;  }
                if(seqnum == 84){ canvas.drawBitmap(bmp, 0, 0, null);
                    canvas.drawText("q", 1, 67f - 1, myPaint); }
                if(seqnum == 84 && myx > 0 && myx < 50 && myy > 173 && myy < 239){
                    seqnum = 2;  }
                if(seqnum == 86){ canvas.drawBitmap(bmp, 0, 0, null);
                    canvas.drawText("H", 1, 67f - 1, myPaint); }
                if(seqnum == 86 && myx > 268 && myx < 320 && myy > 271 && myy < 335){
                    seqnum = 2;  }
                if(seqnum == 88){ canvas.drawBitmap(bmp, 0, 0, null);
                    canvas.drawText("e", 1, 67f - 1, myPaint); }
                if(seqnum == 88 && myx > 150 && myx < 205 && myy > 80 && myy < 136){
                    seqnum = 2;  }
                if(seqnum == 90){ canvas.drawBitmap(bmp, 0, 0, null);
                    canvas.drawText("W", 1, 67f - 1, myPaint); }
                if(seqnum == 90 && myx > 230 && myx < 275 && myy > 363 && myy < 420){
                    seqnum = 2;  }
                if(seqnum == 92){ canvas.drawBitmap(bmp, 0, 0, null);
                    canvas.drawText("r", 1, 67f - 1, myPaint); }
                if(seqnum == 92 && myx > 30 && myx < 84 && myy > 173 && myy < 239){
                    seqnum = 2;  }
                if(seqnum == 94){ canvas.drawBitmap(bmp, 0, 0, null);
                    canvas.drawText("E", 1, 67f - 1, myPaint); }
                if(seqnum == 94 && myx > 150 && myx < 205 && myy > 271 && myy < 335){
                    seqnum = 2;  }
                if(seqnum == 96){ canvas.drawBitmap(bmp, 0, 0, null);
                    canvas.drawText("x", 1, 67f - 1, myPaint); }
                if(seqnum == 96 && myx > 268 && myx < 320 && myy > 173 && myy < 239){
                    seqnum = 2;  }
                if(seqnum == 98){ canvas.drawBitmap(bmp, 0, 0, null);
                    canvas.drawText("I", 1, 67f - 1, myPaint); }
                if(seqnum == 98 && myx > 0 && myx < 50 && myy > 318 && myy < 384){
                    seqnum = 2;  }
                if(seqnum == 100){ canvas.drawBitmap(bmp, 0, 0, null);
                    canvas.drawText("u", 1, 67f - 1, myPaint); }
                if(seqnum == 100 && myx > 150 && myx < 205 && myy > 173 && myy < 239){
                    seqnum = 2;  }
                if(seqnum == 102){ canvas.drawBitmap(bmp, 0, 0, null);
                    canvas.drawText("A", 1, 67f - 1, myPaint); }
                if(seqnum == 102 && myx > 0 && myx < 50 && myy > 271 && myy < 335){
                    seqnum = 2;  }
                if(seqnum == 104){ canvas.drawBitmap(bmp, 0, 0, null);
                    canvas.drawText("z", 1, 67f - 1, myPaint); }
                if(seqnum == 104 && myx > 30 && myx < 84 && myy > 220 && myy < 280){
                    seqnum = 2;  }
                if(seqnum == 106){ canvas.drawBitmap(bmp, 0, 0, null);
                    canvas.drawText("G", 1, 67f - 1, myPaint); }
                if(seqnum == 106 && myx > 230 && myx < 275 && myy > 271 && myy < 335){
                    seqnum = 2;  }
                if(seqnum == 108){ canvas.drawBitmap(bmp, 0, 0, null);
                    canvas.drawText("k", 1, 67f - 1, myPaint); }
                if(seqnum == 108 && myx > 64 && myx < 123 && myy > 127 && myy < 177){
                    seqnum = 2;  }
                if(seqnum == 110){ canvas.drawBitmap(bmp, 0, 0, null);
                    canvas.drawText("B", 1, 67f - 1, myPaint); }
                if(seqnum == 110 && myx > 30 && myx < 84 && myy > 271 && myy < 335){
                    seqnum = 2;  }
                if(seqnum == 112){ canvas.drawBitmap(bmp, 0, 0, null);
                    canvas.drawText("w", 1, 67f - 1, myPaint); }
                if(seqnum == 112 && myx > 230 && myx < 275 && myy > 173 && myy < 239){
                    seqnum = 2;  }
                if(seqnum == 114){ canvas.drawBitmap(bmp, 0, 0, null);
                    canvas.drawText("D", 1, 67f - 1, myPaint); }
                if(seqnum == 114 && myx > 103 && myx < 160 && myy > 271 && myy < 335){
                    seqnum = 2;  }
                // Reached from state 3 when j hits 101. The closing sound is started once, and 116
                // is set in the same pass, so the start is not repeated on later frames.
                if(seqnum == 115 ){ mediaPlayeraa.start(); seqnum++; }//end song
                // Shows the closing prompt with the board background. The clock keeps running
                // until the band is tapped, because timeDiff is taken in state 117.
                if(seqnum == 116 ){ canvas.drawBitmap(bmp, 0, 0, null);
                    canvas.drawText("Lettertown", 1, 67f - 1, myPaint); }
                // The band tap ends the timed part. Since the corner exit in onTouchEvent is off
                // from 115 on, a tap in the band's right end cannot leave the game.
                if(seqnum == 116 && myx > 172 && myx < 320 && myy > 47 && myy < 77){
                    seqnum++; }
                // Runs for a single frame. It draws the results, updates the count and record
                // files, and then moves to 118.
                if (seqnum == 117) {
                    bmp = BitmapFactory.decodeResource(getResources(), R.drawable.endingit_r1);
                    canvas.drawBitmap(bmp, 0, 0, null);
                    try {
                        // Cleared so that only a failed read of oldTimeFile in this pass marks the
                        // record as missing.
                        xy = 0; //get count file
                        // Each byte is cast straight to a char and appended, which suits the ASCII
                        // digits this file holds. routimes ends as the full text, and is left
                        // unchanged when the file is empty.
                        FileInputStream fis = openFileInput("p1_times.txt"); //open count file
                        String readText = "";
                        int readChar;
                        while ((readChar = fis.read()) != -1) {readText = readText + Character.toString((char) readChar);  routimes = readText;}
                        fis.close();
                        Log.d(TAG, "old count file successfully read"+ routimes);
                        // For example, a stored "12" becomes 13. A missing file or text that does
                        // not parse takes the catch and starts the count at 1.
                        times = Long.valueOf(routimes);
                        times = times + 1;
                    } catch (Exception e) {
                        Log.e(TAG, "Error reading old timefile:" + routimes);
                        times = 1;
                    }

                    try {
                        // MODE_PRIVATE replaces the whole file, so it holds only the latest count.
                        FileOutputStream fos = openFileOutput("p1_times.txt", Context.MODE_PRIVATE);
                        routimes = Long.toString(times);
                        fos.write(routimes.getBytes());
                        fos.close();
                        Log.d(TAG, "countFile successfully saved");
                    } catch (Exception e) {
                        Log.e(TAG, "Still error count file:");
                    }

                    try {
                        // The text is parsed again after every character, so fastest tracks the
                        // digits read so far and ends as the full value. For "45250" it ends at
                        // 45250. An empty file leaves fastest unchanged.
                        FileInputStream fis = openFileInput(oldTimeFile);
                        String readText = "";
                        int readChar;
                        while ((readChar = fis.read()) != -1) {
                            readText = readText + Character.toString((char) readChar);
                            routf = readText;
                            fastest = Long.valueOf(routf);
                        }
                        fis.close();
                    } catch (Exception e) {  xy = 1; }
                    // The old record date must be read before the new date overwrites it below, so
                    // that it can be put back if the old record still stands.
                    try { FileInputStream fis = openFileInput(oldDateFile); //open fastest record
                                String readText = "";
                                int readChar;
                                while ((readChar = fis.read()) != -1) {readText = readText + Character.toString((char) readChar); routg = readText;}
                                fis.close();
                    } catch (Exception e) {
                    }
                    // The start time is read back from the file written in state 1.
                    try { FileInputStream fis = openFileInput(newStartFile); //open begin file
                        String readText = "";
                        int readChar;
                        while ((readChar = fis.read()) != -1) {
                            readText = readText + Character.toString((char) readChar);
                            begintimes = readText;
                        }
                        fis.close();
                        Log.d(TAG, "begin file successfully read");
                        // If the begin file is missing or unparsable, beginTime keeps the value
                        // that state 1 set.
                        beginTime = Long.valueOf(begintimes);
                    } catch (Exception e) {
                        Log.e(TAG, "Error reading begin file:");
                    }
                    // For example, a beginTime of 1000000 and a current time of 1045250 give a
                    // timeDiff of 45250.
                    timeDiff = System.currentTimeMillis() - beginTime;
                    // Float division keeps the fraction, so 45250 shows as 45.25; integer division
                    // would show 45.
                    canvas.drawText("" + timeDiff/1000f, 5, 320, myPaint1);
                    canvas.drawText(" seconds", 140, 340, myPaint2);
                    Log.d(TAG,"qqqqqqqqqqqqqqqqqqqqqqqq" + timeDiff);
                    // Text form of the new run time, used for both saved files and any record
                    // write below.
                    routh = Long.toString(timeDiff);

                    try {
                        // The new time is written first in every case. The comparison further down
                        // may then put the old record back over it.
                        FileOutputStream fos = openFileOutput(oldTimeFile, Context.MODE_PRIVATE);
                        fos.write(routh.getBytes());
                        fos.close();
                        Log.d(TAG, "File successfully saved");
                    } catch (Exception e) {
                        Log.e(TAG, "Still error saving file:");}

                    try {
                        // Written with the same text, and never restored afterwards.
                        FileOutputStream fos = openFileOutput(fakeTimeFile, Context.MODE_PRIVATE);
                        fos.write(routh.getBytes());
                        fos.close();
                        Log.d(TAG, "File successfully saved");
                    } catch (Exception e) {
                        Log.e(TAG, "Still error saving file:");
                    }

                    // The clock is read once, here, so the date drawn, the date saved and the
                    // minute saved all come from the same moment.
                    c = Calendar.getInstance();
                    h = c.get(Calendar.HOUR_OF_DAY);
                    m = c.get(Calendar.MINUTE);
                    yr = c.get(Calendar.YEAR);
                    mon = c.get(Calendar.MONTH);
                    dy = c.get(Calendar.DAY_OF_MONTH);
                    sec = c.get(Calendar.SECOND);
                    // Month is shown as mon + 1 because Calendar months start at 0.
                    canvas.drawText((mon + 1) + "/" + dy + "/" + yr + " " + h + ":" + m + ":" + sec, 110, 460, myPaint2);
                    try {
                        hi = Integer.toString(h);
                        mi = Integer.toString(m);
                        yri = Integer.toString(yr);
                        moni = Integer.toString(mon + 1);
                        dyi = Integer.toString(dy);
                        seci = Integer.toString(sec);
                        routi = moni + "/" + dyi + "/" + yri;
                        // listLetter is appended to the text, so the saved record also shows which
                        // list was played.
                        routi = moni + "/" + dyi + "/" + yri + " " + hi + ":" + mi + ":" + seci + " " + listLetter;
                        routi2 = mi;
                        // This overwrites the old record date, which was already kept in routg
                        // above for a possible restore.
                        FileOutputStream fos = openFileOutput(oldDateFile, Context.MODE_PRIVATE);
                        fos.write(routi.getBytes());
                        fos.close();
                        Log.d(TAG, "mmmmmmmmmmmmmmmmmmmmmm" + routi);
                        Log.d(TAG, "old time File successfully saved");
                    } catch (Exception e) {
                        Log.e(TAG, "Still error saving old time file:");
                    }
                    // Saves only the minute of this scoring, separate from the full date text.
                    try { FileOutputStream fos = openFileOutput(oldMinFile, Context.MODE_PRIVATE);
                        fos.write(routi2.getBytes());
                        fos.close();
                        Log.d(TAG, "mmmmmmmmmmmmmmmmmmmmmm" + routi);
                        Log.d(TAG, "old time File successfully saved");
                    } catch (Exception e) {
                        Log.e(TAG, "Still error saving old time file:");
                    }
                    // The old record was lower than the new time, so the old time and date replace
                    // the ones just written. Example: old 60000, new 75000, and 60000 with its
                    // date is restored. With old 60000 and new 50000, nothing is restored and
                    // 50000 stays. When fastest is 0 there is no old record to put back.
                    if (fastest != 0 && fastest < timeDiff) {
                        try {   FileOutputStream fos = openFileOutput(oldTimeFile, Context.MODE_PRIVATE); //write fast time file
                            fos.write(routf.getBytes());
                            fos.close();
                            Log.d(TAG, "File successfully saved");
                        } catch (Exception e) {
                            Log.e(TAG, "Still error saving file:");
                        }
                        try { FileOutputStream fos = openFileOutput(oldDateFile, Context.MODE_PRIVATE);
                            fos.write(routg.getBytes());
                            fos.close();
                            Log.d(TAG, "mmmmmmmmmmmmmmmmmmmmmm" + routi);
                            Log.d(TAG, "old time File successfully saved");
                        } catch (Exception e) {
                            Log.e(TAG, "Still error saving old time file:");
                        }

                    }
                    // With no earlier record, the new time and date are written again, matching
                    // what the writes above already stored.
                    if (fastest == 0) { try { FileOutputStream fos = openFileOutput(oldTimeFile, Context.MODE_PRIVATE); //write fast time file
                        fos.write(routh.getBytes());
                        fos.close();
                        Log.d(TAG, "File successfully saved");
                    } catch (Exception e) {
                        Log.e(TAG, "Still error saving file:");
                    }
                        try { FileOutputStream fos = openFileOutput(oldDateFile, Context.MODE_PRIVATE); //write old date
                            fos.write(routi.getBytes());
                            fos.close();
                            Log.d(TAG, "mmmmmmmmmmmmmmmmmmmmmm" + routi);
                            Log.d(TAG, "old time File successfully saved");
                        } catch (Exception e) {
                            Log.e(TAG, "Still error saving old time file:");
                        }
                    }
                    // The same writes as the branch above, taken when oldTimeFile could not be
                    // opened or parsed, so a damaged record is replaced by this run.
                    if (xy == 1) { try {  FileOutputStream fos = openFileOutput(oldTimeFile, Context.MODE_PRIVATE); //write fast time file
                        fos.write(routh.getBytes());
                        fos.close();
                        Log.d(TAG, "File successfully saved");
                    } catch (Exception e) {
                    Log.e(TAG, "Still error saving file:");
                    }
                        try { FileOutputStream fos = openFileOutput(oldDateFile, Context.MODE_PRIVATE); //write old date
                            fos.write(routi.getBytes());
                            fos.close();
                            Log.d(TAG, "mmmmmmmmmmmmmmmmmmmmmm" + routi);
                            Log.d(TAG, "old time File successfully saved");
                        } catch (Exception e) {
                            Log.e(TAG, "Still error saving old time file:");
                        }
                    }
                    // Moves to 118 in the same pass, so the file updates and the count increase
                    // happen once per finished list.
                    seqnum++;}
                // Redraws the same results every frame from fields set in state 117, without
                // reading or writing any file.
                if (seqnum == 118) {
                    // The ending image is decoded again here because bmp was decoded from
                    // find_word17 at the top of this pass.
                    bmp = BitmapFactory.decodeResource(getResources(), R.drawable.endingit_r1);
                    canvas.drawBitmap(bmp, 0, 0, null);
                    canvas.drawText("" + timeDiff / 1000f, 5, 320, myPaint1);
                    canvas.drawText(" seconds", 140, 340, myPaint2);
                    canvas.drawText((mon + 1) + "/" + dy + "/" + yr + " " + h + ":" + m + ":" + sec, 110, 460, myPaint2);

                } // RESULTS
                // The only way out of the results is a tap in the bottom-right area (x above 235,
                // y above 380); the top-right exit is off in this state.
                if(seqnum == 118 && myx > 235 && myy > 380){
                    startActivity(new Intent(SurfaceViewTest17.this, SurfaceMenu.class)); finish(); System.exit(0); }

		        // Posting releases the canvas locked at the top of the pass and shows everything
		        // drawn in it.
		        holder.unlockCanvasAndPost(canvas);}
		    }

		    /**
		     * Called from onPause on the UI thread. It stops the loop and waits for the render
		     * thread; resume() starts a new one on the same state.
		     */
		    public void pause() {
		        // When the activity is closing rather than only pausing, the process is ended at
		        // once instead of waiting for the render thread.
		        if(isFinishing()){finish(); System.exit(0);}
		        // The loop sees this at its next check and leaves after finishing the current
		        // pass.
		        running = false;
		        // An interrupted join is tried again.
		        while(true) {
		            try {
			            // Blocks the UI thread until the render thread has left run(), so the
			            // surface is no longer being drawn on when pausing completes.
			            renderThread.join();
			            break;
			        } catch (InterruptedException e) {
			        }
		        }
		    }
		}
		
    }
