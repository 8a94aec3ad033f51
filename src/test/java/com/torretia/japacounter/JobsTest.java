/*
 * Runs each job of the app the way a user would, under Robolectric, starting from the launcher
 * screen. The Screens helpers click views by their shown text, take the intent each click starts,
 * and build the next screen from that intent. Results are read back from TinyDB's
 * SharedPreferences, from the log and from the shadowed media players. Robolectric gives every
 * test a fresh application, so a test that needs a starting count seeds it with store() before
 * Japamala opens. A test that checks sounds calls players() before the screen exists, because only
 * players created after that call are collected.
 */
package com.torretia.japacounter;

import static com.torretia.japacounter.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.util.DataSource;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

/** The jobs of shared/DESIGN.md, each done from Screen1 as a user does it. */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {
    /**
     * The exact store address must be the VIEW data of Rate App and the EXTRA_TEXT of Share App.
     */
    static final String STORE_LINK = "https://play.google.com/store/apps/details?id=com.example.japacounter";

    @Test
    public void start() {
        Screen1 screen = launch();
        // The expected launcher grid, row by row. A null cell must not be a TextView, and labels
        // must match exactly, including the trailing space of "Statics ".
        String[][] cells = {
            {"Japa Mala", null, "Meditation"},
            {"Purpose", "Photo", "Mantra"},
            {"Rate App", "Share App", "Statics "},
        };
        TableLayout table = views(screen, TableLayout.class).get(0);
        for (int row = 0; row < 3; row++) {
            TableRow cellsOfRow = (TableRow) table.getChildAt(row);
            assertEquals(3, cellsOfRow.getChildCount());
            for (int column = 0; column < 3; column++) {
                View cell = cellsOfRow.getChildAt(column);
                if (cells[row][column] == null) {
                    assertFalse(cell instanceof TextView);
                } else {
                    assertEquals(cells[row][column], ((TextView) cell).getText().toString());
                    // A nonzero width and height show that setup() laid the label out, not just
                    // that it was created.
                    assertTrue(cells[row][column], cell.getWidth() > 0 && cell.getHeight() > 0);
                }
            }
        }
        // The Japa Mala cell's background must be a decoded bitmap, not an empty drawable.
        Drawable face = withText(screen, "Japa Mala").getBackground();
        assertTrue(face instanceof BitmapDrawable && ((BitmapDrawable) face).getBitmap() != null);
        // The ad connector here never reports a banner ready, so the screen must have taken its
        // not-loaded branch and logged this.
        assertTrue(logged("Ad not loaded home"));
    }

    @Test
    public void count() throws Exception {
        // This must run before japamala() so that the counter screen's MediaPlayers land in the
        // list.
        List<MediaPlayer> players = players();
        Button counter = counter(japamala());
        counter.performClick();
        assertEquals("1", counter.getText().toString());
        assertEquals(1, stored("setting", "Counter"));
        // A single tap starts only the short ping.
        assertEquals(List.of(sound("short-ping.wav")), playing(players));
        // Taps 2 to 108 finish a round of 108. The 108th tap resets the stored counter to 0 and
        // records the round in dailydb under a timestamp key with value 1.
        for (int tap = 2; tap <= 108; tap++) {
            counter.performClick();
        }
        assertEquals(0, stored("setting", "Counter"));
        Map<String, ?> daily = db("dailydb").getAll();
        assertEquals(1, daily.size());
        String when = daily.keySet().iterator().next();
        // The key is a two-digit month and day, a four-digit year, then hours, minutes and
        // seconds.
        assertTrue(when, when.matches("\\d\\d/\\d\\d/\\d{4} \\d\\d:\\d\\d:\\d\\d"));
        assertEquals(1, stored("dailydb", when));
        // Finishing the round must start Finish.
        opened(Finish.class);
    }

    @Test
    public void finish() throws Exception {
        // Seeding 107 as JSON number text means one tap makes 107 + 1 = 108, so the first click
        // already ends the round.
        store("setting", "Counter", "107");
        List<MediaPlayer> players = players();
        counter(japamala()).performClick();
        Finish finish = opened(Finish.class);
        assertTrue(showsPicture(finish));
        // Both sounds are still playing: the tap's ping and the finish bell.
        assertEquals(List.of(sound("short-ping.wav"), sound("longbell10.wav")), playing(players));
        assertTrue(logged("Ad not loaded fin"));
        goHome(finish);
    }

    @Test
    public void statistics() {
        // The expected list has the "01/…" key before the "12/…" key, which is text order rather
        // than calendar order.
        store("dailydb", "12/31/2024 09:05", "1");
        store("dailydb", "01/02/2025 10:00", "1");
        click(launch(), "Statics ");
        Complete complete = opened(Complete.class);
        assertEquals(List.of("01/02/2025 10:00", "12/31/2024 09:05"), items(views(complete, ListView.class).get(0)));
        assertTrue(logged("Ad not loaded comp"));
        goHome(complete);
    }

    @Test
    public void photo() throws Exception {
        Screen1 screen = launch();
        click(screen, "Photo");
        // Photo asks the system for any image through GET_CONTENT.
        Intent pick = started();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());
        Uri picked = Uri.parse("content://media/external/images/media/7");
        byte[] png;
        // A bundled asset supplies real PNG bytes so that the app can decode a bitmap.
        try (InputStream asset = screen.getAssets().open("icon-1961299_640.png")) {
            png = asset.readAllBytes();
        }
        InputStream image = new ByteArrayInputStream(png);
        // The stream is registered under the picked URI, so the app's read of that URI gets these
        // bytes.
        shadowOf(screen.getContentResolver()).registerInputStream(picked, image);
        // Simulates the picker returning that URI to the screen.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        assertEquals(picked.toString(), stored("setting", "Photo"));
        Japamala japamala = opened(Japamala.class);
        // available() falling below the full length proves the app read the stream, not just
        // stored the URI.
        assertTrue("the picked image was not read", image.available() < png.length);
        assertTrue(showsPicture(japamala));
    }

    @Test
    public void mantra() throws Exception {
        click(launch(), "Mantra");
        AddMantra addMantra = opened(AddMantra.class);
        views(addMantra, EditText.class).get(0).setText("Om Namah Shivaya");
        click(addMantra, "Save");
        assertEquals("Om Namah Shivaya", stored("setting", "Mantra"));
        // The mantra must show on the Japamala opened right after Save, and also on a new one
        // opened from Screen1, so it is read back from storage.
        assertTrue(withText(opened(Japamala.class), "Om Namah Shivaya") instanceof EditText);
        assertTrue(withText(japamala(), "Om Namah Shivaya") instanceof EditText);
        goHome(addMantra);
    }

    @Test
    public void purpose() throws Exception {
        click(launch(), "Purpose");
        Purpose purpose = opened(Purpose.class);
        save(purpose, "Health", "Peace");
        // Leaving and reopening Purpose makes the spinner fill from purposedb rather than from the
        // screen's memory.
        goHome(purpose);
        click(launch(), "Purpose");
        purpose = opened(Purpose.class);
        Spinner purposes = views(purpose, Spinner.class).get(0);
        assertEquals(List.of("Health", "Peace"), items(purposes));

        purposes.setSelection(1);
        // Idling the main looper delivers the spinner's selection event to its handler.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Peace", views(purpose, EditText.class).get(0).getText().toString());
        ImageView photo = views(purpose, ImageView.class).get(0);
        // The label second in the photo's parent group must also show the picked purpose.
        TextView label2 = (TextView) ((ViewGroup) photo.getParent()).getChildAt(1);
        assertEquals("Peace", label2.getText().toString());

        // Delete removes the selected purpose from both the spinner and purposedb.
        click(purpose, "Delete");
        assertEquals(List.of("Health"), items(purposes));
        assertNull(stored("purposedb", "Peace"));
    }

    @Test
    public void meditation() {
        click(launch(), "Meditation");
        goHome(opened(Meditation.class));
    }

    @Test
    public void rate() {
        click(launch(), "Rate App");
        Intent view = started();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse(STORE_LINK), view.getData());
    }

    @Test
    public void share() {
        click(launch(), "Share App");
        Intent send = started();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(STORE_LINK, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void errors() {
        // The counter is stored as the JSON string "abc", which cannot be coerced to a number, so
        // the tap must raise the runtime error alert.
        store("setting", "Counter", "\"abc\"");
        Japamala japamala = japamala();
        counter(japamala).performClick();
        assertRuntimeErrorAlert(japamala);
    }
}
