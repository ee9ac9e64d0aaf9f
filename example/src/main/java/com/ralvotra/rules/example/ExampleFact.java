package com.ralvotra.rules.example;

import com.ralvotra.rules.AbstractRuleFact;

/**
 * A fact of the example's rules, known by its name.
 */
public class ExampleFact extends AbstractRuleFact 
{
    private final String name;

    public ExampleFact(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
