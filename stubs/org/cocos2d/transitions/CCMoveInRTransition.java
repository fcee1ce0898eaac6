// Stand-in for cocos2d-android's CCMoveInRTransition: a CCTransitionScene.
package org.cocos2d.transitions;

import org.cocos2d.layers.CCScene;

public class CCMoveInRTransition extends CCTransitionScene {
    public CCMoveInRTransition(float duration, CCScene scene) { super(duration, scene); }
}
