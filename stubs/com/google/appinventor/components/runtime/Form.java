// Stand-in for App Inventor's Form: an Activity showing a screen's components in a column, built by $define().
package com.google.appinventor.components.runtime;

import android.app.ActionBar;
import android.app.ActivityManager;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.JsonUtil;
import com.google.youngandroid.runtime;

import gnu.mapping.Symbol;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public abstract class Form extends AppInventorCompatActivity
        implements Component, ComponentContainer, HandlesEventDispatching {
    private static final String LOG_TAG = "Form";
    /** Intent extra carrying the start value, as JSON text, to a screen opened with one. */
    private static final String START_VALUE = "StartValue";

    /** Gets the result of an activity started with startForResult. */
    public interface ActivityResultListener {
        void resultReturned(int resultCode, Intent data);
    }

    private static Form activeForm;

    private LinearLayout root;
    private final List<ActivityResultListener> resultListeners = new ArrayList<>();
    private String appName;
    private BitmapDrawable icon;
    private boolean showListsAsJson;

    /** The form whose code runs now: the one created last or offered the current event. */
    public static Form getActiveForm() {
        return activeForm;
    }

    static void setActiveForm(Form form) {
        activeForm = form;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        setContentView(root);
        activeForm = this;
        runtime.setThisForm();
        $define();
        EventDispatcher.dispatchEvent(this, "Initialize");
    }

    /** Creates the screen's components, sets their properties and registers their events. */
    public abstract void $define();

    public abstract Object lookupInFormEnvironment(Symbol name, Object defaultValue);

    public abstract void addToFormEnvironment(Symbol name, Object value);

    public abstract void addToGlobalVarEnvironment(Symbol name, Object value);

    /** Reports an error raised by a handler to the user. */
    public abstract void processException(Object exception);

    @Override
    public Form form() {
        return this;
    }

    @Override
    public void add(VisibleComponent child) {
        root.addView(child.getView());
    }

    /** Raises the component's Initialize event, once all components have their properties. */
    public void callInitialize(Object component) {
        if (component instanceof Component) {
            EventDispatcher.dispatchEvent((Component) component, "Initialize");
        }
    }

    public void PermissionDenied(Component component, String functionName, String permissionName) {
        EventDispatcher.dispatchEvent(this, "PermissionDenied", component, functionName, permissionName);
    }

    /**
     * Opens the screen class of that name in this screen's package, handing it the start value
     * (null for none). A name that no class has is a YailRuntimeError.
     */
    public void openScreen(String name, Object startValue) {
        Class<?> screen;
        try {
            screen = Class.forName(getClass().getPackage().getName() + "." + name);
        } catch (ClassNotFoundException e) {
            throw new YailRuntimeError("Screen not found: " + name, "Runtime Error");
        }
        Intent intent = new Intent(this, screen);
        if (startValue != null) {
            intent.putExtra(START_VALUE, JsonUtil.toJson(startValue));
        }
        startActivity(intent);
    }

    /** Starts the activity and hands its result to the listener. */
    void startForResult(Intent intent, ActivityResultListener listener) {
        int requestCode = resultListeners.indexOf(listener);
        if (requestCode < 0) {
            resultListeners.add(listener);
            requestCode = resultListeners.size() - 1;
        }
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode >= 0 && requestCode < resultListeners.size()) {
            resultListeners.get(requestCode).resultReturned(resultCode, data);
        }
    }

    /** The picture at a path: an asset name, or a content: or file: URI. Null if unreadable. */
    BitmapDrawable loadImage(String path) {
        try (InputStream in = path.contains(":")
                ? getContentResolver().openInputStream(Uri.parse(path))
                : getAssets().open(path)) {
            return new BitmapDrawable(getResources(), BitmapFactory.decodeStream(in));
        } catch (IOException e) {
            Log.w(LOG_TAG, "Cannot read picture " + path, e);
            return null;
        }
    }

    static int horizontalGravity(int align) {
        return align == 3 ? Gravity.CENTER_HORIZONTAL : align == 2 ? Gravity.RIGHT : Gravity.LEFT;
    }

    static int verticalGravity(int align) {
        return align == 2 ? Gravity.CENTER_VERTICAL : align == 3 ? Gravity.BOTTOM : Gravity.TOP;
    }

    public void AlignHorizontal(int align) {
        root.setHorizontalGravity(horizontalGravity(align));
    }

    public void AlignVertical(int align) {
        root.setVerticalGravity(verticalGravity(align));
    }

    public void AppName(String name) {
        appName = name;
        describeTask();
    }

    public void Icon(String path) {
        icon = loadImage(path);
        describeTask();
    }

    /** Name and icon show in the list of recent apps. */
    private void describeTask() {
        setTaskDescription(new ActivityManager.TaskDescription(appName, icon == null ? null : icon.getBitmap()));
    }

    public void BackgroundColor(int argb) {
        root.setBackgroundColor(argb);
    }

    public void BackgroundImage(String path) {
        root.setBackground(loadImage(path));
    }

    /** Whether a list shown as text is written as JSON. */
    public void ShowListsAsJson(boolean json) {
        showListsAsJson = json;
    }

    public boolean ShowListsAsJson() {
        return showListsAsJson;
    }

    public void ShowStatusBar(boolean show) {
        if (show) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /**
     * Views take their size from the device's screen, which is what "Responsive", the only mode
     * these screens use, asks for; so there is nothing to change.
     */
    public void Sizing(String sizing) {
    }

    public void Title(String title) {
        setTitle(title);
    }

    public void TitleVisible(boolean visible) {
        ActionBar bar = getActionBar();
        if (bar == null) {
            return;
        }
        if (visible) {
            bar.show();
        } else {
            bar.hide();
        }
    }
}
