// Stand-in for the host UI framework (com.ralvotra.rcp): a plain Swing control that keeps what the
// rule screens set on it; the host would bind it by its name.
package com.ralvotra.rcp.control;

import javax.swing.JComboBox;

public class XComboBox extends JComboBox<Object>
{
    private String expression;
    private String itemKey;
    private String items;
    private boolean required;
    private String emptyText;
    private String[] depends;
    private boolean dynamic;

    public void setCaption(String caption) {
        putClientProperty(XFormPanel.CAPTION, caption);
    }

    public void setExpression(String expression) {
        this.expression = expression;
    }

    public void setItemKey(String itemKey) {
        this.itemKey = itemKey;
    }

    public void setItems(String items) {
        this.items = items;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public void setEmptyText(String emptyText) {
        this.emptyText = emptyText;
    }

    public void setDepends(String[] depends) {
        this.depends = depends;
    }

    public void setDynamic(boolean dynamic) {
        this.dynamic = dynamic;
    }
}
