// Stand-in for cocos2d-android's CCLayer: a node that gets the view's touches while isTouchEnabled_ is set.
package org.cocos2d.layers;

import android.view.MotionEvent;

import org.cocos2d.nodes.CCNode;

public class CCLayer extends CCNode {
    public boolean isTouchEnabled_;

    public boolean ccTouchesBegan(MotionEvent e) { return false; }
    public boolean ccTouchesMoved(MotionEvent e) { return false; }
    public boolean ccTouchesEnded(MotionEvent e) { return false; }
}
