// Stand-in for the host UI framework (com.ralvotra.client): only the members the fact editor calls.
package com.ralvotra.client.control;

import com.ralvotra.client.PageContext;

public class PropertyInfo
{
    private final PageContext context;
    private final String name;

    PropertyInfo(PageContext context, String name) {
        this.context = context;
        this.name = name;
    }

    public Object getValue() {
        return context.getValue(name);
    }
}
