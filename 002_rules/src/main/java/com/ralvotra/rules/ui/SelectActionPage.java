/*
 * Builds an action selection step: a bordered "Select an Action" list fed from "actionList", whose
 * selection is named "selectedAction", with Cancel and Next buttons beneath it. The buttons get no
 * listeners here, only the names "_close" and "selectAction". Its structure matches SelectFactPage
 * apart from the list source, the names and the sizing.
 */
package com.ralvotra.rules.ui;

import com.ralvotra.rcp.control.XButton;
import com.ralvotra.rcp.control.XList;
import com.ralvotra.rcp.control.border.XTitledBorder;

import javax.swing.JPanel;
import javax.swing.JScrollPane;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

public class SelectActionPage extends JPanel {

    private JPanel jPanel1;
    private JScrollPane jScrollPane1;
    private XButton xButton1;
    private XButton xButton2;
    private XList xList1;

    public SelectActionPage() {
        initComponents();
    }

    /**
     * Builds the list and buttons, wraps them in the titled panel, then places that panel on the
     * page; both layouts read fields assigned at the top.
     */
    private void initComponents() {
        this.jPanel1 = new JPanel();
        this.jScrollPane1 = new JScrollPane();
        this.xList1 = new XList();
        this.xButton2 = new XButton();
        this.xButton1 = new XButton();

        XTitledBorder xTitledBorder1 = new XTitledBorder();
        xTitledBorder1.setTitle("Select an Action");
        this.jPanel1.setBorder(xTitledBorder1);

        // Rows show each item's name, and the list's name "selectedAction" is the same name
        // RulePage gives its action list.
        this.xList1.setExpression("#{item.name}");
        this.xList1.setItems("actionList");
        this.xList1.setName("selectedAction");
        this.jScrollPane1.setViewportView(this.xList1);

        this.xButton2.setName("_close");
        this.xButton2.setText("Cancel");

        this.xButton1.setName("selectAction");
        this.xButton1.setText("Next");

        // Cancel is added before Next in the row, so it sits on the left. Next is held at exactly
        // 75 pixels wide, while Cancel keeps its own preferred width.
        GroupLayout jPanel1Layout = new GroupLayout(this.jPanel1);
        this.jPanel1.setLayout(jPanel1Layout);
        // The button row is trailing-aligned, so Cancel and Next sit at the right edge under
        // the list.
        jPanel1Layout.setHorizontalGroup(
                jPanel1Layout.createParallelGroup(GroupLayout.LEADING)
                .add(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .add(jPanel1Layout.createParallelGroup(GroupLayout.LEADING)
                .add(this.jScrollPane1, GroupLayout.DEFAULT_SIZE, 444, Short.MAX_VALUE)
                .add(GroupLayout.TRAILING, jPanel1Layout.createSequentialGroup()
                .add(this.xButton2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(this.xButton1, GroupLayout.PREFERRED_SIZE, 75, GroupLayout.PREFERRED_SIZE)))
                .addContainerGap()));
        // The list prefers 297 pixels of height and takes any extra. Unlike SelectFactPage, there
        // is no container gap above it, so the list starts at the top of the bordered panel.
        jPanel1Layout.setVerticalGroup(
                jPanel1Layout.createParallelGroup(GroupLayout.LEADING)
                .add(GroupLayout.TRAILING, jPanel1Layout.createSequentialGroup()
                .add(this.jScrollPane1, GroupLayout.DEFAULT_SIZE, 297, Short.MAX_VALUE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(jPanel1Layout.createParallelGroup(GroupLayout.BASELINE)
                .add(this.xButton1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .add(this.xButton2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addContainerGap()));
        GroupLayout layout = new GroupLayout(this);
        setLayout(layout);
        // The panel is held at its preferred width but fills the height. Widening the page leaves
        // empty space, and the list keeps its preferred width of 444.
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.LEADING)
                .add(layout.createSequentialGroup()
                .addContainerGap()
                .add(this.jPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap()));
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.LEADING)
                .add(layout.createSequentialGroup()
                .addContainerGap()
                .add(this.jPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap()));
    }
}
