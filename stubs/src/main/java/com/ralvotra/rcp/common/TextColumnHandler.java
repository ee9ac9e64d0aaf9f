// Stand-in for the host UI framework (com.ralvotra.rcp): only what the rule screens call.
package com.ralvotra.rcp.common;

public class TextColumnHandler
{
}
