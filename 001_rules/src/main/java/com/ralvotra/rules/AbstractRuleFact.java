/*
 * Base for a fact a rule matches on: subclasses give its name, and its conditions sit in an
 * ordered list that addRuleCondition appends to.
 */
package com.ralvotra.rules;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public abstract class AbstractRuleFact implements Serializable 
{
    
    private static final long serialVersionUID = 1L;
    
    private List<RuleCondition> conditions = new ArrayList<RuleCondition>();

    public abstract String getName();

    public List<RuleCondition> getConditions() {
        return conditions;
    }

    public void addRuleCondition(RuleCondition condition) {
        conditions.add(condition);
    }
    
}
