/*
 * Draws the game-over screen with a menu button that returns to the main menu. The constructor
 * hides the banner, empties the action manager and texture cache, and lays out sprites in 480 by
 * 320 design coordinates times the screen scale factors. The button requests a new interstitial
 * and switches scenes, and onExit then frees the textures this layer loaded.
 */
package com.solletor.car.parking.game;

import org.cocos2d.actions.CCActionManager;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItemImage;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCTextureCache;

public class GameOverScreenScene extends CCLayer {


	 CCSprite bgSprite, gameOverSprite;
	 CCMenuItemImage mainMenuItem;
	 float fx, fy;
	 float size_width, size_height;
	 
	 public GameOverScreenScene(){
		 GameConfig.g_Activity.hideBanner();
		 CCActionManager.sharedManager().removeAllActions();
		 CCTextureCache.sharedTextureCache().removeAllTextures();
		 
		 

		 fx = CarFastParking.scaled_width;
		 fy = CarFastParking.scaled_height;
		 
		 size_width=CarFastParking.camera_width;
		 size_height=CarFastParking.camera_height;
		 

		   bgSprite = CCSprite.sprite("blue_bkg.png");
		   // Design coordinates times the scale factors: on a 960 by 640 screen fx and fy are 2,
		   // so this centre lands at (480, 320).
		   bgSprite.setPosition(480/2.0f*fx, 320/2.0f*fy);
		   bgSprite.setScaleX(fx);
		   bgSprite.setScaleY(fy);
		   addChild(bgSprite);
		   
		   gameOverSprite = CCSprite.sprite("fondo-game-over.png");
		   gameOverSprite.setPosition(480/2.0f*fx, 380/2.0f*fy);
		   gameOverSprite.setScaleX(fx);
		   gameOverSprite.setScaleY(fy);
		   addChild(gameOverSprite);
		   
		   // The menu calls backToMainMenu on this layer by name when the button is tapped.
		   mainMenuItem = CCMenuItemImage.item("buttons/btn_menu.png", "buttons/btn_menu_sel.png", this,"backToMainMenu");		   
		   CCMenu myMenu= CCMenu.menu(mainMenuItem);		  
		   myMenu.setPosition(0,0);
		   
		   mainMenuItem.setScaleX(fx * 0.80f); mainMenuItem.setScaleY(fy * 0.80f);
		   mainMenuItem.setPosition(480/2.0f*fx, 50/2.0f*fy);
		   
		   addChild(myMenu, 1);
	 }

	 public void backToMainMenu(){
		    //MainMenuScene
		      CarFastParking.m_Val_Ad=0;
			 GameConfig.g_Activity.showADS();
			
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
		 releaseSprite(gameOverSprite);
		 // The menu images are cast to CCSprite because the item was built from image files, so
		 // their textures are freed along with the backgrounds.
		 releaseSprite((CCSprite)mainMenuItem.getNormalImage());
		 releaseSprite((CCSprite)mainMenuItem.getSelectedImage());
	 }

	 public void onExit()
	 {
		 releaseResources();
		 removeAllChildren(true);
		 super.onExit();
	 }
	 
	 
}
