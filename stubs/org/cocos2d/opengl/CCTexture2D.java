// Stand-in for cocos2d-android's CCTexture2D: only the image's size, since nothing is drawn.
package org.cocos2d.opengl;

public class CCTexture2D {
    public final int width, height;

    public CCTexture2D(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
