// Stand-in for the host UI framework (com.ralvotra.client): only the members the fact editor calls.
package com.ralvotra.client.util;

import java.awt.Component;
import java.awt.GraphicsEnvironment;

import javax.swing.JOptionPane;

public final class MessageBox
{
    private MessageBox() {
    }

    /**
     * Shows the exception's message in an error dialog; a headless JVM prints it to standard error.
     */
    public static void err(Exception ex, Component parent) {
        if( GraphicsEnvironment.isHeadless() ) {
            System.err.println(ex.getMessage());
        }
        else {
            JOptionPane.showMessageDialog(parent, ex.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
        }
    }
}
