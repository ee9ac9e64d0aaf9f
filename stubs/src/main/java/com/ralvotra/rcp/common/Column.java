// Stand-in for the host UI framework (com.ralvotra.rcp): only what the rule screens call.
package com.ralvotra.rcp.common;

/**
 * A table column; only the caption is kept, for XDataTable's header.
 */
public class Column
{
    private final String caption;

    public Column(String name, String caption, int width, int minWidth, int maxWidth, boolean required,
            boolean resizable, boolean visible, boolean editable, Object type, TextColumnHandler handler) {
        this.caption = caption;
    }

    public String getCaption() {
        return caption;
    }
}
