// Stand-in for App Inventor's ImagePicker: a button that lets the user pick an image, then raises AfterPicking.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.content.Intent;

public class ImagePicker extends Button implements Form.ActivityResultListener {
    private String selection = "";

    public ImagePicker(ComponentContainer container) {
        super(container);
    }

    @Override
    protected void click() {
        container.form().startForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), this);
    }

    @Override
    public void resultReturned(int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            // Keeps the picked URI; App Inventor's ImagePicker gives a saved copy's file path
            // instead.
            selection = data.getData().toString();
            EventDispatcher.dispatchEvent(this, "AfterPicking");
        }
    }

    public String Selection() {
        return selection;
    }
}
