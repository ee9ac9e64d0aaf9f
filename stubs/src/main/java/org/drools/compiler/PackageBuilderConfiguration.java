// Stand-in for the old rule-engine API that RuleManager is written against; it hands the work on
// to Drools 7.
package org.drools.compiler;

import org.kie.internal.builder.KnowledgeBuilderConfiguration;
import org.kie.internal.builder.KnowledgeBuilderFactory;

public class PackageBuilderConfiguration
{
    public static final int ECLIPSE = 0;
    public static final int JANINO = 1;

    private final KnowledgeBuilderConfiguration configuration = KnowledgeBuilderFactory.newKnowledgeBuilderConfiguration();

    public void setCompiler(int compiler) {
        configuration.setProperty("drools.dialect.java.compiler", compiler == JANINO ? "JANINO" : "ECLIPSE");
    }

    KnowledgeBuilderConfiguration getConfiguration() {
        return configuration;
    }
}
