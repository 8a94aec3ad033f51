// Stand-in for App Inventor's TextBox: an EditText the user types into, one line unless MultiLine.
package com.google.appinventor.components.runtime;

import android.widget.EditText;

public class TextBox extends TextComponent {
    public TextBox(ComponentContainer container) {
        super(container, new EditText(container.form()));
        textView.setSingleLine(true);
    }

    public void Hint(String hint) {
        textView.setHint(hint);
    }

    public void MultiLine(boolean multiLine) {
        textView.setSingleLine(!multiLine);
    }

    /** A read-only box shows its text but takes no typing. */
    public void ReadOnly(boolean readOnly) {
        textView.setFocusable(!readOnly);
        textView.setFocusableInTouchMode(!readOnly);
    }
}
