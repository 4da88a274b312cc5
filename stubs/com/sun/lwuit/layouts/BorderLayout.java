/* Stand-in for LWUIT, drawing through MIDP's lcdui. */
package com.sun.lwuit.layouts;

public class BorderLayout {

    public static final String CENTER = "Center";
    public static final String SOUTH = "South";
}
