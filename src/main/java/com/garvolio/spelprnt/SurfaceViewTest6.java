/*
 * Runs a timed spelling drill on a full-screen surface. For each word in a fixed list, a recorded
 * clip plays, the word is printed, and the player must tap the letter boxes in spelling order,
 * each hit playing that letter's clip. A render thread owned by FastRenderView loops over frames
 * and moves the int seqnum through a chain of states. Meanwhile onTouchEvent, on the UI thread,
 * stores the last touch in myx and myy for the letter methods to test against fixed pixel boxes.
 * After the last word and a tap on the closing banner, the time since the first letter hit is
 * compared with a best time and a completion count kept in private app files, then shown on an end
 * screen. Exits start SurfaceMenu and end the process with System.exit.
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

public class SurfaceViewTest6 extends Activity
{
	/**
	 * The drawing surface. It is created in onCreate and driven through resume and pause from
	 * onResume and onPause.
	 */
	FastRenderView renderView;
	private static final String TAG = null;
	/**
	 * Private file holding the best completion time in milliseconds as decimal text. It is read
	 * once on the end screen, and replaced only when a run beats it or when no best is stored yet.
	 */
	private static final String oldTimeFile="oldTime6.txt";
	/**
	 * Private file that receives the drill's start time in milliseconds as decimal text. It is
	 * rewritten on every frame spent in state 40.
	 */
	private static final String newStartFile="newStart6.txt";
	public static String routg;
	/**
	 * Private file holding the date and time of the stored best, in month/day/year h:m:s form with
	 * unpadded numbers.
	 */
	private static final String oldDateFile="oldDate6.txt";
	/**
	 * Elapsed milliseconds of the finished run, as the text that is written to oldTimeFile when
	 * the run becomes the best.
	 */
	public static String routh;
	public static String rout;
	/**
	 * The date line built for oldDateFile when a new best is stored.
	 */
	private String routi;
	private static final String readTimesFile="read_times6.txt";
	/**
	 * Text read so far from oldTimeFile, reparsed into fastest after each character.
	 */
	public static String routf;
	/**
	 * Completion count as text, read from and written back to p1_times.txt.
	 */
	public static String routimes;
	/**
	 * beginTime as decimal text, written to newStartFile.
	 */
	public String begintimes;
	public String time;
    /**
     * Date parts of a new best, taken from Calendar only when a best time is stored. The int
     * fields feed the on-screen date in states 4720 and 4730, and the String copies build the
     * oldDateFile line.
     */
    private Calendar c;
    private int m;
    private int h;
    private int yr;
    private int mon;
    private int dy;
    private String mi;
    private String hi;
    private String yri;
    private String moni;
    private String dyi;
    private String seci;
	private int sec;
	int xy;
	/**
	 * Last touch position in view pixels, written by onTouchEvent on the UI thread and read and
	 * zeroed by the render thread. A value of 0 means no touch is pending. Every letter box
	 * requires x above 0, so a zeroed touch never matches a letter.
	 */
	public float myx;
	public float myy;
	public int boxx;
	public int refresh;
	/**
	 * Number of finished drills, read from p1_times.txt, increased by one and written back in
	 * state 4720.
	 */
	public long times;
	/**
	 * Best time in milliseconds read from oldTimeFile. It is 0 when the file is missing or cannot
	 * be parsed, which the end state treats as having no best yet.
	 */
	public long fastest;
	/**
	 * Start of the timed run in milliseconds since the epoch. Because it is reset on every frame
	 * of state 40, it ends up as the frame in which the first g is hit.
	 */
	public long beginTime;
	/**
	 * Run length in milliseconds, computed once in state 4720 and shown as seconds in state 4730.
	 */
	public long timeDiff;
	/**
	 * Start and elapsed time of the 300 ms wait in drawaa.
	 */
	public long beginTime2;
	public long timeDiff2;
	public long i;
	public long timeDiv;
	public long screen;
	public long screentotal;
	public int tempx=100;
	public int tempy=0;
	public int alfnum=1;
	public int activnm=1;
	/**
	 * Drill state read by the render thread. For most words, a state ending in 0 starts the word's
	 * clip and adds 10. The next state draws the word and waits for its first letter, each letter
	 * hit adds 1, and the state one past the last letter jumps to the next word's start. Example
	 * for "can": 910 plays the clip, 920 needs c, 921 needs a, 922 needs n, and 923 jumps to 930.
	 */
	public int seqnum=0;
	long boxnum=1;
	/**
	 * Builds the render view, which loads every word clip in its constructor, and makes it the
	 * whole content of the window.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
    super.onCreate(savedInstanceState);
    // requestWindowFeature must be called before content is added, so the title bar is removed and
    // full screen is set before setContentView.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    getWindow().setFlags(
      WindowManager.LayoutParams.FLAG_FULLSCREEN,
      WindowManager.LayoutParams.FLAG_FULLSCREEN);

    // FastRenderView's constructor creates all the word players at once, so most audio loading
    // happens here, before the first frame.
    renderView = new FastRenderView(this);
    
    setContentView(renderView);
	}

	/**
	 * Starts a fresh render thread each time the activity comes to the foreground. onCreate is
	 * always followed by onResume, so the first frame is drawn only after this call.
	 */
	@Override
	protected void onResume()
	{
	super.onResume();
	renderView.resume();
	}

	/**
	 * Stops or ends the drill through FastRenderView.pause, which blocks until the render thread
	 * has returned from run.
	 */
	@Override
	protected void onPause()
	{
	super.onPause();
	// pause() ends the process only when the drill is finishing.
	renderView.pause();
	}

	/**
	 * Surface view that owns the render thread and every audio player. Its run loop is the drill's
	 * state machine, and its letter methods test the touch against boxes and advance seqnum. It
	 * works on fields of the enclosing activity, such as seqnum, myx, myy and the timing values,
	 * rather than on fields of its own.
	 */
	class FastRenderView extends SurfaceView implements Runnable 
	{

 	/**
 	 * Set by resume and joined by pause. A new Thread is created for each resume because a started
 	 * Thread cannot be started again.
 	 */
 	Thread renderThread = null;
 	/**
 	 * Players for the spoken words, created from raw clips in the constructor. A word's player is
 	 * started when seqnum reaches that word's start state.
 	 */
 	MediaPlayer mediaPlayerget;
 	MediaPlayer mediaPlayerand;
 	MediaPlayer mediaPlayergoes;
 	MediaPlayer mediaPlayercan;
 	MediaPlayer mediaPlayerhelp;
 	MediaPlayer mediaPlayerboth;
 	MediaPlayer mediaPlayermake;
 	MediaPlayer mediaPlayercarry;
 	MediaPlayer mediaPlayerknow;
 	MediaPlayer mediaPlayerask;
 	MediaPlayer mediaPlayerhave;
 	MediaPlayer mediaPlayerclean;
 	MediaPlayer mediaPlayermuch;
 	MediaPlayer mediaPlayerafter;
 	MediaPlayer mediaPlayergive;
 	MediaPlayer mediaPlayerdid;
 	MediaPlayer mediaPlayermany;
 	MediaPlayer mediaPlayerbeen;
 	MediaPlayer mediaPlayergave;
 	MediaPlayer mediaPlayerdont;
 	MediaPlayer mediaPlayerits;
 	MediaPlayer mediaPlayerbig;
 	MediaPlayer mediaPlayerjust;
 	MediaPlayer mediaPlayerdo1;
 	MediaPlayer mediaPlayermade;
 	MediaPlayer mediaPlayerall;
 	MediaPlayer mediaPlayerlike;
 	MediaPlayer mediaPlayercome;
 	MediaPlayer mediaPlayerleft;
 	MediaPlayer mediaPlayercuts;
 	MediaPlayer mediaPlayeris;
 	MediaPlayer mediaPlayerbrown;
 	MediaPlayer mediaPlayerhad;
 	MediaPlayer mediaPlayerdown;
 	MediaPlayer mediaPlayerhot;
 	MediaPlayer mediaPlayereat;
 	MediaPlayer mediaPlayerin;
 	MediaPlayer mediaPlayerexitt;
 	MediaPlayer mediaPlayerhurt;
 	MediaPlayer mediaPlayerevery;
 	MediaPlayer mediaPlayerhas;
 	MediaPlayer mediaPlayerdone;
 	MediaPlayer mediaPlayerhe;
 	MediaPlayer mediaPlayerfall;
 	MediaPlayer mediaPlayerhere;
 	MediaPlayer mediaPlayerfar;
 	MediaPlayer mediaPlayergoing;
 	MediaPlayer mediaPlayerfast;
 	MediaPlayer mediaPlayergot;
 	MediaPlayer mediaPlayerfirst;
 	MediaPlayer mediaPlayerfrom;
 	MediaPlayer mediaPlayerfly;
 	MediaPlayer mediaPlayerjoeydots;
 	MediaPlayer mediaPlayeraa;
 	/**
 	 * Loop flag for run. It is volatile so that the render thread sees pause() clear it from the
 	 * UI thread.
 	 */
 	volatile boolean running = false;
 	/**
 	 * Surface holder taken once in the constructor and used by run to lock and post each frame.
 	 */
 	SurfaceHolder holder;
 
 	/**
 	 * MediaPlayer.create returns an already prepared player, so run can call start() later without
 	 * a prepare step.
 	 */
 	public FastRenderView(Context context) 
 	{
 		super(context);
 		
 		mediaPlayerget = MediaPlayer.create(this.getContext(), R.raw.get);
 		mediaPlayerand = MediaPlayer.create(this.getContext(), R.raw.and);
 		mediaPlayergoes = MediaPlayer.create(this.getContext(), R.raw.goes);
 		mediaPlayercan = MediaPlayer.create(this.getContext(), R.raw.can);
 		mediaPlayerhelp = MediaPlayer.create(this.getContext(), R.raw.help);
 		mediaPlayerboth = MediaPlayer.create(this.getContext(), R.raw.both);
 		mediaPlayermake = MediaPlayer.create(this.getContext(), R.raw.make);
 		mediaPlayercarry = MediaPlayer.create(this.getContext(), R.raw.carry);
 		mediaPlayerknow = MediaPlayer.create(this.getContext(), R.raw.know);
 		mediaPlayerask = MediaPlayer.create(this.getContext(), R.raw.ask);
 		mediaPlayerhave = MediaPlayer.create(this.getContext(), R.raw.have);
 		mediaPlayerclean = MediaPlayer.create(this.getContext(), R.raw.clean);
 		mediaPlayermuch = MediaPlayer.create(this.getContext(), R.raw.much);
 		mediaPlayerafter = MediaPlayer.create(this.getContext(), R.raw.after);
 		mediaPlayergive = MediaPlayer.create(this.getContext(), R.raw.give);
 		mediaPlayerdid = MediaPlayer.create(this.getContext(), R.raw.did);
 		mediaPlayermany = MediaPlayer.create(this.getContext(), R.raw.many);
 		mediaPlayerbeen = MediaPlayer.create(this.getContext(), R.raw.been);
 		mediaPlayergave = MediaPlayer.create(this.getContext(), R.raw.gave);
 		mediaPlayerdont = MediaPlayer.create(this.getContext(), R.raw.dont);
 		mediaPlayerits = MediaPlayer.create(this.getContext(), R.raw.its);
 		mediaPlayerbig = MediaPlayer.create(this.getContext(), R.raw.big);
 		mediaPlayerjust = MediaPlayer.create(this.getContext(), R.raw.just);
 		mediaPlayerdo1 = MediaPlayer.create(this.getContext(), R.raw.do1);
 		mediaPlayermade = MediaPlayer.create(this.getContext(), R.raw.made);
 		mediaPlayerall = MediaPlayer.create(this.getContext(), R.raw.all);
 		mediaPlayerlike = MediaPlayer.create(this.getContext(), R.raw.like);
 		mediaPlayercome = MediaPlayer.create(this.getContext(), R.raw.come);
 		mediaPlayerleft = MediaPlayer.create(this.getContext(), R.raw.left);
 		mediaPlayercuts = MediaPlayer.create(this.getContext(), R.raw.cuts);
 		mediaPlayeris = MediaPlayer.create(this.getContext(), R.raw.is);
 		mediaPlayerbrown = MediaPlayer.create(this.getContext(), R.raw.brown);
 		mediaPlayerhad = MediaPlayer.create(this.getContext(), R.raw.had);
 		mediaPlayerdown = MediaPlayer.create(this.getContext(), R.raw.down);
 		mediaPlayerhot = MediaPlayer.create(this.getContext(), R.raw.hot);
 		mediaPlayereat = MediaPlayer.create(this.getContext(), R.raw.eat);
 		mediaPlayerin = MediaPlayer.create(this.getContext(), R.raw.in);
 		mediaPlayerexitt = MediaPlayer.create(this.getContext(), R.raw.exitt);
 		mediaPlayerhurt = MediaPlayer.create(this.getContext(), R.raw.hurt);
 		mediaPlayerevery = MediaPlayer.create(this.getContext(), R.raw.every);
 		mediaPlayerhas = MediaPlayer.create(this.getContext(), R.raw.has);
 		mediaPlayerdone = MediaPlayer.create(this.getContext(), R.raw.done);
 		mediaPlayerhe = MediaPlayer.create(this.getContext(), R.raw.he);
 		mediaPlayerfall = MediaPlayer.create(this.getContext(), R.raw.fall);
 		mediaPlayerhere = MediaPlayer.create(this.getContext(), R.raw.here);
 		mediaPlayerfar = MediaPlayer.create(this.getContext(), R.raw.far);
 		mediaPlayergoing = MediaPlayer.create(this.getContext(), R.raw.going);
 		mediaPlayerfast = MediaPlayer.create(this.getContext(), R.raw.fast);
 		mediaPlayergot = MediaPlayer.create(this.getContext(), R.raw.got);
 		mediaPlayerfirst = MediaPlayer.create(this.getContext(), R.raw.first);
 		mediaPlayerfrom = MediaPlayer.create(this.getContext(), R.raw.from);
 		mediaPlayerfly = MediaPlayer.create(this.getContext(), R.raw.fly);
 		mediaPlayerjoeydots = MediaPlayer.create(this.getContext(), R.raw.garvolio);
 		// The last two players load the same closing clip, and mediaPlayeraa is the one started in
 		// state 1890.
 		mediaPlayeraa = MediaPlayer.create(this.getContext(), R.raw.garvolio);
 		holder = getHolder();
 	}
	/**
	 * Sets running before the thread starts, so the loop in run does not exit on its first check.
	 */
	public void resume() 
 	{
 		running = true;
 		renderThread = new Thread(this);
 		renderThread.start();
 	}

 
	/**
	 * Runs on the UI thread and only records coordinates, and the render thread decides on its
	 * next frame what a touch means. Returning true for every event keeps the MOVE and UP events
	 * of each gesture coming to this view.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) 
	{
	// myx and myy are read by the render thread on every frame, so a touch counts until a letter
	// uses it up or the finger lifts.
	if (event.getAction() == MotionEvent.ACTION_DOWN) {
    	// Coordinates are in view pixels and are compared with fixed numbers, with no scaling to
    	// the screen size.
    	myx = event.getX();
    	myy = event.getY();
    	   // Exit corner: x above 466 and y below 50, for example a tap at (500, 20). It is
    	   // checked here rather than by the render thread, so it works in every state.
    	   if(myx >466 && myy<50)
    	    {
    		   // startActivity sends the menu intent, finish ends this activity, and
    		   // System.exit(0) ends the process at once. The drill's seqnum and timer are lost,
    		   // so the next visit starts again at state 0.
    		   startActivity(new Intent(SurfaceViewTest6.this, SurfaceMenu.class));
    	    	   finish(); System.exit(0);
    	    }
}
// Sliding into the top-right corner (x above 466, y below 50) also leaves, not only a tap there.
// A touch that a letter has used up (myx 0) stays used until the finger lifts.
if (event.getAction() == MotionEvent.ACTION_MOVE && myx != 0) {
	myx = event.getX();
	myy = event.getY();
	   if(myx >466 && myy<50)
	    {
		   startActivity(new Intent(SurfaceViewTest6.this, SurfaceMenu.class));
	    	   finish(); System.exit(0);
	    }
}
// Zeroing here ends a touch that no letter used, for example a tap that missed every box, so the
// same touch cannot match a later state.
if (event.getAction() == MotionEvent.ACTION_UP) {
	myx=0;
	myy=0;
		}
    return true;
  }
	
  /**
   * Frame loop: it locks the canvas, runs every state check in order against the current seqnum,
   * and then posts the frame. The checks run top to bottom in one pass, so a check that changes
   * seqnum can let a later check fire in the same frame. For example, 43 becomes 890, then 890
   * starts the "goes" clip and becomes 900, and 900 draws "goes", all before the frame is posted.
   */
  @Override
  public void run() 
  {
  	while(running) 
  	{
   		// Skips the frame while the surface is not ready, for example before it is created. The
   		// loop keeps spinning until the surface becomes valid or running is cleared.
   		if(!holder.getSurface().isValid())
    		continue;
    		// The canvas stays locked until the end of the loop body, so a letter hit, with its
    		// 300 ms wait inside drawaa, delays the whole frame.
    		Canvas canvas = holder.lockCanvas();
    		// Strip image drawn at (0, 91) just before each word's text. It is decoded again on
    		// every frame.
    		Bitmap whitebg = BitmapFactory.decodeResource(this.getResources(), R.drawable.coveritup);
    		// Three monospace paints: small is black at 40 px for the word, big is white at 150 px
    		// for the seconds, and small2 is white at 20 px for dates and the label "seconds".
    		Paint small= new Paint();
     		small.setTypeface(Typeface.MONOSPACE);
     		small.setTextSize(40);
    		small.setColor(Color.BLACK);
    		Paint big= new Paint();
    		big.setTypeface(Typeface.MONOSPACE);
    		big.setTextSize(150);
    		big.setColor(Color.WHITE);
    		Paint small2= new Paint();
     		small2.setTypeface(Typeface.MONOSPACE);
     		small2.setTextSize(20);
    		small2.setColor(Color.WHITE);
 
     		
    		// State 0 runs once at the start. It plays the first word and jumps to 40, whereas
    		// later words step by 10 from their start state.
    		if (seqnum==0)
    		{
    			mediaPlayerget.start();
    			seqnum=40; screen=90;
    		}
    		// This block runs on every frame spent in state 40, so beginTime and newStartFile are
    		// overwritten until the g is hit. The timer therefore starts at the frame of the first
    		// letter hit, not when the word appears. For example, "get" shown at 10 000 ms and g
    		// hit at 13 500 ms gives a beginTime of about 13 500.
    		if (seqnum==40)
    		{
    		beginTime=System.currentTimeMillis();
			begintimes=Long.toString(beginTime);
			
        	try
        	{
        		// MODE_PRIVATE replaces the file's contents on each open, so the file holds only
        		// the latest start time. A failed write is only logged, and the drill goes on.
        		FileOutputStream fOut = openFileOutput(newStartFile, MODE_PRIVATE);
        		fOut.write(begintimes.getBytes());
        		fOut.close();
        		Log.d(TAG, "File begintimes successfully written");
        	} catch (Exception e)
        	{
        		Log.e(TAG, "Still error writing begintimes file:");
			}
        	// State 40 is the only place that draws the full letter-board image, at the origin.
        	// The word strip goes over it from y 91 down.
        	canvas.drawBitmap(BitmapFactory.decodeResource(this.getResources(), R.drawable.spellalf), 0, 0, null);
    		canvas.drawBitmap(whitebg, 0, 91, null);
    		// Word text sits at x 1 with its baseline at y 132, inside the strip that starts at y
    		// 91.
    		canvas.drawText("get",1, 132 ,small);
    		}
        	// Each letter check does nothing unless the touch lies in that letter's box. On a hit,
        	// it adds 1 to seqnum, so the next letter's check runs in the same frame but finds the
        	// touch already zeroed and waits for a new tap.
        	if (seqnum==40) {drawg( canvas );}
    		if (seqnum==41) {drawe( canvas );}
        	if (seqnum==42) {drawt( canvas );}
        	// One past the last letter of "get", this state jumps to the next word's start state,
        	// and states 44 to 889 are never entered.
        	if (seqnum==43) {seqnum=890;}
   						
        	// From here on, each word follows the same steps: start its clip and add 10, then, in
        	// the same frame, draw the strip and the word in the new state.
        	if (seqnum==890) {mediaPlayergoes.start(); seqnum=seqnum+10; screen=90;}
        	if (seqnum==900) {canvas.drawBitmap(whitebg, 0, 91, null);
    		canvas.drawText("goes", 1, 132 ,small);}
        	if (seqnum==900) {drawg( canvas );}
    		if (seqnum==901) {drawo( canvas );}
        	if (seqnum==902) {drawe( canvas );}
    		if (seqnum==903) {draws( canvas );}
        	if (seqnum==904) {seqnum=910;}
        	
        	if (seqnum==910) {mediaPlayercan.start(); seqnum=seqnum+10; screen=90;}
        	if (seqnum==920) {canvas.drawBitmap(whitebg, 0, 91, null);
    		canvas.drawText("can", 1, 132 ,small);}
        	if (seqnum==920) {drawc( canvas );}
    		if (seqnum==921) {drawa( canvas );}
        	if (seqnum==922) {drawn( canvas );}
    		if (seqnum==923) {seqnum=930;}
    		
      		if (seqnum==930) {mediaPlayerhelp.start(); seqnum=seqnum+10; screen=90;}
        	if (seqnum==940) {canvas.drawBitmap(whitebg, 0, 91, null);
    		canvas.drawText("help", 1, 132 ,small);}
        	if (seqnum==940) {drawh( canvas );}
    		if (seqnum==941) {drawe( canvas );}
        	if (seqnum==942) {drawl( canvas );}
    		if (seqnum==943) {drawp( canvas );}
    		if (seqnum==944) {seqnum=950;}
    		
      		if (seqnum==950) {mediaPlayerboth.start(); seqnum=seqnum+10; screen=90;}
        	if (seqnum==960) {canvas.drawBitmap(whitebg, 0, 91, null);
    		canvas.drawText("both", 1, 132 ,small);}
        	if (seqnum==960) {drawb( canvas );}
    		if (seqnum==961) {drawo( canvas );}
        	if (seqnum==962) {drawt( canvas );}
    		if (seqnum==963) {drawh( canvas );}
    		if (seqnum==964) {seqnum=970;}
    		
    		if (seqnum==970) {mediaPlayermake.start(); seqnum=seqnum+10; screen=90;}
        	if (seqnum==980) {canvas.drawBitmap(whitebg, 0, 91, null);
    		canvas.drawText("make", 1, 132 ,small);}
        	if (seqnum==980) {drawm( canvas );}
    		if (seqnum==981) {drawa( canvas );}
        	if (seqnum==982) {drawk( canvas );}
    		if (seqnum==983) {drawe( canvas );}
    		if (seqnum==984) {seqnum=990;}
    		
    		if (seqnum==990) {mediaPlayercarry.start(); seqnum=seqnum+10; screen=90;}
        	if (seqnum==1000) {canvas.drawBitmap(whitebg, 0, 91, null);
    		canvas.drawText("carry", 1, 132 ,small);}
        	if (seqnum==1000) {drawc( canvas );}
    		if (seqnum==1001) {drawa( canvas );}
        	if (seqnum==1002) {drawr( canvas );}
    		if (seqnum==1003) {drawr2( canvas );}
        	if (seqnum==1004) {drawy( canvas );}
    		if (seqnum==1005) {seqnum=1010;}
    		
    		if (seqnum==1010) {mediaPlayerknow.start(); seqnum=seqnum+10; screen=90;}
        	if (seqnum==1020) {canvas.drawBitmap(whitebg, 0, 91, null);
    		canvas.drawText("know", 1, 132 ,small);}
        	if (seqnum==1020) {drawk( canvas );}
    		if (seqnum==1021) {drawn( canvas );}
        	if (seqnum==1022) {drawo( canvas );}
    		if (seqnum==1023) {draww( canvas );}
    		if (seqnum==1024) {seqnum=1030;}
    		
    		if (seqnum==1030) {mediaPlayerask.start(); seqnum=seqnum+10; screen=90;}
        	if (seqnum==1040) {canvas.drawBitmap(whitebg, 0, 91, null);
    		canvas.drawText("ask", 1, 132 ,small);}
        	if (seqnum==1040) {drawa( canvas );}
    		if (seqnum==1041) {draws( canvas );}
        	if (seqnum==1042) {drawk( canvas );}
    		if (seqnum==1043) {seqnum=1050;}
    		
    		if (seqnum==1050) {mediaPlayerhave.start(); seqnum=seqnum+10; screen=90;}
        	if (seqnum==1060) {canvas.drawBitmap(whitebg, 0, 91, null);
    		canvas.drawText("have", 1, 132 ,small);}
        	if (seqnum==1060) {drawh( canvas );}
    		if (seqnum==1061) {drawa( canvas );}
        	if (seqnum==1062) {drawv( canvas );}
    		if (seqnum==1063) {drawe( canvas );}
    		if (seqnum==1064) {seqnum=1070;}
    		
    		if (seqnum==1070) {mediaPlayerclean.start(); seqnum=seqnum+10; screen=90;}
        	if (seqnum==1080) {canvas.drawBitmap(whitebg, 0, 91, null);
    		canvas.drawText("clean", 1, 132 ,small);}
        	if (seqnum==1080) {drawc( canvas );}
    		if (seqnum==1081) {drawl( canvas );}
        	if (seqnum==1082) {drawe( canvas );}
    		if (seqnum==1083) {drawa( canvas );}
        	if (seqnum==1084) {drawn( canvas );}
        	
    		if (seqnum==1085) {seqnum=1090;}
    		
    		if (seqnum==1090) {mediaPlayermuch.start(); seqnum=seqnum+10; screen=90;}
        	if (seqnum==1100) {canvas.drawBitmap(whitebg, 0, 91, null);
    		canvas.drawText("much", 1, 132 ,small);}
        	if (seqnum==1100) {drawm( canvas );}
    		if (seqnum==1101) {drawu( canvas );}
        	if (seqnum==1102) {drawc( canvas );}
    		if (seqnum==1103) {drawh( canvas );}
    		if (seqnum==1104) {seqnum=1110;}
    			
    		if (seqnum==1110) {mediaPlayerafter.start(); seqnum=seqnum+10; screen=90;}
        	if (seqnum==1120) {canvas.drawBitmap(whitebg, 0, 91, null);
    		canvas.drawText("after", 1, 132 ,small);}
        	if (seqnum==1120) {drawa( canvas );}
    		if (seqnum==1121) {drawf( canvas );}
        	if (seqnum==1122) {drawt( canvas );}
    		if (seqnum==1123) {drawe( canvas );}
        	if (seqnum==1124) {drawr( canvas );}
    		if (seqnum==1125) {seqnum=1130;}
    		
    		if (seqnum==1130) {mediaPlayergive.start(); seqnum=seqnum+10; screen=90;}
        	if (seqnum==1140) {canvas.drawBitmap(whitebg, 0, 91, null);
    		canvas.drawText("give", 1, 132 ,small);}
        	if (seqnum==1140) {drawg( canvas );}
    		if (seqnum==1141) {drawi( canvas );}
        	if (seqnum==1142) {drawv( canvas );}
    		if (seqnum==1143) {drawe( canvas );}
    		if (seqnum==1144) {seqnum=1150;}
    			
    		if (seqnum==1150) {mediaPlayerdid.start(); seqnum=seqnum+10; screen=90;}
        	if (seqnum==1160) {canvas.drawBitmap(whitebg, 0, 91, null);
    		canvas.drawText("did", 1, 132 ,small);}
        	if (seqnum==1160) {drawd( canvas );}
    		if (seqnum==1161) {drawi( canvas );}
        	// "did" repeats the d box. The first drawd zeroes the touch, so the second d needs a
        	// new tap, and a finger resting on d does not spell both.
        	if (seqnum==1162) {drawd( canvas );}
    		if (seqnum==1163) {seqnum=1170;}
    		
    		if (seqnum==1170) {mediaPlayermany.start(); seqnum=seqnum+10; screen=90;}
        	if (seqnum==1180) {canvas.drawBitmap(whitebg, 0, 91, null);
    		canvas.drawText("many", 1, 132 ,small);}
        	if (seqnum==1180) {drawm( canvas );}
    		if (seqnum==1181) {drawa( canvas );}
        	if (seqnum==1182) {drawn( canvas );}
    		if (seqnum==1183) {drawy( canvas );}
    		if (seqnum==1184) {seqnum=1190;}
    			
    		if (seqnum==1190) {mediaPlayerbeen.start(); seqnum=seqnum+10; screen=90;}
        	if (seqnum==1200) {canvas.drawBitmap(whitebg, 0, 91, null);
    		canvas.drawText("been", 1, 132 ,small);}
        	if (seqnum==1200) {drawb( canvas );}
    		if (seqnum==1201) {drawe( canvas );}
    		// The two e states share one box. The first e uses up the touch, so the second needs a
    		// tap of its own.
    		if (seqnum==1202) {drawe( canvas );}
        	if (seqnum==1203) {drawn( canvas );}
    		if (seqnum==1204) {seqnum=1210;}
    		
    		if (seqnum==1210) {mediaPlayergave.start(); seqnum=seqnum+10; screen=90;}
        	if (seqnum==1220) {canvas.drawBitmap(whitebg, 0, 91, null);
    		canvas.drawText("gave", 1, 132 ,small);}
        	if (seqnum==1220) {drawg( canvas );}
    		if (seqnum==1221) {drawa( canvas );}
        	if (seqnum==1222) {drawv( canvas );}
    		if (seqnum==1223) {drawe( canvas );}
    		if (seqnum==1224) {seqnum=1230;}
    			
    		if (seqnum==1230) {mediaPlayerdont.start(); seqnum=seqnum+10; screen=90;}
        	if (seqnum==1240) {canvas.drawBitmap(whitebg, 0, 91, null);
    		canvas.drawText("don't", 1, 132 ,small);}
        	if (seqnum==1240) {drawd( canvas );}
    		if (seqnum==1241) {drawo( canvas );}
        	if (seqnum==1242) {drawn( canvas );}
    		
        	// The apostrophe state advances on a touch in the a box but plays no clip and keeps
        	// the touch. The t check that follows then fails until the touch moves into the t box
        	// or a new tap lands there.
        	if (seqnum==1243) {drawapos( canvas );}
    		if (seqnum==1244) {drawt( canvas );}
    		if (seqnum==1245) {seqnum=1250;}
    		
    		if (seqnum==1250) {mediaPlayerits.start(); seqnum=seqnum+10; screen=90;}
        	if (seqnum==1260) {canvas.drawBitmap(whitebg, 0, 91, null);
    		canvas.drawText("its", 1, 132 ,small);}
        	if (seqnum==1260) {drawi( canvas );}
    		if (seqnum==1261) {drawt( canvas );}
        	if (seqnum==1262) {draws( canvas );}
    		if (seqnum==1263) {seqnum=1270;}
    		
        	// Releasing a player frees its native resources. These twenty word players are not
        	// started again, because seqnum only ever increases in this loop.
        	if (seqnum==1270) {mediaPlayerbig.start(); seqnum=seqnum+10; screen=90;
        	mediaPlayerget.release(); mediaPlayergoes.release(); mediaPlayercan.release(); mediaPlayerhelp.release(); mediaPlayerboth.release(); mediaPlayermake.release(); mediaPlayercarry.release(); mediaPlayerknow.release(); mediaPlayerask.release(); mediaPlayerhave.release(); mediaPlayerclean.release(); mediaPlayermuch.release(); mediaPlayerafter.release(); mediaPlayergive.release(); mediaPlayerdid.release(); mediaPlayermany.release(); mediaPlayerbeen.release(); mediaPlayergave.release(); mediaPlayerdont.release(); mediaPlayerits.release();}
        	
        	if (seqnum==1280) {canvas.drawBitmap(whitebg, 0, 91, null);
    		canvas.drawText("big", 1, 132 ,small);}
        	if (seqnum==1280) {drawb( canvas );}
    		if (seqnum==1281) {drawi( canvas );}
        	if (seqnum==1282) {drawg( canvas );}
    		if (seqnum==1283) {seqnum=1290;}
    		
        	if (seqnum==1290) {mediaPlayerjust.start(); seqnum=seqnum+10; screen=90;}
        	if (seqnum==1300) {canvas.drawBitmap(whitebg, 0, 91, null);
    		canvas.drawText("just", 1, 132 ,small);}
        	if (seqnum==1300) {drawj( canvas );}
    		if (seqnum==1301) {drawu( canvas );}
        	if (seqnum==1302) {draws( canvas );}
    		if (seqnum==1303) {drawt( canvas );}
        	if (seqnum==1304) {seqnum=1310;}
    		
        	if (seqnum==1310) {mediaPlayerdo1.start(); seqnum=seqnum+10; screen=90;}
        	if (seqnum==1320) {canvas.drawBitmap(whitebg, 0, 91, null);
    		canvas.drawText("do", 1, 132 ,small);}
        	if (seqnum==1320) {drawd( canvas );}
    		if (seqnum==1321) {drawo( canvas );}
        	if (seqnum==1322) {seqnum=1330;}
    		
        	if (seqnum==1330) {mediaPlayermade.start(); seqnum=seqnum+10; screen=90;}
        	if (seqnum==1340) {canvas.drawBitmap(whitebg, 0, 91, null);
    		canvas.drawText("made", 1, 132 ,small);}
        	if (seqnum==1340) {drawm( canvas );}
    		if (seqnum==1341) {drawa( canvas );}
        	if (seqnum==1342) {drawd( canvas );}
    		if (seqnum==1343) {drawe( canvas );}
        	if (seqnum==1344) {seqnum=1350;}
    		
        	if (seqnum==1350) {mediaPlayerall.start(); seqnum=seqnum+10; screen=90;}
        	if (seqnum==1360) {canvas.drawBitmap(whitebg, 0, 91, null);
    		canvas.drawText("all", 1, 132 ,small);}
        	if (seqnum==1360) {drawa( canvas );}
    		if (seqnum==1361) {drawl( canvas );}
        	if (seqnum==1362) {drawl2( canvas );}
    		if (seqnum==1363) {seqnum=1370;}
    		
        	if (seqnum==1370) {mediaPlayerlike.start(); seqnum=seqnum+10; screen=90;}
        	if (seqnum==1380) {canvas.drawBitmap(whitebg, 0, 91, null);
    		canvas.drawText("like", 1, 132 ,small);}
        	if (seqnum==1380) {drawl( canvas );}
    		if (seqnum==1381) {drawi( canvas );}
        	if (seqnum==1382) {drawk( canvas );}
    		if (seqnum==1383) {drawe( canvas );}
    		if (seqnum==1384) {seqnum=1390;}
    			
    		if (seqnum==1390) {mediaPlayercome.start(); seqnum=seqnum+10; screen=90;}
        	if (seqnum==1400) {canvas.drawBitmap(whitebg, 0, 91, null);
    		canvas.drawText("come", 1, 132 ,small);}
        	if (seqnum==1400) {drawc( canvas );}
    		if (seqnum==1401) {drawo( canvas );}
        	if (seqnum==1402) {drawm( canvas );}
    		if (seqnum==1403) {drawe( canvas );}
        	if (seqnum==1404) {seqnum=1410;}
    			
        	if (seqnum==1410) {mediaPlayerleft.start(); seqnum=seqnum+10; screen=90;}
        	if (seqnum==1420) {canvas.drawBitmap(whitebg, 0, 91, null);
    		canvas.drawText("left", 1, 132 ,small);}
        	if (seqnum==1420) {drawl( canvas );}
    		if (seqnum==1421) {drawe( canvas );}
    		if (seqnum==1422) {drawf( canvas );}
        	if (seqnum==1423) {drawt( canvas );}
        	if (seqnum==1424) {seqnum=1430;}
    		
        	if (seqnum==1430) {mediaPlayercuts.start(); seqnum=seqnum+10; screen=90;}
        	if (seqnum==1440) {canvas.drawBitmap(whitebg, 0, 91, null);
    		canvas.drawText("cut", 1, 132 ,small);}
        	if (seqnum==1440) {drawc( canvas );}
    		if (seqnum==1441) {drawu( canvas );}
        	if (seqnum==1442) {drawt( canvas );}
    		if (seqnum==1443) {seqnum=1450;}
    			
        	if (seqnum==1450) {mediaPlayeris.start(); seqnum=seqnum+10; screen=90;}
        	if (seqnum==1460) {canvas.drawBitmap(whitebg, 0, 91, null);
    		canvas.drawText("is", 1, 132 ,small);}
        	if (seqnum==1460) {drawi( canvas );}
    		if (seqnum==1461) {draws( canvas );}
        	if (seqnum==1462) {seqnum=1470;}
    			
        	if (seqnum==1470) {mediaPlayerbrown.start(); seqnum=seqnum+10; screen=90;}
        	if (seqnum==1480) {canvas.drawBitmap(whitebg, 0, 91, null);
    		canvas.drawText("brown", 1, 132 ,small);}
        	if (seqnum==1480) {drawb( canvas );}
    		if (seqnum==1481) {drawr( canvas );}
        	if (seqnum==1482) {drawo( canvas );}
    		
    		if (seqnum==1483) {draww( canvas );}
        	if (seqnum==1484) {drawn( canvas );}
    		if (seqnum==1485) {seqnum=1490;}
    		
        	if (seqnum==1490) {mediaPlayerhad.start(); seqnum=seqnum+10; screen=90;}
        	if (seqnum==1500) {canvas.drawBitmap(whitebg, 0, 91, null);
    		canvas.drawText("had", 1, 132 ,small);}
        	if (seqnum==1500) {drawh( canvas );}
    		if (seqnum==1501) {drawa( canvas );}
        	if (seqnum==1502) {drawd( canvas );}
    		if (seqnum==1503) {seqnum=1510;}
        	
    		if (seqnum==1510) {mediaPlayerdown.start(); seqnum=seqnum+10; screen=90;}
    		if (seqnum==1520) {canvas.drawBitmap(whitebg, 0, 91, null);
    		canvas.drawText("down", 1, 132 ,small);}
        	if (seqnum==1520) {drawd( canvas );}
    		if (seqnum==1521) {drawo( canvas );}
        	if (seqnum==1522) {draww( canvas );}
    		
    		if (seqnum==1523) {drawn( canvas );}
        	if (seqnum==1524) {seqnum=1530;}
        	
    		// Second release batch, for the players of the words "big" through "down".
    		if (seqnum==1530) {mediaPlayerhot.start(); seqnum=seqnum+10; screen=90;
    		mediaPlayerbig.release(); mediaPlayerjust.release(); mediaPlayerdo1.release(); mediaPlayermade.release(); mediaPlayerall.release(); mediaPlayerlike.release(); mediaPlayercome.release(); mediaPlayerleft.release(); mediaPlayercuts.release(); mediaPlayeris.release(); mediaPlayerbrown.release(); mediaPlayerhad.release(); mediaPlayerdown.release();}	
    	
    		if (seqnum==1540) {canvas.drawBitmap(whitebg, 0, 91, null);
    		canvas.drawText("hot", 1, 132 ,small);}
        	if (seqnum==1540) {drawh( canvas );}
    		if (seqnum==1541) {drawo( canvas );}
        	if (seqnum==1542) {drawt( canvas );}
    		if (seqnum==1543) {seqnum=1550;}
    			
    		if (seqnum==1550) {mediaPlayereat.start(); seqnum=seqnum+10; screen=90;}
        	if (seqnum==1560) {canvas.drawBitmap(whitebg, 0, 91, null);
    		canvas.drawText("eat", 1, 132 ,small);}
        	if (seqnum==1560) {drawe( canvas );}
    		if (seqnum==1561) {drawa( canvas );}
        	if (seqnum==1562) {drawt( canvas );}
    		if (seqnum==1563) {seqnum=1570;}
    			
    		if (seqnum==1570) {mediaPlayerin.start(); seqnum=seqnum+10; screen=90;}
        	if (seqnum==1580) {canvas.drawBitmap(whitebg, 0, 91, null);
    		canvas.drawText("in", 1, 132 ,small);}
        	if (seqnum==1580) {drawi( canvas );}
    		if (seqnum==1581) {drawn( canvas );}
        	if (seqnum==1582) {seqnum=1590;}
        	
        	if (seqnum==1590) {mediaPlayerexitt.start(); seqnum=seqnum+10; screen=90;}
        	if (seqnum==1600) {canvas.drawBitmap(whitebg, 0, 91, null);
    		canvas.drawText("exit", 1, 132 ,small);}
        	if (seqnum==1600) {drawe( canvas );}
    		if (seqnum==1601) {drawx( canvas );}
        	if (seqnum==1602) {drawi( canvas );}
    		if (seqnum==1603) {drawt( canvas );}
        	if (seqnum==1604) {seqnum=1610;}
    		
        	if (seqnum==1610) {mediaPlayerhurt.start(); seqnum=seqnum+10; screen=90;}
        	if (seqnum==1620) {canvas.drawBitmap(whitebg, 0, 91, null);
    		canvas.drawText("hurt", 1, 132 ,small);}
        	if (seqnum==1620) {drawh( canvas );}
    		if (seqnum==1621) {drawu( canvas );}
        	if (seqnum==1622) {drawr( canvas );}
    		if (seqnum==1623) {drawt( canvas );}
        	if (seqnum==1624) {seqnum=1630;}
    		
        	if (seqnum==1630) {mediaPlayerevery.start(); seqnum=seqnum+10; screen=90;}
        	if (seqnum==1640) {canvas.drawBitmap(whitebg, 0, 91, null);
    		canvas.drawText("every", 1, 132 ,small);}
        	if (seqnum==1640) {drawe( canvas );}
    		if (seqnum==1641) {drawv( canvas );}
        	if (seqnum==1642) {drawe( canvas );}
    		
    		if (seqnum==1643) {drawr( canvas );}
        	if (seqnum==1644) {drawy( canvas );}
    		if (seqnum==1645) {seqnum=1650;}
    			
    		if (seqnum==1650) {mediaPlayerhas.start(); seqnum=seqnum+10; screen=90;}
        	if (seqnum==1660) {canvas.drawBitmap(whitebg, 0, 91, null);
    		canvas.drawText("has", 1, 132 ,small);}
        	if (seqnum==1660) {drawh( canvas );}
    		if (seqnum==1661) {drawa( canvas );}
        	if (seqnum==1662) {draws( canvas );}
    		if (seqnum==1663) {seqnum=1670;}
    		
    		if (seqnum==1670) {mediaPlayerdone.start(); seqnum=seqnum+10; screen=90;}
        	if (seqnum==1680) {canvas.drawBitmap(whitebg, 0, 91, null);
    		canvas.drawText("done", 1, 132 ,small);}
        	if (seqnum==1680) {drawd( canvas );}
    		if (seqnum==1681) {drawo( canvas );}
        	if (seqnum==1682) {drawn( canvas );}
    		if (seqnum==1683) {drawe( canvas );}
        	if (seqnum==1684) {seqnum=1690;}
    		
        	if (seqnum==1690) {mediaPlayerhe.start(); seqnum=seqnum+10; screen=90;}
        	if (seqnum==1700) {canvas.drawBitmap(whitebg, 0, 91, null);
    		canvas.drawText("he", 1, 132 ,small);}
        	if (seqnum==1700) {drawh( canvas );}
    		if (seqnum==1701) {drawe( canvas );}
        	if (seqnum==1702) {seqnum=1710;}
    		
        	if (seqnum==1710) {mediaPlayerfall.start(); seqnum=seqnum+10; screen=90;}
        	if (seqnum==1720) {canvas.drawBitmap(whitebg, 0, 91, null);
    		canvas.drawText("fall", 1, 132 ,small);}
        	if (seqnum==1720) {drawf( canvas );}
    		if (seqnum==1721) {drawa( canvas );}
        	if (seqnum==1722) {drawl( canvas );}
    		if (seqnum==1723) {drawl2( canvas );}
    		if (seqnum==1724) {seqnum=1730;}
    			
    		if (seqnum==1730) {mediaPlayerhere.start(); seqnum=seqnum+10; screen=90;}
        	if (seqnum==1740) {canvas.drawBitmap(whitebg, 0, 91, null);
    		canvas.drawText("here", 1, 132 ,small);}
        	if (seqnum==1740) {drawh( canvas );}
    		if (seqnum==1741) {drawe( canvas );}
        	if (seqnum==1742) {drawr( canvas );}
    		if (seqnum==1743) {drawe( canvas );}
    		if (seqnum==1744) {seqnum=1750;}
    			
    		if (seqnum==1750) {mediaPlayerfar.start(); seqnum=seqnum+10; screen=90;}
        	if (seqnum==1760) {canvas.drawBitmap(whitebg, 0, 91, null);
    		canvas.drawText("far", 1, 132 ,small);}
        	if (seqnum==1760) {drawf( canvas );}
    		if (seqnum==1761) {drawa( canvas );}
        	if (seqnum==1762) {drawr( canvas );}
    		if (seqnum==1763) {seqnum=1770;}
    			
        	if (seqnum==1770) {mediaPlayergoing.start(); seqnum=seqnum+10; screen=90;}
        	if (seqnum==1780) {canvas.drawBitmap(whitebg, 0, 91, null);
    		canvas.drawText("going", 1, 132 ,small);}
        	if (seqnum==1780) {drawg( canvas );}
    		if (seqnum==1781) {drawo( canvas );}
        	if (seqnum==1782) {drawi( canvas );}
    		if (seqnum==1783) {drawn( canvas );}
        	if (seqnum==1784) {drawg( canvas );}
    		if (seqnum==1785) {seqnum=1790;}
    		
    		if (seqnum==1790) {mediaPlayerfast.start(); seqnum=seqnum+10; screen=90;}
        	if (seqnum==1800) {canvas.drawBitmap(whitebg, 0, 91, null);
    		canvas.drawText("fast", 1, 132 ,small);}
        	if (seqnum==1800) {drawf( canvas );}
    		if (seqnum==1801) {drawa( canvas );}
        	if (seqnum==1802) {draws( canvas );}
    		if (seqnum==1803) {drawt( canvas );}
        	if (seqnum==1804) {seqnum=1810;}
    		
        	if (seqnum==1810) {mediaPlayergot.start(); seqnum=seqnum+10; screen=90;}
        	if (seqnum==1820) {canvas.drawBitmap(whitebg, 0, 91, null);
    		canvas.drawText("got", 1, 132 ,small);}
        	if (seqnum==1820) {drawg( canvas );}
    		if (seqnum==1821) {drawo( canvas );}
        	if (seqnum==1822) {drawt( canvas );}
    		if (seqnum==1823) {seqnum=1830;}
    			
        	if (seqnum==1830) {mediaPlayerfirst.start(); seqnum=seqnum+10; screen=90;}
        	if (seqnum==1840) {canvas.drawBitmap(whitebg, 0, 91, null);
    		canvas.drawText("first", 1, 132 ,small);}
        	if (seqnum==1840) {drawf( canvas );}
    		if (seqnum==1841) {drawi( canvas );}
        	if (seqnum==1842) {drawr( canvas );}
    		if (seqnum==1843) {draws( canvas );}
        	if (seqnum==1844) {drawt( canvas );}
    		if (seqnum==1845) {seqnum=1850;}
    			
        	if (seqnum==1850) {mediaPlayerfrom.start(); seqnum=seqnum+10; screen=90;}
        	if (seqnum==1860) {canvas.drawBitmap(whitebg, 0, 91, null);
    		canvas.drawText("from", 1, 132 ,small);}
        	if (seqnum==1860) {drawf( canvas );}
    		if (seqnum==1861) {drawr( canvas );}
        	if (seqnum==1862) {drawo( canvas );}
    		if (seqnum==1863) {drawm( canvas );}
        	if (seqnum==1864) {seqnum=1870;}
    		
        	if (seqnum==1870) {mediaPlayerfly.start(); seqnum=seqnum+10; screen=90;}
        	if (seqnum==1880) {canvas.drawBitmap(whitebg, 0, 91, null);
    		canvas.drawText("fly", 1, 132 ,small);}
        	if (seqnum==1880) {drawf( canvas );}
    		if (seqnum==1881) {drawl( canvas );}
        	if (seqnum==1882) {drawy( canvas );}
    		if (seqnum==1883) {seqnum=1890;}
        	
        	// State 1890 plays the closing clip, and state 1900 shows "Wordsmith" in the word
        	// strip until it is tapped.
        	if (seqnum==1890) {mediaPlayeraa.start(); seqnum=seqnum+10;}
        	if (seqnum==1900) {canvas.drawBitmap(whitebg, 0, 91, null);
    		canvas.drawText("Wordsmith", 1, 132 ,small);}
        	// The banner box spans x 400 to 640 and y 91 to 147, the same strip as the word text.
        	// For example, a tap at (500, 120) moves the drill to 4720. The touch is not zeroed,
        	// but the only later touch test is the 4730 corner, which needs y above 890.
        	if (seqnum==1900 && myx>400 && myx<640 && myy>91 && myy <147) { seqnum=4720;}
   
        	// State 4720 runs for a single frame. It draws the end art, updates the completion
        	// count and the best time, and then adds 10, so state 4730 takes over in the same
        	// frame.
        	if (seqnum==4720) {canvas.drawBitmap(BitmapFactory.decodeResource(this.getResources(), R.drawable.endingit_r1), 0, 0, null);
    		canvas.drawBitmap(BitmapFactory.decodeResource(this.getResources(), R.drawable.blackcorner), 230, 0, null);
    		BitmapFactory.decodeResource(this.getResources(), R.drawable.exit2);
    		try
    		{
    		         // p1_times.txt holds the number of finished drills as decimal text. For
    		         // example, a stored "7" becomes 8 and is written back as "8".
    		         FileInputStream fin = openFileInput("p1_times.txt" );
    		         int c1; String s="";
    		         while( (c1 = fin.read()) != -1){
    		        	 s = s + Character.toString((char)c1);
    		        	 routimes = s;
    		         }

    		         fin.close();
    		         Log.d(TAG, "old count file successfully read" + routimes);
    		         // A missing file, a read error or text that is not a number goes to the
    		         // catch, which starts the count at 1.
    		         times = Long.valueOf(routimes);
    		         times = times+1;
    		    }
    		    catch(Exception e){
    		         Log.e(TAG, "Error reading old timefile:" + routimes);
    		         times=1;
    		    }
    		try
        	{
        		// Writes the new count over the old one. A failed write is only logged, so the
        		// stored count stays as it was.
        		FileOutputStream fOut = openFileOutput("p1_times.txt", MODE_PRIVATE);
        		routimes = Long.toString(times);
        		fOut.write(routimes.getBytes());
        		fOut.close();
        	} catch (Exception e)
        	{
        		Log.e(TAG, "Still error count file:");
			}
    		// Elapsed time from the first letter hit to this frame, in milliseconds. For example,
    		// 13 500 to 95 840 gives 82 340.
    		timeDiff = System.currentTimeMillis() - beginTime;
        	routh=Long.toString(timeDiff);
        	try {
        		         // fastest is reparsed after each char, so it ends as the full stored
        		         // number. A missing or unreadable file gives 0, meaning no best yet.
        		         FileInputStream fin = openFileInput(oldTimeFile);
        		         int c; String s="";
        		         while( (c = fin.read()) != -1){
        		        	 s = s + Character.toString((char)c);
        		        	 routf = s;
        		        	 fastest = Long.valueOf(routf);
        		         }
        		         fin.close();
				       
				} catch(Exception e)
        		{
        		     fastest = 0;
        		}

        	// A strictly smaller time replaces the stored best, for example 82 340 against 95 000,
        	// while a tie or a slower run leaves the files alone. With no stored best, fastest is
        	// 0 and this test is false, so the fastest == 0 branch below stores the run instead.
        	if (timeDiff < fastest) {
        	try
        	{
        		FileOutputStream fOut = openFileOutput(oldTimeFile, MODE_PRIVATE);
        		fOut.write(routh.getBytes());
        		fOut.close();
        	} catch (Exception e)
        	{
        		Log.e(TAG, "Still error saving file:");
        		
			}
        	// The date fields are read from Calendar only when a best is stored, but state 4730
        	// prints the same fields after every run.
        	c=Calendar.getInstance();
        	h = c.get(Calendar.HOUR_OF_DAY);
        	m = c.get(Calendar.MINUTE);
        	yr = c.get(Calendar.YEAR);
        	mon = c.get(Calendar.MONTH);
        	dy = c.get(Calendar.DAY_OF_MONTH);
        	sec = c.get(Calendar.SECOND);
        	// Calendar.MONTH counts from 0, hence mon+1. Numbers are not zero-padded, so 9:05:07
        	// prints as 9:5:7.
        	canvas.drawText(""+(mon+1)+"/"+dy+"/"+yr+" "+h+":"+m+":"+sec, 110, 460,small2);
        	try
         	{
        		hi = Integer.toString(h);
        		mi = Integer.toString(m);
        		yri = Integer.toString(yr);
        		moni = Integer.toString(mon+1);
        		dyi = Integer.toString(dy);
        		seci = Integer.toString(sec);
        		// This date line ends with a space, while the first-best branch below writes the
        		// same form without one.
        		routi=moni+"/"+dyi+"/"+yri+" "+hi+":"+mi+":"+seci+" ";
        		FileOutputStream fOut = openFileOutput(oldDateFile, MODE_PRIVATE);
                fOut.write(routi.getBytes());
                fOut.close();
                Log.d(TAG, "mmmmmmmmmmmmmmmmmmmmmm"+routi);
                Log.d(TAG, "old time File successfully saved");

            }
            catch(Exception e){
                    Log.e(TAG, "error saving new fastest date:");
                    }
        	}
        	
        	
        	// No stored best, because the file is missing, unreadable or holds 0, makes this run
        	// the first best. Its write and date steps are the same as in the branch above.
        	if (fastest == 0) {
        		try
            	{
            		FileOutputStream fOut = openFileOutput(oldTimeFile, MODE_PRIVATE);
            		fOut.write(routh.getBytes());
                    fOut.close();
            	} catch (Exception e)
            	{
            		Log.e(TAG, "Still error saving file:");
            		
        		}
            	c=Calendar.getInstance();
            	h = c.get(Calendar.HOUR_OF_DAY);
            	m = c.get(Calendar.MINUTE);
            	yr = c.get(Calendar.YEAR);
            	mon = c.get(Calendar.MONTH);
            	dy = c.get(Calendar.DAY_OF_MONTH);
            	sec = c.get(Calendar.SECOND);
            	canvas.drawText(""+(mon+1)+"/"+dy+"/"+yr+" "+h+":"+m+":"+sec, 110, 460,small2);
            	try
                 	{
                		hi = Integer.toString(h);
                		mi = Integer.toString(m);
                		yri = Integer.toString(yr);
                		moni = Integer.toString(mon+1);
                		dyi = Integer.toString(dy);
                		seci = Integer.toString(sec);
                		routi=moni+"/"+dyi+"/"+yri+" "+hi+":"+mi+":"+seci;
                		FileOutputStream fOut = openFileOutput(oldDateFile, MODE_PRIVATE);
                        fOut.write(routi.getBytes());
                        fOut.close();
                        Log.d(TAG, "mmmmmmmmmmmmmmmmmmmmmm"+routi);
                        Log.d(TAG, "old time File successfully saved");

                    }
                    catch(Exception e){
                            Log.e(TAG, "error saving new fastest date:");
                            }
        	}
			// Moves to 4730, so this block and its file writes run only once per drill.
			seqnum=seqnum+10;
		}
        	
        	
        	// End screen, drawn on every frame. The seconds value is timeDiff/1000f, so 82 340 ms
        	// shows as 82.34, with the date shown below.
        	if (seqnum==4730) {canvas.drawBitmap(BitmapFactory.decodeResource(this.getResources(), R.drawable.endingit_r1), 0, 0, null);
        	BitmapFactory.decodeResource(this.getResources(), R.drawable.blackcorner);
    		canvas.drawText(timeDiff/1000f+"", 5, 550,big);
    		canvas.drawText("seconds", 0, 590,small2);
        	canvas.drawText((mon+1)+"/"+dy+"/"+yr+" "+h+":"+m+":"+sec, 0, 710,small2);
    		}
    		
    		// Leaving the end screen takes a tap with x above 460 and y above 890, for example at
    		// (500, 900).
    		if (seqnum==4730 && myx >460 && myy >890)
    		{
    			startActivity(new Intent(SurfaceViewTest6.this, SurfaceMenu.class));
	    	   	finish(); System.exit(0);
	    	}
    		
        	// Posting releases the lock taken by lockCanvas, and the next loop turn locks the
        	// surface again.
        	holder.unlockCanvasAndPost(canvas);
  	}
 	}

	/**
	 * Letter a box: x strictly between 0 and 150, y between 150 and 250. On a hit, it creates a
	 * player for the letter's clip, starts it, waits in drawaa (which also zeroes the touch),
	 * releases the player and adds 1 to seqnum. The boxes form four columns, at x 0–150, 170–310,
	 * 330–470 and 490–640, so a tap at (160, 200) falls in a gap and matches no letter.
	 */
	public void drawa(Canvas canvas) 
	{
		if (myx>0 && myx<150 && myy>150 && myy <250)
		{
			MediaPlayer mediaPlayerboy = MediaPlayer.create(this.getContext(), R.raw.a);
			mediaPlayerboy.start();
			drawaa(canvas); mediaPlayerboy.release();
			seqnum++;
		}
	}
	
	/**
	 * Apostrophe: shares the a box but only adds 1 to seqnum, with no clip, no wait and no zeroing
	 * of the touch.
	 */
	public void drawapos(Canvas canvas) 
	{
		if (myx>0 && myx<150 && myy>150 && myy <250)
		{
			seqnum++;
		}
	}
	
	/**
	 * Second column of the first row. For example, a tap at (240, 200) hits b.
	 */
	public void drawb(Canvas canvas) 
	{
		if (myx>170 && myx<310 && myy>150 && myy <250)
		{
			MediaPlayer mediaPlayerboy = MediaPlayer.create(this.getContext(), R.raw.b);
			mediaPlayerboy.start();
			drawaa(canvas); mediaPlayerboy.release();
			seqnum++;
		}
	}
	
	
	/**
	 * Third column of the first row, x 330 to 470.
	 */
	public void drawc(Canvas canvas) 
	{
		if (myx>330 && myx<470 && myy>150 && myy <250)
		{
			MediaPlayer mediaPlayerboy = MediaPlayer.create(this.getContext(), R.raw.c);
			mediaPlayerboy.start();
			drawaa(canvas);mediaPlayerboy.release();
			seqnum++;
		}
	}
	
	/**
	 * Fourth column of the first row, x 490 to 640.
	 */
	public void drawd(Canvas canvas) 
	{
		if (myx>490 && myx<640 && myy>150 && myy <250)
		{
			MediaPlayer mediaPlayerboy = MediaPlayer.create(this.getContext(), R.raw.d);
			mediaPlayerboy.start();
			drawaa(canvas);mediaPlayerboy.release();
			seqnum++;
		}
	}
	
	
	/**
	 * First column of the second row, y 270 to 366. The "been" and "every" words enter this box
	 * twice in a row, and each e needs its own tap.
	 */
	public void drawe(Canvas canvas) 
	{
		if (myx>0 && myx<150 && myy>270 && myy <366)
		{
			MediaPlayer mediaPlayerboy = MediaPlayer.create(this.getContext(), R.raw.e);
			mediaPlayerboy.start();
			drawaa(canvas);mediaPlayerboy.release();
			seqnum++;
		}
	}
	
	/**
	 * Same box and steps as drawe, playing the e2 clip instead.
	 */
	public void drawe2(Canvas canvas) 
	{
		if (myx>0 && myx<150 && myy>270 && myy <366)
		{
			MediaPlayer mediaPlayerboy = MediaPlayer.create(this.getContext(), R.raw.e2);
			mediaPlayerboy.start();
			drawaa(canvas);mediaPlayerboy.release();
			seqnum++;
		}
	}
	
	
	/**
	 * Second column of the second row.
	 */
	public void drawf(Canvas canvas) 
	{
		if (myx>170 && myx<310 && myy>270 && myy <366)
		{
			MediaPlayer mediaPlayerboy = MediaPlayer.create(this.getContext(), R.raw.f);
			mediaPlayerboy.start();
			drawaa(canvas);mediaPlayerboy.release();
			seqnum++;
		}
	}
	
	
	/**
	 * Third column of the second row. The drill's first timed hit lands here, because "get" starts
	 * with g.
	 */
	public void drawg(Canvas canvas) 
	{
		if (myx>330 && myx<470 && myy>270 && myy <366)
		{
			MediaPlayer mediaPlayerboy = MediaPlayer.create(this.getContext(), R.raw.g);
			mediaPlayerboy.start();
			drawaa(canvas); mediaPlayerboy.release();
			seqnum++;
		}
	}
	
	
	/**
	 * Fourth column of the second row.
	 */
	public void drawh(Canvas canvas) 
	{
		if (myx>490 && myx<640 && myy>270 && myy <366)
		{
			MediaPlayer mediaPlayerboy = MediaPlayer.create(this.getContext(), R.raw.h);
			mediaPlayerboy.start();
			drawaa(canvas); mediaPlayerboy.release();
			seqnum++;
		}
	}
	
	
	/**
	 * First column of the third row, y 386 to 486.
	 */
	public void drawi(Canvas canvas) 
	{
		if (myx>0 && myx<150 && myy>386 && myy <486)
		{
			MediaPlayer mediaPlayerboy = MediaPlayer.create(this.getContext(), R.raw.i);
			mediaPlayerboy.start();
			drawaa(canvas); mediaPlayerboy.release();
			seqnum++;
		}
	}
	
		
	/**
	 * Second column of the third row.
	 */
	public void drawj(Canvas canvas) 
	{
		if (myx>170 && myx<310 && myy>386 && myy <486)
		{
			MediaPlayer mediaPlayerboy = MediaPlayer.create(this.getContext(), R.raw.j);
			mediaPlayerboy.start();
			drawaa(canvas); mediaPlayerboy.release();
			seqnum++;
		}
	}
	
		
	/**
	 * Third column of the third row.
	 */
	public void drawk(Canvas canvas) 
	{
		if (myx>330 && myx<470 && myy>386 && myy <486)
		{
			MediaPlayer mediaPlayerboy = MediaPlayer.create(this.getContext(), R.raw.k);
			mediaPlayerboy.start();
			drawaa(canvas); mediaPlayerboy.release();
			seqnum++;
		}
	}
	
		
	/**
	 * Fourth column of the third row, shared with drawl2.
	 */
	public void drawl(Canvas canvas) 
	{
		if (myx>490 && myx<640 && myy>386 && myy <486)
		{
			MediaPlayer mediaPlayerboy = MediaPlayer.create(this.getContext(), R.raw.l);
			mediaPlayerboy.start();
			drawaa(canvas); mediaPlayerboy.release();
			seqnum++;
		}
	}
	
	/**
	 * This uses the same box as drawl with its own sound. It serves the second l of "all" and
	 * "fall", which needs a tap of its own.
	 */
	public void drawl2(Canvas canvas) 
	{
		if (myx>490 && myx<640 && myy>386 && myy <486)
		{
			MediaPlayer mediaPlayerboy = MediaPlayer.create(this.getContext(), R.raw.l2);
			mediaPlayerboy.start();
			drawaa(canvas); mediaPlayerboy.release();
			seqnum++;
		}
	}
	
		
	/**
	 * First column of the fourth row, y 506 to 606.
	 */
	public void drawm(Canvas canvas) 
	{
		if (myx>0 && myx<150 && myy>506 && myy <606)
		{
			MediaPlayer mediaPlayerboy = MediaPlayer.create(this.getContext(), R.raw.m);
			mediaPlayerboy.start();
			drawaa(canvas); mediaPlayerboy.release();
			seqnum++;
		}
	}
	
		
	/**
	 * Second column of the fourth row.
	 */
	public void drawn(Canvas canvas) 
	{
		if (myx>170 && myx<310 && myy>506 && myy <606)
		{
			MediaPlayer mediaPlayerboy = MediaPlayer.create(this.getContext(), R.raw.n);
			mediaPlayerboy.start();
			drawaa(canvas); mediaPlayerboy.release();
			seqnum++;
		}
	}
	
		
	/**
	 * Third column of the fourth row, shared with drawo2.
	 */
	public void drawo(Canvas canvas) 
	{
		if (myx>330 && myx<470 && myy>506 && myy <606)
		{
			MediaPlayer mediaPlayerboy = MediaPlayer.create(this.getContext(), R.raw.o);
			mediaPlayerboy.start();
			drawaa(canvas); mediaPlayerboy.release();
			seqnum++;
		}
	}
	
	/**
	 * Same box and steps as drawo, playing the o2 clip instead.
	 */
	public void drawo2(Canvas canvas) 
	{
		if (myx>330 && myx<470 && myy>506 && myy <606)
		{
			MediaPlayer mediaPlayerboy = MediaPlayer.create(this.getContext(), R.raw.o2);
			mediaPlayerboy.start();
			drawaa(canvas); mediaPlayerboy.release();
			seqnum++;
		}
	}
	
		
	/**
	 * Fourth column of the fourth row.
	 */
	public void drawp(Canvas canvas) 
	{
		if (myx>490 && myx<640 && myy>506 && myy <606)
		{
			MediaPlayer mediaPlayerboy = MediaPlayer.create(this.getContext(), R.raw.p);
			mediaPlayerboy.start();
			drawaa(canvas); mediaPlayerboy.release();
			seqnum++;
		}
	}

		
	/**
	 * First column of the fifth row, y 626 to 726.
	 */
	public void drawq(Canvas canvas) 
	{
		if (myx>0 && myx<150 && myy>626 && myy <726)
		{
			MediaPlayer mediaPlayerboy = MediaPlayer.create(this.getContext(), R.raw.q);
			mediaPlayerboy.start();
			drawaa(canvas); mediaPlayerboy.release();
			seqnum++;
		}
	}
	
	
	/**
	 * Second column of the fifth row, shared with drawr2.
	 */
	public void drawr(Canvas canvas) 
	{
		if (myx>170 && myx<310 && myy>626 && myy <726)
		{
			MediaPlayer mediaPlayerboy = MediaPlayer.create(this.getContext(), R.raw.r);
			mediaPlayerboy.start();
			drawaa(canvas); mediaPlayerboy.release();
			seqnum++;
		}
	}
	
	/**
	 * This uses the same box as drawr with its own sound. It serves the second r of "carry",
	 * which needs a tap of its own.
	 */
	public void drawr2(Canvas canvas) 
	{
		if (myx>170 && myx<310 && myy>626 && myy <726)
		{
			MediaPlayer mediaPlayerboy = MediaPlayer.create(this.getContext(), R.raw.r2);
			mediaPlayerboy.start();
			drawaa(canvas); mediaPlayerboy.release();
			seqnum++;
		}
	}
	
	/**
	 * Third column of the fifth row.
	 */
	public void draws(Canvas canvas) 
	{
		if (myx>330 && myx<470 && myy>626 && myy <726)
		{
			MediaPlayer mediaPlayerboy = MediaPlayer.create(this.getContext(), R.raw.s);
			mediaPlayerboy.start();
			drawaa(canvas);mediaPlayerboy.release();
			seqnum++;
		}
	}
	
	
	/**
	 * Fourth column of the fifth row. Many words end here, and the next check in run is then the
	 * jump to the next word.
	 */
	public void drawt(Canvas canvas) 
	{
		if (myx>490 && myx<640 && myy>626 && myy <726)
		{
			MediaPlayer mediaPlayerboy = MediaPlayer.create(this.getContext(), R.raw.t);
			mediaPlayerboy.start();
			drawaa(canvas); mediaPlayerboy.release();
			seqnum++;
		}
	}
	
	
	/**
	 * First column of the sixth row, y 746 to 840.
	 */
	public void drawu(Canvas canvas) 
	{
		if (myx>0 && myx<150 && myy>746 && myy <840)
		{
			MediaPlayer mediaPlayerboy = MediaPlayer.create(this.getContext(), R.raw.u);
			mediaPlayerboy.start();
			drawaa(canvas); mediaPlayerboy.release();
			seqnum++;
		}
	}
	
	
	/**
	 * Second column of the sixth row.
	 */
	public void drawv(Canvas canvas) 
	{
		if (myx>170 && myx<310 && myy>746 && myy <840)
		{
			MediaPlayer mediaPlayerboy = MediaPlayer.create(this.getContext(), R.raw.v);
			mediaPlayerboy.start();
			drawaa(canvas); mediaPlayerboy.release();
			seqnum++;
		}
	}
	
	
	/**
	 * Third column of the sixth row.
	 */
	public void draww(Canvas canvas) 
	{
		if (myx>330 && myx<470 && myy>746 && myy <840)
		{
			MediaPlayer mediaPlayerboy = MediaPlayer.create(this.getContext(), R.raw.w);
			mediaPlayerboy.start();
			drawaa(canvas); mediaPlayerboy.release();
			seqnum++;
		}
	}
	
	
	/**
	 * Fourth column of the sixth row.
	 */
	public void drawx(Canvas canvas) 
	{
		if (myx>490 && myx<640 && myy>746 && myy <840)
		{
			MediaPlayer mediaPlayerboy = MediaPlayer.create(this.getContext(), R.raw.x);
			mediaPlayerboy.start();
			drawaa(canvas); mediaPlayerboy.release();
			seqnum++;
		}
	}
	
	
	/**
	 * Second column of the seventh row, y 860 to 960. This row has boxes only in the middle two
	 * columns.
	 */
	public void drawy(Canvas canvas) 
	{
		if (myx>170 && myx<310 && myy>860 && myy <960)
		{
			MediaPlayer mediaPlayerboy = MediaPlayer.create(this.getContext(), R.raw.y);
			mediaPlayerboy.start();
			drawaa(canvas); mediaPlayerboy.release();
			seqnum++;
		}
	}
	
	
	/**
	 * Third column of the seventh row.
	 */
	public void drawz(Canvas canvas) 
	{
		if (myx>330 && myx<470 && myy>860 && myy <960)
		{
			MediaPlayer mediaPlayerboy = MediaPlayer.create(this.getContext(), R.raw.z);
			mediaPlayerboy.start();
			drawaa(canvas); mediaPlayerboy.release();
			seqnum++;
		}
	}
	// Busy-waits for 300 ms so the letter sound can play before it is released.
	public void drawaa(Canvas canvas) 
	{
		// This runs on the render thread between lockCanvas and unlockCanvasAndPost, so no frame
		// is posted for these 300 ms. A tap that starts and ends inside this window leaves myx and
		// myy at 0 and is never seen. The callers release the player right after, which stops
		// playback, so only the first 300 ms of a letter clip is heard. The touch that hit the
		// letter is used up first, so the next letter waits for a new tap.
		myx=0;
		myy=0;
		beginTime2=System.currentTimeMillis();
		do
		{
        	// Elapsed milliseconds since the wait began. For example, a start at 5 000 keeps
        	// looping until a reading of 5 300 or more.
        	timeDiff2= System.currentTimeMillis()-beginTime2;
        } while (timeDiff2 <300);
	}

	/**
	 * Called from onPause on the UI thread. Unless the process ends first, it returns only after
	 * run has left its loop, so nothing is drawn after it returns.
	 */
	public void pause() 
	{
  		// Leaving this screen ends the process, and the drill restarts from "get" next time. Any
  		// other pause only stops the render thread, and onResume goes on with the drill.
  		if(SurfaceViewTest6.this.isFinishing()) 
  		{
  			finish(); System.exit(0);
  		}

  	// Clearing the flag lets run leave its loop after the current frame, including any 300 ms
  	// letter wait in that frame.
  	running = false;
  	// join is retried after an interrupt, so pause never returns while the render thread is still
  	// running.
  	while(true) 
  	{
  		try 
  		{
   			renderThread.join();
   			break;
  		} catch (InterruptedException e) 
  		{
   			}
  		}
 	}
 	}
}
