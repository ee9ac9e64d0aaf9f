/*
 * Tests the rule service's workflow against a real persistence unit: saving, looking up,
 * approving, deploying and executing rules, and how the service caches its RuleManager. A small
 * subclass supplies the service's hooks. Each test runs inside one transaction that is rolled back
 * afterwards, so rows saved by one test never reach the next.
 */
package com.ralvotra.rules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.ralvotra.rules.TextRule.Order;
import com.ralvotra.rules.TextRule.Result;

import java.util.Arrays;
import java.util.Date;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class AbstractRuleServiceTest 
{
    /**
     * The caller's service: its EntityManager, its rule entity and a stamp kept in a field.
     */
    static class TextRuleService extends AbstractRuleService {
        /**
         * Set by open before each test; saveRule persists through it within the open transaction.
         */
        EntityManager em;
        /**
         * The stamp the service reads to tell whether its cached RuleManager is current; the cache
         * test moves it forward by hand.
         */
        Date lastInitialized;

        /**
         * Adds only deployed rules, so a draft saved in the same test never reaches the
         * RuleManager.
         */
        protected void loadRules(RuleManager ruleManager) throws Exception {
            for( AbstractRule r : getDeployedRules() ) ruleManager.addRule(r);
        }
        protected Date getLastInitialized() { return lastInitialized; }
        protected void setLastInitialized(Date date) { lastInitialized = date; }
        protected EntityManager getEntityManager() { return em; }
        protected Class<? extends AbstractRule> getRuleClass() { return TextRule.class; }
        protected AbstractRule saveRule(AbstractRule rule) throws Exception {
            em.persist(rule);
            return rule;
        }
    }

    private EntityManagerFactory emf;
    /**
     * JUnit 4 makes a new test instance for each test, so each test starts with a fresh service
     * and no stamp.
     */
    private TextRuleService service = new TextRuleService();

    @Before
    public void open() {
        // A new factory per test, closed again in close.
        emf = Persistence.createEntityManagerFactory("rules-test");
        service.em = emf.createEntityManager();
        service.em.getTransaction().begin();
    }

    @After
    public void close() {
        // Rolling back rather than committing discards every rule the test saved.
        service.em.getTransaction().rollback();
        emf.close();
    }

    @Test
    public void deployedRuleFiresAndDraftDoesNot() throws Exception {
        AbstractRule big = service.save(new TextRule("big", TextRule.drl("big", 100)));
        service.save(new TextRule("any", TextRule.drl("any", 0)));
        // Only big goes through approve and then deploy; any stays a draft.
        service.deploy(service.approve(service.findRuleByName("big")));

        assertEquals(RuleState.DEPLOYED, service.findRuleById(big.getObjid()).getState());
        assertEquals(2, service.getRules().size());
        assertEquals(Arrays.asList(big), service.getDeployedRules());
        // An order of 150 meets big's minimum of 100 and would also meet any's minimum of 0, so a
        // single big line shows the draft was not loaded.
        Result r = (Result) service.execute(new Object[]{ new Order(150) }, new Result());
        assertEquals(Arrays.asList("big"), r.getLines());
    }

    @Test
    public void refusesToApproveNonDraftOrDeployNonApproved() throws Exception {
        AbstractRule rule = service.save(new TextRule("any", TextRule.drl("any", 0)));
        // A freshly saved rule is a draft, so deploying it must fail.
        try {
            service.deploy(rule);
            fail();
        }
        catch(Exception ex) {
            assertEquals("Rule is not yet approved. Only approved rules can be deployed!", ex.getMessage());
        }
        // After one approve the rule is approved, so a second approve must fail and the state must
        // stay APPROVED.
        service.approve(rule);
        try {
            service.approve(rule);
            fail();
        }
        catch(Exception ex) {
            assertEquals("Only new rules can be approved!", ex.getMessage());
        }
        assertEquals(RuleState.APPROVED, rule.getState());
    }

    @Test
    public void cachedManagerIsReusedUntilStampChanges() throws Exception {
        service.init();
        RuleManager first = service.getRuleManager();
        assertSame(first, service.getRuleManager());

        // init must have set the stamp first, or getTime would fail; moving it forward by one
        // millisecond should make the next call build a new manager, which is then cached in turn.
        service.lastInitialized = new Date(service.lastInitialized.getTime() + 1);
        RuleManager second = service.getRuleManager();
        assertNotSame(first, second);
        assertSame(second, service.getRuleManager());
        // init is expected to replace the cached manager as well.
        service.init();
        assertNotSame(second, service.getRuleManager());
    }
}
