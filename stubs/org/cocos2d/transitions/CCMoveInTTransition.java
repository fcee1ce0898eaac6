// Stand-in for cocos2d-android's CCMoveInTTransition: a CCTransitionScene.
package org.cocos2d.transitions;

import org.cocos2d.layers.CCScene;

public class CCMoveInTTransition extends CCTransitionScene {
    public CCMoveInTTransition(float duration, CCScene scene) { super(duration, scene); }
}
