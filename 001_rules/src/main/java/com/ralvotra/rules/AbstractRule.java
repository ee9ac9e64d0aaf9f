/*
 * Base entity for a rule: a stored id, name, workflow state and package name, plus the facts an
 * editor attaches, which are kept only in memory. Subclasses supply the rule text and an HTML
 * view. getRuleReader wraps that text in a reader, or gives null when there is none, so the text
 * can be read as a stream.
 */
package com.ralvotra.rules;

import java.io.Reader;
import java.io.Serializable;
import java.io.StringReader;
import java.rmi.server.UID;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Id;
import javax.persistence.MappedSuperclass;
import javax.persistence.Transient;

@MappedSuperclass
public abstract class AbstractRule implements Serializable 
{
    
    private static final long serialVersionUID = 1L;
    
    @Id
    @Column(length = 50)
    private String objid = "RULE"+new UID();
    private String rulename;
    /**
     * New rules start as drafts; the service tests expect only drafts to be approvable.
     */
    private RuleState state = RuleState.DRAFT;
    private String packageName;
    
    /**
     * Not persisted: facts live with the in-memory rule only, and the LinkedHashSet keeps
     * insertion order and ignores a fact that is already present by equals.
     */
    @Transient
    private Set<AbstractRuleFact> ruleFacts = new LinkedHashSet<AbstractRuleFact>();

    public String getObjid() {
        return objid;
    }

    public String getRulename() {
        return rulename;
    }

    public void setRulename(String rulename) {
        this.rulename = rulename;
    }

    public RuleState getState() {
        return state;
    }

    public void setState(RuleState state) {
        this.state = state;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public abstract String getRuleText();
    
    public abstract String getHtmlDisplay();
    
    /**
     * The rule text as a reader, or null when the rule has no text.
     */
    public Reader getRuleReader() 
    {
        String text = getRuleText();
        if( text == null ) return null;
        return new StringReader(text);
    }

    /**
     * The rule's facts, kept in the order they were added.
     */
    public Set<AbstractRuleFact> getRuleFacts() {
        return ruleFacts;
    }
    
}
