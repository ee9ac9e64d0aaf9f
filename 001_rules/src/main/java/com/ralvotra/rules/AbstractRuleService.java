/*
 * Implements the rule service on top of JPA and a cached RuleManager. Subclasses supply the entity
 * manager, the concrete rule class, storage for a last-initialized time, and rule loading and
 * saving. Queries build JPQL from the rule class name. Execution and deployment go through
 * getRuleManager, which rebuilds the manager whenever that time is cleared or no longer matches
 * the stamp on the current manager.
 */
package com.ralvotra.rules;

import java.util.Date;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.Query;

public abstract class AbstractRuleService implements IRuleService {

    
    protected abstract void loadRules(RuleManager ruleManager) throws Exception ;
    protected abstract Date getLastInitialized();
    protected abstract void setLastInitialized(Date date);
    protected abstract EntityManager getEntityManager();
    protected abstract Class<? extends AbstractRule> getRuleClass();
    protected abstract AbstractRule saveRule(AbstractRule rule) throws Exception;
    
    protected RuleManager ruleManager;
    
    /**
     * Rebuild trace: a null time is set to now and any current manager is dropped; a manager whose
     * stamp differs from the time is dropped too; then a missing manager is created, filled by
     * loadRules and stamped with the time, so a later change to that time forces the next call to
     * rebuild.
     */
    protected RuleManager getRuleManager() throws Exception 
    {
        if( getLastInitialized() == null ) {
            if( ruleManager != null ) {
                ruleManager.initRuleBase();
                ruleManager = null;
            }
            setLastInitialized(new Date());
        }
        
        if( ruleManager != null ) {
            if( !getLastInitialized().equals(ruleManager.getLastModified())) {
                ruleManager.initRuleBase();
                ruleManager = null;
            }
        }
        
        if(ruleManager==null) {
            ruleManager = new RuleManager();
            loadRules(ruleManager);
            ruleManager.setLastModified(getLastInitialized());
        }
        return ruleManager;
    }
    

    /**
     * Clearing the time forces a fresh manager, and running with no facts compiles the rule base
     * up front.
     */
    public void init() throws Exception 
    {
        setLastInitialized(null);
        getRuleManager().execute(null,null);
    }

    public List<AbstractRule> getRules() 
    {
        Query q = getEntityManager().createQuery("SELECT o FROM " + getRuleClass().getName() + " o ");
        List<AbstractRule> blist = q.getResultList();
        // Each rule's text is read once here and the value discarded, so that work happens before
        // the list is returned.
        for(AbstractRule bpr: blist) {
            bpr.getRuleText();
        }
        return blist;
    }     
    
    public List<AbstractRule> getDeployedRules() 
    {
        Query q = getEntityManager().createQuery("SELECT o FROM " + getRuleClass().getName() + " o WHERE o.state=?1");
        q.setParameter(1, RuleState.DEPLOYED);
        List<AbstractRule> blist = q.getResultList();
        for(AbstractRule bpr: blist) {
            bpr.getRuleText();
        }
        return blist;
    }
    
    public Object execute(Object[] params, Object resultObject) throws Exception 
    {
        return getRuleManager().execute(params, resultObject);        
    }

    public AbstractRule findRuleById(String id) throws Exception 
    {
        AbstractRule rule = getEntityManager().find(getRuleClass(), id);
        if( rule != null ) {
            rule.getHtmlDisplay();
        }
        return rule;
    }

    public AbstractRule findRuleByName(String name) throws Exception 
    {
        // getSingleResult throws when no rule or more than one rule has this name, so callers get
        // an exception rather than null.
        Query q = getEntityManager().createQuery("SELECT o FROM " + getRuleClass().getName() + " o WHERE o.rulename=?1");
        q.setParameter(1, name);
        AbstractRule r = (AbstractRule) q.getSingleResult();
        r.getHtmlDisplay();
        return r;
    }
    
    
    public AbstractRule save(AbstractRule rule) throws Exception
    {
        return saveRule( rule );
    }
    
    /**
     * Only APPROVED rules pass; the rule is marked DEPLOYED and merged before being added to the
     * live manager's list.
     */
    public AbstractRule deploy(AbstractRule rule) throws Exception 
    {
        if( rule.getState() != RuleState.APPROVED ) {
            throw new Exception("Rule is not yet approved. Only approved rules can be deployed!");
        }
        else {
            rule.setState(RuleState.DEPLOYED);
            getEntityManager().merge( rule );
            getRuleManager().addRule(rule);
        }
        return rule;
    }

    public AbstractRule approve(AbstractRule rule) throws Exception 
    {
        if( rule.getState() != RuleState.DRAFT ) {
            throw new Exception("Only new rules can be approved!");
        }
        else {
            rule.setState(RuleState.APPROVED);
            getEntityManager().merge( rule );
        }
        return rule;    
    }


    

}
