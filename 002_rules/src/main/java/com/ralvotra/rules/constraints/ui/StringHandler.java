/*
 * Wraps one text field, named constraint.value, in a panel where it grows in width from a
 * preferred 134 pixels and keeps its own height.
 */
package com.ralvotra.rules.constraints.ui;

import com.ralvotra.rcp.control.XTextField;

import javax.swing.JPanel;

import org.jdesktop.layout.GroupLayout;

public class StringHandler extends JPanel {
    private XTextField xTextField1;

    public StringHandler() {
        initComponents();
    }

    private void initComponents() {
        xTextField1 = new XTextField();
        // The decimal and integer panels in this package give their fields this same name.
        xTextField1.setName("constraint.value");

        GroupLayout layout = new GroupLayout(this);
        setLayout(layout);
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.LEADING)
            .add(xTextField1, GroupLayout.DEFAULT_SIZE, 134, Short.MAX_VALUE)
        );
        // Minimum and maximum height both equal the preferred height, so the text field never
        // stretches vertically.
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.LEADING)
            .add(xTextField1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        );
    }
}
