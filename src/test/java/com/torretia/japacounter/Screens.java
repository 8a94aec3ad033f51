/*
 * Acts as the app's user for the tests and reads back what the app did. It builds activities with
 * Robolectric, finds views by type or shown text, follows the intents the app starts, and writes
 * and reads TinyDB's SharedPreferences directly. started() removes an intent from the
 * application's queue, so screens must be opened in the order the app started them. players()
 * installs static ShadowMediaPlayer hooks that name each asset data source by its offset, and
 * sound() builds the same name so the two compare equal.
 */
package com.torretia.japacounter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import org.json.JSONTokener;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** What the tests do as the app's user, and what they read back: shared by JobsTest and RulesTest. */
final class Screens {
    private Screens() {
    }

    /** Starts the app at its launcher screen. */
    static Screen1 launch() {
        // setup() runs create, start, resume and visible, so the layout and click handlers are
        // live.
        return Robolectric.buildActivity(Screen1.class).setup().get();
    }

    /** The next screen the app started: checks that it is of that class and builds it. */
    static <T extends Activity> T opened(Class<T> screen) {
        Intent intent = started();
        // The intent must name a component, so opened() expects an explicit intent naming a class.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // The screen is built with the started intent, so any start values it carries reach the
        // new screen.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The next activity the app asked to start. */
    static Intent started() {
        // getNextStartedActivity removes the intent it returns, so each call sees the next start
        // and gets null once the queue is empty.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        return intent;
    }

    /** Japamala, opened from Screen1 as the user does. */
    static Japamala japamala() {
        click(launch(), "Japa Mala");
        return opened(Japamala.class);
    }

    /** Japamala's Countertxt: its second button, after Home. */
    static Button counter(Japamala japamala) {
        // Index 1, because views() lists the buttons in tree order and Home comes first.
        return views(japamala, Button.class).get(1);
    }

    /** The views of that type on the screen, in tree order. */
    static <T extends View> List<T> views(Activity screen, Class<T> type) {
        List<T> found = new ArrayList<>();
        // The search starts at the content view, so views of the window decor are never found.
        collect(screen.findViewById(android.R.id.content), type, found);
        return found;
    }

    private static <T extends View> void collect(View view, Class<T> type, List<T> found) {
        // This is pre-order, a parent before its children, which is what makes get(0) the first
        // view in tree order.
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
    }

    /**
     * Returns the first TextView, Button or EditText in tree order whose text equals exactly. It
     * fails if none does.
     */
    static TextView withText(Activity screen, String text) {
        for (TextView view : views(screen, TextView.class)) {
            if (view.getText().toString().equals(text)) {
                return view;
            }
        }
        throw new AssertionError("nothing shows \"" + text + "\"");
    }

    static void click(Activity screen, String text) {
        withText(screen, text).performClick();
    }

    /** Types each purpose into purposetxt and saves it. */
    static void save(Purpose purpose, String... purposes) {
        for (String text : purposes) {
            // The first EditText is fetched again for each purpose and refilled before each Save.
            views(purpose, EditText.class).get(0).setText(text);
            click(purpose, "Save");
        }
    }

    /**
     * Returns the adapter's items in adapter order, whatever their type.
     */
    static List<Object> items(AdapterView<?> list) {
        Adapter adapter = list.getAdapter();
        List<Object> items = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            items.add(adapter.getItem(i));
        }
        return items;
    }

    /** Clicks the home button, the first button of each screen but Screen1, and checks that Screen1 opens. */
    static void goHome(Activity screen) {
        // Assumes that button 0 is Home on every screen except Screen1.
        views(screen, Button.class).get(0).performClick();
        opened(Screen1.class);
    }

    /** Whether the screen's picture has an image. */
    static boolean showsPicture(Activity screen) {
        ImageView picture = views(screen, ImageView.class).get(0);
        return picture.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) picture.getDrawable()).getBitmap() != null;
    }

    /** The SharedPreferences file where TinyDB keeps a namespace. */
    static SharedPreferences db(String namespace) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(namespace, Context.MODE_PRIVATE);
    }

    /** Puts a TinyDB value, as the JSON text TinyDB keeps, before a screen reads it. */
    static void store(String namespace, String tag, String json) {
        // The tag is stored as JSON text: "107" stores a number and "\"5\"" stores a string.
        // commit() writes synchronously, so the value is in place before the screen reads it.
        db(namespace).edit().putString(tag, json).commit();
    }

    /** A TinyDB value read back from its JSON text: 6 as Integer 6, "5" as String "5". */
    static Object stored(String namespace, String tag) throws Exception {
        String json = db(namespace).getString(tag, null);
        // nextValue turns 6 into an Integer and quoted text into a String. A missing tag gives
        // null.
        return json == null ? null : new JSONTokener(json).nextValue();
    }

    static boolean logged(String message) {
        // The whole log message must match exactly, not just contain the text.
        return ShadowLog.getLogs().stream().anyMatch(log -> message.equals(log.msg));
    }

    /** Collects each MediaPlayer the app makes from now on; each sound asset has 0.1 s of media. */
    static List<MediaPlayer> players() {
        List<MediaPlayer> players = new ArrayList<>();
        // Every file-descriptor source is renamed "asset at <offset>". For example, an asset that
        // starts at offset 1234 becomes "asset at 1234", so assets in the same package stay
        // distinct.
        DataSource.setFileDescriptorTransform((fd, offset) -> "asset at " + offset);
        // MediaInfo gives 100 ms of media and no preparation delay, so preparing succeeds at once.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new MediaInfo(100, 0));
        // The listener is static, so the list collects every player created after this call, in
        // creation order.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        return players;
    }

    /** The sounds that started playing, each named by its asset as sound() names it. */
    static List<DataSource> playing(List<MediaPlayer> players) {
        // Only players still playing are kept, in creation order.
        return players.stream().filter(MediaPlayer::isPlaying).map(player -> shadowOf(player).getDataSource()).toList();
    }

    /** The data source of a sound asset, as players() names it. */
    static DataSource sound(String asset) throws IOException {
        try (AssetFileDescriptor sound = RuntimeEnvironment.getApplication().getAssets().openFd(asset)) {
            // Uses the same offset text as the transform in players(), so the two DataSource
            // values compare equal.
            return DataSource.toDataSource("asset at " + sound.getStartOffset());
        }
    }

    /** Checks the Runtime Error alert, and that its button ends the screen. */
    static void assertRuntimeErrorAlert(Activity screen) {
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull("no alert", alert);
        assertEquals("Runtime Error", shadowOf(alert).getTitle().toString());
        // End Application is the alert's neutral button.
        Button end = alert.getButton(AlertDialog.BUTTON_NEUTRAL);
        assertEquals("End Application", end.getText().toString());
        end.performClick();
        // Idling lets the click's work on the main looper finish before isFinishing() is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }
}
