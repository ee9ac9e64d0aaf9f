/*
 * Declares the rule service, with both remote and local EJB views: listing and finding persisted
 * rules, running rules against facts, and moving rules through approval and deployment.
 */
package com.ralvotra.rules;

import java.util.List;

import javax.ejb.Local;
import javax.ejb.Remote;

@Remote
@Local
public interface IRuleService 
{
    List<AbstractRule> getRules() throws Exception;
    List<AbstractRule> getDeployedRules() throws Exception;
    Object execute(Object[] params, Object resultObject) throws Exception;
    void init() throws Exception;
    
    AbstractRule findRuleById(String id) throws Exception;
    AbstractRule findRuleByName(String name) throws Exception;

    AbstractRule save(AbstractRule rule) throws Exception;
    AbstractRule deploy(AbstractRule rule) throws Exception;
    AbstractRule approve(AbstractRule rule) throws Exception;
    
}
