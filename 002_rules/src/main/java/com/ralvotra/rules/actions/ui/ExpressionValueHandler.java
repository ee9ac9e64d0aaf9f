/*
 * Builds a panel with a white label on the left that shows the expression #{valueText}, and a
 * column of Edit and Reset buttons on the right. The constructor does all the work through
 * initComponents, and no listeners are attached here.
 */
package com.ralvotra.rules.actions.ui;

import com.ralvotra.rcp.control.XButton;
import com.ralvotra.rcp.control.XLabel;

import java.awt.Color;

import javax.swing.JPanel;
import javax.swing.SwingConstants;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

public class ExpressionValueHandler extends JPanel {
    private XButton xButton1;
    private XButton xButton2;
    private XLabel xLabel1;

    public ExpressionValueHandler() {
        initComponents();
    }

    private void initComponents() {
        xButton1 = new XButton();
        xLabel1 = new XLabel();
        xButton2 = new XButton();

        xButton1.setName("edit");
        xButton1.setText("Edit");

        // Top alignment keeps the text at the label's top edge when the label is stretched to its
        // 155-pixel preferred height or taller.
        xLabel1.setVerticalAlignment(SwingConstants.TOP);
        xLabel1.setBackground(new Color(255, 255, 255));
        xLabel1.setExpression("#{valueText}");
        // Swing paints a component's background only when it is opaque, so without this the white
        // set above would not show.
        xLabel1.setOpaque(true);

        xButton2.setName("reset");
        xButton2.setText("Reset");

        GroupLayout layout = new GroupLayout(this);
        setLayout(layout);
        // The label takes the extra width (preferred 291, no limit). The buttons sit in a
        // non-resizable parallel group with maximum Short.MAX_VALUE, so both stretch to the wider
        // of their two preferred widths and line up.
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.LEADING)
            .add(GroupLayout.TRAILING, layout.createSequentialGroup()
                .add(xLabel1, GroupLayout.DEFAULT_SIZE, 291, Short.MAX_VALUE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(layout.createParallelGroup(GroupLayout.TRAILING, false)
                    .add(xButton1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .add(xButton2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .add(layout.createParallelGroup(GroupLayout.LEADING)
                    .add(xLabel1, GroupLayout.DEFAULT_SIZE, 155, Short.MAX_VALUE)
                    .add(layout.createSequentialGroup()
                        .add(xButton1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(xButton2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                .addContainerGap())
        );
    }
}
