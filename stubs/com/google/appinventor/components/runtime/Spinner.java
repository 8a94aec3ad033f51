// Stand-in for App Inventor's Spinner: an android.widget.Spinner; a user's pick raises AfterSelecting.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import java.util.List;

public class Spinner extends VisibleComponent implements AdapterView.OnItemSelectedListener {
    private final android.widget.Spinner spinner;
    private String selection = "";
    /** The item the spinner shows by itself once it has elements: not the user's pick. */
    private int shownPosition = AdapterView.INVALID_POSITION;

    public Spinner(ComponentContainer container) {
        super(container, new android.widget.Spinner(container.form()));
        spinner = (android.widget.Spinner) view;
        spinner.setOnItemSelectedListener(this);
    }

    public void Elements(List<?> elements) {
        List<String> items = texts(elements);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(container.form(), android.R.layout.simple_spinner_item, items);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        shownPosition = spinner.getSelectedItemPosition();
    }

    public void Prompt(String prompt) {
        spinner.setPrompt(prompt);
    }

    /** The element the user picked last, or "" before any pick. */
    public String Selection() {
        return selection;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View item, int position, long id) {
        if (position == shownPosition) {
            shownPosition = AdapterView.INVALID_POSITION;
            return;
        }
        shownPosition = AdapterView.INVALID_POSITION;
        selection = String.valueOf(parent.getItemAtPosition(position));
        EventDispatcher.dispatchEvent(this, "AfterSelecting", selection);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
