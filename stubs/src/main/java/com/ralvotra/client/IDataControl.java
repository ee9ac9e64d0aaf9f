// Stand-in for the host UI framework (com.ralvotra.client): only the members the fact editor calls.
package com.ralvotra.client;

import java.awt.Component;
import java.beans.PropertyChangeListener;

public interface IDataControl extends PropertyChangeListener
{
    String[] getDepends();
    void setDepends(String[] depends);
    String getOnvalueChange();
    void setOnvalueChange(String command);
    void bind(PageContext ctx) throws Exception;
    void unbind(PageContext ctx);
    Component getComponent();
}
