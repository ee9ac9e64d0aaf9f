/*
 * Lays out a single-rule editor. An action bar sits at the top, with two form panels under it
 * showing the rule name, description, ruleset, agenda group and salience. Below them are a
 * bordered "Rule Condition" list and a bordered "Rule Action" list, each with Add, Remove and Edit
 * buttons, and a Test button sits beside the actions. Each control is bound by a name or
 * expression under "rule", so the panel holds no rule data itself. The lists expose their
 * selections as "selectedCondition" and "selectedAction", and each Remove and Edit button names
 * the matching one as a dependency.
 */
package com.ralvotra.rules.ui;

import com.ralvotra.rcp.control.XActionBar;
import com.ralvotra.rcp.control.XButton;
import com.ralvotra.rcp.control.XFormPanel;
import com.ralvotra.rcp.control.XIntegerField;
import com.ralvotra.rcp.control.XLabel;
import com.ralvotra.rcp.control.XList;
import com.ralvotra.rcp.control.XTextArea;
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
public class RulePage extends JPanel {

    private JPanel jPanel1;
    private JPanel jPanel2;
    private JScrollPane jScrollPane1;
    private JScrollPane jScrollPane2;
    private JScrollPane jScrollPane3;
    private XActionBar xActionBar1;
    private XButton xButton1;
    private XButton xButton2;
    private XButton xButton3;
    private XButton xButton4;
    private XButton xButton5;
    private XButton xButton6;
    private XButton xButton7;
    private XFormPanel xFormPanel1;
    private XFormPanel xFormPanel2;
    private XIntegerField xIntegerField1;
    private XLabel xLabel1;
    private XLabel xLabel2;
    private XLabel xLabel3;
    private XList xList1;
    private XList xList2;
    private XTextArea xTextArea1;

    public RulePage() {
        initComponents();
    }

    /**
     * Creates all controls before configuring any, then builds the sections in page order: the
     * header form, the conditions panel, the actions panel, the right-hand form panel and finally
     * the page layout, which reads every field.
     */
    private void initComponents() {
        this.xActionBar1 = new XActionBar();
        this.xFormPanel1 = new XFormPanel();
        this.xLabel3 = new XLabel();
        this.jScrollPane3 = new JScrollPane();
        this.xTextArea1 = new XTextArea();
        this.jPanel1 = new JPanel();
        this.jScrollPane1 = new JScrollPane();
        this.xList1 = new XList();
        this.xButton1 = new XButton();
        this.xButton2 = new XButton();
        this.xButton3 = new XButton();
        this.jPanel2 = new JPanel();
        this.jScrollPane2 = new JScrollPane();
        this.xList2 = new XList();
        this.xButton4 = new XButton();
        this.xButton5 = new XButton();
        this.xButton6 = new XButton();
        this.xButton7 = new XButton();
        this.xFormPanel2 = new XFormPanel();
        this.xLabel1 = new XLabel();
        this.xLabel2 = new XLabel();
        this.xIntegerField1 = new XIntegerField();

        // This explicit preferred size replaces the one the page layout would compute, and its
        // width of 867 equals the action bar's preferred width in the layout below.
        setPreferredSize(new Dimension(867, 537));

        // The bar is named "formActions" and marked dynamic, the same flag both rule lists set.
        this.xActionBar1.setDynamic(true);
        this.xActionBar1.setName("formActions");

        // Display-only fields are drawn as labels with a light grey (204, 204, 204) line border
        // and a 16-pixel preferred height; the Ruleset and Agenda Group labels in the second form
        // panel repeat this pattern.
        this.xLabel3.setBorder(BorderFactory.createLineBorder(new Color(204, 204, 204)));
        this.xLabel3.setCaption("Rule Name");
        this.xLabel3.setExpression("#{rule.rulename}");
        this.xLabel3.setPreferredSize(new Dimension(0, 16));
        this.xFormPanel1.add(this.xLabel3);

        // The 42-pixel preferred height is set on the scroll pane rather than on the text area, so
        // it fixes the description box's starting height however many lines the text holds.
        this.jScrollPane3.setName("entity.description");
        this.jScrollPane3.setPreferredSize(new Dimension(0, 42));

        this.xTextArea1.setCaption("Description");
        this.xTextArea1.setName("rule.description");
        this.jScrollPane3.setViewportView(this.xTextArea1);

        this.xFormPanel1.add(this.jScrollPane3);

        XTitledBorder xTitledBorder1 = new XTitledBorder();
        xTitledBorder1.setTitle("Rule Condition");
        this.jPanel1.setBorder(xTitledBorder1);

        // Rows render each condition's displaytext, while the action list below renders each
        // action's text.
        this.xList1.setDynamic(true);
        this.xList1.setExpression("#{item.displaytext}");
        this.xList1.setItems("rule.conditions");
        this.xList1.setName("selectedCondition");
        // Only the condition list declares a status variable; the action list sets none.
        this.xList1.setVarStatus("conditionStatus");
        this.jScrollPane1.setViewportView(this.xList1);

        // Add lists no dependency, unlike Remove and Edit, which both name "selectedCondition".
        this.xButton1.setName("addCondition");
        this.xButton1.setText("Add");

        this.xButton2.setDepends(new String[]{"selectedCondition"});
        this.xButton2.setName("removeCondition");
        this.xButton2.setText("Remove");

        this.xButton3.setDepends(new String[]{"selectedCondition"});
        this.xButton3.setName("editCondition");
        this.xButton3.setText("Edit");

        GroupLayout jPanel1Layout = new GroupLayout(this.jPanel1);
        this.jPanel1.setLayout(jPanel1Layout);
        // The list and the button row share one leading column, so the buttons line up under the
        // list's left edge, and the list's preferred width of 796 drives the panel's preferred
        // width.
        jPanel1Layout.setHorizontalGroup(
                jPanel1Layout.createParallelGroup(GroupLayout.LEADING)
                .add(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .add(jPanel1Layout.createParallelGroup(GroupLayout.LEADING)
                .add(this.jScrollPane1, GroupLayout.DEFAULT_SIZE, 796, Short.MAX_VALUE)
                .add(jPanel1Layout.createSequentialGroup()
                .add(this.xButton1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(this.xButton2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(this.xButton3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                .addContainerGap()));
        // Trailing alignment anchors the list and its buttons to the bottom. The list may grow,
        // while the button row stays at preferred height.
        jPanel1Layout.setVerticalGroup(
                jPanel1Layout.createParallelGroup(GroupLayout.LEADING)
                .add(GroupLayout.TRAILING,
                jPanel1Layout.createSequentialGroup()
                .add(this.jScrollPane1, GroupLayout.DEFAULT_SIZE, 125, Short.MAX_VALUE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(jPanel1Layout.createParallelGroup(GroupLayout.BASELINE)
                .add(this.xButton1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .add(this.xButton2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .add(this.xButton3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addContainerGap()));

        XTitledBorder xTitledBorder2 = new XTitledBorder();
        xTitledBorder2.setTitle("Rule Action");
        this.jPanel2.setBorder(xTitledBorder2);

        this.xList2.setDynamic(true);
        this.xList2.setExpression("#{item.text}");
        this.xList2.setItems("rule.actions");
        this.xList2.setName("selectedAction");
        this.jScrollPane2.setViewportView(this.xList2);

        this.xButton4.setName("addAction");
        this.xButton4.setText("Add");

        this.xButton5.setDepends(new String[]{"selectedAction"});
        this.xButton5.setName("removeAction");
        this.xButton5.setText("Remove");

        this.xButton6.setDepends(new String[]{"selectedAction"});
        this.xButton6.setName("editAction");
        this.xButton6.setText("Edit");

        // Test, like Add, lists no dependency, so it is not tied to "selectedAction" the way
        // Remove and Edit are.
        this.xButton7.setName("testRule");
        this.xButton7.setText("Test");

        GroupLayout jPanel2Layout = new GroupLayout(this.jPanel2);
        this.jPanel2.setLayout(jPanel2Layout);
        // The gap before Test has a minimum of 558 and can grow. It pushes Test to the
        // right edge, away from Add/Remove/Edit, and keeps the row at least that wide.
        jPanel2Layout.setHorizontalGroup(
                jPanel2Layout.createParallelGroup(GroupLayout.LEADING)
                .add(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .add(jPanel2Layout.createParallelGroup(GroupLayout.LEADING)
                .add(this.jScrollPane2, GroupLayout.DEFAULT_SIZE, 796, Short.MAX_VALUE)
                .add(jPanel2Layout.createSequentialGroup()
                .add(this.xButton4, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(this.xButton5, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(this.xButton6, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.RELATED, 558, Short.MAX_VALUE)
                .add(this.xButton7, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                .addContainerGap()));
        // Test joins the same baseline row as Add, Remove and Edit, and this list prefers 112
        // pixels of height against the condition list's 125.
        jPanel2Layout.setVerticalGroup(
                jPanel2Layout.createParallelGroup(GroupLayout.LEADING)
                .add(GroupLayout.TRAILING,
                jPanel2Layout.createSequentialGroup()
                .add(this.jScrollPane2, GroupLayout.DEFAULT_SIZE, 112, Short.MAX_VALUE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(jPanel2Layout.createParallelGroup(GroupLayout.BASELINE)
                .add(this.xButton4, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .add(this.xButton5, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .add(this.xButton6, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .add(this.xButton7, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addContainerGap()));

        // Only the second form panel sets a caption width; the first keeps its default.
        this.xFormPanel2.setCaptionWidth(120);

        this.xLabel1.setBorder(BorderFactory.createLineBorder(new Color(204, 204, 204)));
        this.xLabel1.setCaption("Ruleset");
        this.xLabel1.setExpression("#{rule.ruleset}");
        this.xLabel1.setPreferredSize(new Dimension(0, 16));
        this.xFormPanel2.add(this.xLabel1);

        this.xLabel2.setBorder(BorderFactory.createLineBorder(new Color(204, 204, 204)));
        this.xLabel2.setCaption("Agenda Group");
        this.xLabel2.setExpression("#{rule.agendagroup}");
        this.xLabel2.setPreferredSize(new Dimension(0, 16));
        this.xFormPanel2.add(this.xLabel2);

        // Salience is the only field in this form panel bound by name; the two labels above it
        // display expressions.
        this.xIntegerField1.setCaption("Salience");
        this.xIntegerField1.setName("rule.salience");
        this.xFormPanel2.add(this.xIntegerField1);

        // In the horizontal sequence only the action bar has an unbounded maximum, because the
        // bordered panels sit in a non-resizable group between a container gap and a fixed 37, so
        // widening the page past its preferred width widens only the action bar. Vertically, every
        // step is fixed or capped at its preferred size, so extra height becomes empty space below
        // the last panel, and the two lists stay at their preferred 125 and 112.
        GroupLayout layout = new GroupLayout(this);
        setLayout(layout);
        // The non-resizable trailing group holds both bordered panels. They stretch to the width
        // of the two form panels plus the fixed 48 gap. The right margin is a fixed 37.
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.LEADING)
                .add(this.xActionBar1, GroupLayout.DEFAULT_SIZE, 867, Short.MAX_VALUE)
                .add(layout.createSequentialGroup()
                .addContainerGap()
                .add(layout.createParallelGroup(GroupLayout.TRAILING, false)
                .add(GroupLayout.LEADING, this.jPanel2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .add(GroupLayout.LEADING, layout.createSequentialGroup()
                .add(this.xFormPanel1, GroupLayout.PREFERRED_SIZE, 387, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(this.xFormPanel2, GroupLayout.PREFERRED_SIZE, 378, GroupLayout.PREFERRED_SIZE)
                .add(48, 48, 48))
                .add(GroupLayout.LEADING, this.jPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .add(37, 37, 37)));
        // Both bordered panels are kept at their preferred height, and the bottom gap is a
        // fixed 41.
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.LEADING)
                .add(layout.createSequentialGroup()
                .add(this.xActionBar1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(layout.createParallelGroup(GroupLayout.TRAILING, false)
                .add(this.xFormPanel1, GroupLayout.DEFAULT_SIZE, 84, Short.MAX_VALUE)
                .add(this.xFormPanel2, GroupLayout.DEFAULT_SIZE, 84, Short.MAX_VALUE))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(this.jPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(this.jPanel2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .add(41, 41, 41)));
    }
}
