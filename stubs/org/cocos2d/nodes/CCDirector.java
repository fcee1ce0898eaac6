// Stand-in for cocos2d-android's CCDirector: runs one scene, ticks its nodes' schedules on the main looper and hands it the view's touches; it draws nothing.
package org.cocos2d.nodes;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.types.CGPoint;

public class CCDirector {
    public static Activity theApp;
    private static final CCDirector director = new CCDirector();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private View view;
    private CCScene runningScene;
    private long lastFrame;

    private final Runnable frame = new Runnable() {
        public void run() {
            long now = SystemClock.uptimeMillis();
            float dt = (now - lastFrame) / 1000f;
            lastFrame = now;
            handler.postDelayed(this, 16);
            CCScene scene = runningScene;
            for (CCNode node : nodes()) {
                if (runningScene != scene) return;
                node.tick(dt);
            }
        }
    };

    public static CCDirector sharedDirector() { return director; }
    public Activity getActivity() { return theApp; }
    public CCScene getRunningScene() { return runningScene; }

    public void attachInView(View v) {
        view = v;
        lastFrame = SystemClock.uptimeMillis();
        handler.removeCallbacks(frame);
        handler.post(frame);
    }

    public void runWithScene(CCScene scene) {
        replaceScene(scene);
    }

    /**
     * Swaps the scene at once, calling onExit then onEnter; cocos2d-android's director only
     * records the next scene and swaps it in at the next frame.
     */
    public void replaceScene(CCScene scene) {
        if (runningScene != null) runningScene.onExit();
        runningScene = scene;
        scene.onEnter();
    }

    public void pause() {
        handler.removeCallbacks(frame);
    }

    public void resume() {
        if (view != null) attachInView(view);
    }

    public void end() {
        if (runningScene != null) runningScene.onExit();
        runningScene = null;
        handler.removeCallbacks(frame);
        view = null;
    }

    public CGPoint convertToGL(CGPoint p) {
        return CGPoint.ccp(p.x, view.getHeight() - p.y);
    }

    public void touch(MotionEvent e) {
        CCScene scene = runningScene;
        for (CCNode node : nodes()) {
            if (runningScene != scene) return;
            if (!(node instanceof CCLayer) || !((CCLayer) node).isTouchEnabled_) continue;
            CCLayer layer = (CCLayer) node;
            switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN: layer.ccTouchesBegan(e); break;
            case MotionEvent.ACTION_MOVE: layer.ccTouchesMoved(e); break;
            default: layer.ccTouchesEnded(e);
            }
        }
    }

    private List<CCNode> nodes() {
        List<CCNode> all = new ArrayList<>();
        if (runningScene != null) collect(runningScene, all);
        return all;
    }

    private static void collect(CCNode node, List<CCNode> all) {
        all.add(node);
        for (CCNode child : node.getChildren()) collect(child, all);
    }
}
