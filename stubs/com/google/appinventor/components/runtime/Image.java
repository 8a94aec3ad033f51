// Stand-in for App Inventor's Image: an ImageView showing an asset or a picked image.
package com.google.appinventor.components.runtime;

import android.widget.ImageView;

public class Image extends VisibleComponent {
    private final ImageView imageView;

    public Image(ComponentContainer container) {
        super(container, new ImageView(container.form()));
        imageView = (ImageView) view;
    }

    /** An asset name, or a content: or file: URI such as a picked image's. */
    public void Picture(String path) {
        imageView.setImageDrawable(container.form().loadImage(path));
    }

    /** Stretched to the view's size, or scaled whole within it. */
    public void ScalePictureToFit(boolean scale) {
        imageView.setScaleType(scale ? ImageView.ScaleType.FIT_XY : ImageView.ScaleType.FIT_CENTER);
    }
}
