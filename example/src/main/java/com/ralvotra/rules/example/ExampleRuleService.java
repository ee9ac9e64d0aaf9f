/*
 * Supplies the service's hooks for the example: an EntityManager made from the rules-example unit
 * when the service is created, a stamp held in a field, and ExampleRule as the rule class.
 * saveRule, approve and deploy each run their work through inTransaction, which begins a
 * transaction, commits on success, or rolls back and rethrows.
 */
package com.ralvotra.rules.example;

import com.ralvotra.rules.AbstractRule;
import com.ralvotra.rules.AbstractRuleService;
import com.ralvotra.rules.RuleManager;

import java.util.Date;
import java.util.concurrent.Callable;

import javax.persistence.EntityManager;
import javax.persistence.EntityTransaction;
import javax.persistence.Persistence;

/**
 * The caller's rule service over the example's persistence unit. Each call that writes runs in a
 * transaction of its own, as a container would run it.
 */
public class ExampleRuleService extends AbstractRuleService 
{
    /**
     * One EntityManager for the service's whole life, shared by every call.
     */
    private final EntityManager em = Persistence.createEntityManagerFactory("rules-example").createEntityManager();
    private Date lastInitialized;

    /**
     * Adds deployed rules only, so drafts and merely approved rules stay out of execution.
     */
    protected void loadRules(RuleManager ruleManager) throws Exception {
        for( AbstractRule rule : getDeployedRules() ) {
            ruleManager.addRule(rule);
        }
    }

    protected Date getLastInitialized() {
        return lastInitialized;
    }

    protected void setLastInitialized(Date date) {
        lastInitialized = date;
    }

    protected EntityManager getEntityManager() {
        return em;
    }

    protected Class<? extends AbstractRule> getRuleClass() {
        return ExampleRule.class;
    }

    protected AbstractRule saveRule(final AbstractRule rule) throws Exception {
        return inTransaction(() -> {
            em.persist(rule);
            return rule;
        });
    }

    public AbstractRule approve(final AbstractRule rule) throws Exception {
        // approve changes the rule's state, so it gets a transaction of its own, as deploy does
        // below.
        return inTransaction(() -> super.approve(rule));
    }

    public AbstractRule deploy(final AbstractRule rule) throws Exception {
        return inTransaction(() -> super.deploy(rule));
    }

    private AbstractRule inTransaction(Callable<AbstractRule> work) throws Exception {
        // EntityTransaction.begin throws IllegalStateException while a transaction is already
        // active, so these wrapped calls must not nest.
        EntityTransaction tx = em.getTransaction();
        tx.begin();
        try {
            AbstractRule rule = work.call();
            tx.commit();
            return rule;
        }
        catch(Exception ex) {
            // Rollback undoes any partial writes; the same exception is rethrown so callers still
            // see the service's refusal message.
            tx.rollback();
            throw ex;
        }
    }
}
