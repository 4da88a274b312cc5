/* Stand-in for LWUIT, drawing through MIDP's lcdui. */
package com.sun.lwuit.animations;

public class CommonTransitions {

    public static CommonTransitions createFade(int duration) {
        return new CommonTransitions();
    }
}
