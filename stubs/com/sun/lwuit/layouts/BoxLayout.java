/* Stand-in for LWUIT, drawing through MIDP's lcdui. */
package com.sun.lwuit.layouts;

public class BoxLayout {

    public static final int Y_AXIS = 2;

    public BoxLayout(int axis) {
    }
}
