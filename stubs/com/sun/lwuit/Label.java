/* Stand-in for LWUIT, drawing through MIDP's lcdui. */
package com.sun.lwuit;

import javax.microedition.lcdui.ImageItem;

public class Label extends ImageItem {

    public static final int CENTER = LAYOUT_CENTER;

    public Label() {
        this(null);
    }

    /**
     * Package-private here; LWUIT's Label(String) is public.
     */
    Label(String text) {
        super(text, null, LAYOUT_DEFAULT, null);
    }

    public void setAlignment(int align) {
        setLayout(align);
    }

    public void setIcon(Image icon) {
        setImage(icon.image);
    }
}
