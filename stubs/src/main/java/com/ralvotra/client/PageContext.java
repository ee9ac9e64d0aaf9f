// Stand-in for the host UI framework (com.ralvotra.client): only the members the fact editor calls.
package com.ralvotra.client;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.HashMap;
import java.util.Map;

/**
 * A page's named values. Setting a value tells every control bound to that name.
 */
public class PageContext
{
    private final Map<String, Object> values = new HashMap<String, Object>();
    private final PropertyChangeSupport listeners = new PropertyChangeSupport(this);

    public Object getValue(String name) {
        return values.get(name);
    }

    public void setValue(String name, Object value) {
        Object old = values.put(name, value);
        PropertyChangeEvent evt = new PropertyChangeEvent(this, name, old, value);
        for( PropertyChangeListener l : listeners.getPropertyChangeListeners(name) ) {
            l.propertyChange(evt);
        }
    }

    public void addPropertyChangeListener(String name, PropertyChangeListener listener) {
        listeners.addPropertyChangeListener(name, listener);
    }

    public void removePropertyChangeListener(String name, PropertyChangeListener listener) {
        listeners.removePropertyChangeListener(name, listener);
    }
}
