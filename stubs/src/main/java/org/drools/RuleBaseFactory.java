// Stand-in for the old rule-engine API that RuleManager is written against; it hands the work on
// to Drools 7.
package org.drools;

public class RuleBaseFactory
{
    public static RuleBase newRuleBase() {
        return new RuleBase();
    }
}
