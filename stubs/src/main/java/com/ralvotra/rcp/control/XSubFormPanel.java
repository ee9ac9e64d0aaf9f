// Stand-in for the host UI framework (com.ralvotra.rcp): a plain Swing control that keeps what the
// rule screens set on it; the host would bind it by its name.
package com.ralvotra.rcp.control;

import javax.swing.JPanel;

public class XSubFormPanel extends JPanel
{
    private String[] depends;
    private boolean dynamic;
    private String handler;

    public void setDepends(String[] depends) {
        this.depends = depends;
    }

    public void setDynamic(boolean dynamic) {
        this.dynamic = dynamic;
    }

    public void setHandler(String handler) {
        this.handler = handler;
    }
}
