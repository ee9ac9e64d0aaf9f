/*
 * Edits a single RuleCondition as one row: a view built from a UIController on the left, and a "-"
 * and a "+" button on the right. The constructor takes a fresh controller from the owning
 * FactComponent, sets the condition as its bean, and renders the controller's "default" page into
 * an embedded container whose centre component becomes the view. The buttons call back into
 * FactComponent: "+" appends another condition row and "-" removes this one. CustomLayout holds
 * the three children and places them.
 */
package com.ralvotra.rules.ui.component;

import com.ralvotra.client.IUIContainer;
import com.ralvotra.client.PageController;
import com.ralvotra.client.UIController;
import com.ralvotra.rules.RuleCondition;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;

public class RuleConditionComponent extends JPanel
{
    private FactComponent factComponent;
    private RuleCondition ruleCondition;
    /**
     * Private to this row, since createController builds a new instance for every row of the fact.
     */
    private UIController controller;
    private CustomLayout layout;
    
    private JButton btnRemove;
    private JButton btnAdd;
    
    public RuleConditionComponent(FactComponent factComponent, RuleCondition condition) {
        this.factComponent = factComponent;
        this.ruleCondition = condition;
        // Rows are only built when the FactComponent has a controller, so createController returns
        // a new instance here rather than null.
        this.controller = factComponent.createController();
        if( condition != null ) {
            controller.setBean(condition);
        }
        
        initComponents();
    }
    
    private void initComponents() {
        // The setters on this layout add the children themselves, so initComponents never calls
        // add directly.
        layout = new CustomLayout(this);
        setLayout(layout);
        
        btnRemove = new JButton("-");
        btnRemove.setFont(Font.decode("arial-plain-11"));
        btnRemove.setMargin(new Insets(0,4,0,4));
        // The preferred size fixes the button at 19x19, the size both layout passes read.
        btnRemove.setPreferredSize(new Dimension(19,19));
        btnRemove.setMaximumSize(new Dimension(19,19));
        btnRemove.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                doRemove(e);
            }
        });
        layout.setRemoveButton(btnRemove);
        
        btnAdd = new JButton("+");
        btnAdd.setFont(Font.decode("arial-plain-11"));
        btnAdd.setMargin(new Insets(0,4,0,4));
        btnAdd.setPreferredSize(new Dimension(19,19));
        btnAdd.setMaximumSize(new Dimension(19,19));
        btnAdd.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                doAdd(e);
            }
        });
        layout.setAddButton(btnAdd);
        
        
        // The view is created after setBean in the constructor, so the page is rendered with the
        // condition already set on the controller.
        CustomUIContainer con = new CustomUIContainer(controller);
        layout.setView(con.getComponent());
    }
    
    UIController getUIController() {
        return controller;
    }
    
    RuleCondition getRuleCondition() {
        return ruleCondition;
    }
    
    private void doAdd(ActionEvent e) {
        factComponent.add();
    }

    private void doRemove(ActionEvent e) {
        factComponent.remove(this);
    }
    
    /**
     * Tracks the two buttons and the view by reference instead of through add constraints. Each
     * setter swaps the old child out of the panel before adding the new one, so repeated calls
     * leave a single child per role.
     */
    private class CustomLayout implements LayoutManager {
        private JPanel panel;
        private JButton removeButton;
        private JButton addButton;
        private Component view;

        public CustomLayout(JPanel panel) {
            this.panel = panel;
        }
        
        void setRemoveButton(JButton btn) {
            if(removeButton != null) panel.remove(removeButton);
            removeButton = btn;
            if(btn != null) panel.add(btn);
        }

        void setAddButton(JButton btn) {
            if(addButton != null) panel.remove(addButton);
            addButton = btn;
            if(btn != null) panel.add(btn);
        }
        
        void setView(Component view) {
            if(this.view != null) panel.remove(this.view);
            this.view = view;
            if(view != null) panel.add(view);
        }
        
        @Override
        public void addLayoutComponent(String name, Component comp) {;}

        /**
         * Clears the matching reference when a child is removed from the panel, so the passes
         * never size or place a detached component.
         */
        @Override
        public void removeLayoutComponent(Component comp) {
            if( removeButton == comp ) removeButton = null;
            else if( addButton == comp ) addButton = null;
            else if( view == comp ) view = null;
        }
        
        @Override
        public Dimension preferredLayoutSize(Container parent) {
            return getLayoutSize( parent );
        }

        @Override
        public Dimension minimumLayoutSize(Container parent) {
            return getLayoutSize(parent);
        }

        /**
         * Width sums the view, both buttons, a 1px gap before the add button and a 5px gap after
         * the view; height is the tallest of them. Example: a 200x24 view with two 19x19 buttons
         * gives 200+19+20+5 = 244 by 24, plus insets.
         */
        private Dimension getLayoutSize( Container parent ) {
            synchronized( parent.getTreeLock() ) {
                Dimension size = new Dimension(0, 0);
                if(view != null && view.isVisible()) {
                    Dimension dim = view.getPreferredSize();
                    size.width = dim.width;
                    size.height = dim.height;
                }
                if( removeButton != null && removeButton.isVisible()) {
                    Dimension dim = removeButton.getPreferredSize();
                    size.width +=  dim.width;
                    size.height =  Math.max(size.height, dim.height );
                }
                if( addButton != null && addButton.isVisible()) {
                    Dimension dim = addButton.getPreferredSize();
                    size.width +=  dim.width+1;
                    size.height =  Math.max(size.height, dim.height );
                }
                Insets margin = parent.getInsets();
                size.width += (margin.left + margin.right + 5);
                size.height += (margin.top + margin.bottom);
                return size;
            }
        }

        @Override
        public void layoutContainer(Container parent) {
            synchronized( parent.getTreeLock() ) {
                Insets margin = parent.getInsets();
                int x = margin.left;
                int y = margin.top;
                int w = parent.getWidth() - (margin.left + margin.right); 
                
                // Places children from the right edge inward: the add button flush right, a 1px
                // gap, the remove button, then the view takes what is left minus 5px. Example:
                // width 300 with zero insets puts add at x 281, remove at x 261, and a view 256
                // wide.
                if( addButton != null && addButton.isVisible()) {
                    Dimension dim = addButton.getPreferredSize();
                    w -= dim.width;
                    addButton.setBounds( w, y, dim.width, dim.height );
                    w -= 1;
                }
                if( removeButton != null && removeButton.isVisible()) {
                    Dimension dim = removeButton.getPreferredSize();
                    w -= dim.width;
                    removeButton.setBounds( w, y, dim.width, dim.height );
                }
                if( view != null && view.isVisible()) {
                    Dimension dim = view.getPreferredSize();
                    view.setBounds( x, y, w-5, dim.height );
                    
                    Rectangle rect = addButton.getBounds();
                    // Centres both buttons vertically on the view's height, clamped at 0 when the
                    // view is shorter than a button. A 24px view and 19px buttons give y0 = 12 - 9
                    // = 3.
                    int y0 = dim.height/2 - rect.height/2;
                    if( y0 < 0 ) y0 = 0;
                    addButton.setBounds( rect.x, y0, rect.width, rect.height );
                    
                    rect = removeButton.getBounds();
                    removeButton.setBounds( rect.x, y0, rect.width, rect.height );
                }
            }
        }
    }

    
    
    
    /**
     * Minimal IUIContainer that lets PageController render into a plain panel. setTitle, show and
     * close do nothing, because the page is only shown by embedding its component in the row.
     */
    private class CustomUIContainer implements IUIContainer
    {
        private JPanel panel;
        private BorderLayout layout = new BorderLayout();
        
        CustomUIContainer(UIController controller) {
            panel = new JPanel(layout);
            PageController pc = PageController.createInstance(panel, controller, this);
            pc.setPage("default");
        }

        @Override
        public void setTitle(String title) {}

        @Override
        public void show() {}

        @Override
        public void close() {}
        
        public Component getComponent() {
            // Returns whatever the page controller placed in the centre of the BorderLayout; a
            // null result makes setView add no view.
            return layout.getLayoutComponent(BorderLayout.CENTER);
        }
    }
}
