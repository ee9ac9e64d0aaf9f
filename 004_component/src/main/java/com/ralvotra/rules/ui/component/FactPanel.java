/*
 * Lists the facts of one AbstractRule as FactComponent children stacked top to bottom inside its
 * own scroll pane. setRule discards every child and creates one FactComponent per fact, each given
 * the UIController that the service lookup returns for that fact under IFactServiceHandler.
 * FactComponent calls back onremove when its last condition row is removed. An optional margin is
 * added to the border insets, and the layout reads those insets, so the margin offsets every
 * child.
 */
package com.ralvotra.rules.ui.component;

import com.ralvotra.client.UIController;
import com.ralvotra.client.util.ServiceUtils;
import com.ralvotra.rules.AbstractRule;
import com.ralvotra.rules.AbstractRuleFact;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class FactPanel extends JPanel {
    private AbstractRule rule;
    private JScrollPane scrollPane;
    /**
     * Extra space added to the border insets by getInsets; null means none.
     */
    private Insets margin;
    
    public FactPanel() {
        setLayout(new CustomLayout());
        setAutoscrolls(true);
        
        //wrap in scroll pane
        scrollPane = new JScrollPane(this);
        // The scroll pane becomes this panel's parent, so callers place getScrollPane() rather
        // than the panel itself; the scroll pane's border is emptied.
        scrollPane.setBorder(BorderFactory.createEmptyBorder(0,0,0,0));
    }
    
    public JScrollPane getScrollPane() {
        return scrollPane;
    }
    
    public AbstractRule getRule() {
        return rule;
    }
    
    public void setRule( AbstractRule rule ) {
        this.rule = rule;
        updateComponentUI();
    }
    
    /**
     * Rebuilds all children from the rule. removeAll runs first, so a null rule leaves an empty
     * panel. No revalidate happens here; XFact.propertyChange does it after setRule.
     */
    private void updateComponentUI() {
        removeAll();
        if( rule == null ) return;
        
        Set<AbstractRuleFact> facts = rule.getRuleFacts();
        for( AbstractRuleFact af : facts ) {
            UIController ui = findController(af);
            FactComponent fc = new FactComponent(this, af, ui);
            add(fc);
        }
    }
    
    private UIController findController(AbstractRuleFact af) { 
        // Looks up the handler registered for IFactServiceHandler against this fact and casts it
        // to UIController. If the lookup yields null, the FactComponent shows only its header.
        return (UIController) ServiceUtils.getServiceHandler(IFactServiceHandler.class, af);
    }
    
    /**
     * Always returns true, so a FactComponent whose last row is removed always detaches itself.
     * The fact is removed from the set returned by getRuleFacts.
     */
    boolean onremove(AbstractRuleFact af) {
        rule.getRuleFacts().remove(af);
        return true;
    }
    
    /**
     * Vertical stack of children at full width. It keeps no state and reads the children directly
     * on every pass.
     */
    private class CustomLayout implements LayoutManager {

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
         * Width is the widest visible child and height the sum of their preferred heights, with
         * the 1px step of layoutContainer between them, plus insets.
         */
        private Dimension getLayoutSize( Container parent ) {
            synchronized( parent.getTreeLock() ) {
                Dimension size = new Dimension(0, 0);
                int index = 0;
                Component[] comps = parent.getComponents();
                for( int i=0; i<comps.length; i++ ) {
                    if( !comps[i].isVisible() ) continue;
                    
                    Component c = comps[i];
                    Dimension dim = c.getPreferredSize();
                    if( size.width == 0 ) {
                        size.width = dim.width;
                    }
                    size.width =  Math.max(size.width, dim.width);
                    size.height +=  dim.height;
                    if( index > 0 ) size.height += 1;
                    index++;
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
                // Each child spans the width inside the insets at its preferred height, with 1px
                // between children. For example, children 30 and 40 high under a top inset of 5
                // are placed at y 5 and 36.
                int w = parent.getWidth() - (margin.left + margin.right); 
                
                Component[] comps = parent.getComponents();
                for( int i=0; i<comps.length; i++ ) {
                    if( !comps[i].isVisible() ) continue;
                    
                    Component c = comps[i];
                    Dimension dim = c.getPreferredSize();
                    c.setBounds( x, y, w, dim.height );
                    y += (dim.height + 1);
                }
            }
        }
    }

    public Insets getMargin() {
        return margin;
    }

    public void setMargin(Insets margin) {
        this.margin = margin;
    }
    
    /**
     * Both overloads go through getInsets(Insets), so the layouts always see the margin added.
     */
    public Insets getInsets() {
        Insets insets = super.getInsets();
        return getInsets( insets );
    }
    
    public Insets getInsets(Insets insets) {
        Insets pads = super.getInsets( insets );
        if(margin != null ) {
            // A new Insets is built so neither the margin nor the border insets object is changed.
            // For example, border insets of 1 on every side with a margin top of 4 give a top of
            // 5.
            Insets ins = new Insets(0,0,0,0);
            ins.top = pads.top + margin.top;
            ins.left = pads.left + margin.left;
            ins.bottom = pads.bottom + margin.bottom;
            ins.right = pads.right + margin.right;
            return ins;
        }
        else {
            return pads;
        }
    }
    
    
}
