/*
 * Builds the main menu: a background and two image buttons laid out in 480x320 design units and
 * stretched by the screen's scale factors, with Play and Instructions each handing a new layer to
 * the director inside a timed transition. Play first clears the level, the scores and the car
 * controls held in CarFastParking's statics, so every game begins from level 0 however the last
 * one ended. When the director takes the layer off screen, onExit drops the five textures it
 * loaded from the shared cache and removes its children.
 */
package com.solletor.car.parking.game;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItemImage;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCTextureCache;

public class MainMenuScene extends CCLayer {


	 CCSprite bgSprite;

	 CCMenuItemImage playItem, instructionsItem;
	 float fx, fy;


	 public MainMenuScene(){

		 GameConfig.g_Activity.showBanner();
		 // fx and fy turn design units into screen units, so 480/2.0f*fx is the horizontal centre.
		 fx = CarFastParking.scaled_width;
		 fy = CarFastParking.scaled_height;

		   bgSprite = CCSprite.sprite("blue_bkg.png");
		   bgSprite.setPosition(480/2.0f*fx, 320/2.0f*fy);
		   bgSprite.setScaleX(fx);
		   bgSprite.setScaleY(fy);
		   addChild(bgSprite);

		   // The menu calls this layer's method named by the last argument, so renaming playGame
		   // or showInstructions breaks its button.
		   playItem = CCMenuItemImage.item("buttons/btn_play.png", "buttons/btn_play_sel.png", this,"playGame");
		   playItem.setScaleX(fx); playItem.setScaleY(fy);
		   // In 480x320 design units the buttons sit at (240, 200) and (240, 120).
		   playItem.setPosition(480/2.0f*fx, 400/2.0f*fy);

		   instructionsItem = CCMenuItemImage.item("buttons/btn_instructions.png", "buttons/btn_instructions_sel.png", this,"showInstructions");
		   instructionsItem.setScaleX(fx); instructionsItem.setScaleY(fy);
		   instructionsItem.setPosition(480/2.0f*fx, 240/2.0f*fy);

		   CCMenu myMenu= CCMenu.menu(playItem, instructionsItem);
		   myMenu.setPosition(0, 0);

		   addChild(myMenu);
	 }

	 public void playGame(){
		 // A new game starts at level 0 with no score, and with no control held from the last one.
		 CarFastParking._lastLevel = 0;
		 CarFastParking._currentScore = 0;
		 CarFastParking._lastLevelScore = 0;
		 CarFastParking.setCarEngineSpeed(0);
		 CarFastParking.setCarSteeringAngle(0);
		 showScreen(new WorldLayer());
	 }

	 public void showInstructions(){
		 showScreen(new InstructionsScreenScene());
	 }

	 private void showScreen(CCLayer layer){
	     CCScene s = CCScene.node();
	     s.addChild(layer);
	     // The transition is GameConfig.transitions[CarFastParking.nSceneIdx].
	     CCDirector.sharedDirector().replaceScene(CarFastParking.newScene(GameConfig.TRANSITION_DURATION, s));
	 }

	 private void releaseSprite(CCSprite sp)
	 {
		 CCTextureCache.sharedTextureCache().removeTexture(sp.getTexture());
	 }

	 private void releaseResources()
	 {
		 releaseSprite(bgSprite);
		 releaseSprite((CCSprite)playItem.getNormalImage());
		 releaseSprite((CCSprite)playItem.getSelectedImage());
		 releaseSprite((CCSprite)instructionsItem.getNormalImage());
		 releaseSprite((CCSprite)instructionsItem.getSelectedImage());
	 }

	 public void onExit()
	 {
		 releaseResources();
		 removeAllChildren(true);
		 super.onExit();
	 }


}
