// Stand-in for the host UI framework (com.ralvotra.rcp): a plain Swing control that keeps what the
// rule screens set on it; the host would bind it by its name.
package com.ralvotra.rcp.control;

import javax.swing.JCheckBox;

public class XCheckBox extends JCheckBox
{
    private String[] depends;

    public void setDepends(String[] depends) {
        this.depends = depends;
    }
}
