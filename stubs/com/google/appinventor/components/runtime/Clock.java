// Stand-in for App Inventor's Clock: the current instant and its formatting.
package com.google.appinventor.components.runtime;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class Clock implements Component {
    /**
     * No timer; App Inventor's Clock raises Timer by default.
     */
    public Clock(ComponentContainer container) {
    }

    public Calendar Now() {
        return Calendar.getInstance();
    }

    /** The instant written with a java.text.SimpleDateFormat pattern. */
    public String FormatDateTime(Calendar instant, String pattern) {
        return new SimpleDateFormat(pattern).format(instant.getTime());
    }
}
