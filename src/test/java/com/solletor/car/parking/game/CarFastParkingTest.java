/*
 * Drives the whole app under Robolectric: each test builds the activity, lets the splash run out,
 * then taps, touches and keys its view while advancing the main looper's clock so the director's
 * frames and the level timers move. Helpers turn design-unit taps into view pixels and read the
 * layer inside the running scene. Tests cover the menus and their ad calls, driving, steering,
 * running out of time, the back-key dialog, pausing with music, each level's bound detection and
 * the transition table.
 */
package com.solletor.car.parking.game;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import java.time.Duration;

import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.transitions.CCSplitColsTransition;
import org.cocos2d.types.CGPoint;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "land")
public class CarFastParkingTest {

    // The director outlives each test's activity, as it does the app's on a device until onDestroy.
    @Before
    public void endTheLastGame() {
        CCDirector.sharedDirector().end();
    }

    /**
     * Advances the main looper's clock by the given seconds, running every director frame and
     * other message posted in that time.
     */
    private static void idle(double seconds) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
    }

    /**
     * The layer that the last screen change placed as the running scene's first child.
     */
    private static CCNode screen() {
        return CCDirector.sharedDirector().getRunningScene().getChildren().get(0);
    }

    // A touch at screen pixels (x, y), y from the top, on the game's view.
    private static void touch(CarFastParking a, int action, float x, float y) {
        // The activity's content holds the game's view as its first child; MotionEvent.obtain
        // makes a one-pointer event, so pointer-down and pointer-up events here carry their finger
        // at index 0.
        View view = ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    // A tap at (x, y) in the screens' 480x320 design units, y from the bottom.
    private static void tap(CarFastParking a, float x, float y) {
        View view = ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
        // Design y counts from the bottom and view y from the top; with a scale of 2 and a
        // 640-pixel-high view, design y 200 becomes 640 - 400 = 240.
        float sx = x * CarFastParking.scaled_width, sy = view.getHeight() - y * CarFastParking.scaled_height;
        touch(a, MotionEvent.ACTION_DOWN, sx, sy);
        touch(a, MotionEvent.ACTION_UP, sx, sy);
    }

    private static CarFastParking startToMainMenu() {
        CarFastParking a = Robolectric.buildActivity(CarFastParking.class).setup().get();
        // The splash lasts longer than 1.9 s and ends by 2.1 s, as the launch test checks, so this
        // wait lands on the main menu.
        idle(2.1);
        return a;
    }

    private static CarFastParking startLevelZero() {
        CarFastParking a = startToMainMenu();
        // (240, 200) is the Play button's design position; the wait covers its transition.
        tap(a, 240, 200);
        idle(GameConfig.TRANSITION_DURATION + 0.1);
        return a;
    }

    @Test
    public void launchShowsTheSplashThenTheMainMenu() {
        // Creating and starting without resuming lets the splash scene be captured before onResume
        // runs.
        ActivityController<CarFastParking> controller = Robolectric.buildActivity(CarFastParking.class).create().start();
        CCScene splash = CCDirector.sharedDirector().getRunningScene();
        CarFastParking a = controller.postCreate(null).resume().visible().get();
        assertSame("onResume starts no second splash", splash, CCDirector.sharedDirector().getRunningScene());
        assertTrue((a.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        assertTrue(screen() instanceof FirstLayer);
        assertSame(a.findViewById(android.R.id.content), a.adView.getParent());
        // Still the splash at 1.9 s, yet its interstitial has already been loaded and shown, which
        // leaves isLoaded false.
        idle(1.9);
        assertTrue(screen() instanceof FirstLayer);
        assertFalse("the loaded interstitial was shown", a.interstitial.isLoaded());
        idle(0.2);
        assertTrue(screen() instanceof MainMenuScene);
        assertEquals(View.VISIBLE, a.adView.getVisibility());

        // With m_Val_Ad set, showADS leaves the freshly loaded interstitial unshown.
        CarFastParking.m_Val_Ad = 1;
        a.showADS();
        idle(0.1);
        assertTrue("not shown while m_Val_Ad is set", a.interstitial.isLoaded());
    }

    @Test
    public void mainMenuPlayStartsANewGameAtLevelZero() {
        CarFastParking a = startToMainMenu();
        CarFastParking._lastLevel = 3;
        CarFastParking._currentScore = 42;
        // Design y 40 lies below both buttons, at y 200 and 120, so the tap does nothing.
        tap(a, 240, 40);
        assertTrue(screen() instanceof MainMenuScene);
        tap(a, 240, 200);
        assertTrue(CCDirector.sharedDirector().getRunningScene() instanceof CCSplitColsTransition);
        idle(GameConfig.TRANSITION_DURATION + 0.1);
        assertTrue(screen() instanceof WorldLayer);
        assertEquals(0, CarFastParking._lastLevel);
        assertEquals(0, CarFastParking._currentScore);
        assertEquals(View.GONE, a.adView.getVisibility());
    }

    @Test
    public void instructionsShowTheBannerAndBackReturnsToTheMainMenu() {
        CarFastParking a = startToMainMenu();
        tap(a, 240, 120);
        idle(GameConfig.TRANSITION_DURATION + 0.1);
        assertTrue(screen() instanceof InstructionsScreenScene);
        assertEquals(View.VISIBLE, a.adView.getVisibility());
        // No wait here: the way back shows the main menu without a transition.
        tap(a, 410, 290);
        assertTrue(screen() instanceof MainMenuScene);
    }

    @Test
    public void drivingReachesLevelZerosGoalThenCrashesIntoLevelOnesWall() {
        CarFastParking a = startLevelZero();
        // A finger in the right half at the top edge sets engine speed 1 - 2*0/height = 1, full
        // forward at 6 tiles a second; it stays down through both levels.
        touch(a, MotionEvent.ACTION_DOWN, CarFastParking.camera_width * 0.75f, 0);
        idle(2);
        assertTrue(screen() instanceof WorldLayer);
        assertEquals(1, CarFastParking._lastLevel);
        // The level score is the whole seconds left when the car reached level 0's goal, here 8,
        // and it is added to the running total.
        assertEquals(8, CarFastParking._lastLevelScore);
        assertEquals(8, CarFastParking._currentScore);
        assertTrue(((WorldLayer) screen()).label.getString().endsWith("Score 8"));
        // WorldLayer keeps the held engine speed when it starts level 1, so the car drives from
        // level 1's start into a wall within three more seconds.
        idle(1.5);
        assertTrue(screen() instanceof WorldLayer);
        idle(1.5);
        assertTrue(screen() instanceof GameOverScreenScene);
        assertEquals(View.GONE, a.adView.getVisibility());
    }

    @Test
    public void steeringTurnsTheCarAndLiftingTheFingerStopsIt() {
        CarFastParking a = startLevelZero();
        touch(a, MotionEvent.ACTION_DOWN, CarFastParking.camera_width * 0.75f, 0);
        // At x one pixel left of centre the steering is (4x/width - 1)·π/3, just under π/3, the
        // sharpest right turn; at full speed the rotation then grows by about π/3·6/2 ≈ 3.1
        // radians a second.
        touch(a, MotionEvent.ACTION_POINTER_DOWN, CarFastParking.camera_width * 0.5f - 1, 0);
        idle(0.5);
        WorldLayer world = (WorldLayer) screen();
        assertTrue("turned right, that is down the screen", world.carRotation > 0.5f && world.carY > 12.6f);
        // Each lift ends the control under its own x, so steering and engine both fall to 0 and
        // the car stays put.
        touch(a, MotionEvent.ACTION_POINTER_UP, CarFastParking.camera_width * 0.5f - 1, 0);
        touch(a, MotionEvent.ACTION_UP, CarFastParking.camera_width * 0.75f, 0);
        assertEquals(0, CarFastParking.getCarSteeringAngle(), 0);
        float x = world.carX;
        idle(0.5);
        assertEquals(x, world.carX, 0);
    }

    @Test
    public void aCarLeftStandingRunsOutOfTime() {
        // Play resets this speed to 0, so the car stands still and only the level clock can end
        // the level, between 9.6 s and 10 s.
        CarFastParking.setCarEngineSpeed(1); // left held by an earlier game
        startLevelZero();
        idle(9.6);
        assertTrue(screen() instanceof WorldLayer);
        idle(0.4);
        assertTrue(screen() instanceof GameOverScreenScene);
    }

    @Test
    public void gameOverMenuReloadsTheInterstitialAndReturnsToTheMainMenu() {
        CarFastParking a = startLevelZero();
        // A finger at the bottom edge gives engine speed 1 - 2 = -1, full reverse.
        touch(a, MotionEvent.ACTION_DOWN, CarFastParking.camera_width * 0.75f, CarFastParking.camera_height);
        idle(0.5);
        assertTrue("reversing into level 0's wall", screen() instanceof GameOverScreenScene);
        CarFastParking.m_Val_Ad = 1;
        a.showADS();
        idle(0.1);
        assertTrue(a.interstitial.isLoaded());
        // (240, 25) is the game-over screen's way back to the main menu; isLoaded falling to false
        // after it means the interstitial was shown.
        tap(a, 240, 25);
        assertTrue(screen() instanceof MainMenuScene);
        idle(0.1);
        assertFalse(a.interstitial.isLoaded());
    }

    @Test
    public void backKeyAsksBeforeExiting() {
        CarFastParking a = startToMainMenu();
        // The negative button keeps the game running; the positive one finishes the activity and
        // ends the director, leaving no running scene.
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle(0.1);
        assertFalse(a.isFinishing());
        assertTrue(screen() instanceof MainMenuScene);
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0.1);
        assertTrue(a.isFinishing());
        assertNull(CCDirector.sharedDirector().getRunningScene());
    }

    @Test
    public void pauseHoldsTheGameAndItsMusicUntilResume() {
        // Robolectric's media player needs media info for the music's resource URI before
        // MediaPlayer.create can prepare it; here a 5000 ms track with no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://"
                + RuntimeEnvironment.getApplication().getPackageName() + "/" + R.raw.bg_music),
                new ShadowMediaPlayer.MediaInfo(5000, 0));
        ActivityController<CarFastParking> controller = Robolectric.buildActivity(CarFastParking.class).setup();
        idle(2.1);
        tap(controller.get(), 240, 200);
        idle(GameConfig.TRANSITION_DURATION + 0.1);
        WorldLayer world = (WorldLayer) screen();
        assertTrue(WorldLayer.bgMusic.isPlaying());
        assertTrue(WorldLayer.bgMusic.isLooping());
        // Pausing stops both the music and the level clock, so timeLeft must not move during a
        // second of looper time.
        controller.pause();
        assertFalse(WorldLayer.bgMusic.isPlaying());
        float timeLeft = world.timeLeft;
        idle(1);
        assertEquals(timeLeft, world.timeLeft, 0);
        // A stop and restart keeps the same activity and world layer, and resuming restarts the
        // music and the clock.
        controller.stop().restart().resume();
        assertFalse(controller.get().isDestroyed());
        assertSame(world, screen());
        assertTrue(WorldLayer.bgMusic.isPlaying());
        idle(1);
        assertTrue(world.timeLeft < timeLeft);
    }

    private static void assertStatus(int level, int status, float x, float y) {
        // getStatus reads the level from _lastLevel, so it is set before each lookup; points are
        // in tiles, x to the right and y downward.
        CarFastParking._lastLevel = level;
        assertEquals("level " + level + " at " + x + "," + y, status, BoundDetection.getStatus(CGPoint.ccp(x, y)));
    }

    @Test
    public void boundDetectionFollowsEachLevelsLayout() {
        int road = BoundDetection.Road, goal = BoundDetection.Goal, wall = BoundDetection.Collision;
        assertStatus(0, road, 2.9f, 12.9f);
        assertStatus(0, wall, 2, 9);
        assertStatus(0, goal, 12, 0);
        assertStatus(1, road, 15, 16);
        assertStatus(1, wall, 16, 16);
        assertStatus(1, goal, 3, 4);
        assertStatus(2, road, 2, 9);
        assertStatus(2, wall, 12, 8);
        assertStatus(2, goal, 73, 9);
        assertStatus(3, road, 20, 5);
        assertStatus(3, wall, 20, 9);
        assertStatus(3, goal, 25, 5);
        assertStatus(4, road, 27, 3);
        assertStatus(4, wall, 20, 6);
        assertStatus(4, goal, 3, 10);
        assertStatus(5, road, 2, 14);
        assertStatus(5, wall, 4, 5);
        assertStatus(5, goal, 29, 23);
        assertStatus(6, road, 2, 9);
        assertStatus(6, wall, 2, 15);
        assertStatus(6, goal, 1, 23);
        assertStatus(7, road, 10, 1);
        assertStatus(7, wall, 14, 1);
        assertStatus(7, goal, 17, 4);
        // For level 8, past the last, the test expects Road even at a point off the map.
        assertStatus(8, road, -5, -5);
    }

    @Test
    public void newSceneBuildsTheIndexedTransition() {
        CCScene scene = CCScene.node();
        for (int i = 0; i < GameConfig.transitions.length; i++) {
            // newScene picks its transition class by nSceneIdx; 14 and -1 both give null.
            CarFastParking.nSceneIdx = i;
            assertSame(GameConfig.transitions[i], CarFastParking.newScene(1, scene).getClass());
        }
        CarFastParking.nSceneIdx = 14;
        assertNull(CarFastParking.newScene(1, scene));
        CarFastParking.nSceneIdx = -1;
        assertNull(CarFastParking.newScene(1, scene));
    }
}
