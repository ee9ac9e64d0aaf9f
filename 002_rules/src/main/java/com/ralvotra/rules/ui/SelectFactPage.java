/*
 * Builds a fact selection step: a bordered "Select a Fact" list fed from "factList", whose
 * selection is named "selectedFact", with Cancel and Next buttons beneath it. The buttons carry
 * only the names "_close" and "selectFact" and get no listeners here. The page sets its own
 * preferred size, and every layout level below may grow, so the list takes whatever space the
 * window gives beyond that.
 */
package com.ralvotra.rules.ui;

import com.ralvotra.rcp.control.XButton;
import com.ralvotra.rcp.control.XList;
import com.ralvotra.rcp.control.border.XTitledBorder;

import java.awt.Dimension;

import javax.swing.JPanel;
import javax.swing.JScrollPane;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

public class SelectFactPage extends JPanel {

    private JPanel jPanel1;
    private JScrollPane jScrollPane1;
    private XButton xButton1;
    private XButton xButton2;
    private XList xList1;

    public SelectFactPage() {
        initComponents();
    }

    /**
     * Each control is created before any is configured, so the layouts below never read a null
     * field.
     */
    private void initComponents() {
        this.jPanel1 = new JPanel();
        this.jScrollPane1 = new JScrollPane();
        this.xList1 = new XList();
        this.xButton2 = new XButton();
        this.xButton1 = new XButton();

        // The preferred size of 626x423 sets the starting size. Every level below may grow, so the
        // content grows from there.
        setPreferredSize(new Dimension(626, 423));

        XTitledBorder xTitledBorder1 = new XTitledBorder();
        xTitledBorder1.setTitle("Select a Fact");
        this.jPanel1.setBorder(xTitledBorder1);

        // Rows show each fact's name, the same expression the action selection list uses for its
        // items.
        this.xList1.setExpression("#{item.name}");
        this.xList1.setItems("factList");
        this.xList1.setName("selectedFact");
        this.jScrollPane1.setViewportView(this.xList1);

        this.xButton2.setName("_close");
        this.xButton2.setText("Cancel");

        // Next is named "selectFact", paired with the shared "_close" name on Cancel, just as
        // SelectActionPage pairs "selectAction" with it.
        this.xButton1.setName("selectFact");
        this.xButton1.setText("Next");

        GroupLayout jPanel1Layout = new GroupLayout(this.jPanel1);
        this.jPanel1.setLayout(jPanel1Layout);
        // The button row is trailing-aligned so Cancel and Next sit at the right. It ends with
        // a fixed 10 gap, while the list row ends with a container gap.
        jPanel1Layout.setHorizontalGroup(
                jPanel1Layout.createParallelGroup(GroupLayout.LEADING)
                .add(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .add(jPanel1Layout.createParallelGroup(GroupLayout.LEADING)
                .add(GroupLayout.TRAILING, jPanel1Layout.createSequentialGroup()
                .add(this.xButton2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(this.xButton1, GroupLayout.PREFERRED_SIZE, 75, GroupLayout.PREFERRED_SIZE)
                .add(10, 10, 10))
                .add(jPanel1Layout.createSequentialGroup()
                .add(this.jScrollPane1, GroupLayout.DEFAULT_SIZE, 582, Short.MAX_VALUE)
                .addContainerGap()))));
        // The list prefers 326 pixels of height and takes any extra. A container gap sits above
        // it, and the button row below stays at its baseline-aligned preferred height.
        jPanel1Layout.setVerticalGroup(
                jPanel1Layout.createParallelGroup(GroupLayout.LEADING)
                .add(GroupLayout.TRAILING, jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .add(this.jScrollPane1, GroupLayout.DEFAULT_SIZE, 326, Short.MAX_VALUE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(jPanel1Layout.createParallelGroup(GroupLayout.BASELINE)
                .add(this.xButton2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .add(this.xButton1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addContainerGap()));
        GroupLayout layout = new GroupLayout(this);
        setLayout(layout);
        // Unlike SelectActionPage, the titled panel may also grow horizontally here, stretching
        // between the two container gaps as the page widens.
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.LEADING)
                .add(layout.createSequentialGroup()
                .addContainerGap()
                .add(this.jPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap()));
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.LEADING)
                .add(layout.createSequentialGroup()
                .addContainerGap()
                .add(this.jPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap()));
    }
}
