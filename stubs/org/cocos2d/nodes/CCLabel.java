// Stand-in for cocos2d-android's CCLabel: a node holding a line of text; it draws nothing.
package org.cocos2d.nodes;

public class CCLabel extends CCNode {
    private String text;

    public static CCLabel makeLabel(String text, String fontName, float fontSize) {
        CCLabel label = new CCLabel();
        label.text = text;
        return label;
    }

    public void setString(String s) { text = s; }
    public String getString() { return text; }
}
