// Stand-in for cocos2d-android's CCTextureCache: reads images from the app's assets, one texture a path.
package org.cocos2d.nodes;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.cocos2d.opengl.CCTexture2D;

public class CCTextureCache {
    private static final CCTextureCache cache = new CCTextureCache();
    private final Map<String, CCTexture2D> textures = new HashMap<>();

    public static CCTextureCache sharedTextureCache() { return cache; }

    /**
     * Keeps only the image's width and height; no GL texture is made, unlike cocos2d-android's
     * cache.
     */
    public CCTexture2D addImage(String path) {
        CCTexture2D texture = textures.get(path);
        if (texture != null) return texture;
        try (InputStream in = CCDirector.theApp.getAssets().open(path)) {
            Bitmap image = BitmapFactory.decodeStream(in);
            texture = new CCTexture2D(image.getWidth(), image.getHeight());
            image.recycle();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        textures.put(path, texture);
        return texture;
    }

    public void removeTexture(CCTexture2D texture) {
        textures.values().remove(texture);
    }

    public void removeAllTextures() {
        textures.clear();
    }
}
