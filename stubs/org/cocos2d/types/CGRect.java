// Stand-in for cocos2d-android's CGRect: contains is half-open, x in [x, x + width).
package org.cocos2d.types;

public class CGRect {
    private float x, y, width, height;

    public static CGRect make(float x, float y, float width, float height) {
        CGRect r = new CGRect();
        r.x = x;
        r.y = y;
        r.width = width;
        r.height = height;
        return r;
    }

    public boolean contains(float px, float py) {
        return px >= x && px < x + width && py >= y && py < y + height;
    }
}
