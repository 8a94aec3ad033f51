// Stand-in for Kawa's gnu.mapping.Procedure: only the members this app calls.
package gnu.mapping;

/**
 * Something that can be applied to arguments. The fixed-arity methods pack their arguments and
 * call applyN; applyN hands a short argument array to the fixed-arity method of that length. A
 * subclass overrides one side.
 */
public abstract class Procedure {
    protected final Object name;

    protected Procedure() {
        this(null);
    }

    protected Procedure(Object name) {
        this.name = name;
    }

    public Object apply0() throws Throwable {
        return applyN(new Object[0]);
    }

    public Object apply1(Object arg1) throws Throwable {
        return applyN(new Object[] {arg1});
    }

    public Object apply2(Object arg1, Object arg2) throws Throwable {
        return applyN(new Object[] {arg1, arg2});
    }

    public Object apply3(Object arg1, Object arg2, Object arg3) throws Throwable {
        return applyN(new Object[] {arg1, arg2, arg3});
    }

    public Object apply4(Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
        return applyN(new Object[] {arg1, arg2, arg3, arg4});
    }

    public Object applyN(Object[] args) throws Throwable {
        switch (args.length) {
            case 0:
                return apply0();
            case 1:
                return apply1(args[0]);
            case 2:
                return apply2(args[0], args[1]);
            case 3:
                return apply3(args[0], args[1], args[2]);
            case 4:
                return apply4(args[0], args[1], args[2], args[3]);
            default:
                throw wrongArgs(args.length);
        }
    }

    /** The error for a call with a number of arguments this procedure does not take. */
    protected IllegalArgumentException wrongArgs(int count) {
        // Kawa reports a bad argument count with WrongArguments, a subclass of
        // IllegalArgumentException; this stub throws a plain IllegalArgumentException.
        return new IllegalArgumentException("call to " + this + " has wrong number of arguments (" + count + ")");
    }

    @Override
    public String toString() {
        return "#<procedure " + (name == null ? "anonymous" : name) + ">";
    }
}
