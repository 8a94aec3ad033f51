// Stand-in base of App Inventor's horizontal and vertical arrangements: a LinearLayout of child components.
package com.google.appinventor.components.runtime;

import android.widget.LinearLayout;

public abstract class Arrangement extends VisibleComponent implements ComponentContainer {
    private final LinearLayout layout;

    protected Arrangement(ComponentContainer container, int orientation) {
        super(container, new LinearLayout(container.form()));
        layout = (LinearLayout) view;
        layout.setOrientation(orientation);
    }

    @Override
    public Form form() {
        return container.form();
    }

    @Override
    public void add(VisibleComponent child) {
        layout.addView(child.getView());
    }

    /** 1 left, 2 right, 3 center. */
    public void AlignHorizontal(int align) {
        layout.setHorizontalGravity(Form.horizontalGravity(align));
    }

    /** 1 top, 2 center, 3 bottom. */
    public void AlignVertical(int align) {
        layout.setVerticalGravity(Form.verticalGravity(align));
    }

    /** A background picture: an asset name or a picked image's URI. */
    public void Image(String path) {
        layout.setBackground(form().loadImage(path));
    }
}
