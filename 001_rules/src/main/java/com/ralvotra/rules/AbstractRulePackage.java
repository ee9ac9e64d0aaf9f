/*
 * Groups rules under a named package, leaving title, description and rule text to subclasses.
 */
package com.ralvotra.rules;

import java.io.Serializable;
import java.util.List;

public abstract class AbstractRulePackage implements Serializable
{
    
    private List<AbstractRule> rules;
    
    public AbstractRulePackage()
    {
    }

    public abstract String getRuleText();
    public abstract String getTitle();
    public abstract String getName();
    public abstract String getDescription();

    
    /**
     * Appends to the list from getRules, which must be set first, then stamps the rule with this
     * package's name.
     */
    public void addRule(AbstractRule rule) throws Exception 
    {
        getRules().add(rule);
        rule.setPackageName(getName());
    }

    public List<AbstractRule> getRules() {
        return rules;
    }

    public void setRules(List<AbstractRule> rules) {
        this.rules = rules;
    }
    
    
}
