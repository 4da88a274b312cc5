/*
 * Boots the XRayScanner MIDlet under MicroEmulator's headless host and checks what it puts on the
 * lcdui Display. Before each test, start() launches the MIDlet with the system class loader. It
 * then polls for a current screen for up to 5 seconds (50 tries of 100 ms). Commands are fired by
 * calling the MIDlet's actionPerformed directly. The scan tests read the MIDlet's scanRequested,
 * scanForm, scanImage and width fields.
 */
package ua.org.selrilin.xray;

import static org.junit.Assert.*;

import com.sun.lwuit.Command;
import com.sun.lwuit.events.ActionEvent;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;
import org.junit.Before;
import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

public class XRayScannerTest {

    XRayScanner midlet;

    @Before
    public void start() throws Exception {
        Headless.main(new String[] {"--appclassloader", "system", XRayScanner.class.getName()});
        // The cast throws if the host's current MIDlet is of another class.
        midlet = (XRayScanner) MIDletBridge.getCurrentMIDlet();
        // The host sets the current screen on its own thread.
        for (int i = 0; i < 50 && shown() == null; i++) {
            Thread.sleep(100);
        }
    }

    Form shown() {
        // Null until a screen is set; the cast works because the com.sun.lwuit.Form used here
        // extends lcdui Form.
        return (Form) Display.getDisplay(midlet).getCurrent();
    }

    void press(Command command) {
        // Goes straight to the MIDlet's listener, skipping the form's command dispatch.
        midlet.actionPerformed(new ActionEvent(command));
    }

    @Test
    public void startShowsMainForm() {
        Form form = shown();
        assertEquals("X-Ray Scanner", form.getTitle());
        assertEquals("BodyHeadHand", form.get(0).getLabel() + form.get(1).getLabel() + form.get(2).getLabel());
    }

    @Test
    public void resumeAfterPauseShowsMainForm() throws Exception {
        MIDletBridge.getMIDletAccess(midlet).pauseApp();
        MIDletBridge.getMIDletAccess(midlet).startApp();
        assertEquals("X-Ray Scanner", shown().getTitle());
    }

    @Test
    public void headScanEndsWithHeadResultAtScaledWidth() throws Exception {
        press(midlet.head);
        // Waits up to 15 seconds for the scan flag to clear, so the assertion below fails only on
        // a scan that never finishes.
        for (int i = 0; i < 150 && midlet.scanRequested; i++) {
            Thread.sleep(100);
        }
        assertFalse(midlet.scanRequested);
        assertSame(midlet.scanForm, shown());
        javax.microedition.lcdui.Image result = midlet.scanImage.getImage();
        // The scaled width drops 5 percent, truncated: a width of 176 gives 176 - (int) 8.8 = 168.
        assertEquals(midlet.width - (int) (midlet.width * 0.05), result.getWidth());
        int[] pixel = new int[1];
        result.getRGB(pixel, 0, 1, 0, 0, 1, 1);
        assertEquals(0xFF808080, pixel[0]);
    }

    @Test
    public void backBeforePollShowsMainFormAndNoScan() throws Exception {
        press(midlet.head);
        press(midlet.back);
        // Gives a pending scan time to finish before the test checks that none left an image.
        Thread.sleep(1500);
        assertEquals("X-Ray Scanner", shown().getTitle());
        assertNull(midlet.scanImage.getImage());
    }

    @Test
    public void exitEndsMidlet() {
        press(midlet.exit);
        assertNotSame(midlet, MIDletBridge.getCurrentMIDlet());
    }
}
