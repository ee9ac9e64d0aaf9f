/*
 * Holds a list of rules and a lazily built Drools rule base compiled from them, plus a date stamp
 * the service compares to decide when to rebuild. Each execute opens a fresh working memory,
 * inserts the given facts, fires all rules and disposes it, so no facts carry over between calls.
 */
package com.ralvotra.rules;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.drools.RuleBase;
import org.drools.RuleBaseFactory;
import org.drools.WorkingMemory;
import org.drools.compiler.PackageBuilder;
import org.drools.compiler.PackageBuilderConfiguration;

public class RuleManager 
{
    private RuleBase ruleBase;
    private Date lastModified;
    private List<AbstractRule> rules = new ArrayList<AbstractRule>();
    
    public RuleManager() {
    }

    public List<AbstractRule> getRules() {
        return rules;
    }

    public void setRules(List<AbstractRule> rules) {
        this.rules = rules;
    }
    
    /**
     * Only appends; the rule base reads this list only when none is cached, so a rule added later
     * compiles after initRuleBase clears the cache.
     */
    public void addRule(AbstractRule rule) {
        rules.add(rule);
    }
    
    public void initRuleBase() {
        ruleBase = null;
    }
        
    /**
     * Built on first use, with each rule compiled into its own package, and kept until
     * initRuleBase clears it. An empty list gives an empty rule base; a rule that fails to
     * compile leaves none kept, so the next call builds it again.
     */
    private RuleBase getRuleBase() throws Exception 
    {
        if(ruleBase==null){
            RuleBase rb = RuleBaseFactory.newRuleBase();
            for(AbstractRule r: getRules()) {
                rb.addPackage(getRulePackage(r));
            }
            ruleBase = rb;
        }
        return ruleBase;
    }
    
    /**
     * Params and resultFact may each be null; the same resultFact object is returned, carrying
     * whatever the fired rules changed in it.
     */
    public Object execute(Object[] params, Object resultFact) throws Exception 
    {
        WorkingMemory wm = getRuleBase().newWorkingMemory();
        try {
            if( params != null ) {
                for(Object o: params) {
                    wm.assertObject(o);
                }
            }
            if(resultFact !=null) 
                wm.assertObject(resultFact);
                
            wm.fireAllRules();
        }
        finally {
            wm.dispose();
        }
        return resultFact;
    }
    
    /**
     * Each rule's DRL is compiled alone with the Janino compiler into one package; a null reader
     * fails before compiling.
     */
    public org.drools.rule.Package getRulePackage(AbstractRule rule) throws Exception 
    {
        PackageBuilderConfiguration c = new PackageBuilderConfiguration();
        c.setCompiler(PackageBuilderConfiguration.JANINO);
        PackageBuilder pb = new PackageBuilder( c );
        if(rule.getRuleReader()==null) throw new Exception("Rule Reader is null pointer");
        pb.addPackageFromDrl(rule.getRuleReader());
        return pb.getPackage();
    }

    public Date getLastModified() {
        return lastModified;
    }

    public void setLastModified(Date lastModified) {
        this.lastModified = lastModified;
    }
    
    
}
