/*
 * Checks that a BillDate fact is matched on its date: the rule adds late for a bill dated before a
 * cut-off, and two bills, one on each side of it, show when it fires. The rule writes into a plain
 * List passed as the result object.
 */
package com.ralvotra.rules.common;

import static org.junit.Assert.assertEquals;

import com.ralvotra.rules.AbstractRule;
import com.ralvotra.rules.RuleManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.GregorianCalendar;
import java.util.List;

import org.junit.Test;

public class BillDateTest 
{
    /**
     * GregorianCalendar counts months from zero, so month 1 is the second month, read in the
     * default time zone.
     */
    private static final long CUTOFF = new GregorianCalendar(2026, 1, 1).getTimeInMillis();

    /** Names the bills dated before the cut-off. */
    static class LateBillRule extends AbstractRule {
        public String getRuleText() {
            return "package rules.bills\n"
                + "import " + BillDate.class.getName() + "\n"
                + "import java.util.List\n"
                + "rule \"late\"\n"
                + "when\n  BillDate( date.time < " + CUTOFF + "L )\n  $r : List()\n"
                + "then\n  $r.add(\"late\");\n"
                + "end\n";
        }
        public String getHtmlDisplay() { return "late"; }
    }

    @Test
    public void billDateIsMatchedByItsDate() throws Exception {
        RuleManager rm = new RuleManager();
        rm.addRule(new LateBillRule());
        List<String> early = new ArrayList<String>();
        // Month 0 falls before the cut-off and month 2 after it, so only the first list should get
        // a line.
        rm.execute(new Object[]{ new BillDate(new GregorianCalendar(2026, 0, 15).getTime()) }, early);
        List<String> later = new ArrayList<String>();
        rm.execute(new Object[]{ new BillDate(new GregorianCalendar(2026, 2, 2).getTime()) }, later);
        assertEquals(Arrays.asList("late"), early);
        assertEquals(0, later.size());
    }
}
