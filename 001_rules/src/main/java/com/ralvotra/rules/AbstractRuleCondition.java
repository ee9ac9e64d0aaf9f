/*
 * Serves as the persistent base for rule conditions, alongside the action base: a generated id and
 * an index, plus abstract hooks for matching a fact, naming, HTML rendering and exposing the fact
 * it tests.
 */
package com.ralvotra.rules;

import java.io.Serializable;
import java.rmi.server.UID;

import javax.persistence.Column;
import javax.persistence.Id;
import javax.persistence.MappedSuperclass;

@MappedSuperclass
public abstract class AbstractRuleCondition implements Serializable 
{
    
    private static final long serialVersionUID = 1L;
    
    @Id
    @Column(length = 50)
    private String objid = "RCOND"+new UID();
    private int indexno;

    public String getObjid() {
        return objid;
    }

    public int getIndexno() {
        return indexno;
    }

    public void setIndexno(int indexno) {
        this.indexno = indexno;
    }
 
    
    /**
     * Two conditions are equal exactly when their ids match, whatever else differs; an object that
     * is not a condition is never equal.
     */
    public boolean equals(Object object) 
    {
        if( object == null ) return false;
        if (!(object instanceof AbstractRuleCondition)) 
            return false;

        AbstractRuleCondition br = (AbstractRuleCondition)object;
        return br.getObjid().equals(getObjid());
    }

    public abstract boolean accept(Object fact);
    
    public abstract String getName();
            
    public abstract String getDisplayHtml();
    
    public abstract Object getFact();
    
    public abstract String getPartialHtml();
    
}
