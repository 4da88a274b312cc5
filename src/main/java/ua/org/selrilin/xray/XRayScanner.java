/*
 * Runs a mock X-ray scanner on a MIDlet using the LWUIT toolkit. The main form offers Body, Head
 * and Hand. Each choice stores a type digit, raises the shared scanRequested flag and builds a new
 * scan form. A background ScanThread polls that flag once a second. On each request it alternates
 * two frames on the scan label, then shows a random result image chosen by the type digit.
 * startApp must run first, because it initialises the display, reads the width used for scaling
 * and starts the worker.
 */
package ua.org.selrilin.xray;

import com.sun.lwuit.Button;
import com.sun.lwuit.Command;
import com.sun.lwuit.Display;
import com.sun.lwuit.Form;
import com.sun.lwuit.Image;
import com.sun.lwuit.Label;
import com.sun.lwuit.animations.CommonTransitions;
import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;
import com.sun.lwuit.layouts.BorderLayout;
import com.sun.lwuit.layouts.BoxLayout;
import com.sun.lwuit.plaf.UIManager;
import com.sun.lwuit.util.Resources;

import java.io.IOException;
import java.util.Random;

import javax.microedition.midlet.MIDlet;

public class XRayScanner extends MIDlet implements ActionListener {

    Form scanForm;
    Command exit = new Command("Exit");
    Command body = new Command("Body");
    Command head = new Command("Head");
    Command hand = new Command("Hand");
    Command back = new Command("Back");
    /**
     * Written by the event handler and read and cleared by ScanThread, so this flag is the only
     * signal passed between the two threads.
     */
    boolean scanRequested = false;
    Label scanImage;
    ScanThread scanThread = new ScanThread();
    Random random = new Random();
    /**
     * Holds "1" for body, "2" for hand or "3" for head, and becomes the first character of the
     * result image name.
     */
    String type;
    /**
     * Display width in pixels, set in startApp, which every image is scaled against.
     */
    int width;

    /**
     * Every call replaces scanForm and scanImage with new objects, and the worker compares
     * references to notice this.
     */
    public void showScanForm() {
        scanImage = new Label();
        scanImage.setAlignment(Label.CENTER);
        Button backButton = new Button(back);
        backButton.setAlignment(Button.CENTER);


        scanForm = new Form();
        scanForm.setTransitionInAnimator(CommonTransitions.createFade(1000));
        scanForm.setLayout(new BorderLayout());
        scanForm.addComponent(BorderLayout.CENTER, scanImage);
        scanForm.addComponent(BorderLayout.SOUTH, backButton);
        scanForm.addCommand(exit);
        scanForm.addCommandListener(this);
        scanForm.show();
    }

    public void showMainForm() {
        Form f = new Form("X-Ray Scanner");
        f.setTransitionInAnimator(CommonTransitions.createFade(1000));
        f.setLayout(new BoxLayout(BoxLayout.Y_AXIS));

        Button bodyButton = new Button(body);
        Button headButton = new Button(head);
        Button handButton = new Button(hand);
        bodyButton.setAlignment(Button.CENTER);
        headButton.setAlignment(Button.CENTER);
        handButton.setAlignment(Button.CENTER);

        f.addComponent(bodyButton);
        f.addComponent(headButton);
        f.addComponent(handButton);
        f.addCommand(exit);
        f.addCommandListener(this);
        f.show();



    }

    public void startApp() {

        Display.init(this);
        // The width can only be read after Display.init has bound the display to this MIDlet.
        width = Display.getInstance().getDisplayWidth();

        try {
            Resources r = Resources.open("/ray.res");
            UIManager.getInstance().setThemeProps(r.getTheme(r.getThemeResourceNames()[0]));
        } catch (IOException ex) {
            // keep the default theme if the resource can't be loaded
        }

        // A Thread can be started only once, so when startApp is called again after a pause this
        // check keeps it from calling start a second time.
        if (!scanThread.isAlive()) {
            scanThread.start();
        }
        showMainForm();


    }

    public void pauseApp() {
    }

    public void destroyApp(boolean unconditional) {
    }

    public void actionPerformed(ActionEvent ae) {

        Command cmd = ae.getCommand();

        if (cmd == exit) {
            destroyApp(false);
            notifyDestroyed();
        }

        if (cmd == body) {
            // The type digit is set before scanRequested so the worker sees it when it builds the
            // result file name.
            type = "1";
            scanRequested = true;
            showScanForm();
        }

        if (cmd == head) {
            type = "3";
            scanRequested = true;
            showScanForm();
        }

        if (cmd == hand) {
            type = "2";
            scanRequested = true;
            showScanForm();
        }
        if (cmd == back) {
            // Clearing scanRequested stops the next poll from starting a scan; a scan already
            // running keeps going.
            scanRequested = false;
            showMainForm();
        }

    }

    /**
     * Worker that polls scanRequested about once a second and, when set, plays the scan animation
     * and then shows a random result image on scanForm.
     */
    private class ScanThread extends Thread {

        public void run() {
            while (true) {
                if (scanRequested) {

                    // Keeps the form that was current when the scan began, so the worker can tell
                    // later whether Back and a new choice replaced it.
                    Form form = scanForm;
                    try {
                        // The soft-key commands are taken off while the animation runs and only
                        // come back once the result has been shown.
                        scanForm.removeCommand(back);
                        scanForm.removeCommand(exit);

                        // scanning animation: alternate two frames
                        for (int i = 0; i < 15; i++) {

                            Image img = Image.createImage("/s1.png");
                            // Scaling keeps 95 percent of the width, for example 240 - (int)(240 *
                            // 0.05) = 240 - 12 = 228 pixels.
                            img = img.scaledWidth(width - ((int) (width * 0.05)));

                            scanImage.setIcon(img);
                            sleep(100);

                            img = Image.createImage("/s2.png");
                            img = img.scaledWidth(width - ((int) (width * 0.05)));

                            scanImage.setIcon(img);
                            sleep(100);
                        }

                        // pick one of five result images for the chosen type
                        int rand = Math.abs(random.nextInt()) % 5 + 1;
                        // The digit and the number are joined into the file name, so type "2" with
                        // rand 4 loads "/24.png".
                        Image img = Image.createImage("/" + type + rand + ".png");
                        img = img.scaledWidth(width - ((int) (width * 0.05)));
                        scanImage.setIcon(img);
                        // The result stays on screen for five seconds before Exit and Back return.
                        sleep(5000);

                        scanForm.addCommand(back);
                        scanForm.addCommand(exit);

                        // A request made during this scan (after Back) stays set for the next poll.
                        if (form == scanForm) {
                            scanRequested = false;
                        }


                    } catch (Exception e) {
                    }
                }
                try {
                    // The loop waits one second after every pass, including after a finished scan,
                    // which sets how quickly a new request is noticed.
                    sleep(1000);
                } catch (InterruptedException ex) {
                }

            }

        }
    }
}
