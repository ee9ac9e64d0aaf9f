// Stand-in for the host UI framework (com.ralvotra.rcp): a plain Swing control that keeps what the
// rule screens set on it; the host would bind it by its name.
package com.ralvotra.rcp.control;

import javax.swing.JLabel;

public class XLabel extends JLabel
{
    private String expression;
    private String[] depends;
    private boolean useHtml;

    /**
     * The expression is also shown as the label's text, since nothing evaluates it here; with
     * useHtml on, as HTML.
     */
    public void setExpression(String expression) {
        this.expression = expression;
        setText(useHtml && expression != null ? "<html>" + expression + "</html>" : expression);
    }

    public void setCaption(String caption) {
        putClientProperty(XFormPanel.CAPTION, caption);
    }

    public void setDepends(String[] depends) {
        this.depends = depends;
    }

    public void setUseHtml(boolean useHtml) {
        this.useHtml = useHtml;
        setExpression(expression);
    }
}
