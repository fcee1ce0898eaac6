// Stand-in for cocos2d-android's CCTurnOffTilesTransition: a CCTransitionScene.
package org.cocos2d.transitions;

import org.cocos2d.layers.CCScene;

public class CCTurnOffTilesTransition extends CCTransitionScene {
    public CCTurnOffTilesTransition(float duration, CCScene scene) { super(duration, scene); }
}
