/*
 * Shows a value as text in a bordered white label with a small "..." button beside it, instead of
 * an editable field. The label takes its text from the expression #{constraint.valueText}, and the
 * button carries the name viewValueOpener; no listener is attached here.
 */
package com.ralvotra.rules.constraints.ui;

import com.ralvotra.rcp.control.XButton;
import com.ralvotra.rcp.control.XLabel;

import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

public class ObjectHandler extends JPanel {
    private XButton xButton1;
    private XLabel xLabel1;

    public ObjectHandler() {
        initComponents();
    }

    private void initComponents() {
        xLabel1 = new XLabel();
        xButton1 = new XButton();

        xLabel1.setBackground(new Color(255, 255, 255));
        xLabel1.setBorder(BorderFactory.createLineBorder(new Color(204, 204, 204)));
        xLabel1.setExpression("#{constraint.valueText}");
        // Without opacity Swing would not paint the white background, and only the light gray line
        // border would be visible.
        xLabel1.setOpaque(true);

        xButton1.setName("viewValueOpener");
        xButton1.setText("...");

        GroupLayout layout = new GroupLayout(this);
        setLayout(layout);
        // The label grows with the panel from a preferred 214 pixels, while the button is fixed at
        // 36 pixels wide, so any widening goes to the label.
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.LEADING)
            .add(GroupLayout.TRAILING, layout.createSequentialGroup()
                .add(xLabel1, GroupLayout.DEFAULT_SIZE, 214, Short.MAX_VALUE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(xButton1, GroupLayout.PREFERRED_SIZE, 36, GroupLayout.PREFERRED_SIZE))
        );
        // A fixed 1-pixel gap places the label one pixel below the button's top edge; the label
        // prefers 22 pixels of height and may grow.
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.LEADING)
            .add(layout.createParallelGroup(GroupLayout.LEADING)
                .add(layout.createSequentialGroup()
                    .add(1, 1, 1)
                    .add(xLabel1, GroupLayout.DEFAULT_SIZE, 22, Short.MAX_VALUE))
                .add(xButton1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
        );
    }
}
