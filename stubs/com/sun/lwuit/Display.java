/* Stand-in for LWUIT, drawing through MIDP's lcdui. */
package com.sun.lwuit;

import javax.microedition.midlet.MIDlet;

public class Display {

    private static Display instance;
    final javax.microedition.lcdui.Display host;

    private Display(MIDlet midlet) {
        host = javax.microedition.lcdui.Display.getDisplay(midlet);
    }

    public static void init(MIDlet midlet) {
        instance = new Display(midlet);
    }

    public static Display getInstance() {
        return instance;
    }

    public int getDisplayWidth() {
        // Gives an lcdui Form's content width, not LWUIT's full screen width.
        return new javax.microedition.lcdui.Form(null).getWidth();
    }
}
