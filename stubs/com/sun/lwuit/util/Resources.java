/* Stand-in for LWUIT, drawing through MIDP's lcdui. */
package com.sun.lwuit.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;
import java.util.Vector;

/** Reads a text file of "[theme name]" lines, each followed by that theme's key=value lines. */
public class Resources {

    private final Vector names = new Vector();
    private final Hashtable themes = new Hashtable();

    /**
     * Parses plain text, whereas LWUIT's Resources.open reads its own binary resource format.
     */
    public static Resources open(String path) throws IOException {
        InputStream in = Resources.class.getResourceAsStream(path);
        if (in == null) {
            throw new IOException(path);
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        for (int b = in.read(); b >= 0; b = in.read()) {
            bytes.write(b);
        }
        in.close();
        Resources res = new Resources();
        Hashtable theme = null;
        String text = bytes.toString() + "\n";
        for (int end = text.indexOf('\n'); end >= 0; end = text.indexOf('\n')) {
            String line = text.substring(0, end).trim();
            text = text.substring(end + 1);
            int eq = line.indexOf('=');
            if (line.startsWith("[") && line.endsWith("]")) {
                theme = new Hashtable();
                res.names.addElement(line.substring(1, line.length() - 1));
                res.themes.put(res.names.lastElement(), theme);
            } else if (eq > 0 && theme != null) {
                theme.put(line.substring(0, eq).trim(), line.substring(eq + 1).trim());
            }
        }
        return res;
    }

    public String[] getThemeResourceNames() {
        String[] result = new String[names.size()];
        names.copyInto(result);
        return result;
    }

    public Hashtable getTheme(String name) {
        return (Hashtable) themes.get(name);
    }
}
