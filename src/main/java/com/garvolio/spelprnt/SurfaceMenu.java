/*
 * Shows a full-screen menu picture on a SurfaceView and turns a touch inside one of five
 * rectangles into the launch of another activity. The touch handler runs on the UI thread and
 * stores the last down or move position in the activity fields myx and myy. The render loop runs
 * on its own thread and reads those fields each frame, so a choice takes effect on the frame after
 * the touch. onResume starts a new render thread and onPause stops it and waits for it, so the two
 * calls must alternate. A choice starts its target, finishes this activity and ends the process
 * with System.exit.
 */
package com.garvolio.spelprnt;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.Window;
import android.view.WindowManager;

public class SurfaceMenu extends Activity {
	
	FastRenderView renderView;
	
	public static String rout;
	
	public long timeDiff,timeDiv,beginTime,i;
	
	public int tempx=100;
	public int tempy=0;
	
	public String begintimes,time;
	
	/**
	 * Both start at 0, which lies outside every button, since each needs x > 0, so nothing is
	 * chosen before the first touch.
	 */
	public float myx;
	public float myy;
	
	private static final String TAG = null;
	public int alfnum=1;
	public int activnm=1;
	/**
	 * Never changed in this class, so the background and all five button checks run on every drawn
	 * frame.
	 */
	public int seqnum=0;
	public int boxx;
	
	long boxnum=1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // The no-title request has to come before setContentView below, or Android rejects it.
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
    
    
    
    /**
     * The volatile running flag lets a pause() call on the UI thread stop the loop on the render
     * thread.
     */
    class FastRenderView extends SurfaceView implements Runnable {
 
        Thread renderThread = null;
        
        SurfaceHolder holder;
        volatile boolean  running = false;
        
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
        	// A move updates the point like a down does, and an up leaves it as it is, so the last
        	// point still counts as pressed after the finger lifts. Returning true keeps the rest
        	// of the gesture coming to this view.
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
        		if (event.getAction()==MotionEvent.ACTION_UP)
        	{
        	}
        		return true;
        }
        
        @Override  
        public void run() {         
            // While the surface is not valid, the loop spins without drawing.
            while(running) {
                if(holder.getSurface().isValid()) {
                    
                		Canvas canvas = holder.lockCanvas();
                		
						//draw backgroud
                		if (seqnum==0)
                		{
                			// The bitmap is decoded from resources again on every frame and drawn
                			// at the top-left corner.
                			canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.menu),0,0,null);
                		}
                		
                		//handle button press1 on menu
                		if(seqnum==0 & myx>0 & myx <247 & myy>0 & myy < 90)
                		{
                			// The first four buttons share x from 0 to 247 and stack on y at 0-90,
                			// 90-165, 165-240 and 240-320, all with strict bounds. For example,
                			// (100, 50) picks this first band, while y of exactly 90 hits no band.
                			// System.exit never returns, so this frame's canvas is never posted.
                			startActivity(new Intent(SurfaceMenu.this, SurfaceViewTest5.class));
	 			  			SurfaceMenu.this.finish();
	 			  			System.exit(0);
        			}
                		//handle button press2 on menu
                		if(seqnum==0 & myx>0 & myx <247 & myy>90 & myy < 165)
                		{
                			startActivity(new Intent(SurfaceMenu.this, SurfaceViewTest6.class));
	 			  			SurfaceMenu.this.finish();
	 			  			System.exit(0);
       			}
                		//handle button press3 on menu
                		if(seqnum==0 & myx>0 & myx <247 & myy>165 & myy < 240)
                		{
                			startActivity(new Intent(SurfaceMenu.this, SurfaceViewTest7.class));
	 			  			SurfaceMenu.this.finish();
	 			  			System.exit(0);
       			}
                		//handle button press4 on menu
                		if(seqnum==0 & myx>0 & myx <247 & myy>240 & myy < 320)
                		{
                			startActivity(new Intent(SurfaceMenu.this, SurfaceViewTest8.class));
	 			  			SurfaceMenu.this.finish();
	 			  			System.exit(0);
        		}
                		//handle button press5 on menu
                		if(seqnum==0 & myx>290 & myx <415 & myy>875 & myy < 960)
                		{
                			// The fifth button sits apart, at x 290-415 and y 875-960, well below
                			// the column of the other four.
                			startActivity(new Intent(SurfaceMenu.this, Totals.class));
	 			  			SurfaceMenu.this.finish();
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
            // Clearing running lets the loop exit after its current frame, and join waits for
            // that; an interrupted join is tried again. The menu stays, and resume() starts a new
            // render thread.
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
