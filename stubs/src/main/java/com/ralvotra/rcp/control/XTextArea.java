// Stand-in for the host UI framework (com.ralvotra.rcp): a plain Swing control that keeps what the
// rule screens set on it; the host would bind it by its name.
package com.ralvotra.rcp.control;

import javax.swing.JTextArea;

public class XTextArea extends JTextArea
{

    public void setCaption(String caption) {
        putClientProperty(XFormPanel.CAPTION, caption);
    }
}
