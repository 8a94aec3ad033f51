// Stand-in for what a component is made with: the form or arrangement that holds it.
package com.google.appinventor.components.runtime;

public interface ComponentContainer {
    /** The screen the component belongs to. */
    Form form();

    /** Takes in the view of a new child component. */
    void add(VisibleComponent child);
}
