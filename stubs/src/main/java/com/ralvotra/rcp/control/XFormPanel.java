// Stand-in for the host UI framework (com.ralvotra.rcp): a plain Swing control that keeps what the
// rule screens set on it; the host would bind it by its name.
package com.ralvotra.rcp.control;

import java.awt.GridLayout;

import javax.swing.JPanel;

public class XFormPanel extends JPanel
{
    private int captionWidth;

    /**
     * Stacks the controls added to it, one a row.
     */
    public XFormPanel() {
        super(new GridLayout(0, 1, 0, 2));
    }

    public void setCaptionWidth(int captionWidth) {
        this.captionWidth = captionWidth;
    }
}
