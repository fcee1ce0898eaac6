// Stand-in for cocos2d-android's CCSlideInBTransition: a CCTransitionScene.
package org.cocos2d.transitions;

import org.cocos2d.layers.CCScene;

public class CCSlideInBTransition extends CCTransitionScene {
    public CCSlideInBTransition(float duration, CCScene scene) { super(duration, scene); }
}
