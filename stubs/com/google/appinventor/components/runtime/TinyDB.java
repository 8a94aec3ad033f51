// Stand-in for App Inventor's TinyDB: values by tag, as JSON text, in the SharedPreferences file of Namespace.
package com.google.appinventor.components.runtime;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.appinventor.components.runtime.util.JsonUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TinyDB implements Component {
    private final Form form;
    private SharedPreferences store;

    public TinyDB(ComponentContainer container) {
        form = container.form();
        Namespace("TinyDB1");
    }

    public void Namespace(String namespace) {
        store = form.getSharedPreferences(namespace, Context.MODE_PRIVATE);
    }

    public void StoreValue(String tag, Object value) {
        store.edit().putString(tag, JsonUtil.toJson(value)).apply();
    }

    public Object GetValue(String tag, Object valueIfTagNotThere) {
        String json = store.getString(tag, null);
        // A stored list comes back as a plain java.util.List here, where App Inventor's TinyDB
        // returns a YailList.
        return json == null ? valueIfTagNotThere : JsonUtil.fromJson(json);
    }

    /** The tags in alphabetical order. */
    public List<String> GetTags() {
        List<String> tags = new ArrayList<>(store.getAll().keySet());
        Collections.sort(tags);
        return tags;
    }

    public void ClearTag(String tag) {
        store.edit().remove(tag).apply();
    }
}
