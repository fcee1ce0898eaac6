// Stand-in for cocos2d-android's CCMoveInLTransition: a CCTransitionScene.
package org.cocos2d.transitions;

import org.cocos2d.layers.CCScene;

public class CCMoveInLTransition extends CCTransitionScene {
    public CCMoveInLTransition(float duration, CCScene scene) { super(duration, scene); }
}
