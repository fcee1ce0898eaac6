/*
 * Displays the instructions image with a back button that returns to the main menu, and shows the
 * banner while open. Positions and scales follow the 480 by 320 layout times the screen factors.
 * onExit frees the background and button textures.
 */
package com.solletor.car.parking.game;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItemImage;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCTextureCache;

public class InstructionsScreenScene extends CCLayer {


	 CCSprite bgSprite;
	 
	 CCMenuItemImage backItem;
	 float fx, fy;
	 float size_width, size_height;
	
	 
	 public InstructionsScreenScene(){
		 
		 
		 GameConfig.g_Activity.showBanner();
		 fx = CarFastParking.scaled_width;
		 fy = CarFastParking.scaled_height;
		 
		 size_width=CarFastParking.camera_width;
		 size_height=CarFastParking.camera_height;
		 

		   bgSprite = CCSprite.sprite("fondo-instructions.png");
		   bgSprite.setPosition(480/2.0f*fx, 300/2.0f*fy);
		   bgSprite.setScaleX(fx);
		   bgSprite.setScaleY(fy);
		   addChild(bgSprite);
	  
		   backItem = CCMenuItemImage.item("buttons/btn_back.png", "buttons/btn_back_sel.png", this,"backToMainMenu");		   
		   backItem.setScaleX(fx * 0.65f); backItem.setScaleY(fy * 0.65f);
		   // Placed at design coordinates (410, 290), near the top-right corner of the 480 by 320
		   // layout, and drawn at 65 percent of the screen scale.
		   backItem.setPosition(820/2.0f*fx, 580/2.0f*fy);
		   
		   CCMenu myMenu= CCMenu.menu(backItem);		  
		   myMenu.setPosition(0, 0);
			  
		   addChild(myMenu);
	 }

	 /**
	  * Unlike the game-over screen, this leaves m_Val_Ad and the interstitial untouched. nSceneIdx
	  * is set to 5 before the scene is replaced, so later newScene calls use that index.
	  */
	 public void backToMainMenu(){
		    //MainMenuScene
		
			 removeAllChildren(true);
			 
			 System.gc();
		     CCScene s = CCScene.node();
		     s.addChild(new MainMenuScene(), 0);
		     CarFastParking.nSceneIdx = 5;
		     CCDirector.sharedDirector().replaceScene( s );
	 }

	 private void releaseSprite(CCSprite sp)
	 {
		 CCTextureCache.sharedTextureCache().removeTexture(sp.getTexture());
	 }

	 private void releaseResources()
	 {
		 releaseSprite(bgSprite);
		 releaseSprite((CCSprite)backItem.getNormalImage());
		 releaseSprite((CCSprite)backItem.getSelectedImage());
	 }

	 public void onExit()
	 {
		 releaseResources();
		 removeAllChildren(true);
		 super.onExit();
	 }
	 
	 
}
