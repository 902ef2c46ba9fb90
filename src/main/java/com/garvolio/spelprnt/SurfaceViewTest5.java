/*
 * Runs one timed spelling round on a full-screen SurfaceView. A render thread plays a recorded
 * word, prints it on a strip near the top, and waits for the player to tap that word's letters in
 * order on a fixed grid of letter boxes. The touch handler on the UI thread only stores the latest
 * finger position in myx and myy; each frame the render loop passes that position to the letter
 * check for the current state in seqnum, and a hit plays the letter, clears the touch, pauses 300
 * ms and moves seqnum on by one. Once every word is done and the closing label is tapped, the time
 * since the first letter is worked out, and a play count plus a best time with its date are kept
 * in the app's private files. A result screen then stays up until a tap leaves for the menu
 * activity; onResume starts a new render thread and onPause stops and joins it, so the round
 * carries on from the same seqnum.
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
 * Keeps the round's shared state as fields of the activity, so the inner view and its render
 * thread read and write them directly.
 */
public class SurfaceViewTest5 extends Activity
{
	/**
	 * Text form of beginTime, written to newStartFile while the round waits on its first letter.
	 */
	public String begintimes;
	/**
	 * Start of the timed run in epoch milliseconds. It is reset on every frame spent in state 40,
	 * so it ends up holding the time of the frame in which the first letter was tapped.
	 */
	public long beginTime;
	/**
	 * Start and elapsed time of drawaa's 300 ms wait.
	 */
	public long beginTime2;
	/**
	 * Round time in milliseconds, set once in state 4720 as now minus beginTime and shown in
	 * seconds by state 4730.
	 */
	public long timeDiff;
	public long timeDiff2;
	/**
	 * Play count read from p1_times.txt and raised by one; it is 1 when the file is missing or
	 * does not hold a number.
	 */
	public long times;
	/**
	 * Best time in milliseconds read from oldTimeFile, or 0 when that file cannot be read or
	 * parsed, which the scoring step treats as no record yet.
	 */
	public long fastest;
	public long screen;
	/**
	 * Position of the last touch in view pixels, written by the UI thread and read by the render
	 * loop. Zero means no usable touch: ACTION_UP and drawaa set it, and every letter box and the
	 * closing label need x above zero, so (0,0) matches none of them.
	 */
	public float myx;
	public float myy;
	public String time;
	public long i;
	public long screentotal;
		
	public int boxx;
	long boxnum=1;
	int xy;
	public long timeDiv;
	
private static final String TAG = null;
/**
 * Holds the best time in milliseconds as decimal text.
 */
private static final String oldTimeFile = "oldTime5.txt";
/**
 * Receives the start time while the first letter is awaited.
 */
private static final String newStartFile = "newStart5.txt";
/**
 * Holds the date and time of the best run as text.
 */
private static final String oldDateFile = "oldDate5.txt";
private static final String readTimesFile = "read_times5.txt";
	public static String rout;
	/**
	 * Last text read from oldTimeFile, built up one character at a time.
	 */
	public static String routf;
	public static String routg;
	/**
	 * timeDiff as decimal text, the form saved as a new best time.
	 */
	public static String routh;
	/**
	 * Play count as text, both as read from p1_times.txt and as written back.
	 */
	public static String routimes;
    
	/**
	 * Calendar fields of the moment a new best was recorded. They are kept as fields so that state
	 * 4730 can go on drawing them on later frames.
	 */
	private Calendar c;
	private int h;
	private int m;
	private int yr;
	private int mon;
	private int dy;
	private int sec;
	private String hi;	
	private String mi;
	private String yri;
	private String moni;
	private String dyi;
	private String seci;
	private String routi;
	public int refresh;
	/**
	 * State of the round, read and written only by the render loop and the letter methods it
	 * calls. 0 starts the round, and each word uses a block of values from 40 through 903. 1890
	 * and 1900 show the closing label, 4720 scores the run in a single frame, and 4730 is the
	 * result screen. Every assignment moves it forward, so a state once left is not met again in
	 * this process.
	 */
	public int seqnum=0;
	public int alfnum=1;
	public int activnm=1;
	public int tempx=100;
	public int tempy=0;
	
	
    /**
     * Created in onCreate; onResume and onPause drive its render thread.
     */
    FastRenderView renderView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The title feature must be requested before setContentView, so the window setup comes
        // first.
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
        		WindowManager.LayoutParams.FLAG_FULLSCREEN); 

        
        renderView = new FastRenderView(this);
        setContentView(renderView);
       
    }

    @Override
    protected void onResume() {
        // Starts a new render thread on each resume; onPause stops and joins it.
        super.onResume();
        renderView.resume();
    }

    @Override
    protected void onPause() {
        // Ends the render loop and waits for its thread as the activity pauses.
        super.onPause();        
        renderView.pause();
    }
    
   
    
/**
 * SurfaceView whose run method is the render loop. Touch events arrive on the UI thread and only
 * record positions; drawing, sound starts and state changes all happen on the render thread.
 */
class FastRenderView extends SurfaceView implements Runnable {
        /**
         * Replaced on each resume and joined in pause.
         */
        Thread renderThread = null;
        /**
         * Volatile because the UI thread clears it in pause while the render thread tests it on
         * every loop pass.
         */
        volatile boolean running = false;
        
		/**
		 * One player per word, created with the view and started when the round reaches that word.
		 * They are released in groups once the round is past them, at states 410, 870, 890 and
		 * 903.
		 */
		MediaPlayer mediaPlayergoes = MediaPlayer.create(getContext(),R.raw.goes);
		MediaPlayer mediaPlayerand = MediaPlayer.create(getContext(),R.raw.and);
        
		MediaPlayer mediaPlayerget = MediaPlayer.create(getContext(),R.raw.get);
		MediaPlayer mediaPlayerat = MediaPlayer.create(getContext(),R.raw.at);
		MediaPlayer mediaPlayerher = MediaPlayer.create(getContext(),R.raw.her);
		MediaPlayer mediaPlayerblue = MediaPlayer.create(getContext(),R.raw.blue);
		MediaPlayer mediaPlayeriff = MediaPlayer.create(getContext(),R.raw.iff);
		MediaPlayer mediaPlayercalls = MediaPlayer.create(getContext(),R.raw.calls);
		MediaPlayer mediaPlayerlook = MediaPlayer.create(getContext(),R.raw.look);
		MediaPlayer mediaPlayeraway = MediaPlayer.create(getContext(),R.raw.away);
		MediaPlayer mediaPlayerit = MediaPlayer.create(getContext(),R.raw.it);
		MediaPlayer mediaPlayeragain = MediaPlayer.create(getContext(),R.raw.again);
		MediaPlayer mediaPlayerlet = MediaPlayer.create(getContext(),R.raw.let);
		MediaPlayer mediaPlayerblack = MediaPlayer.create(getContext(),R.raw.black);
		MediaPlayer mediaPlayerme = MediaPlayer.create(getContext(),R.raw.me);
		MediaPlayer mediaPlayerany = MediaPlayer.create(getContext(),R.raw.any);
		MediaPlayer mediaPlayergreen = MediaPlayer.create(getContext(),R.raw.green);
		
		MediaPlayer mediaPlayercould = MediaPlayer.create(getContext(),R.raw.could);
		MediaPlayer mediaPlayermy = MediaPlayer.create(getContext(),R.raw.my);
		MediaPlayer mediaPlayercame = MediaPlayer.create(getContext(),R.raw.came);
		MediaPlayer mediaPlayerdoes = MediaPlayer.create(getContext(),R.raw.does);
		MediaPlayer mediaPlayerlive = MediaPlayer.create(getContext(),R.raw.live);
		MediaPlayer mediaPlayereast = MediaPlayer.create(getContext(),R.raw.east);
		MediaPlayer mediaPlayerhis = MediaPlayer.create(getContext(),R.raw.his);
		MediaPlayer mediaPlayerfind = MediaPlayer.create(getContext(),R.raw.find);
		MediaPlayer mediaPlayerkeep = MediaPlayer.create(getContext(),R.raw.keep);
		MediaPlayer mediaPlayerby = MediaPlayer.create(getContext(),R.raw.by);
		MediaPlayer mediaPlayerhow = MediaPlayer.create(getContext(),R.raw.how);
		MediaPlayer mediaPlayereight = MediaPlayer.create(getContext(),R.raw.eight);
		MediaPlayer mediaPlayerlong1 = MediaPlayer.create(getContext(),R.raw.long1);
		MediaPlayer mediaPlayerabout = MediaPlayer.create(getContext(),R.raw.about);
		MediaPlayer mediaPlayergood = MediaPlayer.create(getContext(),R.raw.good);
		MediaPlayer mediaPlayercold = MediaPlayer.create(getContext(),R.raw.cold);
		MediaPlayer mediaPlayerinto = MediaPlayer.create(getContext(),R.raw.into);
		MediaPlayer mediaPlayerbring = MediaPlayer.create(getContext(),R.raw.bring);
		MediaPlayer mediaPlayerfull = MediaPlayer.create(getContext(),R.raw.full);
		MediaPlayer mediaPlayeras = MediaPlayer.create(getContext(),R.raw.as);
		MediaPlayer mediaPlayerhold = MediaPlayer.create(getContext(),R.raw.hold);
		MediaPlayer mediaPlayerbut = MediaPlayer.create(getContext(),R.raw.but);
		MediaPlayer mediaPlayerfound = MediaPlayer.create(getContext(),R.raw.found);
		MediaPlayer mediaPlayerjoeydots = MediaPlayer.create(getContext(),R.raw.garvolio);
        /**
         * Played once at state 1890, before the closing label appears.
         */
        MediaPlayer mediaPlayeraa = MediaPlayer.create(getContext(),R.raw.garvolio);

		/**
		 * Surface holder whose canvas the render loop locks and posts once per pass.
		 */
		SurfaceHolder holder = getHolder();

        public FastRenderView(Context context) {
            super(context);
          
        }
        
        
        
        

        /**
         * running is set before start so that the new thread's first loop test passes.
         */
        public void resume() {
            running = true;
            renderThread = new Thread(this);
            renderThread.start();            
        }      
        
    
        /**
         * Only records where the finger is; the render loop decides what that position means for
         * the current state. Returning true keeps the move and up events of the gesture coming to
         * this view.
         */
        @Override
        public boolean onTouchEvent(MotionEvent event) {
        	
        	if (event.getAction() == MotionEvent.ACTION_DOWN) 
        	{
        		myx=(event.getX());
				myy=(event.getY());
				// A press in the top-right corner, x above 466 and y below 50, leaves for the menu
				// in any state: the menu activity is started, this one is finished, and the
				// process is ended.
				if (myx>466 && myy<50)
        		{     			
					Intent intent = new Intent(SurfaceViewTest5.this, SurfaceMenu.class);
        			startActivity(intent);
        			finish();		
        			System.exit(0);
        		}

        	}        	
        	
        	// A touch that a letter has used up (myx 0) stays used until the finger lifts.
        	if (event.getAction() == MotionEvent.ACTION_MOVE && myx != 0) 
        	{
        		// Sliding a held finger onto a letter box counts as touching it, since the render
        		// loop only looks at the latest position.
        		myx=(event.getX());
        		myy=(event.getY());        		
        		
        		// A finger slid into the corner leaves the same way as a press there.
        		if (myx>466 && myy<50)
        		{     			
        			Intent intent = new Intent(SurfaceViewTest5.this, SurfaceMenu.class);
        			startActivity(intent);
        			finish();		
        			System.exit(0);
        		}     		
            
        	}
        	
        	// Lifting the finger clears the position, so a touch counts only while it is held.
        	if (event.getAction() == MotionEvent.ACTION_UP) 
        	{        		
        		myx=0;
        		myy=0;	
        	}
			return true;  		
        }
        
		
		@Override
        public void run() {

			// Each pass runs the state checks in order against one canvas, and a check that
			// changes seqnum lets later checks in the same pass see the new value. Example:
			// tapping the t of get turns 42 into 43, which jumps to 130, which starts the next
			// word and becomes 140, so 'at' is shown on that same frame.
			while(running) {
				// Spins without sleeping until the surface exists.
				if(!holder.getSurface().isValid())
					continue;
				Canvas canvas = holder.lockCanvas();
				    	   
		        // Cover strip drawn at y 91 under each word's text, decoded from resources on
		        // every pass.
		        Bitmap coveritup = BitmapFactory.decodeResource(this.getResources(), R.drawable.coveritup);
					
		    	
		    	// Word text: 40 px monospace, black.
		    	Paint boxstyle = new Paint();
		    	boxstyle.setTypeface(Typeface.MONOSPACE);
		        boxstyle.setTextSize(40);
		        boxstyle.setColor(Color.BLACK);

		        // Result time: 150 px white.
		        Paint boxstyle70 = new Paint();
		        boxstyle70.setTypeface(Typeface.MONOSPACE);
		        boxstyle70.setTextSize(150);
		        boxstyle70.setColor(Color.WHITE);

		        // Labels and dates: 30 px white.
		        Paint boxstyle30 = new Paint();
		    	boxstyle30.setTypeface(Typeface.MONOSPACE);
		        boxstyle30.setTextSize(30);
		        boxstyle30.setColor(Color.WHITE);
		        
			    
				// Each word follows one pattern. State N0 starts the word's recording and adds 10;
				// state N0+10 redraws the strip and word text and waits for the first letter; each
				// letter hit adds 1; and the value one past the last letter jumps to the next
				// word's N0. Example for 'at': 130 plays it and becomes 140, a tap on a gives 141,
				// t gives 142, and 142 jumps to 150 for 'her'. The first word differs: state 0
				// plays 'get' and jumps straight to 40.
				if (seqnum==0)
				{					
					mediaPlayerget.start();
					seqnum=40;
					screen=90;
				}
				
				if (seqnum==40) 
				{
					// Runs on every frame of state 40, so both beginTime and the file are
					// rewritten until the g is tapped; the run is timed from that frame.
					beginTime=System.currentTimeMillis();	
					begintimes=Long.toString(beginTime);
					try	{
				    		FileOutputStream fos;
				    		fos = openFileOutput(newStartFile, Context.MODE_PRIVATE);
				    		fos.write(begintimes.getBytes());
					    	fos.close();
					    	Log.d(TAG, "File begintimes successfully written");

		            	} catch(Exception e){
					    	Log.e(TAG, "Still error writing begintimes file:");

					    }
					// The full letter board is drawn only here, before the first letter. Later
					// words redraw just the strip at y 91 and the text over it.
					canvas.drawBitmap(BitmapFactory.decodeResource(this.getResources(), R.drawable.spellalf), 0, 0, null);
					canvas.drawBitmap(coveritup, 0, 91, null);
					canvas.drawText("get", 1, 132, boxstyle);
				}

				if (seqnum==40)
				{
				drawg(canvas);
				}
				if (seqnum==41)
				{
				drawe(canvas);
				}
				if (seqnum==42)
				{
				drawt(canvas);
				}
				if (seqnum==43)
				{
					seqnum=130;
				}
				if (seqnum==130)
				{
					mediaPlayerat.start();
					seqnum=seqnum+10;
					screen=90;
				}
				
				if (seqnum==140) 
				{
					canvas.drawBitmap(coveritup, 0, 91, null);
					canvas.drawText("at", 1, 132, boxstyle);
				}

				if (seqnum==140)
				{
				drawa(canvas);
				}
				if (seqnum==141)
				{
				drawt(canvas);
				}
				
				if (seqnum==142)
				{
					seqnum=150;
				}
				if (seqnum==150)
				{
					mediaPlayerher.start();
					seqnum=seqnum+10;
					screen=90;
				}
				
				if (seqnum==160) 
				{
					canvas.drawBitmap(coveritup, 0, 91, null);
					canvas.drawText("her", 1, 132, boxstyle);
				}

				if (seqnum==160)
				{
				drawh(canvas);
				}
				if (seqnum==161)
				{
				drawe(canvas);
				}
				if (seqnum==162)
				{
				drawr(canvas);
				}
				
				if (seqnum==163)
				{
					seqnum=170;
				}
				if (seqnum==170)
				{
					mediaPlayerblue.start();
					seqnum=seqnum+10;
					screen=90;
				}
				
				if (seqnum==180) 
				{
					canvas.drawBitmap(coveritup, 0, 91, null);
					canvas.drawText("blue", 1, 132, boxstyle);
				}

				if (seqnum==180)
				{
				drawb(canvas);
				}
				if (seqnum==181)
				{
				drawl(canvas);
				}
				if (seqnum==182)
				{
				drawu(canvas);
				}
				if (seqnum==183)
				{
				drawe(canvas);
				}
				
				if (seqnum==184)
				{
					seqnum=190;
				}
				if (seqnum==190)
				{
					// The text shown is 'if', and the letters to tap are i then f.
					mediaPlayeriff.start();
					seqnum=seqnum+10;
					screen=90;
				}
				
				if (seqnum==200) 
				{
					canvas.drawBitmap(coveritup, 0, 91, null);
					canvas.drawText("if", 1, 132, boxstyle);
				}

				if (seqnum==200)
				{
				drawi(canvas);
				}
				if (seqnum==201)
				{
				drawf(canvas);
				}
				
				if (seqnum==202)
				{
					seqnum=210;
				}
				if (seqnum==210)
				{
					mediaPlayercalls.start();
					seqnum=seqnum+10;
					screen=90;
				}
				
				if (seqnum==220) 
				{
					canvas.drawBitmap(coveritup, 0, 91, null);
					// Shown as 'call', with four taps: c, a, l, and then l2 for the second l.
					canvas.drawText("call", 1, 132, boxstyle);
				}

				if (seqnum==220)
				{
				drawc(canvas);
				}
				if (seqnum==221)
				{
				drawa(canvas);
				}
				if (seqnum==222)
				{
				drawl(canvas);
				}
				// drawl2 uses the same box as drawl. drawl used up the touch, so a finger still
				// down after drawl's 300 ms pause does not pass this check; it needs a new tap.
				// The same holds for o then o2, e then e2, and o then o at 701 and 702.
				if (seqnum==223)
				{
					drawl2(canvas);
				}
				
				if (seqnum==224)
				{
					seqnum=230;
				}
				if (seqnum==230)
				{
					mediaPlayerlook.start();
					seqnum=seqnum+10;
					screen=90;
				}
				
				if (seqnum==240) 
				{
					canvas.drawBitmap(coveritup, 0, 91, null);
					canvas.drawText("look", 1, 132, boxstyle);
				}

				if (seqnum==240)
				{
				drawl(canvas);
				}
				if (seqnum==241)
				{
				drawo(canvas);
				}
				if (seqnum==242)
				{
					drawo2(canvas);
				}
				if (seqnum==243)
				{
				drawk(canvas);
				}
				if (seqnum==244)
				{
					seqnum=250;
				}
				if (seqnum==250)
				{
					mediaPlayeraway.start();
					seqnum=seqnum+10;
					screen=90;
				}
				
				if (seqnum==260) 
				{
					canvas.drawBitmap(coveritup, 0, 91, null);
					canvas.drawText("away", 1, 132, boxstyle);
				}

				if (seqnum==260)
				{
				drawa(canvas);
				}
				if (seqnum==261)
				{
				draww(canvas);
				}
				if (seqnum==262)
				{
				drawa(canvas);
				}
				
				if (seqnum==263)
				{
				drawy(canvas);
				}
				if (seqnum==264)
				{
					seqnum=270;
				}
				if (seqnum==270)
				{
					mediaPlayerit.start();
					seqnum=seqnum+10;
					screen=90;
				}
				
				if (seqnum==280) 
				{
					canvas.drawBitmap(coveritup, 0, 91, null);
					canvas.drawText("it", 1, 132, boxstyle);
				}

				if (seqnum==280)
				{
				drawi(canvas);
				}
				if (seqnum==281)
				{
				drawt(canvas);
				}
				
				if (seqnum==282)
				{
					seqnum=290;
				}
				if (seqnum==290)
				{
					mediaPlayeragain.start();
					seqnum=seqnum+10;
					screen=90;
				}
				
				if (seqnum==300) 
				{
					canvas.drawBitmap(coveritup, 0, 91, null);
					canvas.drawText("again", 1, 132, boxstyle);
				}

				if (seqnum==300)
				{
				drawa(canvas);
				}
				if (seqnum==301)
				{
				drawg(canvas);
				}
				if (seqnum==302)
				{
					drawa(canvas);
				}
				if (seqnum==303)
				{
					drawi(canvas);
				}
				if (seqnum==304)
				{
					drawn(canvas);
				}
				
				if (seqnum==305)
				{
					seqnum=310;
				}
				if (seqnum==310)
				{
					mediaPlayerlet.start();
					seqnum=seqnum+10;
					screen=90;
				}
				
				if (seqnum==320) 
				{
					canvas.drawBitmap(coveritup, 0, 91, null);
					canvas.drawText("let", 1, 132, boxstyle);
				}

				if (seqnum==320)
				{
				drawl(canvas);
				}
				if (seqnum==321)
				{
				drawe(canvas);
				}
				if (seqnum==322)
				{
				drawt(canvas);
				}
				
				if (seqnum==323)
				{
					seqnum=330;
				}
				if (seqnum==330)
				{
					mediaPlayerblack.start();
					seqnum=seqnum+10;
					screen=90;
				}
				
				if (seqnum==340) 
				{
					canvas.drawBitmap(coveritup, 0, 91, null);
					canvas.drawText("black", 1, 132, boxstyle);
				}

				if (seqnum==340)
				{
				drawb(canvas);
				}
				if (seqnum==341)
				{
				drawl(canvas);
				}
				if (seqnum==342)
				{
				drawa(canvas);
				}
				if (seqnum==343)
				{
					drawc(canvas);
				}
				if (seqnum==344)
				{
					drawk(canvas);
				}
				if (seqnum==345)
				{
					seqnum=350;
				}
				if (seqnum==350)
				{
					mediaPlayerme.start();
					seqnum=seqnum+10;
					screen=90;
				}
				
				if (seqnum==360) 
				{
					canvas.drawBitmap(coveritup, 0, 91, null);
					canvas.drawText("me", 1, 132, boxstyle);
				}

				if (seqnum==360)
				{
				drawm(canvas);
				}
				if (seqnum==361)
				{
				drawe(canvas);
				}
				
				if (seqnum==362)
				{
					seqnum=370;
				}
				if (seqnum==370)
				{
					mediaPlayerany.start();
					seqnum=seqnum+10;
					screen=90;
				}
				
				if (seqnum==380) 
				{
					canvas.drawBitmap(coveritup, 0, 91, null);
					canvas.drawText("any", 1, 132, boxstyle);
				}

				if (seqnum==380)
				{
				drawa(canvas);
				}
				if (seqnum==381)
				{
				drawn(canvas);
				}
				if (seqnum==382)
				{
				drawy(canvas);
				}
				
				if (seqnum==383)
				{
					seqnum=390;
				}
				if (seqnum==390)
				{
					mediaPlayergreen.start();
					seqnum=seqnum+10;
					screen=90;
				}
				
				if (seqnum==400) 
				{
					canvas.drawBitmap(coveritup, 0, 91, null);
					canvas.drawText("green", 1, 132, boxstyle);
				}

				if (seqnum==400)
				{
				drawg(canvas);
				}
				if (seqnum==401)
				{
				drawr(canvas);
				}
				if (seqnum==402)
				{
				drawe(canvas);
				}
				if (seqnum==403)
				{
					drawe2(canvas);
				}
				if (seqnum==404)
				{
					drawn(canvas);
				}
				
				if (seqnum==405)
				{
					seqnum=410;
				}
				if (seqnum==410)
				{
					mediaPlayercould.start();
					// Starts 'could' and then releases the players of the words from 'get' to
					// 'green', whose states lie behind the round now.
					mediaPlayerget.release();
					mediaPlayerat.release();
					mediaPlayerher.release();
					mediaPlayerblue.release();
					mediaPlayeriff.release();
					mediaPlayercalls.release();
					mediaPlayerlook.release();
					mediaPlayeraway.release();
					mediaPlayerit.release();
					mediaPlayeragain.release();
					mediaPlayerlet.release();
					mediaPlayerblack.release();
					mediaPlayerme.release();
					mediaPlayerany.release();
					mediaPlayergreen.release();
					
					seqnum=seqnum+10;
					screen=90;
				}
				
				if (seqnum==420) 
				{
					canvas.drawBitmap(coveritup, 0, 91, null);
					canvas.drawText("could", 1, 132, boxstyle);
				}

				if (seqnum==420)
				{
				drawc(canvas);
				}
				if (seqnum==421)
				{
				drawo(canvas);
				}
				if (seqnum==422)
				{
					drawu(canvas);
				}
				if (seqnum==423)
				{
				drawl(canvas);
				}
				if (seqnum==424)
				{
				drawd(canvas);
				}
				
				if (seqnum==425)
				{
					seqnum=430;
				}
				if (seqnum==430)
				{
					mediaPlayermy.start();
					seqnum=seqnum+10;
					screen=90;
				}
				
				if (seqnum==440) 
				{
					canvas.drawBitmap(coveritup, 0, 91, null);
					canvas.drawText("my", 1, 132, boxstyle);
				}

				if (seqnum==440)
				{
				drawm(canvas);
				}
				if (seqnum==441)
				{
				drawy(canvas);
				}
				
				if (seqnum==442)
				{
					seqnum=450;
				}
				if (seqnum==450)
				{
					mediaPlayercame.start();
					seqnum=seqnum+10;
					screen=90;
				}
				
				if (seqnum==460) 
				{
					canvas.drawBitmap(coveritup, 0, 91, null);
					canvas.drawText("came", 1, 132, boxstyle);
				}

				if (seqnum==460)
				{
				drawc(canvas);
				}
				if (seqnum==461)
				{
				drawa(canvas);
				}
				if (seqnum==462)
				{
				drawm(canvas);
				}
				
				if (seqnum==463)
				{
					drawe(canvas);
				}
				if (seqnum==464)
				{
					seqnum=470;
				}
				if (seqnum==470)
				{
					mediaPlayerdoes.start();
					seqnum=seqnum+10;
					screen=90;
				}
				
				if (seqnum==480) 
				{
					canvas.drawBitmap(coveritup, 0, 91, null);
					canvas.drawText("does", 1, 132, boxstyle);
				}

				if (seqnum==480)
				{
				drawd(canvas);
				}
				if (seqnum==481)
				{
				drawo(canvas);
				}
				if (seqnum==482)
				{
					drawe(canvas);
				}
				if (seqnum==483)
				{
					draws(canvas);
				}
				if (seqnum==484)
				{
					seqnum=490;
				}
				if (seqnum==490)
				{
					mediaPlayerlive.start();
					seqnum=seqnum+10;
					screen=90;
				}
				
				if (seqnum==500) 
				{
					canvas.drawBitmap(coveritup, 0, 91, null);
					canvas.drawText("live", 1, 132, boxstyle);
				}

				if (seqnum==500)
				{
				drawl(canvas);
				}
				if (seqnum==501)
				{
				drawi(canvas);
				}
				if (seqnum==502)
				{
					drawv(canvas);
				}
				
				if (seqnum==503)
				{
					drawe(canvas);
				}
				if (seqnum==504)
				{
					seqnum=510;
				}
				if (seqnum==510)
				{
					mediaPlayereast.start();
					seqnum=seqnum+10;
					screen=90;
				}
				
				if (seqnum==520) 
				{
					canvas.drawBitmap(coveritup, 0, 91, null);
					canvas.drawText("east", 1, 132, boxstyle);
				}

				if (seqnum==520)
				{
					drawe(canvas);
				}
				if (seqnum==521)
				{
					drawa(canvas);
				}
				if (seqnum==522)
				{
					draws(canvas);
				}
				
				if (seqnum==523)
				{
					drawt(canvas);
				}
				if (seqnum==524)
				{
					seqnum=530;
				}
				if (seqnum==530)
				{
					mediaPlayerhis.start();
					seqnum=seqnum+10;
					screen=90;
				}
				
				if (seqnum==540) 
				{
					canvas.drawBitmap(coveritup, 0, 91, null);
					canvas.drawText("his", 1, 132, boxstyle);
				}

				if (seqnum==540)
				{
					drawh(canvas);
				}
				if (seqnum==541)
				{
					drawi(canvas);
				}
				if (seqnum==542)
				{
					draws(canvas);
				}				
				if (seqnum==543)
				{
					seqnum=550;
				}
				if (seqnum==550)
				{
					mediaPlayerfind.start();
					seqnum=seqnum+10;
					screen=90;
				}
				
				if (seqnum==560) 
				{
					canvas.drawBitmap(coveritup, 0, 91, null);
					canvas.drawText("find", 1, 132, boxstyle);
				}

				if (seqnum==560)
				{
				drawf(canvas);
				}
				if (seqnum==561)
				{
				drawi(canvas);
				}
				if (seqnum==562)
				{
					drawn(canvas);
				}
				if (seqnum==563)
				{
					drawd(canvas);
				}
				if (seqnum==564)
				{
					seqnum=570;
				}
				if (seqnum==570)
				{
					mediaPlayerkeep.start();
					seqnum=seqnum+10;
					screen=90;
				}
				
				if (seqnum==580) 
				{
					canvas.drawBitmap(coveritup, 0, 91, null);
					canvas.drawText("keep", 1, 132, boxstyle);
				}

				if (seqnum==580)
				{
				drawk(canvas);
				}
				if (seqnum==581)
				{
				drawe(canvas);
				}
				if (seqnum==582)
				{
					drawe2(canvas);
				}
				if (seqnum==583)
				{
					drawp(canvas);
				}				
				if (seqnum==584)
				{
					seqnum=590;
				}
				if (seqnum==590)
				{
					mediaPlayerby.start();
					seqnum=seqnum+10;
					screen=90;
				}
				
				if (seqnum==600) 
				{
					canvas.drawBitmap(coveritup, 0, 91, null);
					canvas.drawText("by", 1, 132, boxstyle);
				}

				if (seqnum==600)
				{
				drawb(canvas);
				}
				if (seqnum==601)
				{
				drawy(canvas);
				}
				
				if (seqnum==602)
				{
					seqnum=610;
				}
				if (seqnum==610)
				{
					mediaPlayerhow.start();
					seqnum=seqnum+10;
					screen=90;
				}
				
				if (seqnum==620) 
				{
					canvas.drawBitmap(coveritup, 0, 91, null);
					canvas.drawText("how", 1, 132, boxstyle);
				}

				if (seqnum==620)
				{
				drawh(canvas);
				}
				if (seqnum==621)
				{
				drawo(canvas);
				}
				if (seqnum==622)
				{
				draww(canvas);
				}
				
				if (seqnum==623)
				{
					seqnum=630;
				}
				if (seqnum==630)
				{
					mediaPlayereight.start();
					seqnum=seqnum+10;
					screen=90;
				}
				
				// This block shows 'ate' and asks for a, t and e, while the recording started at
				// 630 comes from the player named eight.
				if (seqnum==640) 
				{
					canvas.drawBitmap(coveritup, 0, 91, null);
					canvas.drawText("ate", 1, 132, boxstyle);
				}

				if (seqnum==640)
				{
				drawa(canvas);
				}
				if (seqnum==641)
				{
				drawt(canvas);
				}
				if (seqnum==642)
				{
				drawe(canvas);
				}				
				if (seqnum==643)
				{
					seqnum=650;
				}
				if (seqnum==650)
				{
					mediaPlayerlong1.start();
					seqnum=seqnum+10;
					screen=90;
				}
				
				if (seqnum==660) 
				{
					canvas.drawBitmap(coveritup, 0, 91, null);
					canvas.drawText("long", 1, 132, boxstyle);
				}

				if (seqnum==660)
				{
				drawl(canvas);
				}
				if (seqnum==661)
				{
				drawo(canvas);
				}
				if (seqnum==662)
				{
				drawn(canvas);
				}
				if (seqnum==663)
				{
				drawg(canvas);
				}					
				if (seqnum==664)
				{
					seqnum=670;
				}
				if (seqnum==670)
				{
					mediaPlayerabout.start();
					seqnum=seqnum+10;
					screen=90;
				}
				
				if (seqnum==680) 
				{
					canvas.drawBitmap(coveritup, 0, 91, null);
					canvas.drawText("about", 1, 132, boxstyle);
				}

				if (seqnum==680)
				{
				drawa(canvas);
				}
				if (seqnum==681)
				{
				drawb(canvas);
				}
				if (seqnum==682)
				{
				drawo(canvas);
				}
				if (seqnum==683)
				{
				drawu(canvas);
				}	
				if (seqnum==684)
				{
				drawt(canvas);
				}					
				if (seqnum==685)
				{
					seqnum=690;
				}
				if (seqnum==690)
				{
					mediaPlayergood.start();
					seqnum=seqnum+10;
					screen=90;
				}
				
				if (seqnum==700) 
				{
					canvas.drawBitmap(coveritup, 0, 91, null);
					canvas.drawText("good", 1, 132, boxstyle);
				}

				if (seqnum==700)
				{
				drawg(canvas);
				}
				if (seqnum==701)
				{
				drawo(canvas);
				}
				if (seqnum==702)
				{
				drawo(canvas);
				}
				if (seqnum==703)
				{
				drawd(canvas);
				}						
				if (seqnum==704)
				{
					seqnum=710;
				}
				if (seqnum==710)
				{
					mediaPlayercold.start();
					seqnum=seqnum+10;
					screen=90;
				}
				
				if (seqnum==720) 
				{
					canvas.drawBitmap(coveritup, 0, 91, null);
					canvas.drawText("cold", 1, 132, boxstyle);
				}

				if (seqnum==720)
				{
				drawc(canvas);
				}
				if (seqnum==721)
				{
				drawo(canvas);
				}
				if (seqnum==722)
				{
				drawl(canvas);
				}
				if (seqnum==723)
				{
				drawd(canvas);
				}						
				if (seqnum==724)
				{
					seqnum=730;
				}
				if (seqnum==730)
				{
					mediaPlayerinto.start();
					seqnum=seqnum+10;
					screen=90;
				}
				
				if (seqnum==740) 
				{
					canvas.drawBitmap(coveritup, 0, 91, null);
					canvas.drawText("into", 1, 132, boxstyle);
				}

				if (seqnum==740)
				{
				drawi(canvas);
				}
				if (seqnum==741)
				{
				drawn(canvas);
				}
				if (seqnum==742)
				{
					drawt(canvas);
				}
				if (seqnum==743)
				{
					drawo(canvas);
				}		
				if (seqnum==744)
				{
					seqnum=750;
				}
				if (seqnum==750)
				{
					mediaPlayerbring.start();
					seqnum=seqnum+10;
					screen=90;
				}
				
				if (seqnum==760) 
				{
					canvas.drawBitmap(coveritup, 0, 91, null);
					canvas.drawText("bring", 1, 132, boxstyle);
				}

				if (seqnum==760)
				{
				drawb(canvas);
				}
				if (seqnum==761)
				{
				drawr(canvas);
				}
				if (seqnum==762)
				{
				drawi(canvas);
				}
				if (seqnum==763)
				{
				drawn(canvas);
				}
				if (seqnum==764)
				{
				drawg(canvas);
				}						
				if (seqnum==765)
				{
					seqnum=770;
				}
				if (seqnum==770)
				{
					mediaPlayerfull.start();
					seqnum=seqnum+10;
					screen=90;
				}
				
				if (seqnum==780) 
				{
					canvas.drawBitmap(coveritup, 0, 91, null);
					canvas.drawText("full", 1, 132, boxstyle);
				}

				if (seqnum==780)
				{
				drawf(canvas);
				}
				if (seqnum==781)
				{
				drawu(canvas);
				}
				if (seqnum==782)
				{
					drawl(canvas);
				}
				if (seqnum==783)
				{
					drawl2(canvas);
				}		
				if (seqnum==784)
				{
					seqnum=790;
				}
				if (seqnum==790)
				{
					mediaPlayeras.start();
					seqnum=seqnum+10;
					screen=90;
				}
				
				if (seqnum==800) 
				{
					canvas.drawBitmap(coveritup, 0, 91, null);
					canvas.drawText("as", 1, 132, boxstyle);
				}

				if (seqnum==800)
				{
				drawa(canvas);
				}
				if (seqnum==801)
				{
					draws(canvas);
				}
				if (seqnum==802)
				{
					seqnum=810;
				}
				if (seqnum==810)
				{
					mediaPlayerhold.start();
					seqnum=seqnum+10;
					screen=90;
				}
				
				if (seqnum==820) 
				{
					canvas.drawBitmap(coveritup, 0, 91, null);
					canvas.drawText("hold", 1, 132, boxstyle);
				}

				if (seqnum==820)
				{
				drawh(canvas);
				}
				if (seqnum==821)
				{
				drawo(canvas);
				}
				if (seqnum==822)
				{
					drawl(canvas);
				}
				if (seqnum==823)
				{
					drawd(canvas);
				}		
				if (seqnum==824)
				{
					seqnum=830;
				}
				if (seqnum==830)
				{
					mediaPlayerbut.start();
					seqnum=seqnum+10;
					screen=90;
				}
				
				if (seqnum==840) 
				{
					canvas.drawBitmap(coveritup, 0, 91, null);
					canvas.drawText("but", 1, 132, boxstyle);
				}

				if (seqnum==840)
				{
				drawb(canvas);
				}
				if (seqnum==841)
				{
				drawu(canvas);
				}
				if (seqnum==842)
				{
					drawt(canvas);
				}		
				if (seqnum==843)
				{
					seqnum=850;
				}
				if (seqnum==850)
				{
					mediaPlayerfound.start();
					seqnum=seqnum+10;
					screen=90;
				}
				
				if (seqnum==860) 
				{
					canvas.drawBitmap(coveritup, 0, 91, null);
					canvas.drawText("found", 1, 132, boxstyle);
				}

				if (seqnum==860)
				{
				drawf(canvas);
				}
				if (seqnum==861)
				{
				drawo(canvas);
				}
				if (seqnum==862)
				{
					drawu(canvas);
				}
				if (seqnum==863)
				{
					drawn(canvas);
				}
				if (seqnum==864)
				{
					drawd(canvas);
				}
				
				if (seqnum==865)
				{
					seqnum=870;
				}
				if (seqnum==870)
				{
					mediaPlayerand.start();
					seqnum=seqnum+10;
					screen=90;
					// This releases the players for the words from "could" to "found", after
					// "and" has started. The state never returns to those words.
					mediaPlayercould.release();
					mediaPlayermy.release();
					mediaPlayercame.release();
					mediaPlayerdoes.release();
					mediaPlayerlive.release();
					mediaPlayereast.release();
					mediaPlayerhis.release();
					mediaPlayerfind.release();
					mediaPlayerkeep.release();
					mediaPlayerby.release();
					mediaPlayerhow.release();
					mediaPlayereight.release();
					mediaPlayerlong1.release();
					mediaPlayerabout.release();
					mediaPlayergood.release();
					mediaPlayercold.release();
					mediaPlayerinto.release();
					mediaPlayerbring.release();
					mediaPlayerfull.release();
					mediaPlayeras.release();
					mediaPlayerhold.release();
					mediaPlayerbut.release();
					mediaPlayerfound.release();
				}
				
				if (seqnum==880) 
				{
					canvas.drawBitmap(coveritup, 0, 91, null);
					canvas.drawText("and", 1, 132, boxstyle);
				}

				if (seqnum==880)
				{
				drawa(canvas);
				}
				if (seqnum==881)
				{
				drawn(canvas);
				}
				if (seqnum==882)
				{
					drawd(canvas);
				}				
				if (seqnum==883)
				{
					seqnum=890;
				}
				if (seqnum==890)
				{
					mediaPlayergoes.start();
					seqnum=seqnum+10;
					screen=90;
					// 'and' is released as soon as the next word starts.
					mediaPlayerand.release();
				}
				
				if (seqnum==900) 
				{
					canvas.drawBitmap(coveritup, 0, 91, null);
					canvas.drawText("goes", 1, 132, boxstyle);
				}

				if (seqnum==900)
				{
				drawg(canvas);
				}
				if (seqnum==901)
				{
				drawo(canvas);
				}
				if (seqnum==902)
				{
					drawe(canvas);
				}
				if (seqnum==903)
				{
					draws(canvas);
					mediaPlayergoes.release();
				}
				if (seqnum==904)
				{
					// Jumps to the closing sequence at 1890.
					seqnum=1890;
				}
				if (seqnum==1890)
				{
					mediaPlayeraa.start();
					seqnum=seqnum+10;
				}

				if (seqnum==1900) 
				{
					canvas.drawBitmap(coveritup, 0, 91, null);
					// Closing label on the strip; it stays until tapped.
					canvas.drawText("WordPals", 1, 132, boxstyle);
				}

				if (seqnum==1900)
				{
					// A tap on the right part of the strip, x 400 to 640 and y 91 to 147, ends the
					// round. Example: a tap at (500, 120) moves to 4720, which scores the run in
					// this same frame.
					if (myx>400 && myx<640 && myy>91 && myy<147 ) 
					{
						seqnum=4720;
					}
				}

				// Runs for one frame only. It draws the ending background, updates the play count,
				// works out the round time, compares it with the stored best, saves a new best
				// with its date, and then moves to 4730.
				if (seqnum==4720)
				{	    	
					canvas.drawBitmap(BitmapFactory.decodeResource(this.getResources(), R.drawable.endingit_r1), 0, 0, null);
					// Ending background at the origin, with the black corner image at x 230.
					canvas.drawBitmap(BitmapFactory.decodeResource(this.getResources(), R.drawable.blackcorner), 230, 0, null);
					BitmapFactory.decodeResource(this.getResources(), R.drawable.exit2);
					try {
						FileInputStream fis=null;
						// Reads the play count byte by byte, each byte taken as one character,
						// which fits plain decimal digits.
						fis = openFileInput("p1_times.txt");
						String readText="";
						
						while (true) {
							int readChar = fis.read();
							if (readChar == -1)
							{
								break;
							} else {
								readText=readText + Character.toString((char)readChar);
								routimes=readText;    
							}
						}
				        fis.close();
				        Log.d(TAG, "old count file successfully read" + routimes);
				        // Any failure here, such as a missing file or text that is not a number,
				        // lands in the catch and restarts the count at 1. Example: a file holding
				        // 4 gives times 5.
				        times = Long.valueOf(routimes);
						times=times+1;
				    } catch (Exception e) {
				        Log.e(TAG, "Error reading old timefile:" + routimes);
				        times = 1;
				    }
				    
				    try	{
			    		FileOutputStream fos;
			    		// Writes the count back, replacing the old contents.
			    		fos = openFileOutput("p1_times.txt", Context.MODE_PRIVATE);
			    		routimes=Long.toString(times);
			    		fos.write(routimes.getBytes());
				    	fos.close();
			        	} catch(Exception e){
				        	Log.e(TAG, "Still error count file:");
				        	}			    			
					
			        // Example: beginTime 1,000,000 and now 1,045,500 give 45,500 ms, shown later
			        // as 45.5.
			        timeDiff = System.currentTimeMillis() - beginTime;
			        routh=Long.toString(timeDiff);
				    
			        try {
				    	FileInputStream fis=null;
					    fis = openFileInput(oldTimeFile);
					    String readText="";
					    
					    while (true) {
					        int readChar = fis.read();
					        if (readChar == -1)
					        {
					              break;
					        } else {
					        	readText=readText + Character.toString((char)readChar);
					        	routf=readText;
					          // Parsed after each character, so after the last one fastest holds
					          // the whole number; text that does not parse throws, and the catch
					          // sets 0.
					          fastest = Long.valueOf(routf);
					        	}
					            
					    }
					        fis.close();
					    } catch (Exception e) {
					    // No file or bad content means no record, so fastest is 0.
					    fastest=0;
					}
							
					// A run faster than the stored one replaces it. Example: with 50,000 stored
					// and this run at 45,500, 45500 is saved along with the current date.
					if (timeDiff<fastest)
					{
						try	{
				    		FileOutputStream fos;
				    		fos = openFileOutput(oldTimeFile, Context.MODE_PRIVATE);
				    		fos.write(routh.getBytes());
					    	fos.close();
			        	} catch(Exception e){
				        	Log.e(TAG, "Still error saving file:");
				        	}    			
					
						c = Calendar.getInstance();
						h=c.get(Calendar.HOUR_OF_DAY);
						m=c.get(Calendar.MINUTE);
						yr=c.get(Calendar.YEAR);
						// Calendar months count from 0, hence mon+1 when printing: March gives 2
						// and is shown as 3. No field is padded, so 9:05:07 appears as 9:5:7.
						mon=c.get(Calendar.MONTH);
						dy=c.get(Calendar.DAY_OF_MONTH);
						sec=c.get(Calendar.SECOND);
					    
						canvas.drawText((mon+1) + "/" + dy + "/" + yr + " " + h + ":" + m + ":" +sec, 110, 460, boxstyle30); 
						
					try
					{
						hi = Integer.toString(h);
						mi = Integer.toString(m);
						yri = Integer.toString(yr);
						moni = Integer.toString(mon+1);
						dyi = Integer.toString(dy);
						seci = Integer.toString(sec);
						// Saved date text, here with a trailing space.
						routi = moni + "/" + dyi + "/" + yri + " " + hi + ":" + mi + ":" +seci + " ";
				    		FileOutputStream fos;
				    		
				    		// oldDateFile is overwritten with the date of the new best.
				    		fos = openFileOutput(oldDateFile, Context.MODE_PRIVATE);
				    		fos.write(routi.getBytes());
					    	fos.close();
					    	Log.d(TAG, "mmmmmmmmmmmmmmmmmmmmmm" + routi);
					    	Log.d(TAG, "old time File successfully saved");
		            	} catch(Exception e){
					    	Log.e(TAG, "error saving new fastest date:");
					    }
					}
					
					// With no record yet, this run's time and date become the first one stored.
					if (fastest==0)
					{
						try	{
				    		FileOutputStream fos;
				    		fos = openFileOutput(oldTimeFile, Context.MODE_PRIVATE);
				    		fos.write(routh.getBytes());
					    	fos.close();
			        	} catch(Exception e){
				        	Log.e(TAG, "Still error saving file:");
				        	}    			
					
						c = Calendar.getInstance();
						h=c.get(Calendar.HOUR_OF_DAY);
						m=c.get(Calendar.MINUTE);
						yr=c.get(Calendar.YEAR);
						mon=c.get(Calendar.MONTH);
						dy=c.get(Calendar.DAY_OF_MONTH);
						sec=c.get(Calendar.SECOND);
					    
						canvas.drawText((mon+1) + "/" + dy + "/" + yr + " " + h + ":" + m + ":" +sec, 110, 460, boxstyle30); 
						
					try
					{
						hi = Integer.toString(h);
						mi = Integer.toString(m);
						yri = Integer.toString(yr);
						moni = Integer.toString(mon+1);
						dyi = Integer.toString(dy);
						seci = Integer.toString(sec);
						routi = moni + "/" + dyi + "/" + yri + " " + hi + ":" + mi + ":" +seci;
				    		FileOutputStream fos;
				    		
				    		fos = openFileOutput(oldDateFile, Context.MODE_PRIVATE);
				    		fos.write(routi.getBytes());
					    	fos.close();
					    	Log.d(TAG, "mmmmmmmmmmmmmmmmmmmmmm" + routi);
					    	Log.d(TAG, "old time File successfully saved");
		            	} catch(Exception e){
					    	Log.e(TAG, "error saving new fastest date:");
					    }
					}

					// Moves to the result screen, which the next check runs in this same frame.
					seqnum=seqnum+10;
				}

				if (seqnum==4730)
				{
					canvas.drawBitmap(BitmapFactory.decodeResource(this.getResources(), R.drawable.endingit_r1), 0, 0, null);
					BitmapFactory.decodeResource(this.getResources(), R.drawable.blackcorner);

			    	// Time in seconds as a float: 45500 ms is drawn as 45.5.
			    	canvas.drawText("" + timeDiff/1000f, 5, 550, boxstyle70);
			    	canvas.drawText("seconds", 0, 590, boxstyle30);
					// The date fields are filled only when 4720 saved a new record; otherwise they
					// keep the values they already had, which are zero in a fresh instance.
					canvas.drawText((mon+1) + "/" + dy + "/" + yr + " " + h + ":" + m + ":" +sec, 0, 710, boxstyle30); 
				}

				// A press at the bottom right, x above 460 and y above 890, returns to the menu
				// the same way the corner does.
				if (seqnum==4730 && myx>460 && myy>890) 
				{
					Intent intent = new Intent(SurfaceViewTest5.this, SurfaceMenu.class);
					startActivity(intent);
					finish();		
					System.exit(0);
				}
				
				// Posts the frame on every pass, whether or not a state drew anything.
				holder.unlockCanvasAndPost(canvas);
			}
		}
        
        /**
         * On a hit, each letter method plays that letter's clip, clears the touch, waits 300 ms
         * through drawaa, releases the player and adds 1 to seqnum. The boxes form a grid with
         * columns at x 0-150, 170-310, 330-470 and 490-640. Rows at y 150-250, 270-366, 386-486,
         * 506-606, 626-726 and 746-840 hold a-d, e-h, i-l, m-p, q-t and u-x, and y and z sit in
         * the middle two columns of row 860-960. Bounds are strict, so x exactly 150 hits no box.
         */
        public void drawa(Canvas canvas){
        	if (myx>0 && myx<150 && myy>150 && myy<250)
		        {	        	
		        	// A new player is made per hit and released after drawaa's wait, so the clip
		        	// sounds for at most about 300 ms.
		        	MediaPlayer mediaPlayera = MediaPlayer.create(getContext(),R.raw.a);
		            mediaPlayera.start();
		        	drawaa(canvas);
		            mediaPlayera.release();      
		            // Runs after drawaa has cleared the touch, so the next state's check in this
		            // same pass sees no touch.
		            seqnum++;
		        }
		    }

        /**
         * Uses the same a box, but on a hit it only adds 1 to seqnum: no clip, no wait, and the
         * touch is left as it is.
         */
        public void drawapos(Canvas canvas){
        	if (myx>0 && myx<150 && myy>150 && myy<250)
		        {	        	
		            seqnum++;
		        }
		    }
        
        /**
         * b box: second column of the top row.
         */
        public void drawb(Canvas canvas){
        	if (myx>170 && myx<310 && myy>150 && myy<250)
		        {	        	
		        	MediaPlayer mediaPlayerb = MediaPlayer.create(getContext(),R.raw.b);
		            mediaPlayerb.start();
		        	drawaa(canvas);
		            mediaPlayerb.release();    
		            seqnum++;
		        }
		    }
        
        public void drawc(Canvas canvas){
        	if (myx>330 && myx<470 && myy>150 && myy<250)
		        {	        	
		        	MediaPlayer mediaPlayerc = MediaPlayer.create(getContext(),R.raw.c);
		            mediaPlayerc.start();
		        	drawaa(canvas);
		            mediaPlayerc.release();    
		            seqnum++;
		        }
		    }

        public void drawd(Canvas canvas){
        	if (myx>490 && myx<640 && myy>150 && myy<250)
		    {	        	
		        	MediaPlayer mediaPlayerd = MediaPlayer.create(getContext(),R.raw.d);
		            mediaPlayerd.start();
		        	drawaa(canvas);
		            mediaPlayerd.release();     
		            seqnum++;
		    }
		}
        
        public void drawe(Canvas canvas){
        	if (myx>0 && myx<150 && myy>270 && myy<366)
		        {	        	
		        	MediaPlayer mediaPlayere = MediaPlayer.create(getContext(),R.raw.e);
		            mediaPlayere.start();
		        	drawaa(canvas);
		            mediaPlayere.release();   
					seqnum++;	        	
		        }
		    }

        /**
         * Same box as e but with the e2 clip; used for the second e in a row, as in green and
         * keep.
         */
        public void drawe2(Canvas canvas){
        	if (myx>0 && myx<150 && myy>270 && myy<366)
		        {	        	
		        	MediaPlayer mediaPlayere2 = MediaPlayer.create(getContext(),R.raw.e2);
		            mediaPlayere2.start();
		        	drawaa(canvas);
		            mediaPlayere2.release();  		            
	            	seqnum++;
		        }
		    }

        public void drawf(Canvas canvas){
        	if (myx>170 && myx<310 && myy>270 && myy<366)
		        {	        	
		        	MediaPlayer mediaPlayerf = MediaPlayer.create(getContext(),R.raw.f);
		            mediaPlayerf.start();
		        	drawaa(canvas);
		            mediaPlayerf.release();    
		            seqnum++;
		        }
		    }
        
        public void drawg(Canvas canvas){
        	if (myx>330 && myx<470 && myy>270 && myy<366)
		        {	        	
		        	MediaPlayer mediaPlayerg = MediaPlayer.create(getContext(),R.raw.g);
		            mediaPlayerg.start();
		        	drawaa(canvas);
		            mediaPlayerg.release();    
		            seqnum++;
		        }
		    }

        public void drawh(Canvas canvas){
        	if (myx>490 && myx<640 && myy>270 && myy<366)
		        {	        	
		        	MediaPlayer mediaPlayerh = MediaPlayer.create(getContext(),R.raw.h);
		            mediaPlayerh.start();
		        	drawaa(canvas);
		            mediaPlayerh.release();     
		            seqnum++;
		        }
		    }

        /**
         * Row three starts at y 386.
         */
        public void drawi(Canvas canvas){
        	if (myx>0 && myx<150 && myy>386 && myy<486)
		        {	        	
		        	MediaPlayer mediaPlayeri = MediaPlayer.create(getContext(),R.raw.i);
		            mediaPlayeri.start();
		        	drawaa(canvas);
		            mediaPlayeri.release();   
					seqnum++;
					
		        }
		    }
        
        public void drawj(Canvas canvas){
        	if (myx>170 && myx<310 && myy>386 && myy<486)
		        {	        	
		        	MediaPlayer mediaPlayerj = MediaPlayer.create(getContext(),R.raw.j);
		            mediaPlayerj.start();
		        	drawaa(canvas);
		            mediaPlayerj.release();    
		            seqnum++;
		        }
		    }
        
        public void drawk(Canvas canvas){
        	if (myx>330 && myx<470 && myy>386 && myy<486)
		        {	        	
		        	MediaPlayer mediaPlayerk = MediaPlayer.create(getContext(),R.raw.k);
		            mediaPlayerk.start();
		        	drawaa(canvas);
		            mediaPlayerk.release();    
		            seqnum++;
		        }
		    }

        public void drawl(Canvas canvas){
        	if (myx>490 && myx<640 && myy>386 && myy<486)
		        {	        	
		        	MediaPlayer mediaPlayerl = MediaPlayer.create(getContext(),R.raw.l);
		            mediaPlayerl.start();
		        	drawaa(canvas);
		            mediaPlayerl.release();    
		            seqnum++;
		        }
		    }
        
        /**
         * Same box as l but with the l2 clip; used for a second l in a row, as in call and full.
         */
        public void drawl2(Canvas canvas){
        	if (myx>490 && myx<640 && myy>386 && myy<486)
		        {	        	
		        	MediaPlayer mediaPlayerl2 = MediaPlayer.create(getContext(),R.raw.l2);
		            mediaPlayerl2.start();
		        	drawaa(canvas);
		            mediaPlayerl2.release();    
		            seqnum++;
		        }
		    }

        public void drawm(Canvas canvas){
        	if (myx>0 && myx<150 && myy>506 && myy<606)
		        {	        	
		        	MediaPlayer mediaPlayerm = MediaPlayer.create(getContext(),R.raw.m);
		            mediaPlayerm.start();
		        	drawaa(canvas);
		            mediaPlayerm.release();   
        			seqnum++;     
		    	}
		    }
        
        public void drawn(Canvas canvas){
        	if (myx>170 && myx<310 && myy>506 && myy<606)
		        {	        	
		        	MediaPlayer mediaPlayern = MediaPlayer.create(getContext(),R.raw.n);
		            mediaPlayern.start();
		        	drawaa(canvas);
		            mediaPlayern.release();  
		            seqnum++;
		        }
		    }
        
        public void drawo(Canvas canvas){
        	if (myx>330 && myx<470 && myy>506 && myy<606)
		        {	        	
		        	MediaPlayer mediaPlayero = MediaPlayer.create(getContext(),R.raw.o);
		            mediaPlayero.start();
		        	drawaa(canvas);
		            mediaPlayero.release();   
		            seqnum++;
		        }
		    }
        
        /**
         * Same box as o but with the o2 clip, used for the second o of look.
         */
        public void drawo2(Canvas canvas){
        	if (myx>330 && myx<470 && myy>506 && myy<606)
		        {	        	
		        	MediaPlayer mediaPlayero2 = MediaPlayer.create(getContext(),R.raw.o2);
		            mediaPlayero2.start();
		        	drawaa(canvas);
		            mediaPlayero2.release();    
		            seqnum++;
		        }
		    }

        public void drawp(Canvas canvas){
        	if (myx>490 && myx<640 && myy>506 && myy<606)
		        {	        	
		        	MediaPlayer mediaPlayerp = MediaPlayer.create(getContext(),R.raw.p);
		            mediaPlayerp.start();
		        	drawaa(canvas);
		            mediaPlayerp.release();    
		            seqnum++;
		        }
		    }

     	public void drawq(Canvas canvas){
        	if (myx>0 && myx<150 && myy>626 && myy<726)
		        {	        	
		        	MediaPlayer mediaPlayerq = MediaPlayer.create(getContext(),R.raw.q);
		            mediaPlayerq.start();
		        	drawaa(canvas);
		            mediaPlayerq.release();
		            seqnum++;
		    	}
		    }
        
        public void drawr(Canvas canvas){
        	if (myx>170 && myx<310 && myy>626 && myy<726)
		        {	        	
		        	MediaPlayer mediaPlayerr = MediaPlayer.create(getContext(),R.raw.r);
		            mediaPlayerr.start();
		        	drawaa(canvas);
		            mediaPlayerr.release();
		            seqnum++;
		        }
		    }
        
     	/**
     	 * Same box as r but with the r2 clip.
     	 */
     	public void drawr2(Canvas canvas){
        	if (myx>170 && myx<310 && myy>626 && myy<726)
		        {	        	
		        	MediaPlayer mediaPlayerr2 = MediaPlayer.create(getContext(),R.raw.r2);
		            mediaPlayerr2.start();
		        	drawaa(canvas);
		            mediaPlayerr2.release(); 
		            seqnum++;
		        }
		    }
        
        public void draws(Canvas canvas){
        	if (myx>330 && myx<470 && myy>626 && myy<726)
		        {	        	
		        	MediaPlayer mediaPlayers = MediaPlayer.create(getContext(),R.raw.s);
		            mediaPlayers.start();
		        	drawaa(canvas);
		            mediaPlayers.release();    
		            seqnum++;
		        }
		    }
        
        public void drawt(Canvas canvas){
        	if (myx>490 && myx<640 && myy>626 && myy<726)
		        {	        	
		        	MediaPlayer mediaPlayert = MediaPlayer.create(getContext(),R.raw.t);
		            mediaPlayert.start();
		        	drawaa(canvas);
		            mediaPlayert.release();    
		            seqnum++;
		        }
		    }
        
        public void drawu(Canvas canvas){
        	if (myx>0 && myx<150 && myy>746 && myy<840)
		        {	        	
		        	MediaPlayer mediaPlayeru = MediaPlayer.create(getContext(),R.raw.u);
		            mediaPlayeru.start();
		        	drawaa(canvas);
		            mediaPlayeru.release();    
		            seqnum++;
		    	}
		    }
        
        public void drawv(Canvas canvas){
        	if (myx>170 && myx<310 && myy>746 && myy<840)
		        {	        	
		        	MediaPlayer mediaPlayerv = MediaPlayer.create(getContext(),R.raw.v);
		            mediaPlayerv.start();
		        	drawaa(canvas);
		            mediaPlayerv.release();    
		            seqnum++;
		        }
		    }
        
        public void draww(Canvas canvas){
        	if (myx>330 && myx<470 && myy>746 && myy<840)
		        {	        	
		        	MediaPlayer mediaPlayerw = MediaPlayer.create(getContext(),R.raw.w);
		            mediaPlayerw.start();
		        	drawaa(canvas);
		            mediaPlayerw.release(); 
		            seqnum++;  
		        }
		    }
        
        public void drawx(Canvas canvas){
        	if (myx>490 && myx<640 && myy>746 && myy<840)
		        {	        	
		        	MediaPlayer mediaPlayerx = MediaPlayer.create(getContext(),R.raw.x);
		            mediaPlayerx.start();
		        	drawaa(canvas);
		            mediaPlayerx.release();  
		            seqnum++;
		        	}
		    }
        
        /**
         * y sits in the second column of the last row, y 860 to 960.
         */
        public void drawy(Canvas canvas){
        	if (myx>170 && myx<310 && myy>860 && myy<960)
		        {	        	
		        	MediaPlayer mediaPlayery = MediaPlayer.create(getContext(),R.raw.y);
		            mediaPlayery.start();
		        	drawaa(canvas);
		            mediaPlayery.release();  
		            seqnum++;
		        }
		    }
        
        public void drawz(Canvas canvas){
        	if (myx>330 && myx<470 && myy>860 && myy<960)
		        {	        	    	
		        	MediaPlayer mediaPlayerz = MediaPlayer.create(getContext(),R.raw.z);
		            mediaPlayerz.start();
		        	drawaa(canvas);
		            mediaPlayerz.release();
		            seqnum++;
		        }
		    }
        
			// Busy-waits for 300 ms so the letter sound can play
			public void drawaa(Canvas canvas){
				// This runs on the render thread, so no frame is posted and no state advances
				// during the 300 ms. The touch that hit the letter is used up first, so a letter
				// that follows in the same box waits for a new tap, which may land in the wait.
				myx=0;
				myy=0;
				beginTime2=System.currentTimeMillis();
				do
				{
					// Example: with beginTime2 at 5,000, the loop ends on the first reading of
					// 5,300 or later.
					timeDiff2=System.currentTimeMillis()-beginTime2;
				}
				while (timeDiff2<300);
				
		    }

			/**
			 * If the activity is finishing the process exits at once; otherwise the render loop is
			 * stopped and its thread joined, an interrupted join being tried again. A later
			 * onResume continues the round at the seqnum it left.
			 */
			@SuppressWarnings("unused")
			public void pause() 
        {
            if (isFinishing()){
    			finish();		
    			System.exit(0);
    			}
			running = false;
            
            while(true) {
                try {
                    // join blocks the UI thread until the current pass ends, which can include a
                    // 300 ms letter wait.
                    renderThread.join();
                    break;
                } catch (InterruptedException e) {
                }
            }       
        }
    }
}
