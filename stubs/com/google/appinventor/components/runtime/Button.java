// Stand-in for App Inventor's Button: a real android.widget.Button with the properties this app sets.
package com.google.appinventor.components.runtime;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

public class Button extends TextComponent {
    private int backgroundColor = 0xFFCCCCCC;
    private int shape;
    private Drawable image;

    public Button(ComponentContainer container) {
        super(container, new android.widget.Button(container.form()));
        view.setOnClickListener(v -> click());
    }

    protected void click() {
        EventDispatcher.dispatchEvent(this, "Click");
    }

    @Override
    public void BackgroundColor(int argb) {
        backgroundColor = argb;
        paint();
    }

    /** 0 default, 1 rounded, 2 rectangular, 3 oval. */
    public void Shape(int shape) {
        this.shape = shape;
        paint();
    }

    /** Color and shape paint only a button that shows no Image. */
    private void paint() {
        if (image != null) {
            return;
        }
        GradientDrawable background = new GradientDrawable();
        background.setColor(backgroundColor);
        background.setShape(shape == 3 ? GradientDrawable.OVAL : GradientDrawable.RECTANGLE);
        if (shape == 1) {
            background.setCornerRadius(view.getResources().getDisplayMetrics().density * 10);
        }
        view.setBackground(background);
    }

    /** A picture shown as the button's face: an asset name or a picked image's URI. */
    public void Image(String path) {
        image = container.form().loadImage(path);
        view.setBackground(image);
    }
}
