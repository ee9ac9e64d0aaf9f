/*
 * Builds the page for editing one rule condition. It has a Fact box with the fact name and a
 * variable-name field, a header row of bold labels above a row of constraint editors, Add, Update
 * and Cancel buttons, and then a list of the condition's constraints with Edit and Remove buttons.
 * The editors refer to one another by name: the field combo box is named selectedField, the
 * operator combo box constraint.operator and the checkbox constraint.usevar. Later controls list
 * these names in their depends settings, so the operator follows the field, and the value sub-form
 * follows all three. The constructor only creates and lays out controls; no listeners are added
 * here.
 */
package com.ralvotra.rules.ui;

import com.ralvotra.osiris2.themes.OKCancelPage;
import com.ralvotra.rcp.control.XButton;
import com.ralvotra.rcp.control.XCheckBox;
import com.ralvotra.rcp.control.XComboBox;
import com.ralvotra.rcp.control.XFormPanel;
import com.ralvotra.rcp.control.XLabel;
import com.ralvotra.rcp.control.XList;
import com.ralvotra.rcp.control.XSubFormPanel;
import com.ralvotra.rcp.control.XTextField;
import com.ralvotra.rcp.control.border.XTitledBorder;
import com.ralvotra.rcp.ui.annotations.StyleSheet;
import com.ralvotra.rcp.ui.annotations.Template;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

@Template(OKCancelPage.class)
@StyleSheet
public class RuleConditionPage extends JPanel {
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JPanel jPanel3;
    private JPanel jPanel4;
    private JScrollPane jScrollPane1;
    private XButton xButton1;
    private XButton xButton2;
    private XButton xButton3;
    private XButton xButton4;
    private XButton xButton5;
    private XButton xButton6;
    private XButton xButton7;
    private XCheckBox xCheckBox1;
    private XComboBox xComboBox1;
    private XComboBox xComboBox2;
    private XFormPanel xFormPanel1;
    private XLabel xLabel1;
    private XLabel xLabel2;
    private XLabel xLabel3;
    private XLabel xLabel4;
    private XLabel xLabel5;
    private XLabel xLabel6;
    private XList xList1;
    /**
     * No child components are added to this sub-form here; it is given the handler name
     * valueHandler instead.
     */
    private XSubFormPanel xSubFormPanel2;
    private XTextField xTextField1;
    private XTextField xTextField2;

    public RuleConditionPage() {
        initComponents();
    }

    private void initComponents() {
        jPanel4 = new JPanel();
        xButton3 = new XButton();
        xButton4 = new XButton();
        jPanel2 = new JPanel();
        xFormPanel1 = new XFormPanel();
        xLabel1 = new XLabel();
        xTextField2 = new XTextField();
        jPanel1 = new JPanel();
        jPanel3 = new JPanel();
        jScrollPane1 = new JScrollPane();
        xList1 = new XList();
        xComboBox1 = new XComboBox();
        xComboBox2 = new XComboBox();
        xSubFormPanel2 = new XSubFormPanel();
        xButton1 = new XButton();
        xButton2 = new XButton();
        xButton5 = new XButton();
        xCheckBox1 = new XCheckBox();
        xTextField1 = new XTextField();
        xLabel2 = new XLabel();
        xLabel3 = new XLabel();
        xLabel4 = new XLabel();
        xLabel5 = new XLabel();
        xLabel6 = new XLabel();
        xButton6 = new XButton();
        xButton7 = new XButton();

        xButton3.setName("addConstraint");
        xButton3.setText("Add constraint");

        xButton4.setDepends(new String[]{"selectedConstraint"});
        xButton4.setName("removeConstraint");
        xButton4.setText("Remove Constraint");
        xButton4.setVisibleWhen("#{selectedConstraint!=null}");

        GroupLayout jPanel4Layout = new GroupLayout(jPanel4);
        jPanel4.setLayout(jPanel4Layout);
        jPanel4Layout.setHorizontalGroup(jPanel4Layout.createParallelGroup(GroupLayout.LEADING)
            .add(jPanel4Layout.createSequentialGroup()
                .add(xButton3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(xButton4, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(365, Short.MAX_VALUE))
        );
        jPanel4Layout.setVerticalGroup(jPanel4Layout.createParallelGroup(GroupLayout.LEADING)
            .add(jPanel4Layout.createSequentialGroup()
                .addContainerGap()
                .add(jPanel4Layout.createParallelGroup(GroupLayout.BASELINE)
                    .add(xButton3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(xButton4, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // The 606-pixel preferred widths of jPanel1 and the constraint list further down are 20
        // pixels less than this 626-pixel width.
        setPreferredSize(new Dimension(626, 423));

        XTitledBorder xTitledBorder1 = new XTitledBorder();
        xTitledBorder1.setTitle("Fact");
        jPanel2.setBorder(xTitledBorder1);

        // This is the same 120-pixel caption width the new rule page uses for its form panel.
        xFormPanel1.setCaptionWidth(120);

        xLabel1.setBorder(BorderFactory.createLineBorder(new Color(204, 204, 204)));
        xLabel1.setCaption("Fact Name");
        xLabel1.setExpression("#{fact.name}");
        xLabel1.setName("selectedFact.name");
        // A width of 0 leaves only the 18-pixel height as a real request; the label sits inside a
        // light gray line border.
        xLabel1.setPreferredSize(new Dimension(0, 18));
        xFormPanel1.add(xLabel1);

        xTextField2.setCaption("Assign Variable Name");
        // This variable name belongs to the whole condition, as condition.varname. It is separate
        // from constraint.varname, which is used by the per-constraint field further down.
        xTextField2.setName("condition.varname");
        xTextField2.setPreferredSize(new Dimension(0, 19));
        xFormPanel1.add(xTextField2);

        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        // The form panel is fixed at 363 pixels wide, and the gap after it starts at 229 and takes
        // extra width, so the Fact fields do not widen with the page.
        jPanel2Layout.setHorizontalGroup(jPanel2Layout.createParallelGroup(GroupLayout.LEADING)
            .add(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .add(xFormPanel1, GroupLayout.PREFERRED_SIZE, 363, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(229, Short.MAX_VALUE))
        );
        // The form panel prefers 53 pixels of height and grows with the box.
        jPanel2Layout.setVerticalGroup(jPanel2Layout.createParallelGroup(GroupLayout.LEADING)
            .add(jPanel2Layout.createSequentialGroup()
                .add(xFormPanel1, GroupLayout.DEFAULT_SIZE, 53, Short.MAX_VALUE)
                .addContainerGap())
        );

        jPanel1.setLayout(new BorderLayout());

        jPanel3.setLayout(new BorderLayout());
        jPanel1.add(jPanel3, BorderLayout.NORTH);

        // The scroll pane carries the same name, condition.constraints, that the list below uses
        // as its items source.
        jScrollPane1.setName("condition.constraints");

        // The list shows each constraint through #{item.displaytext} and takes its items from
        // condition.constraints. It is named selectedConstraint and has its var status set to
        // selectedConstraintStatus. It is marked dynamic, like the operator combo box and the
        // value sub-form.
        xList1.setDynamic(true);
        xList1.setExpression("#{item.displaytext}");
        xList1.setItems("condition.constraints");
        xList1.setName("selectedConstraint");
        xList1.setVarStatus("selectedConstraintStatus");
        jScrollPane1.setViewportView(xList1);

        // This combo box offers the entries of fields by name, with "- select -" as its empty
        // text. Its name, selectedField, appears in the depends lists of the operator combo box,
        // the checkbox, two header labels and the sub-form.
        xComboBox1.setCaption("Field");
        xComboBox1.setEmptyText("- select -");
        xComboBox1.setExpression("#{item.name}");
        xComboBox1.setItems("fields");
        xComboBox1.setName("selectedField");
        xComboBox1.setPreferredSize(new Dimension(0, 22));

        xComboBox2.setCaption("Field");
        // It lists selectedField, the name of the field combo box above, as a dependency, and
        // takes its items from operators, each shown by caption.
        xComboBox2.setDepends(new String[]{"selectedField"});
        xComboBox2.setDynamic(true);
        xComboBox2.setEmptyText("- specify a constraint -");
        xComboBox2.setExpression("#{item.caption}");
        xComboBox2.setItems("operators");
        xComboBox2.setName("constraint.operator");
        xComboBox2.setPreferredSize(new Dimension(0, 22));

        // This depends list names the operator combo box, the use-var checkbox and the field combo
        // box, in that order.
        xSubFormPanel2.setDepends(new String[]{"constraint.operator", "constraint.usevar", "selectedField"});
        xSubFormPanel2.setDynamic(true);
        xSubFormPanel2.setHandler("valueHandler");
        xSubFormPanel2.setName("valueHandler");

        GroupLayout xSubFormPanel2Layout = new GroupLayout(xSubFormPanel2);
        xSubFormPanel2.setLayout(xSubFormPanel2Layout);
        // With no children, this layout holds a single gap. It gives the empty sub-form a
        // preferred size of 154 by 20 pixels, shrinkable to 0 and growable without limit.
        xSubFormPanel2Layout.setHorizontalGroup(xSubFormPanel2Layout.createParallelGroup(GroupLayout.LEADING)
            .add(0, 154, Short.MAX_VALUE)
        );
        xSubFormPanel2Layout.setVerticalGroup(xSubFormPanel2Layout.createParallelGroup(GroupLayout.LEADING)
            .add(0, 20, Short.MAX_VALUE)
        );

        // Add, Edit and Remove carry the names addConstraint, editConstraint and removeConstraint;
        // no listeners are attached to them here.
        xButton1.setName("addConstraint");
        xButton1.setText("Add");

        xButton2.setName("editConstraint");
        xButton2.setText("Edit");

        xButton5.setName("removeConstraint");
        xButton5.setText("Remove");

        // The empty border and zero margin strip the checkbox's padding. The horizontal layout
        // then places it at a fixed 23-pixel offset under the Use Var header.
        xCheckBox1.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        xCheckBox1.setDepends(new String[]{"constraint.operator", "selectedField"});
        xCheckBox1.setMargin(new Insets(0, 0, 0, 0));
        xCheckBox1.setName("constraint.usevar");

        // This holds the variable name of the constraint being edited, as opposed to
        // condition.varname in the Fact box.
        xTextField1.setName("constraint.varname");

        // The headers xLabel2 to xLabel6 head the columns Attribute, Var Name, Operator, Use Var
        // and Value. In the horizontal layout they pair with the field combo box, this text field,
        // the operator combo box, the checkbox and the value sub-form.
        xLabel2.setExpression("<b>Attribute</b>");
        xLabel2.setUseHtml(true);

        xLabel3.setExpression("<b>Var Name</b>");
        xLabel3.setUseHtml(true);

        xLabel4.setExpression("<b>Operator</b>");
        xLabel4.setUseHtml(true);

        // Unlike the first three headers, Use Var and Value list the operator and field as
        // dependencies, the same pair the checkbox uses.
        xLabel5.setDepends(new String[]{"constraint.operator", "selectedField"});
        xLabel5.setExpression("<b>Use Var</b>");
        xLabel5.setName("constraint.usevar");
        xLabel5.setUseHtml(true);

        xLabel6.setDepends(new String[]{"constraint.operator", "selectedField"});
        xLabel6.setExpression("<b>Value</b>");
        xLabel6.setName("constraint.valueHandler");
        xLabel6.setUseHtml(true);

        // Update and Cancel sit beside Add in one row; Cancel carries the name initNewConstraint.
        xButton6.setName("updateConstraint");
        xButton6.setText("Update");

        xButton7.setName("initNewConstraint");
        xButton7.setText("Cancel");

        GroupLayout layout = new GroupLayout(this);
        setLayout(layout);
        // Horizontally, each block spans the space between two container gaps: the Fact box, the
        // Add/Update/Cancel row, jPanel1, the Edit/Remove row ending in a fixed 68-pixel gap, and
        // a row of five columns that shares its width with the constraint list. The Attribute and
        // Operator columns are non-resizable groups, so each header and its combo box share one
        // width. Var Name is fixed at 73 and 72 pixels, and the checkbox and sub-form are pushed
        // 23 and 8 pixels in from their columns' left edges.
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.LEADING)
            .add(GroupLayout.TRAILING, layout.createSequentialGroup()
                .addContainerGap()
                .add(layout.createParallelGroup(GroupLayout.TRAILING)
                    .add(GroupLayout.LEADING, jPanel2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .add(GroupLayout.LEADING, layout.createSequentialGroup()
                        .add(xButton1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(xButton6, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(xButton7, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .add(GroupLayout.LEADING, jPanel1, GroupLayout.DEFAULT_SIZE, 606, Short.MAX_VALUE)
                    .add(GroupLayout.LEADING, layout.createSequentialGroup()
                        .add(xButton2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(xButton5, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .add(68, 68, 68))
                    .add(GroupLayout.LEADING, layout.createSequentialGroup()
                        .add(layout.createParallelGroup(GroupLayout.TRAILING)
                            .add(GroupLayout.LEADING, jScrollPane1, GroupLayout.DEFAULT_SIZE, 606, Short.MAX_VALUE)
                            .add(GroupLayout.LEADING, layout.createSequentialGroup()
                                .add(layout.createParallelGroup(GroupLayout.LEADING, false)
                                    .add(xLabel2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .add(xComboBox1, GroupLayout.DEFAULT_SIZE, 161, Short.MAX_VALUE))
                                .addPreferredGap(LayoutStyle.RELATED)
                                .add(layout.createParallelGroup(GroupLayout.LEADING)
                                    .add(xTextField1, GroupLayout.PREFERRED_SIZE, 73, GroupLayout.PREFERRED_SIZE)
                                    .add(xLabel3, GroupLayout.PREFERRED_SIZE, 72, GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(LayoutStyle.RELATED)
                                .add(layout.createParallelGroup(GroupLayout.LEADING, false)
                                    .add(xComboBox2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .add(xLabel4, GroupLayout.DEFAULT_SIZE, 142, Short.MAX_VALUE))
                                .add(layout.createParallelGroup(GroupLayout.LEADING)
                                    .add(layout.createSequentialGroup()
                                        .addPreferredGap(LayoutStyle.RELATED)
                                        .add(xLabel5, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                    .add(layout.createSequentialGroup()
                                        .add(23, 23, 23)
                                        .add(xCheckBox1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                                .add(layout.createParallelGroup(GroupLayout.LEADING)
                                    .add(layout.createSequentialGroup()
                                        .addPreferredGap(LayoutStyle.RELATED)
                                        .add(xLabel6, GroupLayout.DEFAULT_SIZE, 156, Short.MAX_VALUE))
                                    .add(layout.createSequentialGroup()
                                        .add(8, 8, 8)
                                        .add(xSubFormPanel2, GroupLayout.DEFAULT_SIZE, 154, Short.MAX_VALUE)))))
                        .addPreferredGap(LayoutStyle.RELATED)))
                .addContainerGap())
        );
        // Vertically, the blocks stack as the Fact box, the header row, jPanel1 at its preferred
        // height, the editor row, the Add/Update/Cancel row, the list fixed at 109 pixels, and the
        // Edit/Remove row. A bottom gap that starts at 98 then absorbs extra height. Headers,
        // editors and buttons are grouped by baseline so their text lines up. The checkbox and
        // sub-form sit in a leading group beside the editor and button rows, so their tops align
        // with the editors.
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .addContainerGap()
                .add(jPanel2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(layout.createParallelGroup(GroupLayout.BASELINE)
                    .add(xLabel2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(xLabel3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(xLabel4, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(xLabel5, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(xLabel6, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(jPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .add(layout.createParallelGroup(GroupLayout.LEADING)
                    .add(layout.createSequentialGroup()
                        .add(layout.createParallelGroup(GroupLayout.BASELINE)
                            .add(xComboBox1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .add(xTextField1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .add(xComboBox2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(layout.createParallelGroup(GroupLayout.BASELINE)
                            .add(xButton1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .add(xButton6, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .add(xButton7, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                    .add(xCheckBox1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(xSubFormPanel2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(jScrollPane1, GroupLayout.PREFERRED_SIZE, 109, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(layout.createParallelGroup(GroupLayout.BASELINE)
                    .add(xButton2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(xButton5, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(98, Short.MAX_VALUE))
        );
    }
}
