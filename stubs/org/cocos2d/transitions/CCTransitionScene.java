// Stand-in for cocos2d-android's CCTransitionScene: shows its scene once the duration is over; it draws no effect.
package org.cocos2d.transitions;

import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;

public class CCTransitionScene extends CCScene {
    private final CCScene inScene;

    public CCTransitionScene(float duration, CCScene scene) {
        inScene = scene;
        schedule("finish", duration);
    }

    public void finish(float dt) {
        CCDirector.sharedDirector().replaceScene(inScene);
    }
}
