// Stand-in for cocos2d-android's CCNode: a scene-graph node with children, z, position, scale, rotation and schedules; it draws nothing.
package org.cocos2d.nodes;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.cocos2d.types.CGPoint;

public class CCNode {
    private final List<CCNode> children = new ArrayList<>();
    private final Map<String, float[]> schedules = new LinkedHashMap<>();
    private final CGPoint position = CGPoint.ccp(0, 0);
    private CCNode parent;
    private int zOrder;
    private float scaleX = 1, scaleY = 1, rotation;

    public void addChild(CCNode child) {
        addChild(child, 0);
    }

    public void addChild(CCNode child, int z) {
        int i = children.size();
        while (i > 0 && children.get(i - 1).zOrder > z) i--;
        child.zOrder = z;
        child.parent = this;
        children.add(i, child);
    }

    /**
     * Calls no onExit on removed children, and cleanup clears only direct children's schedules;
     * cocos2d-android exits running children and cleans up each whole subtree.
     */
    public void removeAllChildren(boolean cleanup) {
        for (CCNode child : children) {
            child.parent = null;
            if (cleanup) child.schedules.clear();
        }
        children.clear();
    }

    public List<CCNode> getChildren() { return children; }
    public CCNode getParent() { return parent; }
    public CGPoint getPosition() { return position; }
    public float getScaleX() { return scaleX; }
    public float getScaleY() { return scaleY; }

    public void setPosition(float x, float y) {
        position.x = x;
        position.y = y;
    }

    public void setScaleX(float s) { scaleX = s; }
    public void setScaleY(float s) { scaleY = s; }
    public void setRotation(float degrees) { rotation = degrees; }

    public void schedule(String selector) {
        schedule(selector, 0);
    }

    // The director calls the public method selector(float dt) once interval seconds have gone by.
    public void schedule(String selector, float interval) {
        schedules.put(selector, new float[] { interval, 0 });
    }

    void tick(float dt) {
        for (Map.Entry<String, float[]> s : new ArrayList<>(schedules.entrySet())) {
            float[] timer = s.getValue();
            timer[1] += dt;
            if (timer[1] < timer[0]) continue;
            try {
                getClass().getMethod(s.getKey(), float.class).invoke(this, timer[1]);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
            timer[1] = 0;
        }
    }

    public void onEnter() {
        for (CCNode child : new ArrayList<>(children)) child.onEnter();
    }

    public void onExit() {
        for (CCNode child : new ArrayList<>(children)) child.onExit();
    }
}
