// Stand-in for the old rule-engine API that RuleManager is written against; it hands the work on
// to Drools 7.
package org.drools.compiler;

import java.io.Reader;

import org.drools.rule.Package;
import org.kie.api.io.ResourceType;
import org.kie.internal.builder.KnowledgeBuilder;
import org.kie.internal.builder.KnowledgeBuilderFactory;
import org.kie.internal.io.ResourceFactory;

public class PackageBuilder
{
    private final KnowledgeBuilder builder;

    public PackageBuilder(PackageBuilderConfiguration configuration) {
        builder = KnowledgeBuilderFactory.newKnowledgeBuilder(configuration.getConfiguration());
    }

    public void addPackageFromDrl(Reader reader) throws Exception {
        builder.add(ResourceFactory.newReaderResource(reader), ResourceType.DRL);
        // Throws on compile errors, unlike Drools, whose builder keeps them for hasErrors and
        // getErrors.
        if( builder.hasErrors() ) {
            throw new Exception(builder.getErrors().toString());
        }
    }

    public Package getPackage() {
        return new Package(builder.getKnowledgePackages());
    }
}
