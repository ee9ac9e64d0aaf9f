// Stand-in for the host UI framework (com.ralvotra.client): only the members the fact editor calls.
package com.ralvotra.client.control;

import com.ralvotra.client.IDataControl;
import com.ralvotra.client.PageContext;

/**
 * Ties a data control to the value of its name in a page context.
 */
public class ControlBinder
{
    private final IDataControl control;
    private String name;
    private String[] depends;
    private PageContext context;

    public ControlBinder(IDataControl control) {
        this.control = control;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String[] getDepends() {
        return depends;
    }

    public void setDepends(String[] depends) {
        this.depends = depends;
    }

    public void bind(PageContext ctx) {
        context = ctx;
        ctx.addPropertyChangeListener(name, control);
    }

    public void unbind(PageContext ctx) {
        ctx.removePropertyChangeListener(name, control);
        context = null;
    }

    public PropertyInfo getPropertyInfo() {
        return context == null ? null : new PropertyInfo(context, name);
    }
}
