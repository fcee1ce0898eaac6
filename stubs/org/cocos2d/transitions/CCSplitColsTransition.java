// Stand-in for cocos2d-android's CCSplitColsTransition: a CCTransitionScene.
package org.cocos2d.transitions;

import org.cocos2d.layers.CCScene;

public class CCSplitColsTransition extends CCTransitionScene {
    public CCSplitColsTransition(float duration, CCScene scene) { super(duration, scene); }
}
