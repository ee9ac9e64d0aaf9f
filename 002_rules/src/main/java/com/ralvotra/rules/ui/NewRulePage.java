/*
 * Lays out the first page for creating a rule. A titled box holds a form panel with a required
 * rule name, a ruleset label, a required rule group combo box and a scrollable description,
 * followed by a Next button. Each input is named after a property under rule, such as
 * rule.rulename and rule.agendagroup, and the combo box takes its items from agendaGroups. Within
 * an 867 by 537 page, the box keeps its preferred size at the top left, and the surplus space goes
 * to the gaps on the right and bottom.
 */
package com.ralvotra.rules.ui;

import com.ralvotra.rcp.control.XButton;
import com.ralvotra.rcp.control.XComboBox;
import com.ralvotra.rcp.control.XFormPanel;
import com.ralvotra.rcp.control.XLabel;
import com.ralvotra.rcp.control.XTextArea;
import com.ralvotra.rcp.control.XTextField;
import com.ralvotra.rcp.control.border.XTitledBorder;
import com.ralvotra.rcp.ui.annotations.StyleSheet;

import java.awt.Color;
import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

@StyleSheet
public class NewRulePage extends JPanel {
    private JPanel jPanel1;
    private JScrollPane jScrollPane1;
    private XButton xButton1;
    private XComboBox xComboBox1;
    private XFormPanel xFormPanel1;
    private XLabel xLabel1;
    private XTextArea xTextArea1;
    private XTextField xTextField1;

    public NewRulePage() {
        initComponents();
    }

    private void initComponents() {
        jPanel1 = new JPanel();
        xFormPanel1 = new XFormPanel();
        xTextField1 = new XTextField();
        xLabel1 = new XLabel();
        xComboBox1 = new XComboBox();
        jScrollPane1 = new JScrollPane();
        xTextArea1 = new XTextArea();
        xButton1 = new XButton();

        setPreferredSize(new Dimension(867, 537));

        XTitledBorder xTitledBorder1 = new XTitledBorder();
        xTitledBorder1.setTitle("New Rule Information");
        jPanel1.setBorder(xTitledBorder1);

        xFormPanel1.setCaptionWidth(120);

        xTextField1.setCaption("Rule Name");
        xTextField1.setName("rule.rulename");
        // With a width of 0, only the 19-pixel height is a real size request here.
        xTextField1.setPreferredSize(new Dimension(0, 19));
        // Rule name and rule group are marked required; the description is not.
        xTextField1.setRequired(true);
        xTextField1.setSpaceChar('_');
        xFormPanel1.add(xTextField1);

        xLabel1.setBorder(BorderFactory.createLineBorder(new Color(204, 204, 204)));
        xLabel1.setCaption("Ruleset");
        // The ruleset is shown in a label through #{rule.ruleset}, so this page offers no input
        // for changing it.
        xLabel1.setExpression("#{rule.ruleset}");
        xLabel1.setPreferredSize(new Dimension(0, 16));
        xFormPanel1.add(xLabel1);

        xComboBox1.setCaption("Rule Group");
        // Each item is shown as its name and caption joined by " - ": an item with name A and
        // caption B appears as "A - B". The item key is set to the name property.
        xComboBox1.setExpression("#{item.name} - #{item.caption}");
        xComboBox1.setItemKey("name");
        xComboBox1.setItems("agendaGroups");
        xComboBox1.setName("rule.agendagroup");
        xComboBox1.setPreferredSize(new Dimension(0, 22));
        xComboBox1.setRequired(true);
        xFormPanel1.add(xComboBox1);

        jScrollPane1.setPreferredSize(new Dimension(0, 42));

        xTextArea1.setCaption("Description");
        xTextArea1.setName("rule.description");
        // The scroll pane, not the text area, is what the form panel receives below, so the
        // description scrolls inside a 42-pixel-high viewport.
        jScrollPane1.setViewportView(xTextArea1);

        xFormPanel1.add(jScrollPane1);

        xButton1.setName("_default");
        xButton1.setText("Next");

        // The Next button follows a fixed 136-pixel gap from the box's left edge and is fixed at
        // 82 pixels wide.
        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(jPanel1Layout.createParallelGroup(GroupLayout.LEADING)
            .add(jPanel1Layout.createSequentialGroup()
                .add(jPanel1Layout.createParallelGroup(GroupLayout.LEADING)
                    .add(jPanel1Layout.createSequentialGroup()
                        .add(136, 136, 136)
                        .add(xButton1, GroupLayout.PREFERRED_SIZE, 82, GroupLayout.PREFERRED_SIZE))
                    .add(jPanel1Layout.createSequentialGroup()
                        .addContainerGap()
                        .add(xFormPanel1, GroupLayout.DEFAULT_SIZE, 382, Short.MAX_VALUE)))
                .addContainerGap())
        );
        // The form panel is fixed at 128 pixels high; the gap under the button starts at 86 and
        // absorbs any extra height.
        jPanel1Layout.setVerticalGroup(jPanel1Layout.createParallelGroup(GroupLayout.LEADING)
            .add(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .add(xFormPanel1, GroupLayout.PREFERRED_SIZE, 128, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(xButton1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(86, Short.MAX_VALUE))
        );

        GroupLayout layout = new GroupLayout(this);
        setLayout(layout);
        // The right-hand gap has a minimum of 451 and takes all surplus width, so the box keeps
        // its preferred width.
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .addContainerGap()
                .add(jPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(451, Short.MAX_VALUE))
        );
        // A fixed 19-pixel gap sits above the box, and the bottom gap, starting at 240, takes the
        // extra height.
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .add(19, 19, 19)
                .add(jPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(240, Short.MAX_VALUE))
        );
    }
}
