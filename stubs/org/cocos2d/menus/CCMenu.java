// Stand-in for cocos2d-android's CCMenu: a touch layer that activates the item under a lifted touch.
package org.cocos2d.menus;

import android.view.MotionEvent;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.types.CGPoint;

/**
 * Unlike cocos2d-android, which shows an item's selected image while pressed, this stub only
 * activates on release.
 */
public class CCMenu extends CCLayer {
    public static CCMenu menu(CCMenuItemImage... items) {
        CCMenu menu = new CCMenu();
        menu.isTouchEnabled_ = true;
        for (CCMenuItemImage item : items) menu.addChild(item);
        return menu;
    }

    @Override
    public boolean ccTouchesEnded(MotionEvent e) {
        CGPoint p = CCDirector.sharedDirector().convertToGL(CGPoint.ccp(e.getX(), e.getY()));
        for (CCNode n = this; n != null; n = n.getParent()) {
            p.x -= n.getPosition().x;
            p.y -= n.getPosition().y;
        }
        for (CCNode child : getChildren()) {
            CCMenuItemImage item = (CCMenuItemImage) child;
            if (item.contains(p)) {
                item.activate();
                return true;
            }
        }
        return false;
    }
}
