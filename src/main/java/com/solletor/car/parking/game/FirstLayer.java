/*
 * Shows a full-screen splash image for two seconds, then replaces itself with the main menu scene.
 * The constructor hides the banner, clears cached actions and textures and schedules update. When
 * the scene is replaced, onExit frees the splash texture.
 */
package com.solletor.car.parking.game;

import org.cocos2d.actions.CCActionManager;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCTextureCache;

public class FirstLayer extends CCLayer {

	
	CCSprite bgSprite;

 public FirstLayer() {


GameConfig.g_Activity.hideBanner();


  // enable touches
  this.isTouchEnabled_ = true;
  
  CCActionManager.sharedManager().removeAllActions();
  CCTextureCache.sharedTextureCache().removeAllTextures();

   bgSprite = CCSprite.sprite("Default.png");
   bgSprite.setPosition(CarFastParking.camera_width/2.0f, CarFastParking.camera_height/2.0f);
   bgSprite.setScaleX(CarFastParking.scaled_width);
   bgSprite.setScaleY(CarFastParking.scaled_height);
   

   this.addChild(bgSprite);
   // The name must match the public update method below; its first call replaces the scene, which
   // runs onExit.
   schedule("update", 2.0f);        // el tiempo que demore q vaya a 'update'
   
  
 }
 public void update(float dt){
	  //MainMenuScene
       CCScene s = CCScene.node();
       s.addChild(new MainMenuScene());
       CCDirector.sharedDirector().replaceScene(s);
 }
 private void releaseSprite(CCSprite sp)
 {
	 CCTextureCache.sharedTextureCache().removeTexture(sp.getTexture());
 }

 private void releaseResources()
 {
	 releaseSprite(bgSprite);
	 

 }
 public void onExit()
 {
	 releaseResources();
	 removeAllChildren(true);
	 super.onExit();
 }

}
