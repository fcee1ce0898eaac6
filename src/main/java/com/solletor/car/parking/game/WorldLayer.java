package com.solletor.car.parking.game;

import android.media.MediaPlayer;
import android.view.MotionEvent;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCTextureCache;
import org.cocos2d.types.CGPoint;

public class WorldLayer extends CCLayer {

	 public static MediaPlayer bgMusic;
	 /**
	  * Start tile per level 0 to 7, on the level's road and far from its goal. Tiles follow
	  * BoundDetection: x to the right, y downward.
	  */
	 static float m_startTiles[][] = { {2,12}, {2,16}, {2,9}, {2,16}, {27,3}, {2,14}, {2,9}, {10,1} };
	 // Tile size in 480x320 design units, and the car's top speed in tiles per second.
	 static final float TILE_SIZE = 32.0f;
	 static final float TOP_SPEED = 6.0f;

	 CCSprite car;
	 CCLabel label;
	 float fx, fy;
	 float carX, carY, carRotation; // tiles and radians
	 float timeLeft;

	 public WorldLayer(){
		 GameConfig.g_Activity.hideBanner();
		 this.isTouchEnabled_ = true;
		 fx = CarFastParking.scaled_width;
		 fy = CarFastParking.scaled_height;

		 // The car starts at the centre of its start tile.
		 carX = m_startTiles[CarFastParking._lastLevel][0] + 0.5f;
		 carY = m_startTiles[CarFastParking._lastLevel][1] + 0.5f;
		 carRotation = CarFastParking.getInitialCarRotAtLevel();
		 timeLeft = CarFastParking.getLevelPlayTime();

		 car = CCSprite.sprite("car.png");
		 car.setScaleX(fx);
		 car.setScaleY(fy);
		 addChild(car);
		 label = CCLabel.makeLabel("", "DroidSans", 20*fy);
		 addChild(label, 1);
		 placeCar();

		 // A stopped MediaPlayer can't start again, so a level begun without music makes a new one.
		 if(bgMusic==null || !bgMusic.isPlaying()) {
			 if(bgMusic!=null) bgMusic.release();
			 bgMusic = MediaPlayer.create(GameConfig.g_Activity, R.raw.bg_music);
			 if(bgMusic!=null) {
				 bgMusic.setLooping(true);
				 bgMusic.setVolume(CarFastParking.bgmValue, CarFastParking.bgmValue);
				 bgMusic.start();
			 }
		 }
		 schedule("update");
	 }

	 public void update(float dt){
		 float distance = CarFastParking.getCarEngineSpeed() * TOP_SPEED * dt;
		 // The car turns only while it moves, and the faster it goes the sharper it turns.
		 carRotation += CarFastParking.getCarSteeringAngle() * distance / 2;
		 carX += Math.cos(carRotation) * distance;
		 carY += Math.sin(carRotation) * distance;
		 timeLeft -= dt;
		 placeCar();

		 int status = BoundDetection.getStatus(CGPoint.ccp(carX, carY));
		 if (status == BoundDetection.Collision || timeLeft <= 0) {
			 gameOver();
		 } else if (status == BoundDetection.Goal) {
			 CarFastParking._lastLevelScore = (int)timeLeft;
			 CarFastParking._currentScore += CarFastParking._lastLevelScore;
			 // The last level's goal ends the game; any other goes on to the next level.
			 if (++CarFastParking._lastLevel < CarFastParking.m_levelPlayTime.length) showScreen(new WorldLayer());
			 else gameOver();
		 }
	 }

	 private void gameOver(){
		 if(bgMusic!=null) bgMusic.stop();
		 showScreen(new GameOverScreenScene());
	 }

	 private void showScreen(CCLayer layer){
		 CCScene s = CCScene.node();
		 s.addChild(layer);
		 CCDirector.sharedDirector().replaceScene(s);
	 }

	 // Tile y grows downward and screen y upward; the layer moves so the car stays at the
	 // screen's centre, with the label at the top left.
	 private void placeCar(){
		 float px = carX*TILE_SIZE*fx, py = -carY*TILE_SIZE*fy;
		 car.setPosition(px, py);
		 car.setRotation(GameConfig.CC_RADIANS_TO_DEGREES(carRotation));
		 setPosition(CarFastParking.camera_width/2 - px, CarFastParking.camera_height/2 - py);
		 label.setPosition(px - 160*fx, py + 140*fy);
		 label.setString("Time " + (int)timeLeft + "  Score " + CarFastParking._currentScore);
	 }

	 public boolean ccTouchesBegan(MotionEvent event){
		 return ccTouchesMoved(event);
	 }

	 public boolean ccTouchesMoved(MotionEvent event){
		 for (int i = 0; i < event.getPointerCount(); i++) control(event.getX(i), event.getY(i), true);
		 return true;
	 }

	 public boolean ccTouchesEnded(MotionEvent event){
		 int i = event.getActionIndex();
		 control(event.getX(i), event.getY(i), false);
		 return true;
	 }

	 // The left half steers, -M_PI/3 at its left edge to M_PI/3 at its right; the right half
	 // drives, 1 at the top to -1 (reverse) at the bottom. A lifted finger sets its control to 0.
	 private void control(float x, float y, boolean down){
		 if (x < CarFastParking.camera_width/2)
			 CarFastParking.setCarSteeringAngle(down ? (4*x/CarFastParking.camera_width - 1) * CarFastParking.M_PI/3 : 0);
		 else
			 CarFastParking.setCarEngineSpeed(down ? 1 - 2*y/CarFastParking.camera_height : 0);
	 }

	 public void onExit(){
		 CCTextureCache.sharedTextureCache().removeTexture(car.getTexture());
		 removeAllChildren(true);
		 super.onExit();
	 }
}
