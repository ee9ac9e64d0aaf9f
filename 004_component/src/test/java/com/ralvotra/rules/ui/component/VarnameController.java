/*
 * Edits a condition's varname: for any page name it returns a text field named after that page and
 * filled from the bound RuleCondition.
 */
package com.ralvotra.rules.ui.component;

import com.ralvotra.client.UIController;
import com.ralvotra.rules.RuleCondition;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComponent;
import javax.swing.JTextField;

/**
 * A fact's controller: its "default" page is a text field that edits the condition's varname.
 */
public class VarnameController extends UIController implements IFactServiceHandler
{
    public boolean accept(Object context) {
        return true;
    }

    public JComponent getView(String pageName) {
        // The bean must be a RuleCondition; any other bean fails this cast.
        final RuleCondition condition = (RuleCondition) getBean();
        final JTextField field = new JTextField(condition.getVarname());
        field.setName(pageName);
        // The text is written back only on an action event, such as Enter or postActionEvent, not
        // on every keystroke.
        field.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                condition.setVarname(field.getText());
            }
        });
        return field;
    }
}
