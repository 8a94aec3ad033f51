// Stand-in for App Inventor's Label: a TextView showing the text the screen sets.
package com.google.appinventor.components.runtime;

import android.widget.TextView;

public class Label extends TextComponent {
    public Label(ComponentContainer container) {
        super(container, new TextView(container.form()));
    }
}
