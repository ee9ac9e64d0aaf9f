// Stand-in for the old rule-engine API that RuleManager is written against; it hands the work on
// to Drools 7.
package org.drools;

import org.drools.core.impl.InternalKnowledgeBase;
import org.drools.core.impl.KnowledgeBaseFactory;
import org.drools.rule.Package;

public class RuleBase
{
    private final InternalKnowledgeBase knowledgeBase = KnowledgeBaseFactory.newKnowledgeBase();

    RuleBase() {
    }

    public void addPackage(Package pkg) {
        knowledgeBase.addPackages(pkg.getPackages());
    }

    public WorkingMemory newWorkingMemory() {
        return new WorkingMemory(knowledgeBase.newKieSession());
    }
}
