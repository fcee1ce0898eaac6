// Stand-in for cocos2d-android's CCJumpZoomTransition: a CCTransitionScene.
package org.cocos2d.transitions;

import org.cocos2d.layers.CCScene;

public class CCJumpZoomTransition extends CCTransitionScene {
    public CCJumpZoomTransition(float duration, CCScene scene) { super(duration, scene); }
}
