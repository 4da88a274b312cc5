/* Stand-in for LWUIT, drawing through MIDP's lcdui. */
package com.sun.lwuit.plaf;

import java.util.Hashtable;

public class UIManager {

    private static final UIManager instance = new UIManager();
    private Hashtable theme;

    public static UIManager getInstance() {
        return instance;
    }

    /**
     * Only stores the table; LWUIT applies its styles.
     */
    public void setThemeProps(Hashtable theme) {
        this.theme = theme;
    }
}
