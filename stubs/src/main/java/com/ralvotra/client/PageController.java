// Stand-in for the host UI framework (com.ralvotra.client): only the members the fact editor calls.
package com.ralvotra.client;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;

import javax.swing.JComponent;

public class PageController
{
    private final Container panel;
    private final UIController controller;

    private PageController(Container panel, UIController controller) {
        this.panel = panel;
        this.controller = controller;
    }

    public static PageController createInstance(Container panel, UIController controller, IUIContainer container) {
        return new PageController(panel, controller);
    }

    /**
     * Puts the controller's view of the page into the panel's CENTER, in place of what was there.
     */
    public void setPage(String name) {
        Component old = ((BorderLayout) panel.getLayout()).getLayoutComponent(BorderLayout.CENTER);
        if( old != null ) panel.remove(old);
        JComponent view = controller.getView(name);
        if( view != null ) panel.add(view, BorderLayout.CENTER);
    }
}
