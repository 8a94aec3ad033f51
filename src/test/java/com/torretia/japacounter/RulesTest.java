/*
 * Checks rules of the screens that the job tests do not reach, using the same Screens helpers.
 * These are coercion of a stored counter, event routing between two live screens, alerts on
 * failure, and Delete with no selection. Two tests reach into the App Inventor runtime: one
 * replaces an event handler in Screen1's form environment, and one finds a form's ModuleMethods
 * among its public fields by selector number and calls them directly.
 */
package com.torretia.japacounter;

import static com.torretia.japacounter.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.Bundle;
import android.widget.Button;
import android.widget.Spinner;

import com.google.appinventor.components.runtime.Form;
import com.google.youngandroid.runtime;

import gnu.expr.ModuleMethod;
import gnu.mapping.Procedure;
import gnu.mapping.Values;
import kawa.lib.misc;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Set;

/** The rules the jobs rest on, where the job tests do not reach them. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {
    /** A stored text counter is coerced to a number, and the count is kept across openings. */
    @Test
    public void storedCounterCarriesOn() throws Exception {
        // The counter is stored as the quoted JSON string "5", not a number. One tap must give 6
        // and store the number 6.
        store("setting", "Counter", "\"5\"");
        Button counter = counter(japamala());
        counter.performClick();
        assertEquals("6", counter.getText().toString());
        assertEquals(6, stored("setting", "Counter"));
        // A newly opened Japamala shows 6, so the count is read back from storage.
        assertEquals("6", counter(japamala()).getText().toString());
    }

    /** With two Japamala screens alive, a tap counts on the screen tapped only. */
    @Test
    public void eventGoesToTheFormOfItsComponent() {
        Japamala first = japamala();
        Japamala second = japamala();
        // The second screen is opened last. A tap on it must leave the first one's counter at "0".
        counter(second).performClick();
        assertEquals("1", counter(second).getText().toString());
        assertEquals("0", counter(first).getText().toString());
    }

    /** A screen name that no class has, opened by a handler, is reported by the screen's alert. */
    @Test
    public void missingScreenIsReported() {
        Screen1 screen = launch();
        // Replaces the handler that Screen1 runs for the Japa Mala click, so that the click asks
        // to open a screen name with no class behind it.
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
        // Delete is clicked with nothing chosen in the spinner, so both purposes must stay in
        // purposedb and in the spinner.
        click(purpose, "Delete");
        assertEquals(Set.of("Health", "Peace"), db("purposedb").getAll().keySet());
        assertEquals(List.of("Health", "Peace"), items(views(purpose, Spinner.class).get(0)));
    }

    /**
     * Each screen's onCreate, process-exception, dispatchEvent and dispatchGenericEvent procedures,
     * selectors 2, 14, 15 and 16 of its frame, take the arguments of the methods they run.
     */
    @Test
    public void screenProceduresTakeTheirMethodsArguments() throws Throwable {
        for (Class<? extends Form> type : List.of(Screen1.class, Japamala.class, Finish.class, Complete.class,
                Purpose.class, AddMantra.class, Meditation.class)) {
            // The activity is built without setup(), so the screen is created only through
            // procedure 2, called here with an empty Bundle.
            Form form = Robolectric.buildActivity(type).get();
            procedure(form, 2).apply1(new Bundle());
            // Having buttons shows that procedure 2 built the screen.
            assertFalse(type.getName(), views(form, Button.class).isEmpty());
            // Dispatching an event to a component name the form lacks must give FALSE.
            assertEquals(Boolean.FALSE, procedure(form, 15).apply4(form, "NoSuchComponent", "Click", new Object[0]));
            // A generic event must give Values.empty.
            assertEquals(Values.empty, procedure(form, 16).apply4(form, "Click", Boolean.TRUE, new Object[0]));
            // An exception passed to procedure 14 must show the runtime error alert.
            procedure(form, 14).apply1(new RuntimeException("failed"));
            assertRuntimeErrorAlert(form);
        }
    }

    /** The form's procedure that its frame runs under that selector. */
    private static Procedure procedure(Form form, int selector) throws IllegalAccessException {
        // getFields includes inherited public fields. The first ModuleMethod whose selector
        // matches is returned.
        for (Field field : form.getClass().getFields()) {
            if (field.get(form) instanceof ModuleMethod method && method.selector == selector) {
                return method;
            }
        }
        throw new AssertionError(form.getClass().getName() + " has no procedure " + selector);
    }
}
