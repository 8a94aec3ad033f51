// Stand-in for Kawa's gnu.expr.Language: only the members this app calls.
package gnu.expr;

/** A programming language. Scheme is the only one here, so there is no default to switch. */
public class Language {
    public static void setDefaults(Language language) {
    }
}
