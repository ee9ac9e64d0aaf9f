/*
 * Builds a rule list screen as a Swing panel: a filter bar and a data table fill the upper pane of
 * a vertical split, and a label in the lower pane shows the rulename of the table's current
 * selection. The controls are joined only through string names. The table is named "selectedItem",
 * which the label lists as a dependency and reads in its expression. The two filter combos bind to
 * "qry.agendagroup" and "qry.docstate", matching two column keys, and the Refresh button's name
 * extends the table's handler name "listHandler". Everything is built once, from the constructor.
 */
package com.ralvotra.rules.ui;

import com.ralvotra.osiris2.themes.FormPage;
import com.ralvotra.rcp.common.Column;
import com.ralvotra.rcp.common.TextColumnHandler;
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
import javax.swing.SwingConstants;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

@Template(FormPage.class)
public class RuleMgmtPage extends JPanel {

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
        // Every field is assigned inside this call, so no field is set before it returns.
        initComponents();
    }

    /**
     * Creates every control first and configures them afterwards, so the layout builders near the
     * end can read any field without meeting null.
     */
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

        // The panes stack top and bottom, so the divider location of 300 is a height in pixels.
        this.jSplitPane1.setDividerLocation(300);
        this.jSplitPane1.setDividerSize(8);
        this.jSplitPane1.setOrientation(JSplitPane.VERTICAL_SPLIT);

        // Keeps the rule name at the top of the tall bottom pane.
        this.xLabel1.setVerticalAlignment(SwingConstants.TOP);
        // The dependency name and the expression root both use "selectedItem", the name the table
        // receives below; renaming one side alone leaves them no longer matching.
        this.xLabel1.setDepends(new String[]{"selectedItem"});
        this.xLabel1.setExpression("#{selectedItem.rulename}");
        // In a VERTICAL_SPLIT, JSplitPane treats the right component as the bottom pane, so this
        // label sits below the table.
        this.jSplitPane1.setRightComponent(this.xLabel1);

        this.jPanel1.setLayout(new BorderLayout());

        // The column keys line up with names used elsewhere: "rulename" is what the lower label
        // reads, and "agendagroup" and "docstate" are the suffixes of the two filter combos'
        // "qry." names.
        this.xDataTable1.setColumns(new Column[]{
            new Column("rulename", "Rule", 250, 0, 250, false, true, true, false, null, new TextColumnHandler()),
            new Column("agendagroup", "Rule Group", 100, 0, 0, false, true, true, false, null, new TextColumnHandler()),
            new Column("description", "Description", 100, 0, 0, false, true, true, false, null, new TextColumnHandler()),
            new Column("docstate", "Status", 100, 100, 100, false, true, true, false, null, new TextColumnHandler()),
            new Column("author", "Author", 100, 100, 100, false, true, true, false, null, new TextColumnHandler())});
        this.xDataTable1.setHandler("listHandler");
        this.xDataTable1.setName("selectedItem");
        this.jPanel1.add(this.xDataTable1, BorderLayout.CENTER);

        // Only the height of 50 takes effect, because BorderLayout.NORTH gives a component its
        // preferred height but stretches its width across the panel, so the width of 10 is
        // ignored.
        this.jPanel2.setPreferredSize(new Dimension(10, 50));

        this.jLabel1.setText("Rule Groups :");

        // Each entry shows its name and caption joined by " - ", and the item key is the plain
        // name field.
        this.xComboBox1.setExpression("#{item.name} - #{item.caption}");
        this.xComboBox1.setItemKey("name");
        this.xComboBox1.setItems("agendaGroups");
        this.xComboBox1.setName("qry.agendagroup");

        // The status combo shows the same key field it uses as its item key, taken from
        // "ruleStates".
        this.xComboBox2.setExpression("#{item.key}");
        this.xComboBox2.setItemKey("key");
        this.xComboBox2.setItems("ruleStates");
        this.xComboBox2.setName("qry.docstate");

        this.jLabel2.setText("Status :");

        this.xButton1.setName("listHandler.reload");
        this.xButton1.setText("Refresh");

        GroupLayout jPanel2Layout = new GroupLayout(this.jPanel2);
        this.jPanel2.setLayout(jPanel2Layout);
        // Each control is pinned at its preferred size, and the trailing gap takes any extra width.
        jPanel2Layout.setHorizontalGroup(
                jPanel2Layout.createParallelGroup(GroupLayout.LEADING)
                .add(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .add(this.jLabel1)
                .add(14, 14, 14)
                .add(this.xComboBox1, GroupLayout.PREFERRED_SIZE, 228, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(this.jLabel2)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(this.xComboBox2, GroupLayout.PREFERRED_SIZE, 103, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(this.xButton1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(158, Short.MAX_VALUE)));
        // Rows are top-aligned. The status combo and the button share one baseline group, and the
        // group label and its combo share another. The "Status :" label is aligned only on its
        // leading edge, not on a baseline. The bottom gap prefers 16 but may grow.
        jPanel2Layout.setVerticalGroup(
                jPanel2Layout.createParallelGroup(GroupLayout.LEADING)
                .add(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .add(jPanel2Layout.createParallelGroup(GroupLayout.LEADING)
                .add(jPanel2Layout.createParallelGroup(GroupLayout.BASELINE)
                .add(this.xComboBox2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .add(this.xButton1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .add(jPanel2Layout.createParallelGroup(GroupLayout.BASELINE)
                .add(this.jLabel1)
                .add(this.xComboBox1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .add(this.jLabel2))
                .addContainerGap(16, Short.MAX_VALUE)));
        this.jPanel1.add(this.jPanel2, BorderLayout.NORTH);

        this.jSplitPane1.setTopComponent(this.jPanel1);

        // With no gaps around it, the split pane's preferred 703 by 495 becomes the page's
        // preferred size, and both maxima are unbounded.
        GroupLayout layout = new GroupLayout(this);
        setLayout(layout);
        // The split pane fills the whole page in both directions.
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.LEADING)
                .add(this.jSplitPane1, GroupLayout.DEFAULT_SIZE, 703, Short.MAX_VALUE));
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.LEADING)
                .add(this.jSplitPane1, GroupLayout.DEFAULT_SIZE, 495, Short.MAX_VALUE));
    }
}
