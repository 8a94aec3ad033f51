// Stand-in for Kawa's gnu.kawa.functions.AddOp: only the members this app calls.
package gnu.kawa.functions;

import gnu.mapping.Procedure;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

/** Scheme +: integers add to an IntNum; if any argument is not an integer the sum is a Double. */
public class AddOp extends Procedure {
    public static final AddOp $Pl = new AddOp();

    private AddOp() {
        super("+");
    }

    @Override
    public Object applyN(Object[] args) {
        long exact = 0;
        double inexact = 0;
        boolean integral = true;
        for (int i = 0; i < args.length; i++) {
            Number number;
            try {
                number = (Number) args[i];
            } catch (ClassCastException e) {
                throw new WrongType(e, "+", i + 1, args[i]);
            }
            if (number instanceof IntNum || number instanceof Integer || number instanceof Long
                    || number instanceof Short || number instanceof Byte) {
                // Overflow past a long throws ArithmeticException here, while Kawa's + gives a
                // larger IntNum.
                exact = Math.addExact(exact, number.longValue());
            } else {
                integral = false;
            }
            inexact += number.doubleValue();
        }
        // Kawa gives a DFloNum, not a Double, for an inexact sum.
        return integral ? IntNum.make(exact) : (Object) Double.valueOf(inexact);
    }
}
