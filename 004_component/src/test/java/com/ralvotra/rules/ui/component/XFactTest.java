/*
 * Tests XFact, the component that shows a rule's facts. It is bound to a page context, and setting
 * the rule under its name is expected to lay out one FactComponent per fact, each holding a
 * RuleConditionComponent row per condition. The tests check that layout, the + and - buttons on a
 * row, and that a value which is not a rule is reported while the old layout stays.
 */
package com.ralvotra.rules.ui.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ralvotra.client.PageContext;
import com.ralvotra.rules.AbstractRule;
import com.ralvotra.rules.AbstractRuleFact;
import com.ralvotra.rules.RuleCondition;

import java.awt.Component;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import javax.swing.JButton;
import javax.swing.JTextField;

import org.junit.Before;
import org.junit.Test;

public class XFactTest 
{
    static class Rule extends AbstractRule {
        public String getRuleText() { return null; }
        public String getHtmlDisplay() { return null; }
    }

    static class Fact extends AbstractRuleFact {
        private final String name;
        Fact(String name) { this.name = name; }
        public String getName() { return name; }
    }

    private final XFact xfact = new XFact();
    private final PageContext ctx = new PageContext();
    private final Rule rule = new Rule();
    private final Fact bill = new Fact("Bill Date");
    private final Fact account = new Fact("Account");

    @Before
    public void bind() throws Exception {
        bill.addRuleCondition(condition("d1"));
        bill.addRuleCondition(condition("d2"));
        rule.getRuleFacts().add(bill);
        rule.getRuleFacts().add(account);
        // The name matches the key that setValue uses below.
        xfact.setName("rule");
        xfact.bind(ctx);
        // Bound first and then given the rule; each test expects the layout to be in place after
        // this call.
        ctx.setValue("rule", rule);
    }

    private static RuleCondition condition(String varname) {
        RuleCondition c = new RuleCondition();
        c.setVarname(varname);
        return c;
    }

    private FactComponent block(int index) {
        return (FactComponent) xfact.getComponent(index);
    }

    private RuleConditionComponent row(FactComponent block, int index) {
        // A block's child 0 is not a condition row, so row n is child n + 1.
        return (RuleConditionComponent) block.getComponent(index + 1);
    }

    private static void click(RuleConditionComponent row, String text) {
        for( Component c : row.getComponents() ) {
            // Clicks each button on the row whose text matches; a row with no such button is left
            // unchanged.
            if( c instanceof JButton && text.equals(((JButton) c).getText()) ) ((JButton) c).doClick();
        }
    }

    @Test
    public void showsOneBlockPerFactAndOneRowPerCondition() {
        assertEquals(2, xfact.getComponentCount());
        // Bill's two rows plus child 0 make 3; Account starts with no conditions, yet is expected
        // to show one row and to have gained one condition.
        assertEquals(3, block(0).getComponentCount());
        assertEquals(2, block(1).getComponentCount());
        assertEquals(1, account.getConditions().size());
        // Child 2 of the second row shows d2, and firing its action should write the new text into
        // that condition.
        JTextField view = (JTextField) row(block(0), 1).getComponent(2);
        assertEquals("d2", view.getText());
        view.setText("due");
        view.postActionEvent();
        assertEquals("due", bill.getConditions().get(1).getVarname());
    }

    @Test
    public void plusAddsAndMinusRemovesConditions() {
        // + on the first row should add a condition and a row: 3 conditions, 4 children.
        click(row(block(0), 0), "+");
        assertEquals(3, bill.getConditions().size());
        assertEquals(4, block(0).getComponentCount());

        // The row's condition is kept before - so the test can check that exactly that one was
        // removed.
        RuleConditionComponent first = row(block(0), 0);
        click(first, "-");
        assertEquals(3, block(0).getComponentCount());
        assertFalse(bill.getConditions().contains(first.getRuleCondition()));
    }

    @Test
    public void minusOnLastRowRemovesTheFact() {
        // Account has a single row, so - there should remove the fact and its block, leaving Bill.
        click(row(block(1), 0), "-");
        assertEquals(1, xfact.getComponentCount());
        assertFalse(rule.getRuleFacts().contains(account));
        assertTrue(rule.getRuleFacts().contains(bill));
    }

    @Test
    public void valueThatIsNotARuleIsReported() {
        PrintStream err = System.err;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // System.err goes to a buffer and is restored in finally, so a failing call cannot leave
        // it redirected.
        System.setErr(new PrintStream(bytes));
        try {
            ctx.setValue("rule", "not a rule");
        }
        finally {
            System.setErr(err);
        }
        assertTrue(bytes.toString().contains("AbstractRule"));
        // The two blocks from the earlier rule should remain.
        assertEquals(2, xfact.getComponentCount());
    }
}
