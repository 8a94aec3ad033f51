package com.torretia.japacounter;

import static com.torretia.japacounter.Screens.*;
import static org.junit.Assert.assertEquals;

import android.widget.Button;
import android.widget.Spinner;

import com.google.youngandroid.runtime;

import gnu.mapping.Procedure;
import kawa.lib.misc;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Set;

/** The rules the jobs rest on, where the job tests do not reach them. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {
    /** A stored text counter is coerced to a number, and the count is kept across openings. */
    @Test
    public void storedCounterCarriesOn() throws Exception {
        store("setting", "Counter", "\"5\"");
        Button counter = counter(japamala());
        counter.performClick();
        assertEquals("6", counter.getText().toString());
        assertEquals(6, stored("setting", "Counter"));
        assertEquals("6", counter(japamala()).getText().toString());
    }

    /** With two Japamala screens alive, a tap counts on the screen tapped only. */
    @Test
    public void eventGoesToTheFormOfItsComponent() {
        Japamala first = japamala();
        Japamala second = japamala();
        counter(second).performClick();
        assertEquals("1", counter(second).getText().toString());
        assertEquals("0", counter(first).getText().toString());
    }

    /** A screen name that no class has, opened by a handler, is reported by the screen's alert. */
    @Test
    public void missingScreenIsReported() {
        Screen1 screen = launch();
        screen.addToFormEnvironment(misc.string$To$Symbol("Japamala$Click"), new Procedure() {
            @Override
            public Object apply0() throws Throwable {
                return runtime.open$Mnanother$Mnscreen.apply1("NoSuchScreen");
            }
        });
        click(screen, "Japa Mala");
        assertRuntimeErrorAlert(screen);
    }

    /** Delete before any purpose is picked removes none. */
    @Test
    public void deleteWithNothingPicked() {
        click(launch(), "Purpose");
        Purpose purpose = opened(Purpose.class);
        save(purpose, "Health", "Peace");
        click(purpose, "Delete");
        assertEquals(Set.of("Health", "Peace"), db("purposedb").getAll().keySet());
        assertEquals(List.of("Health", "Peace"), items(views(purpose, Spinner.class).get(0)));
    }
}
