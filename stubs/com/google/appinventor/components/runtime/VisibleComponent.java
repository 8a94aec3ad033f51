// Stand-in base of App Inventor's visible components: one Android view with size, color and table cell.
package com.google.appinventor.components.runtime;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;

import java.util.ArrayList;
import java.util.List;

public abstract class VisibleComponent implements Component {
    protected final ComponentContainer container;
    protected final View view;
    int row = -1;
    int column = -1;

    protected VisibleComponent(ComponentContainer container, View view) {
        this.container = container;
        this.view = view;
        container.add(this);
    }

    public View getView() {
        return view;
    }

    /** -1 automatic, -2 fill parent, -1000-p p percent of the screen width, else pixels. */
    public void Width(int width) {
        ViewGroup.LayoutParams params = layoutParams();
        params.width = pixels(width, view.getResources().getDisplayMetrics().widthPixels);
        view.setLayoutParams(params);
    }

    /** As Width, a percentage being of the screen height. */
    public void Height(int height) {
        ViewGroup.LayoutParams params = layoutParams();
        params.height = pixels(height, view.getResources().getDisplayMetrics().heightPixels);
        view.setLayoutParams(params);
    }

    private ViewGroup.LayoutParams layoutParams() {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // A table cell's child has none until it is placed: it takes a cell's, spanning one column.
        return params != null ? params : new TableRow.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private static int pixels(int size, int screenPixels) {
        if (size == -1) {
            return ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        if (size == -2) {
            return ViewGroup.LayoutParams.MATCH_PARENT;
        }
        // Sizes of zero and up are used as raw device pixels here, whereas App Inventor multiplies
        // them by the screen density.
        return size <= -1000 ? (-1000 - size) * screenPixels / 100 : size;
    }

    public void BackgroundColor(int argb) {
        view.setBackgroundColor(argb);
    }

    public void Row(int row) {
        this.row = row;
        if (container instanceof TableArrangement) {
            ((TableArrangement) container).place(this);
        }
    }

    public void Column(int column) {
        this.column = column;
        if (container instanceof TableArrangement) {
            ((TableArrangement) container).place(this);
        }
    }

    /** A list component's elements as the texts it shows. */
    static List<String> texts(List<?> elements) {
        List<String> texts = new ArrayList<>();
        for (Object element : elements) {
            texts.add(String.valueOf(element));
        }
        return texts;
    }
}
