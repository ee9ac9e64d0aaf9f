// Stand-in for the host UI framework (com.ralvotra.rcp): a plain Swing control that keeps what the
// rule screens set on it; the host would bind it by its name.
package com.ralvotra.rcp.control.border;

import javax.swing.border.TitledBorder;

public class XTitledBorder extends TitledBorder
{
    public XTitledBorder() {
        super("");
    }
}
