// Stand-in for App Inventor's TableArrangement: a TableLayout whose children stand in their Row and Column.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.widget.Space;
import android.widget.TableLayout;
import android.widget.TableRow;

import java.util.ArrayList;
import java.util.List;

public class TableArrangement extends VisibleComponent implements ComponentContainer {
    private final TableLayout table;
    private final List<VisibleComponent> children = new ArrayList<>();
    private int columns;
    private int rows;

    public TableArrangement(ComponentContainer container) {
        super(container, new TableLayout(container.form()));
        table = (TableLayout) view;
    }

    @Override
    public Form form() {
        return container.form();
    }

    /** A child shows once it has a Row and a Column (see place). */
    @Override
    public void add(VisibleComponent child) {
        children.add(child);
    }

    public void Columns(int columns) {
        this.columns = columns;
        build();
    }

    public void Rows(int rows) {
        this.rows = rows;
        build();
    }

    private void build() {
        table.removeAllViews();
        for (int r = 0; r < rows; r++) {
            TableRow row = new TableRow(form());
            for (int c = 0; c < columns; c++) {
                row.addView(new Space(form()));
            }
            table.addView(row);
        }
        for (VisibleComponent child : children) {
            place(child);
        }
    }

    /** Moves the child into the cell of its Row and Column, when both are within the table. */
    void place(VisibleComponent child) {
        if (child.row < 0 || child.row >= rows || child.column < 0 || child.column >= columns) {
            return;
        }
        View view = child.getView();
        if (view.getParent() instanceof TableRow) {
            TableRow old = (TableRow) view.getParent();
            int index = old.indexOfChild(view);
            old.removeViewAt(index);
            old.addView(new Space(form()), index);
        }
        TableRow row = (TableRow) table.getChildAt(child.row);
        row.removeViewAt(child.column);
        row.addView(view, child.column);
    }
}
