/*
 * Rule entity whose text is set in the constructor and stored up to 4000 characters, and whose
 * HTML view shows the name in bold above the text in a pre block.
 */
package com.ralvotra.rules.example;

import com.ralvotra.rules.AbstractRule;

import javax.persistence.Column;
import javax.persistence.Entity;

/**
 * The caller's rule entity: its DRL text is kept in a column.
 */
@Entity
public class ExampleRule extends AbstractRule 
{
    @Column(length = 4000)
    private String ruleText;

    /**
     * The no-argument constructor lets the persistence provider create instances when it loads
     * rows.
     */
    public ExampleRule() {
    }

    public ExampleRule(String rulename, String ruleText) {
        setRulename(rulename);
        this.ruleText = ruleText;
    }

    public String getRuleText() {
        return ruleText;
    }

    public String getHtmlDisplay() {
        return "<html><b>" + getRulename() + "</b><pre>" + ruleText + "</pre></html>";
    }
}
