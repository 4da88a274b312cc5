/* Stand-in for LWUIT, drawing through MIDP's lcdui. */
package com.sun.lwuit;

import com.sun.lwuit.animations.CommonTransitions;
import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

public class Form extends javax.microedition.lcdui.Form implements CommandListener {

    private ActionListener listener;

    public Form() {
        this(null);
    }

    public Form(String title) {
        super(title);
        setCommandListener(this);
    }

    /**
     * Does nothing, whereas LWUIT plays this transition on show.
     */
    public void setTransitionInAnimator(CommonTransitions transition) {
    }

    public void setLayout(Object layout) {
    }

    public void addComponent(Label component) {
        append(component);
        if (component instanceof Button) {
            addCommand(((Button) component).command);
        }
    }

    /**
     * Ignores the constraint, which LWUIT passes to the form's layout.
     */
    public void addComponent(Object constraint, Label component) {
        addComponent(component);
    }

    public void addCommandListener(ActionListener listener) {
        this.listener = listener;
    }

    public void show() {
        Display.getInstance().host.setCurrent(this);
    }

    public void commandAction(javax.microedition.lcdui.Command command, Displayable displayable) {
        listener.actionPerformed(new ActionEvent((Command) command));
    }
}
