/*
 * Tests RuleManager on its own, without persistence: each rule's text tests an Order's amount and
 * adds the rule's name to a Result. The cases check which rules fire, when a rule added later
 * takes effect, and how rule text that is null or does not build is refused.
 */
package com.ralvotra.rules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ralvotra.rules.TextRule.Order;
import com.ralvotra.rules.TextRule.Result;

import java.util.Arrays;

import org.junit.Test;

public class RuleManagerTest 
{
    /**
     * One Order of the given amount plus a fresh Result, which firing rules write their names
     * into.
     */
    private static Result run(RuleManager rm, int amount) throws Exception {
        return (Result) rm.execute(new Object[]{ new Order(amount) }, new Result());
    }

    @Test
    public void firesEachRuleWhoseFactMatches() throws Exception {
        RuleManager rm = new RuleManager();
        rm.addRule(new TextRule("big", TextRule.drl("big", 100)));
        rm.addRule(new TextRule("any", TextRule.drl("any", 0)));

        // 50 is below big's minimum of 100 but meets any's 0, so only any fires; 150 meets both,
        // giving two lines.
        assertEquals(Arrays.asList("any"), run(rm, 50).getLines());
        assertEquals(2, run(rm, 150).getLines().size());
        // With no facts and no result the call is expected to give back null.
        assertNull(rm.execute(null, null));
    }

    @Test
    public void ruleAddedAfterBuildWaitsForInitRuleBase() throws Exception {
        RuleManager rm = new RuleManager();
        // The first run builds a rule base with no rules, so the rule added next stays out of it
        // until initRuleBase rebuilds.
        run(rm, 50);
        rm.addRule(new TextRule("any", TextRule.drl("any", 0)));
        assertTrue(run(rm, 50).getLines().isEmpty());

        rm.initRuleBase();
        assertEquals(Arrays.asList("any"), run(rm, 50).getLines());
    }

    @Test
    public void refusesRuleWithoutTextOrWithErrors() throws Exception {
        RuleManager rm = new RuleManager();
        try {
            // Null text gives no reader, and the rule is refused with this message.
            rm.getRulePackage(new TextRule("empty", null));
            fail();
        }
        catch(Exception ex) {
            assertEquals("Rule Reader is null pointer", ex.getMessage());
        }
        try {
            // The unclosed parenthesis keeps the text from building; the message is expected to
            // carry entries marked [ERR.
            rm.getRulePackage(new TextRule("broken", "rule \"broken\" when Order( then end"));
            fail();
        }
        catch(Exception ex) {
            assertTrue(ex.getMessage(), ex.getMessage().contains("[ERR"));
        }
    }

    @Test
    public void ruleThatFailsToBuildLeavesNoPartRuleBaseBehind() throws Exception {
        RuleManager rm = new RuleManager();
        rm.addRule(new TextRule("any", TextRule.drl("any", 0)));
        rm.addRule(new TextRule("empty", null));
        // The same error on both runs shows the failed build left no half-built rule base in use.
        for( int i=0; i<2; i++ ) {
            try {
                run(rm, 50);
                fail();
            }
            catch(Exception ex) {
                assertEquals("Rule Reader is null pointer", ex.getMessage());
            }
        }
    }
}
