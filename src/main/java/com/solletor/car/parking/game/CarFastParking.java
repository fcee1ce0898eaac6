/*
 * Runs the game as an Android activity: it creates the OpenGL view and, on first start, starts the
 * cocos2d director with a splash scene. Game-wide state lives in static fields that the scenes and
 * BoundDetection read and write. It also creates an interstitial ad, shown once loaded if m_Val_Ad
 * is 0, and a banner that scenes show or hide through GameConfig.g_Activity. Lifecycle callbacks
 * pause and resume the director and music and tear everything down on destroy, while newScene
 * builds a transition by reflection from GameConfig.transitions.
 */
package com.solletor.car.parking.game;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.lang.reflect.Constructor;

import org.cocos2d.actions.CCActionManager;
import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCTextureCache;
import org.cocos2d.opengl.CCGLSurfaceView;
import org.cocos2d.transitions.CCTransitionScene;

public class CarFastParking extends Activity {

	public static final String ADMOB_PUBLISH_ID = "YOUR_BANNER_AD_UNIT_ID";
	public static final float M_PI = 3.141592f;
	/**
	 * Screen size in pixels, filled by getScaledCoordinate on first start; scenes use it to centre
	 * sprites.
	 */
	public static float camera_width=0;
	public static float camera_height=0;
	/**
	 * Ratio of the screen to a 480 by 320 layout; scenes multiply design coordinates and sprite
	 * scales by these.
	 */
	public static float scaled_width=0;
	public static float scaled_height=0;
	/**
	 * Level index read by BoundDetection and by the per-level tables below. It must stay within 0
	 * to 7, because getLevelPlayTime and getInitialCarRotAtLevel index eight-entry arrays with it.
	 */
	public static int _lastLevel;
    public static int _currentScore; // so far score
    public static int _lastLevelScore; // last level's score
    public static float soundEffectsValue;
    public static float bgmValue;
    public static int nSceneIdx;

    public static float m_engineSpeed; // -1.0f ~ 1.0f
    public static float m_steeringAngle; // -M_PI/3 ~ M_PI/3
	
	//**AQUI configuramos para mostrar el Anuncio .
	public static int m_Val_Ad = 0;
	public InterstitialAd interstitial;
	/**
	 * Each of the two tables has eight entries, one per level 0 to 7, read through _lastLevel.
	 */
	public static float m_initialCarRotations[] = { 0, 0, 0, 0, -3.92699f, 0, 0, 1.570796f };
    public static float m_levelPlayTime[] = { 10.0f, 20.0f, 35.0f, 40.0f, 25.0f, 60.0f, 40.0f, 40.0f }; 
	
	private CCGLSurfaceView mGLSurfaceView;
	public AdView adView;
	/**
	 * Records whether music was playing at pause, so onResume restarts it only in that case.
	 */
	private boolean musicPaused;
	
	@Override
	 protected void onCreate(Bundle savedInstanceState) {
		 super.onCreate(savedInstanceState);
		 
		 m_Val_Ad=0;
		 //** Para que la pantalla nunca se apague 
		 this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		  
		     //AQUI creamos y mostramos el ADS si esta disponible 
		        try
		        {
		        	//******* CREAMOS EL SITE DE ANUNCIO 
		                	interstitial = new InterstitialAd(this);
		          //******AQUI CREAMOS EL NRO DE ID DEL ANUNCIO POR SECCION 
		                	interstitial.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
		          //*** CADA VEZ Q CARGUE EL ANUNCIO .. REVISA SI VA MOSTRAR!! 
		                	interstitial.setAdListener(new AdListener() {
		                		@Override
		    		            public void onAdLoaded() {
		    		            	// Loading alone does not display the ad; it is shown here, and
		    		            	// only if m_Val_Ad is still 0 when the load finishes.
		    		            	if(interstitial.isLoaded() && m_Val_Ad==0){
		    		            interstitial.show();
		    		            }
		    		            }
		    		          
		    		            @Override
		    		            public void onAdFailedToLoad(int errorCode) {
		    		            
		    		            }
		                	});
		        	}
		            catch(Exception ex) {
		            	
		            }
		        
		       
		 // Window features must be requested before setContentView, so this comes before the view
		 // is set.
		 requestWindowFeature(Window.FEATURE_NO_TITLE);
		 	
		 getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
	    
		 /** OpenGL View */ 
		 mGLSurfaceView = new CCGLSurfaceView(this);
		
		 setContentView(mGLSurfaceView);
		
		 // Starts the first interstitial load, which uses interstitial, so it must follow the
		 // creation above.
		 showADS();
		 // Other classes reach the activity and its banner methods through this static field.
		 GameConfig.g_Activity = this;
		 
		// onCreate runs on the UI thread, so this runnable executes at once, after g_Activity is
		// already set.
		runOnUiThread(new Runnable()
		         {
		        @Override
		         public void run(){
		        		
		        		try
		        		{
		        				
		        		 // Create the adView.
		        			adView = new AdView(GameConfig.g_Activity);
		        			adView.setAdUnitId(ADMOB_PUBLISH_ID);
		        			adView.setAdSize(AdSize.BANNER);
		        				
		        			// Add the adView to it's layout placeholder.
		        		FrameLayout.LayoutParams params = new	FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT,Gravity.LEFT |Gravity.TOP);
		        			
		        			// Initiate a generic request to load the ad.
		        			AdRequest adRequest = new AdRequest.Builder().build();
		        			adView.loadAd(adRequest);
		        			// The banner is layered over the GL view in the top-left corner
		        			// instead of replacing it.
		        			CCDirector.sharedDirector().getActivity().addContentView(adView,	params);
		        			
		        			adView.setVisibility(View.VISIBLE);
		        		}
		        		catch(Exception e)
		        		{
		        			
		        		}
		        				
		         	}
		    });	
		 
		
	 }
	 
	 /**
	  * Only requests a new interstitial on the UI thread; it appears later through onAdLoaded.
	  * GameOverScreenScene calls this again to queue another ad.
	  */
	 public void showADS(){

			
		   	 this.runOnUiThread(new Runnable(){
		     
				 public void run() {
			 		 // create a new AdRequest
					AdRequest adRequest = new AdRequest.Builder().build();

					// start loading ad
			         interstitial.loadAd(adRequest);
				}
		     
				});
		  }
	 
	 
	@Override
	 public void onStart() {
	  super.onStart();
	  // A return to the app carries on with the scene that is still running.
	  if(CCDirector.sharedDirector().getRunningScene()!=null) return;
	
	      // Scale factors must be ready before any scene is built, since FirstLayer reads them in
	      // its constructor.
	      getScaledCoordinate();


	      CCDirector.sharedDirector().attachInView(mGLSurfaceView);

	  // The first start resets level, score and volumes and shows the splash, which then opens
	  // the main menu.
	  _lastLevel = 0;
	  _lastLevelScore = 0;
      _currentScore = 0;
      soundEffectsValue = 1.0f;
      bgmValue = 1.0f;

      nSceneIdx = 0;

      // Splash Layer
      CCScene pScene = CCScene.node();
      pScene.addChild(new FirstLayer());

      CCDirector.sharedDirector().runWithScene(pScene);
	 }

	 

	@Override
	public void onPause() { 
	   super.onPause();
	   // Pausing holds the game and its music; onResume carries on from there.
	   CCDirector.sharedDirector().pause();
	   musicPaused = WorldLayer.bgMusic!=null && WorldLayer.bgMusic.isPlaying();
	   if(musicPaused) WorldLayer.bgMusic.pause();
	   m_Val_Ad=0;
	}

	@Override
	public void onResume() { 
	  super.onResume();
	  CCDirector.sharedDirector().resume();
	  if(musicPaused) WorldLayer.bgMusic.start();
	}

	 

	@Override
	public void onDestroy() { 
		m_Val_Ad=0;
		// Stops the music and releases actions and textures before ending the director;
		// super.onDestroy runs last.
		if(WorldLayer.bgMusic!=null) WorldLayer.bgMusic.stop();
		
	     CCActionManager.sharedManager().removeAllActions();
	     CCTextureCache.sharedTextureCache().removeAllTextures();
		 
	  CCDirector.sharedDirector().end();
	
	  super.onDestroy();

	 }
	 

	@Override 

	 public boolean onKeyDown(int keyCode, KeyEvent event) {

	  // The back key opens a confirmation dialog instead of being passed to the activity.
	  if ( keyCode == KeyEvent.KEYCODE_BACK ) { 

	   exitGameDialog();

	   return false;

	  } else {

	   return super.onKeyDown(keyCode, event);

	  }

	 }

	 

	public void exitGameDialog() {

	  AlertDialog.Builder builder = new AlertDialog.Builder(this)

	   .setIcon(R.drawable.icon)

	   .setTitle("Exit the Game?")

	   .setMessage("Are you sure?")

	   .setNegativeButton("No",

	     new DialogInterface.OnClickListener() {

	      public void onClick(DialogInterface dialog, int whichButton)

	      {

	       /* User clicked Cancel */

	      }

	     })

	   .setPositiveButton("Yes",

	     new DialogInterface.OnClickListener() {

	      public void onClick(DialogInterface dialog, int whichButton)

	      {

	       /* User clicked OK */

	    	   try
	    	   {
	    	    			   // Failures while stopping the director are ignored, so finish still
	    	    			   // runs.
	    	    			   CCActionManager.sharedManager().removeAllActions();
	    	    			   CCDirector.sharedDirector().end(); 
	    	   } 

	         catch (Exception ex) 
	         { 
	        	
	         } 

	   	      CarFastParking.this.finish();
	      }
	     });
	   
	   builder.create().show();

	 }

	 

	/**
	 * Builds the transition picked by nSceneIdx around scene s, passing t as the float argument.
	 * getConstructor needs an exact type match, so it looks for a (float, runtime class of s)
	 * constructor. If the index is out of range or nothing matches, the exception is swallowed and
	 * null is returned. For example, nSceneIdx 5 selects CCRotoZoomTransition.
	 */
	static CCTransitionScene newScene(float t, CCScene s){
	  CCTransitionScene ret = null;
	  try {
	   Class c = GameConfig.transitions[nSceneIdx];
	   Class params[] = {Float.TYPE, s.getClass()};
	   Constructor ctor = c.getConstructor(params);
	   Object args[] = {t, s};
	   ret = (CCTransitionScene)ctor.newInstance(args);
	  } catch (Exception e){
	  }
	  return ret;
	 }
	private void getScaledCoordinate()
	 {
	  DisplayMetrics display = new DisplayMetrics();

	  getWindowManager().getDefaultDisplay().getMetrics(display);

	  camera_width = display.widthPixels;
	  camera_height = display.heightPixels;

	  // Divides by the 480 by 320 layout size, so a 960 by 640 screen gives a factor of 2.0 in
	  // both directions.
	  scaled_width = camera_width / 480.0f;
	  scaled_height = camera_height / 320.0f;
	 }
	static public float getCarEngineSpeed() { return m_engineSpeed; }
	static public float getCarSteeringAngle() { return m_steeringAngle; }
	static public void setCarEngineSpeed(float f) { m_engineSpeed = f; }
	static public void setCarSteeringAngle(float f) { m_steeringAngle = f; }

	static public float getLevelPlayTime() { return m_levelPlayTime[_lastLevel]; }
	static public float getInitialCarRotAtLevel() { return m_initialCarRotations[_lastLevel]; }
	
	/**
	 * Views may only be changed on the UI thread, so the visibility change is posted there. The
	 * null check covers a banner that was never created; hideBanner works the same way.
	 */
	public void showBanner()
	{
	 GameConfig.g_Activity.runOnUiThread(new Runnable()
	        {
	  @Override
	          public void run() { 
	            if(GameConfig.g_Activity.adView!=null)
	             GameConfig.g_Activity.adView.setVisibility(View.VISIBLE); 
	           }
	       }); 
	 
	}
	
	public void hideBanner()
	{


	 GameConfig.g_Activity.runOnUiThread(new Runnable()
	        {
	  @Override
	          public void run() { 
	            if(GameConfig.g_Activity.adView!=null)
	             GameConfig.g_Activity.adView.setVisibility(View.GONE);  
	           }
	       }); 
	 
	}
}
