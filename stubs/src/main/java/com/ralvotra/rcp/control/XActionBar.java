// Stand-in for the host UI framework (com.ralvotra.rcp): a plain Swing control that keeps what the
// rule screens set on it; the host would bind it by its name.
package com.ralvotra.rcp.control;

import javax.swing.JPanel;

public class XActionBar extends JPanel
{
    private boolean dynamic;

    public void setDynamic(boolean dynamic) {
        this.dynamic = dynamic;
    }
}
