// Stand-in for cocos2d-android's CCSlideInLTransition: a CCTransitionScene.
package org.cocos2d.transitions;

import org.cocos2d.layers.CCScene;

public class CCSlideInLTransition extends CCTransitionScene {
    public CCSlideInLTransition(float duration, CCScene scene) { super(duration, scene); }
}
