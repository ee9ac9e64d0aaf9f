/*
 * Tests the shared rule parts: a rule package's addRule, and equality of actions and of
 * conditions, which the tests expect to rest on the private objid field alone, whatever the
 * subclass. Minimal Action and Condition subclasses stub each abstract method with a fixed value.
 * withObjid writes objid by reflection so that two separate objects can share one id.
 */
package com.ralvotra.rules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import java.lang.reflect.Field;
import java.util.ArrayList;

import org.junit.Test;

public class RulePartsTest 
{
    static class Action extends AbstractRuleAction {
        public String getName() { return "action"; }
        public String getDisplayHtml() { return null; }
        public String getPartialHtml() { return null; }
        public String getRuleText(int type) { return null; }
        public boolean accept(Object obj) { return true; }
    }

    static class Condition extends AbstractRuleCondition {
        public boolean accept(Object fact) { return true; }
        public String getName() { return "condition"; }
        public String getDisplayHtml() { return null; }
        public Object getFact() { return null; }
        public String getPartialHtml() { return null; }
    }

    /**
     * owner must be the class that declares objid, because getDeclaredField does not search
     * superclasses; setAccessible lets the private field be written.
     */
    private static <T> T withObjid(T part, Class<?> owner, String objid) throws Exception {
        Field f = owner.getDeclaredField("objid");
        f.setAccessible(true);
        f.set(part, objid);
        return part;
    }

    @Test
    public void packageAppendsRuleAndStampsItsName() throws Exception {
        final String[] stamped = new String[1];
        AbstractRulePackage pkg = new AbstractRulePackage() {
            public String getRuleText() { return null; }
            public String getTitle() { return null; }
            public String getName() { return "billing"; }
            public String getDescription() { return null; }
        };
        // Starts from an empty list, so the added rule is expected at index 0.
        pkg.setRules(new ArrayList<AbstractRule>());
        // This override records the name addRule hands over, which should be the package's name,
        // billing.
        AbstractRule rule = new TextRule("late", null) {
            public void setPackageName(String packageName) {
                stamped[0] = packageName;
            }
        };
        pkg.addRule(rule);
        assertSame(rule, pkg.getRules().get(0));
        assertEquals("billing", stamped[0]);
    }

    @Test
    public void actionsAreEqualByObjidAcrossSubclasses() throws Exception {
        AbstractRuleAction a = withObjid(new Action(), AbstractRuleAction.class, "RACT1");
        // An anonymous subclass has a different runtime class, so equality must come from objid
        // and not from getClass.
        AbstractRuleAction b = withObjid(new Action() {}, AbstractRuleAction.class, "RACT1");
        assertEquals(a, b);
        // A fresh Action whose objid was not set to RACT1 must not be equal.
        assertNotEquals(a, new Action());
        assertFalse(a.equals(null));
        // A condition carrying the same id string must still not equal an action.
        assertFalse(a.equals(withObjid(new Condition(), AbstractRuleCondition.class, "RACT1")));
    }

    @Test
    public void conditionsAreEqualByObjidAcrossSubclasses() throws Exception {
        AbstractRuleCondition a = withObjid(new Condition(), AbstractRuleCondition.class, "RCOND1");
        AbstractRuleCondition b = withObjid(new Condition() {}, AbstractRuleCondition.class, "RCOND1");
        assertEquals(a, b);
        assertNotEquals(a, new Condition());
        assertFalse(a.equals(null));
    }
}
