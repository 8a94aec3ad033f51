// Stand-in for Kawa's gnu.mapping.Values: only the members this app calls.
package gnu.mapping;

import gnu.lists.Consumer;

/** The result of a procedure that returns nothing. */
public final class Values {
    public static final Values empty = new Values();

    private Values() {
    }

    /** Writes a result to out; the empty result writes nothing. */
    public static void writeValues(Object value, Consumer out) {
        // Kawa writes each element of a multiple-value Values; this stub only leaves out empty and
        // writes anything else as one object.
        if (value != empty) {
            out.writeObject(value);
        }
    }
}
