// Stand-in for Kawa's gnu.mapping.WrongType: only the members this app calls.
package gnu.mapping;

/**
 * A value of the wrong type given to a procedure. argNo counts from 1; 0 or less means the value
 * is not a numbered argument (for example an improper list tail).
 */
public class WrongType extends RuntimeException {
    public WrongType(ClassCastException cause, String procName, int argNo, Object arg) {
        super((argNo > 0 ? "argument " + argNo : "value") + " (" + arg + ") to '" + procName
                + "' has wrong type (" + (arg == null ? "null" : arg.getClass().getName()) + ")", cause);
    }
}
