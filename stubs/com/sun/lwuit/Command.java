/* Stand-in for LWUIT, drawing through MIDP's lcdui. */
package com.sun.lwuit;

public class Command extends javax.microedition.lcdui.Command {

    public Command(String name) {
        super(name, SCREEN, 1);
    }
}
