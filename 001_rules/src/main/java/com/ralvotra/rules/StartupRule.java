/*
 * Marks a rule kind that adds nothing to AbstractRule.
 */
package com.ralvotra.rules;

public abstract class StartupRule extends AbstractRule 
{
}
