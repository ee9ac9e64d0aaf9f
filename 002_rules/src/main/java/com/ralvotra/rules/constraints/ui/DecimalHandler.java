/*
 * Wraps one decimal input field, named constraint.value, in a panel where it grows in width from a
 * preferred 134 pixels and keeps its own height.
 */
package com.ralvotra.rules.constraints.ui;

import com.ralvotra.rcp.control.XDecimalField;

import javax.swing.JPanel;

import org.jdesktop.layout.GroupLayout;

public class DecimalHandler extends JPanel {
    private XDecimalField xDecimalField1;

    public DecimalHandler() {
        initComponents();
    }

    private void initComponents() {
        xDecimalField1 = new XDecimalField();
        // The integer and string panels in this package give their fields this same name,
        // constraint.value.
        xDecimalField1.setName("constraint.value");

        GroupLayout layout = new GroupLayout(this);
        setLayout(layout);
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.LEADING)
            .add(xDecimalField1, GroupLayout.DEFAULT_SIZE, 134, Short.MAX_VALUE)
        );
        // Using the preferred size as both minimum and maximum height fixes the field at its own
        // height, so only the width stretches.
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.LEADING)
            .add(xDecimalField1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        );
    }
}
