// Stand-in for the host UI framework (com.ralvotra.rcp): a plain Swing control that keeps what the
// rule screens set on it; the host would bind it by its name.
package com.ralvotra.rcp.control;

import javax.swing.JButton;

public class XButton extends JButton
{
    private String[] depends;
    private String visibleWhen;

    public void setDepends(String[] depends) {
        this.depends = depends;
    }

    public void setVisibleWhen(String visibleWhen) {
        this.visibleWhen = visibleWhen;
    }
}
