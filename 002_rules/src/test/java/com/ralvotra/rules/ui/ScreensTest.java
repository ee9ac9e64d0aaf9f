/*
 * Builds each rule screen and value handler and checks by component name that it holds the
 * controls it should. names walks the Swing tree depth first and collects every name that is not
 * null, so a control counts however deeply it is nested. assertHolds fails on the first expected
 * name not found, naming the screen class.
 */
package com.ralvotra.rules.ui;

import static org.junit.Assert.assertTrue;

import com.ralvotra.rules.actions.ui.ExpressionValueHandler;
import com.ralvotra.rules.constraints.ui.DecimalHandler;
import com.ralvotra.rules.constraints.ui.IntegerHandler;
import com.ralvotra.rules.constraints.ui.ObjectHandler;
import com.ralvotra.rules.constraints.ui.StringHandler;

import java.awt.Component;
import java.awt.Container;
import java.util.HashSet;
import java.util.Set;

import javax.swing.JPanel;

import org.junit.Test;

public class ScreensTest 
{
    /**
     * Adds this component's name before those of its children; found is filled in place and also
     * returned.
     */
    private static Set<String> names(Component c, Set<String> found) {
        if( c.getName() != null ) found.add(c.getName());
        if( c instanceof Container ) {
            // Only a Container has children; any other component ends the walk.
            for( Component child : ((Container) c).getComponents() ) names(child, found);
        }
        return found;
    }

    private static void assertHolds(JPanel screen, String... expected) {
        Set<String> found = names(screen, new HashSet<String>());
        for( String name : expected ) {
            assertTrue(screen.getClass().getSimpleName() + " lacks " + name, found.contains(name));
        }
    }

    @Test
    public void eachScreenHoldsItsNamedControls() {
        // Names such as qry.agendagroup and listHandler.reload are compared as whole strings; the
        // dots carry no meaning here.
        assertHolds(new RuleMgmtPage(), "selectedItem", "qry.agendagroup", "qry.docstate", "listHandler.reload");
        assertHolds(new NewRulePage(), "rule.rulename", "rule.agendagroup", "rule.description", "_default");
        assertHolds(new RulePage(), "formActions", "selectedCondition", "selectedAction", "rule.salience", "testRule");
        assertHolds(new SelectFactPage(), "selectedFact", "selectFact", "_close");
        assertHolds(new SelectActionPage(), "selectedAction", "selectAction", "_close");
        assertHolds(new RuleConditionPage(), "condition.varname", "selectedField", "constraint.operator",
                "valueHandler", "selectedConstraint", "addConstraint", "updateConstraint");
        assertHolds(new StringHandler(), "constraint.value");
        assertHolds(new IntegerHandler(), "constraint.value");
        assertHolds(new DecimalHandler(), "constraint.value");
        assertHolds(new ObjectHandler(), "viewValueOpener");
        assertHolds(new ExpressionValueHandler(), "edit", "reset");
    }
}
