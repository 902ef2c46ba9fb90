/*
 * Steps through four full-screen intro pictures on a SurfaceView, each advanced by a tap on its
 * own corner button, and then starts the menu activity. The activity field seqnum holds the
 * current screen, 0 to 3. On each frame, the render thread draws that screen's picture and checks
 * the last touch, stored in myx and myy by the UI-thread handler, against that screen's button
 * rectangle. Leaving the first screen also starts a sound clip. onResume starts a new render
 * thread and onPause stops it and waits for it, so the two calls must alternate.
 */
package com.garvolio.spelprnt;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.Window;
import android.view.WindowManager;

public class SurfaceOpening extends Activity {
	
	FastRenderView renderView;

	public String value = "Z667G";
	public String debug13 = Build.MODEL;
	
	public static String rout;
	
	public long i,timeDiff,timeDiv,beginTime;
	public int tempx=100;
	public int tempy=0;
	
	public String begintimes,time;
	
	public float myx;
	public float myy;
	
	private static final String TAG = null;
	public int alfnum=1;
	public int activnm=1;
	/**
	 * Counts up by one per accepted tap: 0 and 2 advance on the bottom-right button, and 1 and 3
	 * on the bottom-left one.
	 */
	public int seqnum=0;
	public int boxx;
	
	long boxnum=1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
                
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        renderView = new FastRenderView(this);
        setContentView(renderView);
    }
    
    
    
    @Override
    protected void onResume()
    {
        super.onResume();
        renderView.resume();
    }
     
    @Override
    protected void onPause()
    {
        super.onPause();
        renderView.pause();
    }
    
    
    
    class FastRenderView extends SurfaceView implements Runnable {
 
        Thread renderThread = null;
        
        SurfaceHolder holder;
        volatile boolean  running = false;
        
        /**
         * Made once, when the view is built, and started only when the first screen is left.
         */
        MediaPlayer mediaPlayerjoeydots = MediaPlayer.create(getContext(), R.raw.garvolio);
        
        public FastRenderView(Context context) {
            super(context);
            holder = getHolder();
        }
 
 
        public void resume()  {        
            running = true;
            renderThread = new Thread(this);
            renderThread.start();
        }
 
        @Override 
        public boolean onTouchEvent(MotionEvent event)
        {	 
        	if (event.getAction()==MotionEvent.ACTION_DOWN)
        	{
        		myx = event.getX();
        		myy = event.getY();
        	}
        	if (event.getAction()==MotionEvent.ACTION_MOVE)
        	{
        		myx = event.getX();
        		myy = event.getY();
        	}
            return true;
        }
        
        @Override  
        public void run() {         
            while(running) {
                if(holder.getSurface().isValid()) {
                    
                		Canvas canvas = holder.lockCanvas();

                // The checks run in order within one frame. After a step, the next screen's check
                // sees the same stale touch in the same frame. The buttons alternate between x
                // 525-640 and x 0-120, both at y 900-960, so a tap at (600, 930) moves screen 0 to
                // 1. That point then misses the left button, so one tap cannot skip a screen.
                if (seqnum==0)
                	canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.intro_reading_1),0,0,null);
                
                //handle next button press 
                if(seqnum==0 & myx>525 & myx <640 & myy>900 & myy < 960)
                {
                	// This redraws the picture already drawn just above before the sound starts.
                	canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.intro_reading_1),0,0,null);

                	mediaPlayerjoeydots.start();
                	seqnum++;
                }
                
                // Because seqnum may have been raised in this same frame, the new screen's picture
                // covers the old one before the canvas is posted.
                if (seqnum==1)
                	canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.copyrite),0,0,null);
                
                //handle next button press 
                if(seqnum==1)
                	if(myx>0 & myx <120 & myy>900 & myy < 960)
                	{
                		canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.copyrite),0,0,null);
                		seqnum++;
                	}

                if (seqnum==2)
                	canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.joe),0,0,null);
                
                //handle next button press 
                if(seqnum==2)
                	if(myx>525 & myx <640 & myy>900 & myy < 960)
                	{
                		canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.joe),0,0,null);
                		seqnum++;
                	}

                if (seqnum==3)
                	canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.sellit),0,0,null);
                
                //handle next button press 
                if(seqnum==3)
                	if(myx>0 & myx <120 & myy>900 & myy < 960)
                	{
                		// The last tap starts the menu, finishes this activity and ends the
                		// process. System.exit does not return, so this frame's canvas is never
                		// posted.
                		SurfaceOpening.this.startActivity(new Intent(SurfaceOpening.this, SurfaceMenu.class));
                		SurfaceOpening.this.finish();
                		System.exit(0);
                	}

                        // Each canvas locked above has to be posted before the next lockCanvas
                        // call.
                        holder.unlockCanvasAndPost(canvas);
                    
                }
            }
        }
       
        
        public void pause() {
        	// When the activity is finishing, the process ends here, so the join below runs only
        	// when the activity just goes to the background.
        	if(isFinishing())
        	{
      			  finish();
      			System.exit(0);
        	}
            // The loop leaves after its current frame, and join waits for it; an interrupted
            // join is tried again. seqnum keeps the intro screen for resume().
            running = false;  
                                 
            while(true) {
                try {
                    renderThread.join();
                    break;
                } catch (InterruptedException e) {
                }
            }
            
        }
    }
}
