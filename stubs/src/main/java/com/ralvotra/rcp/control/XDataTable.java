// Stand-in for the host UI framework (com.ralvotra.rcp): a plain Swing control that keeps what the
// rule screens set on it; the host would bind it by its name.
package com.ralvotra.rcp.control;

import com.ralvotra.rcp.common.Column;

import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

public class XDataTable extends JScrollPane
{
    private final JTable table = new JTable();
    private String handler;

    public XDataTable() {
        setViewportView(table);
    }

    /**
     * The table's column headers are the columns' captions.
     */
    public void setColumns(Column[] columns) {
        String[] captions = new String[columns.length];
        for( int i=0; i<columns.length; i++ ) {
            captions[i] = columns[i].getCaption();
        }
        table.setModel(new DefaultTableModel(captions, 0));
    }

    public void setHandler(String handler) {
        this.handler = handler;
    }
}
