// Stand-in for cocos2d-android's CCGLSurfaceView: the game's view, made with its activity; it draws nothing and hands touches to the director.
package org.cocos2d.opengl;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import org.cocos2d.nodes.CCDirector;

public class CCGLSurfaceView extends View {
    public CCGLSurfaceView(Context context) {
        super(context);
        CCDirector.theApp = (Activity) context;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        CCDirector.sharedDirector().touch(e);
        return true;
    }
}
