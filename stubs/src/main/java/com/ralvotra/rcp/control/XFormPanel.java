// Stand-in for the host UI framework (com.ralvotra.rcp): a plain Swing control that keeps what the
// rule screens set on it; the host would bind it by its name.
package com.ralvotra.rcp.control;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridLayout;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class XFormPanel extends JPanel
{
    /**
     * The client property under which the controls' setCaption keeps their caption.
     */
    static final String CAPTION = "caption";

    // A form whose screen sets no caption width still shows its captions.
    private int captionWidth = 100;

    /**
     * Stacks the controls added to it, one a row.
     */
    public XFormPanel() {
        super(new GridLayout(0, 1, 0, 2));
    }

    public void setCaptionWidth(int captionWidth) {
        this.captionWidth = captionWidth;
    }

    /**
     * Shows each control with its caption (for a scroll pane, its view's) to its left, in a column
     * captionWidth wide.
     */
    @Override
    protected void addImpl(Component comp, Object constraints, int index) {
        Component captioned = comp instanceof JScrollPane ? ((JScrollPane) comp).getViewport().getView() : comp;
        Object caption = captioned instanceof JComponent ? ((JComponent) captioned).getClientProperty(CAPTION) : null;
        JLabel label = new JLabel(caption == null ? "" : caption.toString());
        label.setPreferredSize(new Dimension(captionWidth, 0));
        JPanel row = new JPanel(new BorderLayout());
        row.add(label, BorderLayout.WEST);
        row.add(comp, BorderLayout.CENTER);
        super.addImpl(row, constraints, index);
    }
}
