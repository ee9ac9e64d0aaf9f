/*
 * Shows one rule fact as a bold header label above a vertical stack of RuleConditionComponent
 * rows, one per condition of the fact. The enclosing FactPanel builds it with the controller found
 * for the fact. With no controller only the header is shown; with a controller but no conditions,
 * a blank condition is created so at least one row exists. Rows call back into add and remove
 * here: add appends a new condition to both the fact and the stack, and removing the last row
 * hands the fact to FactPanel.onremove and detaches this component. CustomLayout sizes and places
 * the header and rows.
 */
package com.ralvotra.rules.ui.component;

import com.ralvotra.client.UIController;
import com.ralvotra.rules.AbstractRuleFact;
import com.ralvotra.rules.RuleCondition;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.border.AbstractBorder;

public class FactComponent extends JPanel
{
    private FactPanel panel;
    private AbstractRuleFact fact;
    private CustomLayout layout;
    private UIController controller;
    private JLabel label;
    
    public FactComponent(FactPanel panel, AbstractRuleFact fact, UIController controller) {
        this.panel = panel;
        this.fact = fact;
        this.controller = controller;
        initComponents();
        // Without a controller no rows are built, since each row needs its own controller instance
        // from createController.
        if( controller != null ) {
            
            List<RuleCondition> conditions = fact.getConditions();
            if( conditions.size() > 0 ) {
                for( RuleCondition cond: conditions ) {
                    add(new RuleConditionComponent(this, cond));
                }
            }
            else {
                // A fact with no conditions still gets one editable row: add() creates an empty
                // RuleCondition and registers it on the fact.
                add();
            }
            
        }
    }
    
    private void initComponents() {
        layout = new CustomLayout();
        super.setLayout(layout);
        
        label = new JLabel();
        label.setText(fact.getName());
        label.setForeground(Color.decode("#004488"));
        label.setFont(Font.decode(" -bold-11"));
        label.setBorder(BorderFactory.createEmptyBorder(2,2,2,2));
        
        layout.setHeader(label);
        // The label is the first child; hasRuleConditions and both layout passes pick rows out by
        // type, so the label is never counted as a row.
        add(label); 
    }
    
    /**
     * Gives each row its own controller by instantiating the shared controller's concrete class
     * through its no-argument constructor. Returns null when this fact has no controller, and
     * wraps any reflection failure in a RuntimeException.
     */
    UIController createController() {
        try {
            if( controller == null ) return null;
            return controller.getClass().newInstance();
        }
        catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Called at construction for an empty fact and by a row's + button. The condition is
     * registered on the fact and then shown as a new row at the end of the stack; revalidate and
     * repaint are needed because the child list changed after layout.
     */
    void add() {
        RuleCondition cond = new RuleCondition();
        fact.addRuleCondition(cond);
        
        add(new RuleConditionComponent(this, cond));
        revalidate();
        repaint();        
    }

    /**
     * Removes a row by its child index. While other rows remain, its condition is also dropped
     * from the fact. When it was the last row, the whole fact is offered to the panel, and on true
     * this component is detached and the panel's component tree refreshed.
     */
    void remove(RuleConditionComponent rcc) {
        int index = indexOf(this, rcc);
        if( index >= 0 ) {
            remove(index);
            if( hasRuleConditions() ) {
                revalidate();
                repaint();
                fact.getConditions().remove(rcc.getRuleCondition());
            }
            else { 
               if( panel.onremove(fact)) {
                   panel.remove(this); 
                   SwingUtilities.updateComponentTreeUI(panel);
               }
            }
        }
    }
    
    /**
     * Linear search by identity, returning -1 when comp is not a direct child of parent.
     */
    int indexOf(JComponent parent, Component comp) {
        for( int i=0; i<parent.getComponentCount(); i++ ) {
            Component c = parent.getComponent(i);
            if( c == comp ) return i;
        }
        return -1;
    }
    
    /**
     * True while at least one row remains; the header label does not count.
     */
    boolean hasRuleConditions() {
        for( int i=0; i<getComponentCount(); i++ ) {
            if( getComponent(i) instanceof RuleConditionComponent ) return true;
        }
        return false;
    }
    
    /**
     * Stacks the header over the rows at full width. The header field is stored, but sizing and
     * placement read the enclosing label field, which initComponents sets to the same label.
     */
    private class CustomLayout implements LayoutManager {
        private JLabel header;

        public JLabel getHeader() {
            return header;
        }

        public void setHeader(JLabel header) {
            this.header = header;
        }
        
        @Override
        public void addLayoutComponent(String name, Component comp) {;}

        @Override
        public void removeLayoutComponent(Component comp) {;}

        @Override
        public Dimension preferredLayoutSize(Container parent) {
            return getLayoutSize( parent );
        }

        @Override
        public Dimension minimumLayoutSize(Container parent) {
            return getLayoutSize(parent);
        }

        /**
         * Width is the widest of the header and the visible rows; height is the header plus the
         * rows, with a 2px gap between each pair. Example: a 100x20 header and two 150x25 rows
         * give 150 by 20+25+25+2 = 72 before insets.
         */
        private Dimension getLayoutSize( Container parent ) {
            synchronized( parent.getTreeLock() ) {
                Dimension size = new Dimension(0, 0);
                if(label != null && label.isVisible()) {
                    Dimension dim = label.getPreferredSize();
                    size.width = dim.width;
                    size.height = dim.height;
                }
                
                int index = 0;
                Component[] comps = parent.getComponents();
                for( int i=0; i<comps.length; i++ ) {
                    // Hidden children take no space and do not count toward the gaps.
                    if( !comps[i].isVisible() ) continue;
                    if( comps[i] instanceof RuleConditionComponent ) {
                        Component c = comps[i];
                        Dimension dim = c.getPreferredSize();
                        size.width =  Math.max(size.width, dim.width);
                        size.height +=  dim.height;
                        if( index > 0 ) size.height += 2;
                        
                        index++;
                    }
                }

                Insets margin = parent.getInsets();
                size.width += (margin.left + margin.right);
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
                // Width comes from the FactComponent itself, which is the container this layout
                // serves.
                int w = FactComponent.this.getWidth() - (margin.left + margin.right); 
                if( label != null && label.isVisible() ) {
                    Dimension dim = label.getPreferredSize();
                    label.setBounds(x, y, w, dim.height);
                    y += (dim.height);                    
                }
                
                int index = 0;
                Component[] comps = parent.getComponents();
                for( int i=0; i<comps.length; i++ ) {
                    if( !comps[i].isVisible() ) continue;
                    
                    if( comps[i] instanceof RuleConditionComponent ) {
                        Component c = comps[i];
                        Dimension dim = c.getPreferredSize();
                        c.setBounds( x, y, w, dim.height );
                        // Each row gets its preferred height, and the next row starts 2px below
                        // it.
                        y += (dim.height + 2);
                    }
                } 
            }
        }
    }

    
    private class CustomBorder extends AbstractBorder
    {
        public CustomBorder() {
        }
    }
}
