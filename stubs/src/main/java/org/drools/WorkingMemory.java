// Stand-in for the old rule-engine API that RuleManager is written against; it hands the work on
// to Drools 7.
package org.drools;

import org.kie.api.runtime.KieSession;

public class WorkingMemory
{
    private final KieSession session;

    WorkingMemory(KieSession session) {
        this.session = session;
    }

    public void assertObject(Object fact) {
        session.insert(fact);
    }

    public int fireAllRules() {
        return session.fireAllRules();
    }

    public void dispose() {
        session.dispose();
    }
}
