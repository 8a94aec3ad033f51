// Stand-in for Kawa's gnu.expr.ModuleMethod: only the members this app calls.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.Procedure;
import gnu.mapping.WrongType;

/**
 * A procedure run by its frame under a selector number. numArgs holds the fewest arguments in its
 * low 12 bits and the most above them (4097: one, 8193: one or two); a negative most (numArgs < 0)
 * means any number, and such a call goes straight to the frame's applyN.
 */
public class ModuleMethod extends Procedure {
    public final ModuleBody frame;
    public final int selector;
    public final int numArgs;

    public ModuleMethod(ModuleBody frame, int selector, Object name, int numArgs) {
        super(name);
        this.frame = frame;
        this.selector = selector;
        this.numArgs = numArgs;
    }

    /** Nothing in this app reads a property back (such as "source-location"), so none is kept. */
    public void setProperty(Object key, Object value) {
    }

    /**
     * Asks the frame's matchN whether it takes the call, then runs its applyN. A wrong-type code
     * throws WrongType for that argument; any other refusal throws IllegalArgumentException.
     */
    @Override
    public Object applyN(Object[] args) throws Throwable {
        // Only the sign of numArgs is read: the fewest and most counts are never checked, while
        // Kawa's ModuleMethod throws WrongArguments for a count outside them.
        if (numArgs < 0) {
            return frame.applyN(this, args);
        }
        CallContext ctx = CallContext.getInstance();
        int code;
        switch (args.length) {
            case 0:
                code = frame.match0(this, ctx);
                break;
            case 1:
                code = frame.match1(this, args[0], ctx);
                break;
            case 2:
                code = frame.match2(this, args[0], args[1], ctx);
                break;
            case 3:
                code = frame.match3(this, args[0], args[1], args[2], ctx);
                break;
            case 4:
                code = frame.match4(this, args[0], args[1], args[2], args[3], ctx);
                break;
            default:
                // Five or more arguments are always refused here, while Kawa passes them on to the
                // frame's applyN.
                code = ModuleBody.NO_MATCH_WRONG_COUNT;
        }
        if (code != 0) {
            int argNo = code & 0xFFFF;
            if ((code & ~0xFFFF) == ModuleBody.NO_MATCH_BAD_TYPE && argNo >= 1 && argNo <= args.length) {
                Object arg = args[argNo - 1];
                throw new WrongType(new ClassCastException(arg == null ? "null" : arg.getClass().getName()),
                        String.valueOf(name), argNo, arg);
            }
            throw wrongArgs(args.length);
        }
        switch (args.length) {
            case 0:
                return frame.apply0(this);
            case 1:
                return frame.apply1(this, args[0]);
            case 2:
                return frame.apply2(this, args[0], args[1]);
            case 3:
                return frame.apply3(this, args[0], args[1], args[2]);
            default:
                return frame.apply4(this, args[0], args[1], args[2], args[3]);
        }
    }
}
