package com.ralvotra.rules.ui;

import com.ralvotra.rcp.control.XButton;
import com.ralvotra.rcp.control.XComboBox;
import com.ralvotra.rcp.control.XDataTable;
import com.ralvotra.rcp.control.XLabel;
import com.ralvotra.rcp.ui.annotations.Template;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSplitPane;

import org.jdesktop.layout.GroupLayout;

@Template(com.ralvotra.osiris2.themes.FormPage.class)
public class RuleMgmtPage extends javax.swing.JPanel {

    private JLabel jLabel1;
    private JLabel jLabel2;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JSplitPane jSplitPane1;
    private XButton xButton1;
    private XComboBox xComboBox1;
    private XComboBox xComboBox2;
    private XDataTable xDataTable1;
    private XLabel xLabel1;

    /** Creates new form RuleMgmtPage */
    public RuleMgmtPage() {
        initComponents();
    }

    private void initComponents() {
        this.jSplitPane1 = new JSplitPane();
        this.xLabel1 = new XLabel();
        this.jPanel1 = new JPanel();
        this.xDataTable1 = new XDataTable();
        this.jPanel2 = new JPanel();
        this.jLabel1 = new JLabel();
        this.xComboBox1 = new XComboBox();
        this.xComboBox2 = new XComboBox();
        this.jLabel2 = new JLabel();
        this.xButton1 = new XButton();

        // 0 is JSplitPane.VERTICAL_SPLIT, so the panes stack top and bottom. The divider location
        // of 300 is therefore a height in pixels.
        this.jSplitPane1.setDividerLocation(300);
        this.jSplitPane1.setDividerSize(8);
        this.jSplitPane1.setOrientation(0);

        // 1 is SwingConstants.TOP, which keeps the rule name at the top of the tall bottom pane.
        this.xLabel1.setVerticalAlignment(1);
        // "selectedItem" is also the table's name, which ties this label to the current table row.
        // Rename both together.
        this.xLabel1.setDepends(new String[]{"selectedItem"});
        this.xLabel1.setExpression("#{selectedItem.rulename}");
        // In a vertical split, the right component is the bottom pane.
        this.jSplitPane1.setRightComponent(this.xLabel1);

        this.jPanel1.setLayout(new BorderLayout());

        this.xDataTable1.setColumns(new com.ralvotra.rcp.common.Column[]{
            new com.ralvotra.rcp.common.Column("rulename", "Rule", 250, 0, 250, false, true, true, false, null, new com.ralvotra.rcp.common.TextColumnHandler()),
            new com.ralvotra.rcp.common.Column("agendagroup", "Rule Group", 100, 0, 0, false, true, true, false, null, new com.ralvotra.rcp.common.TextColumnHandler()),
            new com.ralvotra.rcp.common.Column("description", "Description", 100, 0, 0, false, true, true, false, null, new com.ralvotra.rcp.common.TextColumnHandler()),
            new com.ralvotra.rcp.common.Column("docstate", "Status", 100, 100, 100, false, true, true, false, null, new com.ralvotra.rcp.common.TextColumnHandler()),
            new com.ralvotra.rcp.common.Column("author", "Author", 100, 100, 100, false, true, true, false, null, new com.ralvotra.rcp.common.TextColumnHandler())});
        // The Refresh button is named "listHandler.reload", so this handler name and that button
        // name must stay in step.
        this.xDataTable1.setHandler("listHandler");
        this.xDataTable1.setName("selectedItem");
        this.jPanel1.add(this.xDataTable1, "Center");

        this.jPanel2.setPreferredSize(new Dimension(10, 50));

        this.jLabel1.setText("Rule Groups :");

        this.xComboBox1.setExpression("#{item.name} - #{item.caption}");
        this.xComboBox1.setItemKey("name");
        this.xComboBox1.setItems("agendaGroups");
        // The "qry." fields reuse the agendagroup and docstate column names. Item key "name" means
        // the stored value is the group's name, not the whole item.
        this.xComboBox1.setName("qry.agendagroup");

        this.xComboBox2.setExpression("#{item.key}");
        this.xComboBox2.setItemKey("key");
        this.xComboBox2.setItems("ruleStates");
        this.xComboBox2.setName("qry.docstate");

        this.jLabel2.setText("Status :");

        this.xButton1.setName("listHandler.reload");
        this.xButton1.setText("Refresh");

        GroupLayout jPanel2Layout = new GroupLayout(this.jPanel2);
        this.jPanel2.setLayout(jPanel2Layout);
        // Here 1 is LEADING and 0 is a related gap. -2/-1/-2 pins a control at its preferred size,
        // and 32767 (Short.MAX_VALUE) lets the trailing gap take any extra width.
        jPanel2Layout.setHorizontalGroup(
                jPanel2Layout.createParallelGroup(1)
                .add(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .add(this.jLabel1)
                .add(14, 14, 14)
                .add(this.xComboBox1, -2, 228, -2)
                .addPreferredGap(0)
                .add(this.jLabel2)
                .addPreferredGap(0)
                .add(this.xComboBox2, -2, 103, -2)
                .addPreferredGap(0)
                .add(this.xButton1, -2, -1, -2)
                .addContainerGap(158, 32767)));
        jPanel2Layout.setVerticalGroup(
                jPanel2Layout.createParallelGroup(1)
                .add(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .add(jPanel2Layout.createParallelGroup(1)
                .add(jPanel2Layout.createParallelGroup(3)
                .add(this.xComboBox2, -2, -1, -2)
                .add(this.xButton1, -2, -1, -2))
                .add(jPanel2Layout.createParallelGroup(3)
                .add(this.jLabel1)
                .add(this.xComboBox1, -2, -1, -2))
                .add(this.jLabel2))
                .addContainerGap(16, 32767)));
        this.jPanel1.add(this.jPanel2, "North");

        this.jSplitPane1.setTopComponent(this.jPanel1);

        GroupLayout layout = new GroupLayout(this);
        setLayout(layout);
        // -1 with a maximum of 32767 lets the split pane fill the whole page in both directions.
        layout.setHorizontalGroup(
                layout.createParallelGroup(1)
                .add(this.jSplitPane1, -1, 703, 32767));
        layout.setVerticalGroup(
                layout.createParallelGroup(1)
                .add(this.jSplitPane1, -1, 495, 32767));
    }
}
