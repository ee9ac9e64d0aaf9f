package com.ralvotra.rules;

import java.io.Serializable;

/**
 * One condition on a fact, edited by one condition row.
 */
public class RuleCondition implements Serializable 
{
    
    private static final long serialVersionUID = 1L;
    
    private String varname;

    public String getVarname() {
        return varname;
    }

    public void setVarname(String varname) {
        this.varname = varname;
    }
    
}
