// Stand-in for App Inventor's ListView: an android.widget.ListView of text elements in the set color and size.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Tapping an element raises no event here, unlike App Inventor's ListView, which raises
 * AfterPicking and keeps the Selection.
 */
public class ListView extends VisibleComponent {
    private final android.widget.ListView listView;
    private int textColor = 0xFF000000;
    private float textSize = 22;

    public ListView(ComponentContainer container) {
        super(container, new android.widget.ListView(container.form()));
        listView = (android.widget.ListView) view;
    }

    public void Elements(List<?> elements) {
        List<String> items = texts(elements);
        listView.setAdapter(new ArrayAdapter<>(container.form(), android.R.layout.simple_list_item_1, items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView item = (TextView) super.getView(position, convertView, parent);
                item.setTextColor(textColor);
                item.setTextSize(textSize);
                return item;
            }
        });
    }

    public void TextColor(int argb) {
        textColor = argb;
        listView.invalidateViews();
    }

    /** In scaled pixels. */
    public void TextSize(float size) {
        textSize = size;
        listView.invalidateViews();
    }
}
