package com.solletor.car.parking.game;

import org.cocos2d.actions.CCActionManager;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItemImage;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCTextureCache;
import org.cocos2d.opengl.CCTexture2D;

public class GameOverScreenScene extends CCLayer {


	 CCSprite layer1, layer2;
	 CCMenuItemImage menuItem1;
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
		 

		   layer1 = CCSprite.sprite("blue_bkg.png");
		   // Positions are in 480x320 design units scaled by fx and fy, e.g. 240*fx is the
		   // horizontal centre on any screen.
		   layer1.setPosition(480/2.0f*fx, 320/2.0f*fy);
		   layer1.setScaleX(fx);
		   layer1.setScaleY(fy);
		   addChild(layer1);
		   
		   layer2 = CCSprite.sprite("fondo-game-over.png");
		   layer2.setPosition(480/2.0f*fx, 380/2.0f*fy);
		   layer2.setScaleX(fx);
		   layer2.setScaleY(fy);
		   addChild(layer2);
		   
		   menuItem1 = CCMenuItemImage.item("buttons/btn_menu.png", "buttons/btn_menu_sel.png", this,"backToMainMenu");		   
		   CCMenu myMenu= CCMenu.menu(menuItem1);		  
		   // The menu sits at the origin so item positions are in layer coordinates.
		   myMenu.setPosition(0,0);
		   
		   menuItem1.setScaleX(fx * 0.80f); menuItem1.setScaleY(fy * 0.80f);
		   menuItem1.setPosition(480/2.0f*fx, 50/2.0f*fy);
		   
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
		     // Transition index used by newScene; replaceScene here is called without one.
		     CarFastParking.nSceneIdx = 5;
		     CCDirector.sharedDirector().replaceScene( s );
	 }

	 private void releaseSprite(CCSprite sp)
	 {
		 CCTexture2D tex = sp.getTexture();
		 CCTextureCache.sharedTextureCache().removeTexture(tex);
	 }

	 private void releaseResources()
	 {
		 releaseSprite(layer1);
		 releaseSprite(layer2);
		 // The casts rely on the menu images being sprites, since they were created from image
		 // files.
		 releaseSprite((CCSprite)menuItem1.getNormalImage());
		 releaseSprite((CCSprite)menuItem1.getSelectedImage());
	 }

	 public void onExit()
	 {
		 releaseResources();
		 removeAllChildren(true);
		 super.onExit();
	 }
	 
	 
}
