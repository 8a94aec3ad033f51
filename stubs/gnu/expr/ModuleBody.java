// Stand-in for Kawa's gnu.expr.ModuleBody: only the members this app calls.
package gnu.expr;

import gnu.lists.Consumer;
import gnu.mapping.CallContext;

/**
 * Base of the frames that run ModuleMethods by selector. A matchN method returns 0 when the frame
 * takes the call, NO_MATCH_BAD_TYPE | n when argument n has the wrong type, and any other
 * negative code when it takes no call of that selector and argument count. The defaults here
 * take nothing.
 */
public abstract class ModuleBody {
    static final int NO_MATCH_BAD_TYPE = -786432;
    static final int NO_MATCH_WRONG_COUNT = -983040;

    /**
     * Refuses every call, while Kawa's default matchN takes a call whose argument count fits the
     * method's numArgs.
     */
    public int match0(ModuleMethod proc, CallContext ctx) {
        return NO_MATCH_WRONG_COUNT;
    }

    public int match1(ModuleMethod proc, Object arg1, CallContext ctx) {
        return NO_MATCH_WRONG_COUNT | 1;
    }

    public int match2(ModuleMethod proc, Object arg1, Object arg2, CallContext ctx) {
        return NO_MATCH_WRONG_COUNT | 2;
    }

    public int match3(ModuleMethod proc, Object arg1, Object arg2, Object arg3, CallContext ctx) {
        return NO_MATCH_WRONG_COUNT | 3;
    }

    public int match4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4, CallContext ctx) {
        return NO_MATCH_WRONG_COUNT | 4;
    }

    /**
     * These throw at once, while Kawa's default apply methods hand the call on to applyN.
     */
    public Object apply0(ModuleMethod proc) throws Throwable {
        throw noCall(proc, 0);
    }

    public Object apply1(ModuleMethod proc, Object arg1) throws Throwable {
        throw noCall(proc, 1);
    }

    public Object apply2(ModuleMethod proc, Object arg1, Object arg2) throws Throwable {
        throw noCall(proc, 2);
    }

    public Object apply3(ModuleMethod proc, Object arg1, Object arg2, Object arg3) throws Throwable {
        throw noCall(proc, 3);
    }

    public Object apply4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
        throw noCall(proc, 4);
    }

    /** Runs a ModuleMethod that takes any number of arguments. */
    public Object applyN(ModuleMethod proc, Object[] args) throws Throwable {
        throw noCall(proc, args.length);
    }

    private IllegalArgumentException noCall(ModuleMethod proc, int count) {
        return new IllegalArgumentException(getClass().getName() + " has no selector " + proc.selector
                + " (" + proc + ") taking " + count + " argument(s)");
    }

    /** Ends a module's run: restores the saved consumer, then rethrows th, unchecked, if set. */
    public static void runCleanup(CallContext ctx, Throwable th, Consumer saved) {
        ctx.consumer = saved;
        if (th != null) {
            // A checked throwable leaves unwrapped here, while Kawa's runCleanup wraps it in
            // WrappedException.
            ModuleBody.<RuntimeException>rethrow(th);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
