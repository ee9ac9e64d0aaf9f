/*
 * Runs the service's workflow end to end: two rules are saved, only the penalty rule is approved
 * and deployed, the attempt to deploy the unapproved notice is refused and reported, and the
 * deployed rules are listed. Each argument is then parsed as a bill date and run through the
 * service with a fresh list for the firing rules to fill.
 */
package com.ralvotra.rules.example;

import com.ralvotra.rules.AbstractRule;
import com.ralvotra.rules.common.BillDate;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Saves, approves and deploys billing rules through the rule service, then runs them on the bill
 * dates given as arguments (yyyy-MM-dd).
 */
public class RuleServiceExample 
{
    private static final String CUTOFF = "2026-02-01";

    public static void main(String[] args) throws Exception {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        // The cut-off in milliseconds at midnight in the default time zone, written into the
        // penalty rule as a long literal.
        long cutoff = format.parse(CUTOFF).getTime();
        ExampleRuleService service = new ExampleRuleService();

        // Fires for a bill dated before the cut-off: days is the gap at 86400000 ms per day and
        // the penalty is 2.5 per day, both cut by MathUtils.fixed; a bill 10.5 days early reads as
        // a penalty of 26 for 10 days.
        AbstractRule penalty = service.save(new ExampleRule("Late bill penalty",
            "package billing.penalty\n"
            + "import com.ralvotra.rules.common.BillDate\n"
            + "import com.ralvotra.rules.util.MathUtils\n"
            + "import java.util.List\n"
            + "rule \"Late bill penalty\"\n"
            + "when\n"
            + "    $bill : BillDate( date.time < " + cutoff + "L )\n"
            + "    $lines : List()\n"
            + "then\n"
            + "    double days = (" + cutoff + "L - $bill.getDate().getTime()) / 86400000.0;\n"
            + "    $lines.add(\"Penalty of \" + MathUtils.fixed(days * 2.5) + \" for a bill dated \"\n"
            + "        + MathUtils.fixed(days) + \" days before " + CUTOFF + "\");\n"
            + "end\n"));
        // This rule matches any bill but stays a draft here, so it is never deployed and never
        // runs.
        AbstractRule notice = service.save(new ExampleRule("Bill notice",
            "package billing.notice\n"
            + "import com.ralvotra.rules.common.BillDate\n"
            + "import java.util.List\n"
            + "rule \"Bill notice\"\n"
            + "when\n"
            + "    BillDate()\n"
            + "    $lines : List()\n"
            + "then\n"
            + "    $lines.add(\"Bill notice sent\");\n"
            + "end\n"));

        service.deploy(service.approve(penalty));
        try {
            // notice is still a draft, so deploy throws; the message is printed and the example
            // carries on.
            service.deploy(notice);
        }
        catch(Exception ex) {
            System.out.println("Refused to deploy \"" + notice.getRulename() + "\": " + ex.getMessage());
        }
        AbstractRule found = service.findRuleByName("Late bill penalty");
        System.out.println("Found by name: " + found.getRulename() + " (" + found.getState().getName() + ")");
        List<String> deployed = new ArrayList<String>();
        for( AbstractRule rule : service.getDeployedRules() ) {
            deployed.add(rule.getRulename());
        }
        System.out.println("Deployed rules: " + deployed);

        for( String arg : args ) {
            List<String> lines = new ArrayList<String>();
            // Each date gets its own list, so lines never carry over between dates; a date on or
            // after the cut-off gets none, and a badly formed argument makes parse throw and ends
            // the run.
            service.execute(new Object[]{ new BillDate(format.parse(arg)) }, lines);
            System.out.println(arg + ": " + (lines.isEmpty() ? "no lines" : String.join("; ", lines)));
        }
    }
}
