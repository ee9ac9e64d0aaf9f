// Stand-in for the old rule-engine API that RuleManager is written against; it hands the work on
// to Drools 7.
package org.drools.rule;

import java.util.Collection;

import org.kie.api.definition.KiePackage;

public class Package
{
    private final Collection<KiePackage> packages;

    public Package(Collection<KiePackage> packages) {
        this.packages = packages;
    }

    public Collection<KiePackage> getPackages() {
        return packages;
    }
}
