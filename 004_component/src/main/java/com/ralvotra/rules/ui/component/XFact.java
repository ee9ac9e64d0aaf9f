/*
 * Exposes FactPanel as a bindable data control. bind names the ControlBinder after this component
 * and binds it to the page context. Each property change reads the bound value, casts it to
 * AbstractRule and passes it to setRule, which rebuilds the fact rows.
 */
package com.ralvotra.rules.ui.component;

import com.ralvotra.client.IDataControl;
import com.ralvotra.client.PageContext;
import com.ralvotra.client.control.ControlBinder;
import com.ralvotra.client.control.PropertyInfo;
import com.ralvotra.client.util.MessageBox;
import com.ralvotra.rules.AbstractRule;

import java.awt.Component;
import java.beans.PropertyChangeEvent;

public class XFact extends FactPanel implements IDataControl
{
    private ControlBinder binder = new ControlBinder(this);
    
    @Override
    public String[] getDepends() {
        return binder.getDepends();
    }

    @Override
    public void setDepends(String[] depends) {
        binder.setDepends(depends);
    }

    @Override
    public String getOnvalueChange() { return null; }

    @Override
    public void setOnvalueChange(String command) {;}

    @Override
    public void unbind(PageContext ctx) {
        binder.unbind(ctx);
    }

    @Override
    public void bind(PageContext ctx) throws Exception {
        // The name is copied before binding so the binder uses this component's current name.
        binder.setName(getName());
        binder.bind(ctx);
    }

    @Override
    public Component getComponent() {
        return this;
    }

    @Override
    public void propertyChange(PropertyChangeEvent evt) {
        try {
            updateComponentValue();
        }
        catch(Exception ex) {
            // A failed update is reported in a message box and printed. The finally block still
            // revalidates and repaints, so whatever children were rebuilt get laid out.
            MessageBox.err(ex, this);
            ex.printStackTrace();
        }
        finally {
            revalidate();
            repaint();
        }
    }

    public void updateComponentValue() throws Exception {
        PropertyInfo nameInfo = binder.getPropertyInfo();
        // No property info means a null rule, which clears the panel.
        AbstractRule rule = (nameInfo!=null? (AbstractRule)nameInfo.getValue(): null);
        setRule(rule);
    }    
}
