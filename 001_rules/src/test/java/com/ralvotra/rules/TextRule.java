package com.ralvotra.rules;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;

/**
 * A caller's concrete rule that keeps its DRL text in a column, with the facts its rules use.
 */
@Entity
public class TextRule extends AbstractRule 
{
    @Column(length = 4000)
    private String ruleText;

    public TextRule() {
    }

    public TextRule(String rulename, String ruleText) {
        setRulename(rulename);
        this.ruleText = ruleText;
    }

    public String getRuleText() {
        return ruleText;
    }

    public String getHtmlDisplay() {
        return "<b>" + getRulename() + "</b>";
    }

    /**
     * A DRL rule that adds its name to the Result when an Order of at least the minimum is there.
     */
    static String drl(String name, int minimum) {
        return "package rules." + name + "\n"
            + "import " + Order.class.getCanonicalName() + "\n"
            + "import " + Result.class.getCanonicalName() + "\n"
            + "rule \"" + name + "\"\n"
            + "when\n  Order( amount >= " + minimum + " )\n  $r : Result()\n"
            + "then\n  $r.getLines().add(\"" + name + "\");\n"
            + "end\n";
    }

    public static class Order {
        private final int amount;

        public Order(int amount) {
            this.amount = amount;
        }

        public int getAmount() {
            return amount;
        }
    }

    public static class Result {
        private final List<String> lines = new ArrayList<String>();

        public List<String> getLines() {
            return lines;
        }
    }
}
