/*
 * Wraps one integer input field, named constraint.value, in a panel where it grows in width from a
 * preferred 134 pixels and keeps its own height.
 */
package com.ralvotra.rules.constraints.ui;

import com.ralvotra.rcp.control.XIntegerField;

import javax.swing.JPanel;

import org.jdesktop.layout.GroupLayout;

public class IntegerHandler extends JPanel {
    private XIntegerField xIntegerField1;

    public IntegerHandler() {
        initComponents();
    }

    private void initComponents() {
        xIntegerField1 = new XIntegerField();
        // The decimal and string panels in this package give their fields this same name,
        // constraint.value.
        xIntegerField1.setName("constraint.value");

        GroupLayout layout = new GroupLayout(this);
        setLayout(layout);
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.LEADING)
            .add(xIntegerField1, GroupLayout.DEFAULT_SIZE, 134, Short.MAX_VALUE)
        );
        // Preferred size as both minimum and maximum pins the height, so extra vertical space
        // leaves the field at its natural height.
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.LEADING)
            .add(xIntegerField1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        );
    }
}
