/*
 * Shows a fullscreen summary of four stored spell times, their dates, their sum and a completion
 * count, and lets the user clear the stored times. onCreate builds a FastRenderView, and onResume
 * and onPause start and stop its render thread. Each pass of run reads oldTime5 to oldTime8,
 * oldDate5 to oldDate8 and p1_times.txt from app-private storage and draws them over a bitmap.
 * Touches set seqnum on the UI thread and the render thread reads it: seqnum 1 makes the next pass
 * write 0 to every time file and a zeroed date to every date file, then set seqnum back to 10000.
 * A touch in the top-right corner opens SurfaceMenu and ends the process.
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

public class Totals extends Activity {
	FastRenderView  renderView;
	
    /**
     * Text written to each time file during a reset; in this file it is only ever set to "0",
     * since timeDiff is zeroed first.
     */
    public static String rout;
    /**
     * Holds the text last read from p1_times.txt. It is static, so it keeps its value across
     * passes and across instances of this activity.
     */
    public static String routimes;
    private int year;
    private int month;
    private int day;
    private int hour;
    private int minute;
    private int sec;
    
    public long timeDiv;
   	public long i;
   	public long times;
   	public long timeDiff;
   	public long beginTime;
   	public long LastTime;
   	public long alltime;
   	public long originaltime;
   	public int tempx;
   	public int tempy;
   	public int alfnum;
   	public int activnm;
   	private String routi;
    private String yri;
    private String moni;
    private String dyi;
    private String hi;
    private String mi;
    private String seci;
    /**
     * Drawing mode read by the render thread on every pass: 10000 redraws from the files, 1
     * redraws and then rewrites the files.
     */
    public int seqnum;
    public String time;
    public String originaltimes;
    public String begintimes;
    public float myx;
    public float myy;
    public int boxx;
    private Calendar calendar;
    private static final String TAG = null;
    /**
     * Names of app-private files opened with openFileInput and openFileOutput. Each time file
     * holds one whole number, drawn divided by 1000. Each date file holds a display string that is
     * drawn exactly as stored.
     */
    private static final String oldTime5File = "oldTime5.txt";
    private static final String oldTime6File = "oldTime6.txt";
    private static final String oldTime7File = "oldTime7.txt";
    private static final String oldTime8File = "oldTime8.txt";
    private static final String oldDate5File = "oldDate5.txt";
    private static final String oldDate6File = "oldDate6.txt";
    private static final String oldDate7File = "oldDate7.txt";
    private static final String oldDate8File = "oldDate8.txt";
    private static final String originalTimeFile = "originaltime.txt";

    long boxnum;
 
    /**
     * seqnum starts at 10000, so every pass from the first one takes the full-redraw path.
     */
    public Totals() {
    	this.tempx = 100;
    	this.tempy = 0;
    	this.alfnum = 1;
    	this.activnm = 1;
    	this.seqnum = 10000;
    	this.boxnum = 1L;
    }
    
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window feature must be requested before setContentView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // FLAG_FULLSCREEN is both value and mask, so the status bar is hidden.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        
        // The view is built here, but its thread only starts in onResume, which always follows
        // onCreate.
        renderView = new FastRenderView (this);
        setContentView (renderView);
    }

    protected void onResume() {
        super.onResume();
        // Starts a fresh render thread each time the activity comes to the foreground.
        renderView.resume();
    }
    
    protected void onPause() {
        super.onPause();
        // Stops the render thread. pause blocks until the thread has ended, or ends the process if
        // the activity is finishing.
        renderView.pause();
    }
    
    /**
     * SurfaceView drawn by its own thread: resume starts run, and pause clears running and joins
     * the thread. running is volatile, so the loop sees a change made on the UI thread.
     */
    class FastRenderView extends SurfaceView implements Runnable {

        Thread renderThread = null;
        SurfaceHolder holder;
        volatile boolean running = false;

        
        public FastRenderView (Context context) {
            super (context);
            // The holder is kept so that run can check the surface and lock its canvas on every
            // pass.
            holder = getHolder();
    
        }
        
       /**
        * A new thread is made on every resume.
        */
       public void resume() {
            running = true;
            renderThread = new Thread (this);
            renderThread.start();
        }
        
        /**
         * Records the touch position and tests two screen corners, in pixels. A touch with x over
         * 450 and y under 60 leaves for SurfaceMenu. A touch in the top-left box requests a reset.
         */
        @Override
        public boolean onTouchEvent(MotionEvent event) { 

            if(event.getAction() == MotionEvent.ACTION_DOWN){
            	myx=event.getX();
            	myy=event.getY();
            	
                if(event.getX()>450 && event.getY()<60){
                	Intent intent = new Intent(Totals.this, SurfaceMenu.class);
                	Totals.this.startActivity(intent); 
                	// finish and System.exit follow startActivity, so this process ends right
                	// after the menu is requested.
                	finish();
                	System.exit(0);
                	}
            	
                if(event.getX()<170 && event.getY()<60 ){
                    // The render thread picks this up on its next pass. seqnum is a plain field
                    // set here on the UI thread.
                    seqnum = 1;
       
                }    
            }
            
            if(event.getAction() == MotionEvent.ACTION_MOVE){
            	myx=event.getX();
            	myy=event.getY();
            	
                if(event.getX()>450 && event.getY()<60){
                	Intent intent = new Intent(Totals.this, SurfaceMenu.class);
                	Totals.this.startActivity(intent); 
                	finish();
                	System.exit(0);
                	}
            	
                // During a drag the reset box is smaller than for a press: x under 85 and y under
                // 25, against 170 and 60 on ACTION_DOWN. A drag through (100, 20) therefore does
                // not reset, while a press at (100, 20) does.
                if(event.getX()<85 && event.getY()<25 ){
                    seqnum = 1;
       
                }    
            }

            
            // Returning true claims the gesture, so this view keeps receiving MOVE events after
            // the DOWN.
            return true;
        }

        
        /**
         * Render loop. Each pass locks the canvas, draws according to seqnum and posts the result.
         * There is no wait between passes, so the files are re-read and the bitmap re-decoded on
         * every pass.
         */
        public void run() {
        

            while (running) {
    		
               // Loops until the surface exists, so lockCanvas is only called on a valid surface.
               if (!holder.getSurface().isValid())
                    continue;
                // The matching unlockCanvasAndPost comes at the end of this pass.
                Canvas canvas = holder.lockCanvas();
                
                // big (size 150) is for times, medium (21) for notes and the count, and mediumplus
                // (24) for labels and dates. Monospace keeps all digits the same width.
                Paint big = new Paint();
                big.setTypeface(Typeface.MONOSPACE);
                big.setTextSize(150);
                big.setColor(Color.WHITE);
                
                Paint medium = new Paint();
                medium.setTypeface(Typeface.MONOSPACE);
                medium.setTextSize(21);
                medium.setColor(Color.WHITE);
                
                Paint mediumplus = new Paint();
                mediumplus.setTypeface(Typeface.MONOSPACE);
                mediumplus.setTextSize(24);
                mediumplus.setColor(Color.WHITE);
                

//******INITIALIZE**SCREEN************
             if(seqnum==10000 || seqnum==1){
            	 // Full redraw: background first, then each spell row. If a file is missing or
            	 // unreadable, only that row is left blank. A reset pass draws the old values
            	 // too, so that its frame is not posted empty.
            	 Bitmap background = BitmapFactory.decodeResource(getResources(), 
	                        R.drawable.totals);
	               // The black fill comes first, so any area the bitmap does not cover is cleared
	               // on each pass.
	               canvas.drawColor(Color.BLACK);
	               canvas.drawBitmap(background, 0,0, null); 
             
            	 

            	 
         		// Both are zeroed on every full redraw. This path runs on every pass, so keeping
         		// alltime would add the same four times again each time.
         		alltime= 0;
         		LastTime= 0;
         		
         		try {
                    FileInputStream inputtime = openFileInput(oldTime5File);
                    String str = "";
                    int ch2;
                    while ((ch2 = inputtime.read()) != -1) {
                        str = str + Character.toString((char) ch2);
                    }
                    inputtime.close();
    
                    // Long.valueOf throws on empty or non-digit text. The catch then skips both
                    // drawText calls and leaves alltime unchanged, so the total only counts times
                    // that parsed. str holds this file's text alone, so an empty file parses nothing.
                    LastTime = Long.valueOf(str);
                    alltime = alltime + LastTime;
                    // Rows are 150 pixels apart: labels at 152, 302, 452 and 602, values at 275,
                    // 425, 575 and 725. For example, a stored 65432 is drawn as 65.432.
                    canvas.drawText("Spell-1", 0, 152, mediumplus);
                    canvas.drawText(""+LastTime/1000f, 0, 275, big);
                } 
                catch (Exception e) 
                {
                    
                }
                		try {
                    FileInputStream inputtime = openFileInput(oldDate5File);
                    String str = "";
                    int ch2;
                    while ((ch2 = inputtime.read()) != -1) {
                        str = str + Character.toString((char) ch2);
                    }
                    inputtime.close();

                    // The stored date is drawn to the right of the label, on the same baseline.
                    // After a reset it reads 0/0/0 0:0:0.
                    canvas.drawText(" "+str, 150, 152, mediumplus);
                } 
                catch (Exception e) 
                {
                    
                }
                		// A successful parse overwrites this 0. On a failed parse the 0 is neither
                		// drawn nor added, so the reset only shapes what LastTime holds
                		// afterwards.
                		LastTime=0;
         		try {
                    FileInputStream inputtime = openFileInput(oldTime6File);
                    String str = "";
                    int ch2;
                    while ((ch2 = inputtime.read()) != -1) {
                        str = str + Character.toString((char) ch2);
                    }
                    inputtime.close();
    
                    LastTime = Long.valueOf(str);
                    alltime = alltime + LastTime;
                    canvas.drawText("Spell-2", 0, 302, mediumplus);
                    canvas.drawText(""+LastTime/1000f, 0, 425, big);
                } 
                catch (Exception e) 
                {
                    
                }
                		try {
           	         FileInputStream inputtime = openFileInput(oldDate6File);
           	         String str = "";
           	         int ch2;
           	         while ((ch2 = inputtime.read()) != -1) {
           	             str = str + Character.toString((char) ch2);
           	         }
           	         inputtime.close();

           	    
           	         
           	       
           	      canvas.drawText(" "+str, 150, 302, mediumplus);
           	         
           	         
           	     } 
           	     catch (Exception e) 
           	     {
           	         
           	     }
                		
                		LastTime=0;
                		try {
                    FileInputStream inputtime = openFileInput(oldTime7File);
                    String str = "";
                    int ch2;
                    while ((ch2 = inputtime.read()) != -1) {
                        str = str + Character.toString((char) ch2);
                    }
                    inputtime.close();
    
                    LastTime = Long.valueOf(str);
                    alltime = alltime + LastTime;
                    canvas.drawText("Spell-3", 0, 452, mediumplus);
                    canvas.drawText(""+LastTime/1000f, 0, 575, big);
                } 
                catch (Exception e) 
                {
                    
                }
                				try {
           	         FileInputStream inputtime = openFileInput(oldDate7File);
           	         String str = "";
           	         int ch2;
           	         while ((ch2 = inputtime.read()) != -1) {
           	             str = str + Character.toString((char) ch2);
           	         }
           	         inputtime.close();
           	      canvas.drawText(" "+str, 150, 452, mediumplus);
           	         
           	         
           	     } 
           	     catch (Exception e) 
           	     {
           	         
           	     }
           	  	
           	  	LastTime=0;

                		try {
                    FileInputStream inputtime = openFileInput(oldTime8File);
                    String str = "";
                    int ch2;
                    while ((ch2 = inputtime.read()) != -1) {
                        str = str + Character.toString((char) ch2);
                    }
                    inputtime.close();
    
                    LastTime = Long.valueOf(str);
                    alltime = alltime + LastTime;
                    canvas.drawText("Spell-4", 0, 602, mediumplus);
                    canvas.drawText(""+LastTime/1000f, 0, 725, big);
                } 
                catch (Exception e) 
                {
                    
                }
                		try {
           	         FileInputStream inputtime = openFileInput(oldDate8File);
           	         String str = "";
           	         int ch2;
           	         while ((ch2 = inputtime.read()) != -1) {
           	             str = str + Character.toString((char) ch2);
           	         }
           	         inputtime.close();
           	    
           	      canvas.drawText(" "+str, 150, 602, mediumplus);
           	         
           	         
           	     } 
           	     catch (Exception e) 
           	     {
           	         
           	     }
           	 
           	 // Total block: a heading, a label, and the sum of the parsed times in the same
           	 // seconds format. For example, rows holding 10000 and 20000 plus two unreadable rows
           	 // give 30.0.
           	 canvas.drawText("SpelPrnt", 0, 860, big);
           	 
           	 canvas.drawText("Total", 0, 900, mediumplus);
				
				canvas.drawText(""+alltime/1000f, 0, 1025, big);
				
				
				// These two notes are drawn below the count, at 1125 and 1150.
				canvas.drawText("These are fastest times,", 0, 1125, medium);
				canvas.drawText("not the last/latest times.", 0, 1150, medium);
				
    			try {
                    // routimes is updated after every character, so after the loop it holds the
                    // whole text. An empty file leaves it at its earlier value, or null if it was
                    // never set. Long.valueOf throws on null, and the catch then shows the count
                    // as 0.
                    FileInputStream inputtime = openFileInput("p1_times.txt");
                    String str = "";
                    int ch2;
                    while ((ch2 = inputtime.read()) != -1) {
                        str = str + Character.toString((char) ch2);
                        routimes = str;
                    }
                    inputtime.close();
                    Log.d(TAG, "old count file successfully read" + routimes);
                    times = Long.valueOf(routimes);
                    // The count is drawn at 1100, between the total at 1025 and the notes below
                    // it.
                    canvas.drawText(""+times + " DONE", 0, 1100, medium);

                } 
                catch (Exception e) 
                {
                    // Any failure, whether a missing file or text that is not a number, shows a
                    // count of 0 instead.
                    String msg = "Error reading old timefile:" + routimes;
                    Log.e(TAG, msg); 
                    times= 0;
                    canvas.drawText(""+times + " DONE", 0, 1100, medium);
                    
                  }
            	 
             }
             
	               // The files are rewritten after this pass has finished drawing, so the zeros
	               // appear from the next pass onward.
	               if(seqnum==1){
	            	   timeDiff=0;
	            	   	// seqnum goes back to 10000 before any write, so one request gives one
	            	   	// reset even if a write below fails.
	            	   	seqnum=10000;
	            		// rout is "0", so each time file then parses to 0 and its row is drawn as
	            		// 0.0 rather than left blank.
	            		rout= Long.toString(timeDiff);
	                    
	                    try {
	                        // MODE_PRIVATE replaces the file's contents rather than appending to
	                        // them.
	                        FileOutputStream output = openFileOutput(oldTime5File, Context.MODE_PRIVATE);
	                        output.write(rout.getBytes());
	                        output.close();
	                        
	                        Log.d(TAG, "File successfully saved");
	                    } 
	                    catch (Exception e) 
	                    {
	                        Log.e(TAG, "Still error saving file:");
	                    } 
	            	   
	                    timeDiff=0;
		            		rout= Long.toString(timeDiff);
		                    
		                    try {
		                        FileOutputStream output = openFileOutput(oldTime6File, Context.MODE_PRIVATE);
		                        output.write(rout.getBytes());
		                        output.close();
		                        
		                        Log.d(TAG, "File successfully saved");
		                    } 
		                    catch (Exception e) 
		                    {
		                        Log.e(TAG, "Still error saving file:");
		                    } 
		                    
		                    timeDiff=0;
		            		rout= Long.toString(timeDiff);
		                    
		                    try {
		                        FileOutputStream output = openFileOutput(oldTime7File, Context.MODE_PRIVATE);
		                        output.write(rout.getBytes());
		                        output.close();
		                        
		                        Log.d(TAG, "File successfully saved");
		                    } 
		                    catch (Exception e) 
		                    {
		                        Log.e(TAG, "Still error saving file:");
		                    } 
		                    
		                    timeDiff=0;
		            		rout= Long.toString(timeDiff);
		                    
		                    try {
		                        FileOutputStream output = openFileOutput(oldTime8File, Context.MODE_PRIVATE);
		                        output.write(rout.getBytes());
		                        output.close();
		                        
		                        Log.d(TAG, "File successfully saved");
		                    } 
		                    catch (Exception e) 
		                    {
		                        Log.e(TAG, "Still error saving file:");
		                    } 
		                    
					// All six parts are 0, so the date string becomes "0/0/0 0:0:0", in the order
					// month/day/year hour:minute:second.
					hi= Integer.toString(0);
					mi= Integer.toString(0);
					yri=Integer.toString(0);
					moni=Integer.toString(0);
					dyi=Integer.toString(0);
					seci=Integer.toString(0);	
					
					routi=(moni+"/"+dyi+"/"+yri+" "+hi+":"+mi+":"+seci);
		            
		            try {

                        // All four date files get the same string. A failed write is only logged,
                        // and the remaining writes still run.
                        FileOutputStream output = openFileOutput(oldDate5File, Context.MODE_PRIVATE);
                        output.write(routi.getBytes());
                        output.close();
                        Log.d(TAG, "mmmmmmmmmmmmmmmmmmmmmm"+ routi);
                        Log.d(TAG, "old time File successfully saved");
                    } 
                    catch (Exception e) 
                    {

                        Log.e(TAG, "Still error saving old time file:");
                    } 
		                    try {

		                        FileOutputStream output = openFileOutput(oldDate6File, Context.MODE_PRIVATE);
		                        output.write(routi.getBytes());
		                        output.close();
		                        Log.d(TAG, "mmmmmmmmmmmmmmmmmmmmmm"+ routi);
		                        Log.d(TAG, "old time File successfully saved");
		                    } 
		                    catch (Exception e) 
		                    {

		                        Log.e(TAG, "Still error saving old time file:");
		                    } 
		                    
		                    try {

		                        FileOutputStream output = openFileOutput(oldDate7File, Context.MODE_PRIVATE);
		                        output.write(routi.getBytes());
		                        output.close();
		                        Log.d(TAG, "mmmmmmmmmmmmmmmmmmmmmm"+ routi);
		                        Log.d(TAG, "old time File successfully saved");
		                    } 
		                    catch (Exception e) 
		                    {

		                        Log.e(TAG, "Still error saving old time file:");
		                    } 
		                    
		                    try {

		                        FileOutputStream output = openFileOutput(oldDate8File, Context.MODE_PRIVATE);
		                        output.write(routi.getBytes());
		                        output.close();
		                        Log.d(TAG, "mmmmmmmmmmmmmmmmmmmmmm"+ routi);
		                        Log.d(TAG, "old time File successfully saved");
		                    } 
		                    catch (Exception e) 
		                    {

		                        Log.e(TAG, "Still error saving old time file:");
		                    } 
	                    
	               }
            
                // Posts the canvas whatever was drawn on it, which also releases the lock for the
                // next pass.
                holder.unlockCanvasAndPost(canvas);
            	}
        
    }
        

        /**
         * Called from onPause. Leaving this screen ends the process; any other pause only stops
         * the render thread.
         */
        public void pause () {
        	// Once the activity is finishing, System.exit ends the process, and the join below is
        	// never reached.
        	if (isFinishing())
        	{
        		finish();
        		System.exit(0);
 
        	}

        	// Cleared before the join, so the loop in run stops at its next check and the join can
        	// return.
        	running = false;
            // The join is retried until it completes, so an interrupt never skips the wait.
            while (true) {
                
                try {
                    // Waits for the render thread so it stops touching the surface.
                    renderThread.join();
                    return;
                } catch (InterruptedException e) {
                    // retry
                }
            }
        }
    }
    
    //end********RUNNABLE**********
}
