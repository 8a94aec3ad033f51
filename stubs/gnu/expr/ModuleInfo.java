// Stand-in for Kawa's gnu.expr.ModuleInfo: only the members this app calls.
package gnu.expr;

/** Module registry. Nothing in this app looks a module up again, so register keeps nothing. */
public class ModuleInfo {
    public static void register(Object module) {
    }
}
