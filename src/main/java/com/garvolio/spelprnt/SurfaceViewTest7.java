/*
 * Runs a timed spelling drill on a full-screen SurfaceView. A render thread plays a spoken word,
 * shows it in a strip near the top, and waits for the player to tap its letters in order on a
 * fixed grid of letter cells. onTouchEvent stores the latest touch in myx and myy on the UI
 * thread. On each frame the render loop runs the letter check that seqnum selects; that check
 * plays the letter sound, clears the touch and advances seqnum when the tap lands in the letter's
 * cell. After the last word the view plays a closing sound and waits for a tap on the strip, then
 * saves the elapsed time, a run counter and any new best time with its date in private app files
 * and shows the result. onResume must start the thread through resume before onPause stops it
 * through pause, and all progress lives in fields that outlast a pause.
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
 * The activity holds all drill state as plain fields. The UI thread writes the touch fields and
 * the render thread reads them and writes everything else; FastRenderView reaches these fields as
 * an inner class.
 */
public class SurfaceViewTest7 extends Activity {
	private static final String TAG = null;

	/**
	 * Created once in onCreate and installed as the whole content; onResume and onPause start and
	 * stop its render thread.
	 */
	FastRenderView renderView; 	
	
	public String time;
	/**
	 * Number of completed drills, read from p1_times.txt and raised by one at the end of each
	 * drill; it is 1 when that file can't be read or parsed.
	 */
	public long times;
	/**
	 * Drill length in milliseconds, taken at state 4720 as the current time minus beginTime and
	 * shown in seconds at state 4730.
	 */
	public long timeDiff;
	public long timeDiv;
	/**
	 * Start of the drill timer. It is reset on every frame spent in state 40, so it ends up
	 * holding the time of the frame in which the first letter of the first word was accepted.
	 */
	public long beginTime; 
	public String begintimes;
	/**
	 * Scratch values for the wait in drawaa: beginTime2 is when the wait began and timeDiff2 is
	 * how long it has run so far.
	 */
	public long timeDiff2;
	public long beginTime2;
	
	/**
	 * Calendar fields for the date of a new best time. They are filled only on the frame that
	 * saves a record and are read again at state 4730, so a drill that sets no record shows
	 * whatever values they last held, which is all 0 if this activity instance never saved one.
	 */
	private Calendar c;
    private int h, sec, m, mon, yr, dy;
    private String hi, seci, mi, moni, yri, dyi, routi;
        

	/**
	 * Best drill time in milliseconds as read from oldTimeFile, or 0 when that file is missing or
	 * unreadable; 0 is also taken to mean that no record exists yet.
	 */
	public long fastest;
	
	/**
	 * Private app files, each holding one short text value: the best time in milliseconds, the
	 * last timer start, and the date of the best time.
	 */
	private static final String oldTimeFile = "oldTime7.txt";
	private static final String newStartFile = "newStart7.txt";
	private static final String oldDateFile = "oldDate7.txt";	
	private static final String readTimesFile = "read_times7.txt";	
	/**
	 * Static text buffers for values passing to or from files: routimes holds the run count, routh
	 * the drill time and routf the best time as read.
	 */
	public static String routg, routh, routf, rout, routimes;	
	
	int xy;
	public int tempx = 100;
	public int tempy = 0;
	public int alfnum=1;
	public int activnm=1;
	/**
	 * Last touch position on the view, written by onTouchEvent and read by the letter checks;
	 * reset to 0 on ACTION_UP and when a letter uses it up.
	 */
	public float myx;
	public float myy;
	/**
	 * Drill position. Each word owns a numbered range: its start value plays the word, start plus
	 * 1 shows the word and waits for its first letter, each accepted letter adds one, and start
	 * plus 1 plus the letter count jumps to the next word's start. For example, "went" runs from
	 * 190 to 195 and then jumps to 210. After the words, 1790 and 1800 close the drill, 4720 saves
	 * the results and 4730 shows them.
	 */
	public int seqnum = 0;
	public long i;
	long boxnum = 1;
	public int boxx;
	 
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);             
        // Window features must be requested before any content is set, so this call has to come
        // ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
        WindowManager.LayoutParams.FLAG_FULLSCREEN);
        
        renderView = new FastRenderView(this);         
        setContentView(renderView); 
        
    }
 
    @Override
    protected void onResume() {
        super.onResume();
        // Starts a new render thread each time the activity comes back to the foreground.
        renderView.resume();
    }     
    @Override
    protected void onPause() {
        super.onPause();
        // Stops the render thread and waits for it to end, or ends the process if the activity is
        // finishing.
        renderView.pause();
    }
                 
    /**
     * The game view. It implements Runnable so its run loop can be handed to a thread, and it
     * draws through its SurfaceHolder from that thread rather than from onDraw.
     */
    class FastRenderView extends SurfaceView implements Runnable {
        Thread renderThread = null;  
        SurfaceHolder holder = getHolder();
        /**
         * Read by the render thread and written by the UI thread in resume and pause; volatile
         * makes the change to false visible to the loop test.
         */
        volatile boolean running = false;
        
        /**
         * One player per word. Each is created when the view is built and started once, at the
         * start of its word's range.
         */
        MediaPlayer mediaPlayerwill = MediaPlayer.create(getContext(), R.raw.will);
        MediaPlayer mediaPlayernow = MediaPlayer.create(getContext(), R.raw.now);
        MediaPlayer mediaPlayerwhat = MediaPlayer.create(getContext(), R.raw.what);
        MediaPlayer mediaPlayeronce = MediaPlayer.create(getContext(), R.raw.once);
        MediaPlayer mediaPlayerwent = MediaPlayer.create(getContext(), R.raw.went);
        MediaPlayer mediaPlayernew1 = MediaPlayer.create(getContext(), R.raw.new1);
        MediaPlayer mediaPlayerthen = MediaPlayer.create(getContext(), R.raw.then);
        MediaPlayer mediaPlayerzero = MediaPlayer.create(getContext(), R.raw.zero);
        MediaPlayer mediaPlayerover = MediaPlayer.create(getContext(), R.raw.over);
        MediaPlayer mediaPlayerwalk = MediaPlayer.create(getContext(), R.raw.walk);
        MediaPlayer mediaPlayeroff = MediaPlayer.create(getContext(), R.raw.off);
        MediaPlayer mediaPlayertry1 = MediaPlayer.create(getContext(), R.raw.try1);
        MediaPlayer mediaPlayerquiet = MediaPlayer.create(getContext(), R.raw.quiet);
        MediaPlayer mediaPlayersome = MediaPlayer.create(getContext(), R.raw.some);
        MediaPlayer mediaPlayerus = MediaPlayer.create(getContext(), R.raw.us);
        MediaPlayer mediaPlayernever = MediaPlayer.create(getContext(), R.raw.never);
        MediaPlayer mediaPlayerred = MediaPlayer.create(getContext(), R.raw.red);
        MediaPlayer mediaPlayerwhite = MediaPlayer.create(getContext(), R.raw.white);
        MediaPlayer mediaPlayerknow = MediaPlayer.create(getContext(), R.raw.know);
        MediaPlayer mediaPlayerwho = MediaPlayer.create(getContext(), R.raw.who);
        MediaPlayer mediaPlayerour = MediaPlayer.create(getContext(), R.raw.our);
        MediaPlayer mediaPlayerstop = MediaPlayer.create(getContext(), R.raw.stop);
        MediaPlayer mediaPlayerround = MediaPlayer.create(getContext(), R.raw.round);
        MediaPlayer mediaPlayernorth = MediaPlayer.create(getContext(), R.raw.north);
        MediaPlayer mediaPlayerwith = MediaPlayer.create(getContext(), R.raw.with);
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
        MediaPlayer mediaPlayertoday = MediaPlayer.create(getContext(), R.raw.today);
        /**
         * Closing sound, started at state 1790.
         */
        MediaPlayer mediaPlayeraa = MediaPlayer.create(getContext(), R.raw.garvolio);


        	public FastRenderView(Context context) {
            super(context);
        }	
       
    	/**
    	 * A fresh Thread is needed each time because a finished Thread can't be started again.
    	 * seqnum and the other fields are left untouched, so the drill picks up where it paused.
    	 */
    	public void resume(){
    		running = true;
    		renderThread = new Thread(this);
    		renderThread.start();    		
    	}                
		/**
		 * Runs on the UI thread and only records the touch; the render thread decides what the
		 * position means on its next frame.
		 */
		public boolean onTouchEvent(MotionEvent e){
			Intent intent;
    		// A new touch always records its position, even when the previous touch was used up by
    		// a letter.
    		if (e.getAction() == MotionEvent.ACTION_DOWN) {
    			myx=(e.getX());
    			myy=(e.getY());  		
    			// The top-right corner counts as an exit: a touch at (500, 20) has x above 466 and
    			// y under 50, so it opens SurfaceMenu, whereas (400, 20) does not.
    			if (e.getX() > 466 &&  e.getY() < 50){
					intent = new Intent(SurfaceViewTest7.this, SurfaceMenu.class);	
		            startActivity(intent);
		            finish();
		            System.exit(0);  			
	    			}
    		} 
    		// A touch that a letter has used up (myx 0) stays used until the finger lifts.
    		if (e.getAction() == MotionEvent.ACTION_MOVE && myx != 0) {
    			myx=(e.getX());
    			myy=(e.getY());  		
    			// The same corner check applies to a finger sliding into the corner.
    			if (e.getX() > 466 &&  e.getY() < 50){
					intent = new Intent(SurfaceViewTest7.this, SurfaceMenu.class);	
		            startActivity(intent);
		            finish();
		            System.exit(0);  			
	     			}
    		} 
    		// Lifting the finger clears the touch, so a finished tap can't be taken by a later
    		// letter check.
    		if (e.getAction() == MotionEvent.ACTION_UP) {
    			myx = 0;
    			myy = 0;
    		} 
			// Returning true claims the gesture, so the later MOVE and UP events for it are
			// delivered here.
			return true;

		}              
    	/**
    	 * One pass of the loop is one frame: lock the canvas, test every state block in order
    	 * against seqnum, then post the canvas. The blocks are separate if statements rather than
    	 * else-if, so a single frame can pass through several states. Once a letter is accepted,
    	 * the same frame goes on to the later blocks with the new seqnum.
    	 */
    	public void run(){
	    	while (running) {  
	        	// Until the surface exists, the loop goes straight back to the running test
	        	// without drawing or sleeping.
	        	if(!holder.getSurface().isValid()){
	        		continue;
	        	}  
		        	// Locked here and posted by unlockCanvasAndPost at the end of the pass.
		        	Canvas canvas = holder.lockCanvas();
		        	// Cover image for the word strip. It is decoded again on every frame and drawn
		        	// at y 91 whenever a word is shown, which hides the previous word's text.
		        	Bitmap skreen = BitmapFactory.decodeResource(getResources(), R.drawable.coveritup);
		            // Three text styles: 40 px black for the word in the strip, 150 px white for
		            // the time in seconds, and 20 px white for labels and dates.
		            Paint manetonblue = new Paint();
		            manetonblue.setTypeface(Typeface.MONOSPACE);
		            manetonblue.setTextSize(40);
		            manetonblue.setColor(Color.BLACK);

		            Paint timeblue = new Paint();
		            timeblue.setTypeface(Typeface.MONOSPACE);
		            timeblue.setTextSize(150);
		            timeblue.setColor(Color.WHITE);	            
		            
		            Paint timeblue2 = new Paint();
		            timeblue2.setTypeface(Typeface.MONOSPACE);
		            timeblue2.setTextSize(20);
		            timeblue2.setColor(Color.WHITE);	
		            
		            
		            // Initial state. The first word's sound is started once and the drill moves
		            // straight to 40, without the separate start step that later words use.
		            if (seqnum==0) {
		            	mediaPlayerwill.start();
		            	seqnum=40;
		      }       
	            
		    // This block runs on every frame while seqnum stays at 40, so the start time and
		    // newStartFile are rewritten each frame until the first letter is accepted.
		    if (seqnum==40){ 	      
	            beginTime = System.currentTimeMillis() ;
	            begintimes = Long.toString(beginTime); 
	            try{	        			
        			FileOutputStream fos = openFileOutput(newStartFile, Context.MODE_PRIVATE);
        			fos.write(begintimes.getBytes());
        			fos.close();	        			
        			Log.d(TAG, "File begintimes successfully written");
        		}
	            catch (Exception e) {
        			Log.e(TAG, "Still error writing begintimes file:");
        			}	   
		        // The full letter-grid background is drawn only in state 40; later states repaint
		        // just the word strip.
		        Bitmap front = BitmapFactory.decodeResource(getResources(), R.drawable.spellalf);
        		canvas.drawBitmap(front, 0, 0, null);	
        		canvas.drawBitmap(skreen, 0, 91, null);
				canvas.drawText("will", 1, 132, manetonblue);	
				}	  			
			if (seqnum==40){ 				      			
				draww(canvas);
			}
			// "will" is checked as w, i, l, then l again. The second l goes through drawl2 and
			// needs its own tap, because drawl used up the first one.
			if (seqnum==41){
				drawi(canvas);
			}  	
			if (seqnum==42){
				drawl(canvas);
			}  	
			if (seqnum==43){
				drawl2(canvas);
			}   	
			// After the last letter, the same frame jumps to the next word's start.
			if (seqnum==44){ 	//going to next section		
				seqnum=50;
			}
         
					// Starts the word sound once and moves on, so the sound is not restarted on
					// later frames.
					if (seqnum==50){ 	      
						mediaPlayernow.start();
						seqnum++;
				}       
			// State 51 is tested twice: the first block shows the word and the second checks its
			// first letter.
			if (seqnum==51){ 				      		
				canvas.drawBitmap(skreen, 0, 91, null);
				canvas.drawText("now", 1, 132, manetonblue);	  			
			}
			if (seqnum==51){
				drawn(canvas);
			} 			 		
			if (seqnum==52){
				drawo(canvas);
			}   	
			if (seqnum==53){ 				      			
				draww(canvas);
			}   	
			if (seqnum==54){  
				seqnum=60;	//start_new section
			}   
					// "what" follows the same pattern: w, h, a, t across states 61 to 64, then 65
					// jumps ahead.
					if (seqnum==60){ 	      
						mediaPlayerwhat.start();
						seqnum++;
				}
			if (seqnum==61){ 	
					
			    canvas.drawBitmap(skreen, 0, 91, null);
				canvas.drawText("what", 1, 132, manetonblue);	    
						    			
			}
			if (seqnum==61){
				draww(canvas);
			}  			
			if (seqnum==62){
				drawh(canvas);
			}   	
			if (seqnum==63){ 				      			
				drawa(canvas);
			}   	
			if (seqnum==64){
				drawt(canvas);
			}   	
			if (seqnum==65){  
				// From here on, each word starts 20 above the one before: once at 170, went at
				// 190, and so on up to old at 890.
				seqnum=170;	//start_once mp3   	
			}        
					if (seqnum==170){ 	      
						mediaPlayeronce.start();
						seqnum++;
				}
			if (seqnum==171){ 	
					
			    canvas.drawBitmap(skreen, 0, 91, null);
				canvas.drawText("once", 1, 132, manetonblue);	
			}
			if (seqnum==171){
				drawo(canvas);
			}  			
			if (seqnum==172){
				drawn(canvas);
			}   	
			// The c cell lies in the top row, third column; the drill reaches it only after o and
			// n have been tapped.
			if (seqnum==173){
				drawc(canvas);
			}  			
			if (seqnum==174){
				drawe(canvas);
			}		 
			if (seqnum==175){  
				seqnum=190;	//start_went mp3   	
			}        
					if (seqnum==190){ 	      
						mediaPlayerwent.start();
						seqnum++;
				}   
			if (seqnum==191){ 	
					
			    canvas.drawBitmap(skreen, 0, 91, null);
				canvas.drawText("went", 1, 132, manetonblue);	
			}
			if (seqnum==191){
				draww(canvas);
			}  			
			if (seqnum==192){
				drawe(canvas);
			}   			
			if (seqnum==193){
				drawn(canvas);
			}  			
			if (seqnum==194){
				drawt(canvas);
			} 
			if (seqnum==195){  
				seqnum=210;	//start_new mp3   	
			}        
					if (seqnum==210){ 	      
						mediaPlayernew1.start();
						seqnum++;
				}   
			if (seqnum==211){ 					
			    canvas.drawBitmap(skreen, 0, 91, null);
				canvas.drawText("new", 1, 132, manetonblue);	
			}
			// "new" is checked as n, e, w; a tap on w before n and e does nothing, since only the
			// check for the current seqnum runs.
			if (seqnum==211){
				drawn(canvas);
			}    			
			if (seqnum==212){
				drawe(canvas);
			}  						
			if (seqnum==213){
				draww(canvas);
			} 
			if (seqnum==214){  
				seqnum=230;	//start_then mp3   	
			}        
					if (seqnum==230){ 	      
						mediaPlayerthen.start();
						seqnum++;
				}  
			if (seqnum==231){ 	
					
			    canvas.drawBitmap(skreen, 0, 91, null);
				canvas.drawText("then", 1, 132, manetonblue);	
			}
			if (seqnum==231){
				drawt(canvas);
			}   						
			if (seqnum==232){
				drawh(canvas);
			} 			
			if (seqnum==233){
				drawe(canvas);
			} 			
			if (seqnum==234){
				drawn(canvas);
			} 		
			if (seqnum==235){  
				seqnum=250;	//start_zero mp3   	
			}        
					if (seqnum==250){ 	      
						mediaPlayerzero.start();
						seqnum++;
				}  
			if (seqnum==251){ 					
			    canvas.drawBitmap(skreen, 0, 91, null);
				canvas.drawText("zero", 1, 132, manetonblue);	
			}
			// z lies in the bottom row, so the first tap of "zero" lands in the third column near
			// y 900.
			if (seqnum==251){
				drawz(canvas);
			}   						
			if (seqnum==252){
				drawe(canvas);
			} 			
			if (seqnum==253){
				drawr(canvas);
			} 			
			if (seqnum==254){
				drawo(canvas);
			}  		
			if (seqnum==255){  
				seqnum=270;	//start_over mp3   	
			}        
					if (seqnum==270){ 	      
						mediaPlayerover.start();
						seqnum++;
				}
			if (seqnum==271){ 						
				    canvas.drawBitmap(skreen, 0, 91, null);
					canvas.drawText("over", 1, 132, manetonblue);	
			}
			if (seqnum==271){
				drawo(canvas);
			}    			
			if (seqnum==272){
				// v sits in the sixth row, second column, between u and w.
				drawv(canvas);
			} 			
			if (seqnum==273){
				drawe(canvas);
			}			
			if (seqnum==274){
				drawr(canvas);
			}		
			if (seqnum==275){  
				seqnum=290;	//start_walk mp3   	
			}        
					if (seqnum==290){ 	      
						mediaPlayerwalk.start();
						seqnum++;
				}  
			if (seqnum==291){ 						
			    canvas.drawBitmap(skreen, 0, 91, null);
				canvas.drawText("walk", 1, 132, manetonblue);	
			}
			if (seqnum==291){
				draww(canvas);
			}   			
			if (seqnum==292){
				drawa(canvas);
			}			
			if (seqnum==293){
				drawl(canvas);
			} 			
			if (seqnum==294){
				drawk(canvas);
			}		
			if (seqnum==295){  
				seqnum=310;	//start_off mp3   	
			}        
					if (seqnum==310){ 	      
						mediaPlayeroff.start();
						seqnum++;
				}  
			if (seqnum==311){ 					
			    canvas.drawBitmap(skreen, 0, 91, null);
				canvas.drawText("off", 1, 132, manetonblue);	
			}
			if (seqnum==311){
				drawo(canvas);
			}   	 			
			if (seqnum==312){
				drawf(canvas);
			} 			
			// The second f goes through drawf2, which uses the same cell with a different sound,
			// and needs a fresh tap.
			if (seqnum==313){
				drawf2(canvas);
			}	
			if (seqnum==314){  
				seqnum=330;	//start_try mp3   	
			}   
					if (seqnum==330){ 	      
						mediaPlayertry1.start();
						seqnum++;
				}  
			if (seqnum==331){ 	
					
			    canvas.drawBitmap(skreen, 0, 91, null);
				canvas.drawText("try", 1, 132, manetonblue);	
			}
			if (seqnum==331){
				drawt(canvas);
			}   			
			if (seqnum==332){
				drawr(canvas);
			}  			
			if (seqnum==333){
				// y lies in the bottom row, second column, so "try" ends with a tap below the
				// sixth row.
				drawy(canvas);
			}	
			if (seqnum==334){  
				seqnum=350;	//start_quiet mp3   	
			}   
					if (seqnum==350){ 	      
						mediaPlayerquiet.start();
						seqnum++;
				}  
			if (seqnum==351){ 	
					
			    canvas.drawBitmap(skreen, 0, 91, null);
				canvas.drawText("quiet", 1, 132, manetonblue);	
			}
			if (seqnum==351){
				// q sits at the start of the fifth row; "quiet" takes five taps, 351 to 355, and
				// 356 jumps to 370.
				drawq(canvas);
			}    		 			
			if (seqnum==352){
				drawu(canvas);
			} 			
			if (seqnum==353){
				drawi(canvas);
			}			
			if (seqnum==354){
				drawe(canvas);
			} 			
			if (seqnum==355){
				drawt(canvas);
			}
			if (seqnum==356){  
				seqnum=370;	//start_some mp3   	
			}   
					if (seqnum==370){ 	      
						mediaPlayersome.start();
						seqnum++;
				}  
			if (seqnum==371){ 	
					
			    canvas.drawBitmap(skreen, 0, 91, null);
				canvas.drawText("some", 1, 132, manetonblue);	
			}
			if (seqnum==371){
				draws(canvas);
			}    			
			if (seqnum==372){
				drawo(canvas);
			}  
			if (seqnum==373){
				drawm(canvas);
			}			
			if (seqnum==374){
				drawe(canvas);
			} 			
			if (seqnum==375){  
				seqnum=390;	//start_us mp3   	
			}        
					if (seqnum==390){ 	      
						mediaPlayerus.start();
						seqnum++;
				}      
			// "us" has two letters, so 391 and 392 hold its checks and 393 jumps to 410.
			if (seqnum==391){ 				      			
			    canvas.drawBitmap(skreen, 0, 91, null);
				canvas.drawText("us", 1, 132, manetonblue);	    			
			}
			if (seqnum==391){
				drawu(canvas);
			}    	     			
			if (seqnum==392){
				draws(canvas);
			}   	
			if (seqnum==393){ 
				seqnum=410;	//start_never mp3   	
			}        
					if (seqnum==410){ 	      
						mediaPlayernever.start();
						seqnum++;
				}    
			if (seqnum==411){ 	
				   
			    canvas.drawBitmap(skreen, 0, 91, null);
				canvas.drawText("never", 1, 132, manetonblue);	  
			}
			if (seqnum==411){
				drawn(canvas);
			}    			
			// e appears twice in "never". Each drawe call takes a separate tap, because an
			// accepted letter clears the touch.
			if (seqnum==412){
				drawe(canvas);
			}   	
			if (seqnum==413){
				drawv(canvas);
			}   	
			if (seqnum==414){
				drawe(canvas);
			}  		
			if (seqnum==415){
				drawr(canvas);
			}   	
			if (seqnum==416){ 
				seqnum=430;	//start_red mp3   	
			}      
				    if (seqnum==430){ 	      
						mediaPlayerred.start();
						seqnum++;
				}  
			if (seqnum==431){ 					
			    canvas.drawBitmap(skreen, 0, 91, null);
				canvas.drawText("red", 1, 132, manetonblue);	
			}
			if (seqnum==431){
				drawr(canvas);
			}  			
			if (seqnum==432){
				drawe(canvas);
			}              
			if (seqnum==433){
				drawd(canvas);
			} 
			if (seqnum==434){ 
				seqnum=450;	//start_white mp3   	
			}        
					if (seqnum==450){ 	      
						mediaPlayerwhite.start();
						seqnum++;
				}    
			if (seqnum==451){ 	
				   
			    canvas.drawBitmap(skreen, 0, 91, null);
				canvas.drawText("white", 1, 132, manetonblue);	  
			}
			if (seqnum==451){
				draww(canvas);
			}    			
			if (seqnum==452){
				drawh(canvas);
			}          
			if (seqnum==453){
				drawi(canvas);
			} 
			if (seqnum==454){ 
				drawt(canvas);
			} 
			if (seqnum==455){
				drawe(canvas);				
			} 
			if (seqnum==456){ 
				seqnum=470;	//start_know mp3   	
			}        
					if (seqnum==470){ 	      
						mediaPlayerknow.start();
						seqnum++;
				}    
			if (seqnum==471){ 					
			    canvas.drawBitmap(skreen, 0, 91, null);
				// This word's strip shows "no" and asks for n, then o.
				canvas.drawText("no", 1, 132, manetonblue);	
			}
			if (seqnum==471){
				drawn(canvas);
			}   			
			if (seqnum==472){
				drawo(canvas);
			}  
			if (seqnum==473){ 
				seqnum=490;	//start_who mp3   	
			}      
						    if (seqnum==490){ 	      
						mediaPlayerwho.start();
						seqnum++;
				} 
			if (seqnum==491){ 					
			    canvas.drawBitmap(skreen, 0, 91, null);
				canvas.drawText("who", 1, 132, manetonblue);	
			}
			if (seqnum==491){
				draww(canvas);
			}              
			if (seqnum==492){
				// h appears in several words; the same drawh check serves all of them, since
				// seqnum, not the letter, chooses which check runs.
				drawh(canvas);
			} 
			if (seqnum==493){
				drawo(canvas);				
			} 
			if (seqnum==494){ 
				seqnum=510;	//start_our mp3   	
			}        
						if (seqnum==510){ 	      
						mediaPlayerour.start();
						seqnum++;
				}      
			if (seqnum==511){  					
			    canvas.drawBitmap(skreen, 0, 91, null);
				canvas.drawText("our", 1, 132, manetonblue);				   	
			}
			if (seqnum==511){
				drawo(canvas);
			}   			
			if (seqnum==512){
				drawu(canvas);
			}   
			if (seqnum==513){ 
				drawr(canvas);
			}   
			if (seqnum==514){ 
				seqnum=530;	//start_stop mp3   	
			}        
					if (seqnum==530){ 	      
						mediaPlayerstop.start();
						seqnum++;
				}    
			if (seqnum==531){ 					
			    canvas.drawBitmap(skreen, 0, 91, null);
				canvas.drawText("stop", 1, 132, manetonblue);	
			}
			if (seqnum==531){
				draws(canvas);
			} 			
			if (seqnum==532){
				drawt(canvas);
			} 
			if (seqnum==533){
				drawo(canvas);
			} 
			if (seqnum==534){ 
				drawp(canvas);
			}    
			if (seqnum==535){ 
				seqnum=550;	//start_round mp3   	
			}        
					if (seqnum==550){ 	      
						mediaPlayerround.start();
						seqnum++;
				}       
			// "round" takes five letters, 551 to 555, so its jump sits at 556.
			if (seqnum==551){ 	
					
			    canvas.drawBitmap(skreen, 0, 91, null);
				canvas.drawText("round", 1, 132, manetonblue);	
			}
			if (seqnum==551){
				drawr(canvas);
			}  			
			if (seqnum==552){
				drawo(canvas);
			} 
			if (seqnum==553){
				drawu(canvas);
			} 
			if (seqnum==554){ 
				drawn(canvas);
			}   
			if (seqnum==555){ 
				drawd(canvas);
			}   
			if (seqnum==556){ 
				seqnum=570;	//start_north mp3   	
			}        
					if (seqnum==570){ 	      
						mediaPlayernorth.start();
						seqnum++;
				}    
			if (seqnum==571){ 					
			    canvas.drawBitmap(skreen, 0, 91, null);
				canvas.drawText("north", 1, 132, manetonblue);	
			}
			if (seqnum==571){
				drawn(canvas);
			} 			
			if (seqnum==572){
				drawo(canvas);
			} 
			if (seqnum==573){
				drawr(canvas);
			} 
			if (seqnum==574){
				drawt(canvas); 
			}   
			if (seqnum==575){ 
				drawh(canvas);	
			}   
			if (seqnum==576){ 
				seqnum=590;	//start_with mp3   	
			}        
					if (seqnum==590){ 	      
						mediaPlayerwith.start();
						seqnum++;
				}       
			if (seqnum==591){ 					
			    canvas.drawBitmap(skreen, 0, 91, null);
				canvas.drawText("with", 1, 132, manetonblue);	
			}
			if (seqnum==591){
				draww(canvas);
			} 
			if (seqnum==592){
				drawi(canvas);
			} 
			if (seqnum==593){
				drawt(canvas);
			} 
			if (seqnum==594){
				drawh(canvas);				
			}      
			if (seqnum==595){ 
				seqnum=610;	//start_open mp3   	
			}        
					if (seqnum==610){ 	      
						mediaPlayeropen.start();
						
						// Releases the players for every word before "open". seqnum only increases
						// along the drill, so none of those ranges starts again in this view.
						mediaPlayerwill.release();
						mediaPlayernow.release();
				        mediaPlayerwhat.release();
				        mediaPlayeronce.release();
				        mediaPlayerwent.release();
				        mediaPlayernew1.release();
				        mediaPlayerthen.release();
				        mediaPlayerzero.release();
				        mediaPlayerover.release();
				        mediaPlayerwalk.release();
				        mediaPlayeroff.release();
				        mediaPlayertry1.release();
				        mediaPlayerquiet.release();
				        mediaPlayersome.release();
				        mediaPlayerus.release();
				        mediaPlayernever.release();
				        mediaPlayerred.release();
				        mediaPlayerwhite.release();
				        mediaPlayerknow.release();
				        mediaPlayerwho.release();
				        mediaPlayerour.release();
				        mediaPlayerstop.release();
				        mediaPlayerround.release();
				        mediaPlayernorth.release();
				        mediaPlayerwith.release();
						seqnum++;
				}   
			if (seqnum==611){ 					
			    canvas.drawBitmap(skreen, 0, 91, null);
				canvas.drawText("open", 1, 132, manetonblue);	
			}
			if (seqnum==611){
				drawo(canvas);			
			} 
			if (seqnum==612){
				drawp(canvas);
			} 
			if (seqnum==613){
				drawe(canvas);
			} 
			if (seqnum==614){
				drawn(canvas);
			} 
			if (seqnum==615){ 
				seqnum=630;	//start_when mp3   	
			}        
					if (seqnum==630){ 	      
						mediaPlayerwhen.start();
						seqnum++;
				}    
			if (seqnum==631){ 					
			    canvas.drawBitmap(skreen, 0, 91, null);
				canvas.drawText("when", 1, 132, manetonblue);	
			}
			if (seqnum==631){
				draww(canvas);
			} 
			if (seqnum==632){
				drawh(canvas);	
			} 
			if (seqnum==633){
				drawe(canvas);
			} 
			if (seqnum==634){
				drawn(canvas);
			} 
			if (seqnum==635){ 
				seqnum=650;	//start_of mp3  	
			}       
					if (seqnum==650){ 	      
						mediaPlayerof.start();
						seqnum++;
				}   
			if (seqnum==651){ 	
					
			    canvas.drawBitmap(skreen, 0, 91, null);
				canvas.drawText("of", 1, 132, manetonblue);	
			}
			if (seqnum==651){
				drawo(canvas);
			} 
			if (seqnum==652){
				drawf(canvas);
			} 
			if (seqnum==653){ 	
				seqnum=670;	//start_which mp3 
			}        
					if (seqnum==670){ 	      
						mediaPlayerwhich.start();
						seqnum++;
				}   
			if (seqnum==671){ 	
					
			    canvas.drawBitmap(skreen, 0, 91, null);
				canvas.drawText("which", 1, 132, manetonblue);	
			}
			// "which" checks h at 672 and again at 675, each needing its own tap.
			if (seqnum==671){
				draww(canvas);
			} 
			if (seqnum==672){
				drawh(canvas);
			} 
			if (seqnum==673){
				drawi(canvas);
			} 
			if (seqnum==674){
				drawc(canvas);
			} 
			if (seqnum==675){
				drawh(canvas);
			} 
			if (seqnum==676){ 
				seqnum=690;	//start_pull mp3   	
			}        
					if (seqnum==690){ 	      
						mediaPlayerpull.start();
						seqnum++;
				}    
			if (seqnum==691){ 	
					   
			    canvas.drawBitmap(skreen, 0, 91, null);
				canvas.drawText("pull", 1, 132, manetonblue);	  
			}
			if (seqnum==691){
				drawp(canvas);
			}   			
			if (seqnum==692){
				drawu(canvas);
			} 
			if (seqnum==693){
				drawl(canvas);
			} 
			if (seqnum==694){
				// As in "will", the second l of "pull" uses drawl2.
				drawl2(canvas);
			} 
			if (seqnum==695){ 
				seqnum=710;	//start_where mp3   	
			}        
					if (seqnum==710){ 	      
						mediaPlayerwhere.start();
						seqnum++;
				}    
			if (seqnum==711){ 	
					
			    canvas.drawBitmap(skreen, 0, 91, null);
				canvas.drawText("where", 1, 132, manetonblue);	
			}
			if (seqnum==711){
				draww(canvas);
			} 
			if (seqnum==712){
				drawh(canvas);
			} 
			if (seqnum==713){
				drawe(canvas);
			} 
			if (seqnum==714){
				drawr(canvas);
			} 
			if (seqnum==715){ 	
				drawe(canvas);
			} 
		if (seqnum==716){ 
			seqnum=730;	//start_ran mp3   	
		}        
				if (seqnum==730){ 	      
					mediaPlayerran.start();
					seqnum++;
			}    
		if (seqnum==731){ 	
				   
		    canvas.drawBitmap(skreen, 0, 91, null);
			canvas.drawText("ran", 1, 132, manetonblue);	  
		}
		if (seqnum==731){
			drawr(canvas);
		}   			
		if (seqnum==732){
			drawa(canvas);
		} 
		if (seqnum==733){
			drawn(canvas);
		} 
		if (seqnum==734){ 
			seqnum=750;	//start_why mp3   	
		}        
				if (seqnum==750){ 	      
					mediaPlayerwhy.start();
					seqnum++;
			}    
		if (seqnum==751){ 	
				
		    canvas.drawBitmap(skreen, 0, 91, null);
			canvas.drawText("why", 1, 132, manetonblue);	
		}
		if (seqnum==751){
			draww(canvas);
		} 
		if (seqnum==752){
			drawh(canvas);
		} 
		if (seqnum==753){
			drawy(canvas);
		} 
		if (seqnum==754){ 
			seqnum=770;	//start_on mp3   	
		}        
				if (seqnum==770){ 	      
					mediaPlayeron.start();
					seqnum++;
			}    
		if (seqnum==771){ 	
				   
		    canvas.drawBitmap(skreen, 0, 91, null);
			canvas.drawText("on", 1, 132, manetonblue);	  
		}
		if (seqnum==771){
			drawo(canvas);
		}   			
		if (seqnum==772){
			drawn(canvas);
		} 
		if (seqnum==773){ 
			seqnum=790;	//start_those mp3   	
		}        
				if (seqnum==790){ 	      
					mediaPlayerthose.start();
					seqnum++;
			}    
		if (seqnum==791){ 	
				
		    canvas.drawBitmap(skreen, 0, 91, null);
			canvas.drawText("those", 1, 132, manetonblue);	
		}
		if (seqnum==791){
			drawt(canvas);
		} 
		if (seqnum==792){
			drawh(canvas);
		} 
		if (seqnum==793){
			drawo(canvas);
		} 
		if (seqnum==794){
			draws(canvas);
		} 
		if (seqnum==795){ 	
			drawe(canvas);
		}  
		if (seqnum==796){ 
			seqnum=810;	//start_out mp3   	
		}        
				if (seqnum==810){ 	      
					mediaPlayerout.start();
					seqnum++;
			}    
		if (seqnum==811){ 	
				   
		    canvas.drawBitmap(skreen, 0, 91, null);
			canvas.drawText("out", 1, 132, manetonblue);	  
		}
		if (seqnum==811){
			drawo(canvas);
		}   			
		if (seqnum==812){
			drawu(canvas);
		} 
		if (seqnum==813){
			drawt(canvas);
		} 
		if (seqnum==814){ 
			seqnum=830;	//start_up mp3   	
		}        
				if (seqnum==830){ 	      
					mediaPlayerup.start();
					seqnum++;
			}    
		if (seqnum==831){ 	
				
		    canvas.drawBitmap(skreen, 0, 91, null);
			canvas.drawText("up", 1, 132, manetonblue);	  
		}
		if (seqnum==831){
			drawu(canvas);
		} 
		if (seqnum==832){
			drawp(canvas);
		} 
		if (seqnum==833){ 
			seqnum=850;	//start_own mp3   	
		}        
				if (seqnum==850){ 	      
					mediaPlayerown.start();
					seqnum++;
			}    
		if (seqnum==851){ 	
				
		    canvas.drawBitmap(skreen, 0, 91, null);
			canvas.drawText("own", 1, 132, manetonblue);	  
		}
		if (seqnum==851){
			drawo(canvas);
		} 
		if (seqnum==852){
			draww(canvas);
		} 
		if (seqnum==853){
			drawn(canvas);
		} 
		if (seqnum==854){ 
			seqnum=870;	//start_under mp3   	
		}        
				if (seqnum==870){ 	      
					mediaPlayerunder.start();
					seqnum++;
			}    
		if (seqnum==871){ 	
				
		    canvas.drawBitmap(skreen, 0, 91, null);
			canvas.drawText("under", 1, 132, manetonblue);	  
		}
		if (seqnum==871){
			drawu(canvas);
		} 
		if (seqnum==872){
			drawn(canvas);
		} 
		if (seqnum==873){
			drawd(canvas);
		} 
		if (seqnum==874){
			drawe(canvas);	
		}	
		if (seqnum==875){
			drawr(canvas);	
		} 
		if (seqnum==876){ 
			seqnum=890;	//start_old mp3   	
		}        
				if (seqnum==890){ 	      
					mediaPlayerold.start();
					seqnum++;
			}    
		if (seqnum==891){ 	
				
		    canvas.drawBitmap(skreen, 0, 91, null);
			canvas.drawText("old", 1, 132, manetonblue);	  
		}
		if (seqnum==891){
			drawo(canvas);
		} 	
		if (seqnum==892){
			drawl(canvas);
		} 
		if (seqnum==893){
			drawd(canvas);
		} 
		// After "old", the drill goes straight to 1790, the closing step.
		if (seqnum==894){ 
			seqnum=1790;	//start_the_end  	
		}   
				if (seqnum==910){ 	      
					mediaPlayertoday.start();
					seqnum++;
			}    
		if (seqnum==911){ 	
				
		    canvas.drawBitmap(skreen, 0, 91, null);
			canvas.drawText("today", 1, 132, manetonblue);	  
		}
		if (seqnum==911){
			drawt(canvas);
		} 	
		if (seqnum==912){
			drawo(canvas);
		}  	
		if (seqnum==913){
			drawd(canvas);
		}   	
		if (seqnum==914){
			drawa(canvas);
		}    	
		if (seqnum==915){
			drawy(canvas);
		}   	
		if (seqnum==916){ 
			seqnum=1790;	//start_the_end  	
		}   
				// Plays the closing sound once and moves to 1800.
				if (seqnum==1790){ 	      
					mediaPlayeraa.start();
					seqnum+=10;
			}   							

		// Shows the closing label in the strip on every frame while waiting for the tap.
		if (seqnum==1800){ 	
		    canvas.drawBitmap(skreen, 0, 91, null);
			canvas.drawText("Lettermint", 1, 132, manetonblue);	  
		}  
		// A tap on the right part of the strip ends the drill: (500, 120) falls inside x 400 to
		// 640 and y 91 to 147 and goes to 4720, while (300, 120) does nothing.
		if (seqnum==1800 && myx>400 && myx < 640 && myy >91 && myy < 147){
			seqnum=4720;
		}
		// Saving step. It runs for exactly one frame, because it ends by adding 10 to reach 4730.
		if (seqnum==4720){
			Bitmap cloud_B = BitmapFactory.decodeResource(getResources(), R.drawable.endingit_r1);
			canvas.drawBitmap(cloud_B, 0, 0, null);	
			Bitmap blackb = BitmapFactory.decodeResource(getResources(), R.drawable.blackcorner);
			canvas.drawBitmap(blackb, 230, 0, null);	
			Bitmap exiti = BitmapFactory.decodeResource(getResources(), R.drawable.exit2);
			try{      
	    		String readText = "";
	    		int readChar;
	    		// Reads the run count one byte at a time, with each byte taken as one character,
	    		// which matches the plain digits written back below.
	    		FileInputStream openfile = openFileInput("p1_times.txt");
	    		while ((readChar = openfile.read())!=-1){
     		    readText = readText + Character.toString((char)readChar);
     		    routimes = readText;
	    		 } 
  	    		openfile.close();
  	    		Log.d(TAG, "old count file successfully read" + routimes);
        	    // A stored "7" gives 8. A missing file or text that isn't a number throws and
        	    // lands in the catch.
        	    times = Long.valueOf(routimes);
        	    times=times+1;
  	    	 } 
   			 catch(Exception e) { 	    		 
        		Log.e(TAG, "Error reading old timefile:" + routimes);
        		// On the first run, or when the count can't be read, counting starts at 1.
        		times = 1;
            }
	    	 try{
     			// MODE_PRIVATE replaces the file's contents, so the file holds only the latest
     			// count.
     			FileOutputStream save = openFileOutput("p1_times.txt", Context.MODE_PRIVATE);
     			routimes = Long.toString(times);
     			save.write(routimes.getBytes());
     			save.close();
     		}
     	  catch (Exception e) { 	    		        		
     			Log.e(TAG, "Still error count file:");
     		}
	    	 	// For example, a beginTime of 1000000 and a current time of 1038250 give 38250 ms.
	    	 	timeDiff = System.currentTimeMillis() -beginTime ;
	    	 	routh = Long.toString(timeDiff); 

	    	 	try{      
	        		String readText = "";
	        		int c;
	        		FileInputStream openfile = openFileInput(oldTimeFile);
	        		while ((c = openfile.read())!=-1){
	             readText = readText + Character.toString((char)c);
	             routf = readText;
	             // Parsed after every character, so fastest holds the whole number once the loop
	             // ends: "45000" passes through 4, 45, 450 and 4500 before reaching 45000.
	             fastest = Long.valueOf(routf);
	        		 } 
	        		openfile.close();
	        	 } 
	       		 catch(Exception e) { 	    		 
	        		// A missing or unparsable best-time file counts as no record.
	        		fastest = 0;
	            }
	        		// A faster drill replaces the record. With 45000 stored, a drill of 38250
	        		// saves 38250; a drill of 52000 leaves the file and the date fields as they
	        		// were.
	        		if (timeDiff < fastest) {	        			
	        			try{
	        			FileOutputStream fos = openFileOutput(oldTimeFile, Context.MODE_PRIVATE);
	        			fos.write(routh.getBytes());
	        			fos.close();
	        		}
	      	  catch (Exception e) { 
	      		        		
	      			Log.e(TAG, "Still error saving file:");
	      		}
 	      		
 	          	
	    			  // The date and time of the record come from the device clock at the moment
	    			  // of saving.
	    			  c = Calendar.getInstance();
	    			h = c.get(Calendar.HOUR_OF_DAY);
	    		    m = c.get(Calendar.MINUTE);
	    		    yr = c.get(Calendar.YEAR);
	    		    mon = c.get(Calendar.MONTH);
	    		    dy = c.get(Calendar.DAY_OF_MONTH);
	    		    sec = c.get(Calendar.SECOND);
	    		    // Calendar months count from 0, hence mon+1, which is summed as a number
	    		    // because it comes before any string. Values aren't padded: month index 0 and
	    		    // 9 h 5 min 7 s give "1/" for the month and "9:5:7" for the time. This text
	    		    // appears only on this single frame.
	    		    canvas.drawText(mon+1+ "/" + dy + "/" + yr+" "+ h+":"+m+":"+sec, 110, 460, timeblue2);	
	    		   
	    		    try {
		 	
				    hi = Integer.toString(h);
	    		    mi = Integer.toString(m);
	    		    yri = Integer.toString(yr);
	    		    moni= Integer.toString(mon+1);	    		    
	    		    dyi= Integer.toString(dy);
	    		    seci= Integer.toString(sec);
	    		    // This path writes the date with a trailing space; the first-record path below
	    		    // writes it without one.
	    		    routi = moni+"/" + dyi+ "/"+ yri+" "+ hi+":"+mi+ ":"+seci+" ";
	    		    FileOutputStream fos = openFileOutput(oldDateFile, Context.MODE_PRIVATE);
	    		    fos.write(routi.getBytes());
	    		    fos.close();
	    		    Log.d(TAG,"mmmmmmmmmmmmmmmmmmmmmm" + routi);
	    		    
	    		    Log.d(TAG, "old time File successfully saved");
 	 
	    		}catch(Exception e) {	    		  
	    		    Log.e(TAG, "error saving new fastest date:");
	    		} 			        		
	        		}		
	        		// With fastest at 0, the test above could pass only for a negative timeDiff,
	        		// so a first drill is saved as the record here.
	        		if (fastest == 0) {	        			
	        			try{
	        			FileOutputStream fos = openFileOutput(oldTimeFile, Context.MODE_PRIVATE);
	        			fos.write(routh.getBytes());
	        			fos.close();
	        		}
	      	  catch (Exception e) { 
	      		        		
	      			Log.e(TAG, "Still error saving file:");
	      		}
 	      		
 	      		
 	          	
	    			  c = Calendar.getInstance();
	    			h = c.get(Calendar.HOUR_OF_DAY);
	    		    m = c.get(Calendar.MINUTE);
	    		    yr = c.get(Calendar.YEAR);
	    		    mon = c.get(Calendar.MONTH);
	    		    dy = c.get(Calendar.DAY_OF_MONTH);
	    		    sec = c.get(Calendar.SECOND);
	    		    canvas.drawText(mon+1+ "/" + dy + "/" + yr+" "+ h+":"+m+":"+sec, 110, 460, timeblue2);	
	    		   
	    		    try {
		 	
				    hi = Integer.toString(h);
	    		    mi = Integer.toString(m);
	    		    yri = Integer.toString(yr);
	    		    moni= Integer.toString(mon+1);	    		    
	    		    dyi= Integer.toString(dy);
	    		    seci= Integer.toString(sec);
	    		    routi = moni+"/" + dyi+ "/"+ yri+" "+ hi+":"+mi+ ":"+seci;
	    		    FileOutputStream fos = openFileOutput(oldDateFile, Context.MODE_PRIVATE);
	    		    fos.write(routi.getBytes());
	    		    fos.close();
	    		    Log.d(TAG,"mmmmmmmmmmmmmmmmmmmmmm" + routi);
	    		    
	    		    Log.d(TAG, "old time File successfully saved");
 	 
	    		}catch(Exception e) {	    		  
	    		    Log.e(TAG, "error saving new fastest date:");
	    		} 			        		
	        		}		
				// Moves on to the result screen.
				seqnum+=10;							

				}
			// Result screen, redrawn every frame until the exit tap.
			if (seqnum==4730){
				Bitmap cloud_B = BitmapFactory.decodeResource(getResources(), R.drawable.endingit_r1);
				canvas.drawBitmap(cloud_B, 0, 0, null);	
				Bitmap blackb = BitmapFactory.decodeResource(getResources(), R.drawable.blackcorner);
				// Milliseconds shown as seconds: 38250 is drawn as 38.25.
				canvas.drawText(""+timeDiff/1000.00f+"", 5, 550, timeblue);	
				canvas.drawText("seconds",0,590, timeblue2);	
				// Uses the date fields from the saving frame, which were set only if that frame
				// saved a record.
				canvas.drawText(mon+1+ "/" + dy + "/" + yr+" "+ h+":"+m+":"+sec, 0, 710, timeblue2);	
		   		 
				}
			// A tap in the lower right, with x above 460 and y above 890, returns to SurfaceMenu
			// and ends the process.
			if (seqnum==4730 && myx > 460 && myy > 890){
				Intent intent  = new Intent(SurfaceViewTest7.this, SurfaceMenu.class);	
	            startActivity(intent);
	            finish();
	            System.exit(0);
				}			
	    		// Posts the frame. Every pass that locked the canvas reaches this line unless the
	    		// process was ended above.
	    		holder.unlockCanvasAndPost(canvas);                
	    	}
 	
    	}    
		
    	/**
    	 * Pattern shared by every draw-letter method: if the last touch lies inside the letter's
    	 * cell, play the letter's sound, wait in drawaa, release the player and advance seqnum;
    	 * otherwise nothing changes and the same check runs again next frame. The grid has four
    	 * columns, x 0 to 150, 170 to 310, 330 to 470 and 490 to 640, and rows starting at y 150
    	 * about 120 apart, with a in the top-left. Bounds are strict and the 20 px gaps belong to
    	 * no cell, so a touch at x 160 matches nothing.
    	 */
    	public void drawa(Canvas canvas){
			if (myx > 0 &&  myx < 150 && myy > 150 && myy < 250){
			  // A new player is created for each accepted tap and released once the wait in drawaa
			  // is over.
			  MediaPlayer mp = MediaPlayer.create(getContext(), R.raw.a);
	             mp.start();
	             drawaa(canvas);
	             mp.release();          
	             seqnum++;
				}	
		}    	
    	/**
    	 * Same cell as drawa, but it advances at once with no sound or wait and leaves myx and myy
    	 * set, so the same touch can still satisfy the next letter check in this frame or a later
    	 * one.
    	 */
    	public void drawapos(Canvas canvas){
			if (myx > 0 &&  myx < 150 && myy > 150 && myy < 250){			 
  	             seqnum++;
				}	
		}    
    	public void drawb(Canvas canvas){
			if (myx > 170 &&  myx < 310 && myy > 150 && myy < 250){
			  MediaPlayer mp = MediaPlayer.create(getContext(), R.raw.b);
	             mp.start();
	             drawaa(canvas);
	             mp.release();          
	             seqnum++;
				}	
			}       	
    	public void drawc(Canvas canvas){
			if (myx > 330 &&  myx < 470 && myy > 150 && myy < 250){
			  MediaPlayer mp = MediaPlayer.create(getContext(), R.raw.c);
	             mp.start();
	             drawaa(canvas);
	             mp.release();          
	             seqnum++;
				}	
			}    	
    	public void drawd(Canvas canvas){
			if (myx > 490 && myx < 640 && myy > 150 && myy < 250){
			  MediaPlayer mp = MediaPlayer.create(getContext(), R.raw.d);
	             mp.start();
	             drawaa(canvas);
	             mp.release();          
	             seqnum++;
				}	
			}       	
    	/**
    	 * The second row starts here: e, f, g and h across y 270 to 366.
    	 */
    	public void drawe(Canvas canvas){
			if (myx > 0 &&  myx < 150 && myy > 270 && myy < 366){
			  MediaPlayer mp = MediaPlayer.create(getContext(), R.raw.e);
	             mp.start();
	             drawaa(canvas);
	             mp.release();          
	             seqnum++;
				}	
			}      	
    	/**
    	 * Same cell as drawe, with a second sound.
    	 */
    	public void drawe2(Canvas canvas){
			if (myx > 0 &&  myx < 150 && myy > 270 && myy < 366){
			  MediaPlayer mp = MediaPlayer.create(getContext(), R.raw.e2);
	             mp.start();
	             drawaa(canvas);
	             mp.release();          
	             seqnum++;
				}	
			}       	
    	public void drawf(Canvas canvas){
			if (myx > 170 &&  myx < 310 && myy > 270 && myy < 366){
			  MediaPlayer mp = MediaPlayer.create(getContext(), R.raw.f);
	             mp.start();
	             drawaa(canvas);
	             mp.release();          
	             seqnum++;
				}	
			}    	
    	public void drawg(Canvas canvas){
			if (myx > 330 &&  myx < 470 && myy > 270 && myy < 366){
			  MediaPlayer mp = MediaPlayer.create(getContext(), R.raw.g);
	             mp.start();
	             drawaa(canvas);
	             mp.release();          
	             seqnum++;
				}	
			}       	
    	public void drawh(Canvas canvas){
			if (myx > 490 && myx < 640 && myy > 270 && myy < 366){
			  MediaPlayer mp = MediaPlayer.create(getContext(), R.raw.h);
	             mp.start();
	             drawaa(canvas);
	             mp.release();          
	             seqnum++;
				}	
			}    	
    	/**
    	 * Third row: i, j, k and l across y 386 to 486.
    	 */
    	public void drawi(Canvas canvas){
			if (myx > 0 &&  myx < 150 && myy > 386 && myy < 486){
			  MediaPlayer mp = MediaPlayer.create(getContext(), R.raw.i);
	             mp.start();
	             drawaa(canvas);
	             mp.release();          
	             seqnum++;
				}	
			}       	
    	public void drawj(Canvas canvas){
			if (myx > 170 &&  myx < 310 && myy > 386 && myy < 486){
			  MediaPlayer mp = MediaPlayer.create(getContext(), R.raw.j);
	             mp.start();
	             drawaa(canvas);
	             mp.release();          
	             seqnum++;
				}	
			}       	
    	public void drawk(Canvas canvas){
			if (myx > 330 &&  myx < 470 && myy > 386 && myy < 486){
			  MediaPlayer mp = MediaPlayer.create(getContext(), R.raw.k);
	             mp.start();
	             drawaa(canvas);
	             mp.release();          
	             seqnum++;
				}	
			}    	
    	public void drawl(Canvas canvas){
			if (myx > 490 && myx < 640 && myy > 386 && myy < 486){
			  MediaPlayer mp = MediaPlayer.create(getContext(), R.raw.l);
	             mp.start();
	             drawaa(canvas);
	             mp.release();          
	             seqnum++;
				}	
			}       	
    	/**
    	 * Same cell as drawl but a second sound, for the doubled letter. drawl used up the touch,
    	 * so this check waits for a new tap.
    	 */
    	public void drawl2(Canvas canvas){
			if (myx > 490 && myx < 640 && myy > 386 && myy < 486){
			  MediaPlayer mp = MediaPlayer.create(getContext(), R.raw.l2);
	             mp.start();
	             drawaa(canvas);
	             mp.release();          
	             seqnum++;
				}	
			}    	
    	/**
    	 * Fourth row: m, n, o and p across y 506 to 606.
    	 */
    	public void drawm(Canvas canvas){
			if (myx > 0 &&  myx < 150 && myy > 506 && myy < 606){
			  MediaPlayer mp = MediaPlayer.create(getContext(), R.raw.m);
	             mp.start();
	             drawaa(canvas);
	             mp.release();          
	             seqnum++;
				}	
			}       	
    	public void drawn(Canvas canvas){
			if (myx > 170 &&  myx < 310 && myy > 506 && myy < 606){
			  MediaPlayer mp = MediaPlayer.create(getContext(), R.raw.n);
	             mp.start();
	             drawaa(canvas);
	             mp.release();          
	             seqnum++;
				}	
			}       	
    	public void drawo(Canvas canvas){
			if (myx > 330 &&  myx < 470 && myy > 506 && myy < 606){
			  MediaPlayer mp = MediaPlayer.create(getContext(), R.raw.o);
	             mp.start();
	             drawaa(canvas);
	             mp.release();          
	             seqnum++;
				}	
			}    	
    	/**
    	 * Same cell as drawo, with a second sound.
    	 */
    	public void drawo2(Canvas canvas){
			if (myx > 330 &&  myx < 470 && myy > 506 && myy < 606){
			  MediaPlayer mp = MediaPlayer.create(getContext(), R.raw.o2);
	             mp.start();
	             drawaa(canvas);
	             mp.release();          
	             seqnum++;
				}	
			}    	
    	public void drawp(Canvas canvas){
			if (myx > 490 && myx < 640 && myy > 506 && myy < 606){
			  MediaPlayer mp = MediaPlayer.create(getContext(), R.raw.p);
	             mp.start();
	             drawaa(canvas);
	             mp.release();          
	             seqnum++;
				}	
			}    	
    	/**
    	 * Fifth row: q, r, s and t across y 626 to 726.
    	 */
    	public void drawq(Canvas canvas){
			if (myx > 0 &&  myx < 150 && myy > 626 && myy < 726){
			  MediaPlayer mp = MediaPlayer.create(getContext(), R.raw.q);
	             mp.start();
	             drawaa(canvas);
	             mp.release();          
	             seqnum++;
				}	
			}       	
    	public void drawr(Canvas canvas){
			if (myx > 170 &&  myx < 310 && myy > 626 && myy < 726){
			  MediaPlayer mp = MediaPlayer.create(getContext(), R.raw.r);
	             mp.start();
	             drawaa(canvas);
	             mp.release();          
	             seqnum++;
				}	
			}       	
    	/**
    	 * Same cell as drawr, with a second sound.
    	 */
    	public void drawr2(Canvas canvas){
			if (myx > 170 &&  myx < 310 && myy > 626 && myy < 726){
			  MediaPlayer mp = MediaPlayer.create(getContext(), R.raw.r2);
	             mp.start();
	             drawaa(canvas);
	             mp.release();          
	             seqnum++;
				}	
			}       	
    	public void draws(Canvas canvas){
			if (myx > 330 &&  myx < 470 && myy > 626 && myy < 726){
			  MediaPlayer mp = MediaPlayer.create(getContext(), R.raw.s);
	             mp.start();
	             drawaa(canvas);
	             mp.release();          
	             seqnum++;
				}	
			}  
    	public void drawt(Canvas canvas){
			if (myx > 490 && myx < 640 && myy > 626 && myy < 726){
			  MediaPlayer mp = MediaPlayer.create(getContext(), R.raw.t);
	             mp.start();
	             drawaa(canvas);
	             mp.release();          
	             seqnum++;
				}	
			}    	     	       	
    	/**
    	 * Sixth row: u, v, w and x, running down to y 840.
    	 */
    	public void drawu(Canvas canvas){
			if (myx > 0 &&  myx < 150 && myy > 746 && myy < 840){
			  MediaPlayer mp = MediaPlayer.create(getContext(), R.raw.u);
	             mp.start();
	             drawaa(canvas);
	             mp.release();          
	             seqnum++;
				}	
			}       	
    	public void drawv(Canvas canvas){
			if (myx > 170 &&  myx < 310 && myy > 746 && myy < 840){
			  MediaPlayer mp = MediaPlayer.create(getContext(), R.raw.v);
	             mp.start();
	             drawaa(canvas);
	             mp.release();          
	             seqnum++;
				}	
			}       	
    	public void draww(Canvas canvas){
			if (myx > 330 &&  myx < 470 && myy > 746 && myy < 840){
			  MediaPlayer mp = MediaPlayer.create(getContext(), R.raw.w);
	             mp.start();
	             drawaa(canvas);
	             mp.release();          
	             seqnum++;
				}	
			}       	
    	public void drawx(Canvas canvas){
			if (myx > 490 && myx < 640 && myy > 746 && myy < 840){
			  MediaPlayer mp = MediaPlayer.create(getContext(), R.raw.x);
	             mp.start();
	             drawaa(canvas);
	             mp.release();          
	             seqnum++;
				}	
			}       	
    	/**
    	 * The last row has only y and z, in the second and third columns; no letter check covers
    	 * its first or fourth column.
    	 */
    	public void drawy(Canvas canvas){
			if (myx > 170 &&  myx < 310 && myy > 860 && myy < 960){
			  MediaPlayer mp = MediaPlayer.create(getContext(), R.raw.y);
	             mp.start();
	             drawaa(canvas);
	             mp.release();          
	             seqnum++;
				}	
			}       	
    	public void drawz(Canvas canvas){
			if (myx > 330 &&  myx < 470 && myy > 860 && myy < 960){
			  MediaPlayer mp = MediaPlayer.create(getContext(), R.raw.z);
	             mp.start();
	             drawaa(canvas);
	             mp.release();          
	             seqnum++;
				}	
			}     	
    	/**
    	 * Same cell as drawf, with a second sound; "off" uses it for the second f.
    	 */
    	public void drawf2(Canvas canvas){
			if (myx > 170 &&  myx < 310 && myy > 270 && myy < 366){
			  MediaPlayer mp = MediaPlayer.create(getContext(), R.raw.f2);
	             mp.start();
	             drawaa(canvas);
	             mp.release();          
	             seqnum++;
				}	
			}       	
    	// busy-waits 300 ms so the letter sound can play
    	public void drawaa(Canvas canvas){
		    // The touch that hit the letter is used up, so the next letter waits for a new tap.
		    myx = 0;
		    myy = 0;
		    beginTime2 = System.currentTimeMillis() ;	      
		    // The wait runs on the render thread inside the frame, so no new frame is posted
		    // during it. The touch was cleared beforehand, so a tap made during the wait sets myx
		    // again and can be taken by the next letter check.
		    do {
    			timeDiff2 = System.currentTimeMillis() - beginTime2;
    		} while (timeDiff2<300);   
				}                  
    	/**
    	 * Leaving the activity ends the process. Any other pause stops the render thread, and
    	 * resume starts a new one.
    	 */
    	public void pause(){
    		
    		if (isFinishing()){
    			finish();
    			System.exit(0);
    		}    		
    		// The loop stops at its next running test, so the current frame, including any 300 ms
    		// letter wait, finishes first.
    		running = false;
    		// An interrupted join is tried again.
    		while (true){
    			try {
    				// onResume always runs before onPause, so resume has already set renderThread
    				// by the time this join runs.
    				renderThread.join();
    				break;
    				}
    			catch (InterruptedException e) {
       			}
    			}
    		}           
	}    
}
