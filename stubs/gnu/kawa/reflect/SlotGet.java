// Stand-in for Kawa's gnu.kawa.reflect.SlotGet: only the members this app calls.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;

/** field: apply2(obj, name) reads obj's public field of that name. */
public class SlotGet extends Procedure {
    public static final SlotGet field = new SlotGet();

    private SlotGet() {
        super("field");
    }

    @Override
    public Object applyN(Object[] args) throws Throwable {
        if (args.length != 2) {
            throw wrongArgs(args.length);
        }
        // Only public fields are read, while Kawa's field also tries a getter method.
        return args[0].getClass().getField(args[1].toString()).get(args[0]);
    }
}
