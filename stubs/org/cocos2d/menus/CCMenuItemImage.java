// Stand-in for cocos2d-android's CCMenuItemImage: a button of two images that calls its target's selector.
package org.cocos2d.menus;

import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;

public class CCMenuItemImage extends CCNode {
    private CCSprite normal, selected;
    private Object target;
    private String selector;

    public static CCMenuItemImage item(String normalImage, String selectedImage, Object target, String selector) {
        CCMenuItemImage item = new CCMenuItemImage();
        item.normal = CCSprite.sprite(normalImage);
        item.selected = CCSprite.sprite(selectedImage);
        item.target = target;
        item.selector = selector;
        return item;
    }

    public CCNode getNormalImage() { return normal; }
    public CCNode getSelectedImage() { return selected; }

    // The item is centred on its position and as large as its scaled normal image.
    boolean contains(CGPoint p) {
        float w = normal.getTexture().width * getScaleX(), h = normal.getTexture().height * getScaleY();
        return CGRect.make(getPosition().x - w / 2, getPosition().y - h / 2, w, h).contains(p.x, p.y);
    }

    void activate() {
        try {
            target.getClass().getMethod(selector).invoke(target);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
