/*
 * Edits an ExampleFact condition's variable name through one text field that copies its text into
 * the condition on each insert or removal.
 */
package com.ralvotra.rules.example;

import com.ralvotra.client.UIController;
import com.ralvotra.rules.RuleCondition;
import com.ralvotra.rules.ui.component.IFactServiceHandler;

import javax.swing.JComponent;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * The controller of every example fact: its "default" page is a text field that edits the
 * condition's variable name.
 */
public class VarnameController extends UIController implements IFactServiceHandler 
{
    /**
     * Null or any other type gives false.
     */
    public boolean accept(Object context) {
        return context instanceof ExampleFact;
    }

    public JComponent getView(String pageName) {
        // The bean must be a RuleCondition or the cast throws; pageName is ignored and each call
        // builds a new field.
        final RuleCondition condition = (RuleCondition) getBean();
        final JTextField field = new JTextField(condition.getVarname(), 20);
        field.getDocument().addDocumentListener(new DocumentListener() {
            public void insertUpdate(DocumentEvent e) { condition.setVarname(field.getText()); }
            public void removeUpdate(DocumentEvent e) { condition.setVarname(field.getText()); }
            public void changedUpdate(DocumentEvent e) { }
        });
        return field;
    }
}
