/* Stand-in for LWUIT, drawing through MIDP's lcdui. */
package com.sun.lwuit.events;

public interface ActionListener {

    void actionPerformed(ActionEvent event);
}
