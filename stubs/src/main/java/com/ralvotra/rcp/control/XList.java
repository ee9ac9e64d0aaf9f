// Stand-in for the host UI framework (com.ralvotra.rcp): a plain Swing control that keeps what the
// rule screens set on it; the host would bind it by its name.
package com.ralvotra.rcp.control;

import javax.swing.JList;

public class XList extends JList<Object>
{
    private String expression;
    private String items;
    private boolean dynamic;
    private String varStatus;

    public void setExpression(String expression) {
        this.expression = expression;
    }

    public void setItems(String items) {
        this.items = items;
    }

    public void setDynamic(boolean dynamic) {
        this.dynamic = dynamic;
    }

    public void setVarStatus(String varStatus) {
        this.varStatus = varStatus;
    }
}
