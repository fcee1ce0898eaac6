// Stand-in for cocos2d-android's CCSprite: a node showing one texture; it draws nothing.
package org.cocos2d.nodes;

import org.cocos2d.opengl.CCTexture2D;

public class CCSprite extends CCNode {
    private CCTexture2D texture;

    public static CCSprite sprite(String path) {
        CCSprite sprite = new CCSprite();
        sprite.texture = CCTextureCache.sharedTextureCache().addImage(path);
        return sprite;
    }

    public CCTexture2D getTexture() { return texture; }
}
