/* Stand-in for LWUIT, drawing through MIDP's lcdui. */
package com.sun.lwuit;

public class Button extends Label {

    final Command command;

    public Button(Command command) {
        super(command.getLabel());
        this.command = command;
    }
}
