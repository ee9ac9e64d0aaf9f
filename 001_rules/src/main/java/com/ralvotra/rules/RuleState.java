/*
 * Lists the lifecycle states of a rule, each with a display label returned by getName rather than
 * name().
 */
package com.ralvotra.rules;

public enum RuleState 
{
    DRAFT("Draft"),
    FOR_APPROVAL("For Approval"),
    APPROVED("Approved"),
    DEPLOYED("Deployed"),
    CANCELLED("Cancelled");
    
    private String name;
    RuleState(String displayName) {
        name = displayName;
    }
    
    public String getName() {
        return name;
    }
}
