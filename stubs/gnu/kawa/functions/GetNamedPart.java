// Stand-in for Kawa's gnu.kawa.functions.GetNamedPart: only the members this app calls.
package gnu.kawa.functions;

import gnu.mapping.Procedure;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * obj:name. apply2(obj, name) gives a procedure that, called with no arguments, calls obj's
 * public no-argument method of that name.
 */
public class GetNamedPart extends Procedure {
    public static final GetNamedPart getNamedPart = new GetNamedPart();

    private GetNamedPart() {
        super("get-named-part");
    }

    @Override
    public Object applyN(Object[] args) throws Throwable {
        if (args.length != 2) {
            throw wrongArgs(args.length);
        }
        Object target = args[0];
        // A public method with no parameters is the only part found, while Kawa also finds fields
        // and methods that take arguments.
        Method method = target.getClass().getMethod(args[1].toString());
        return new Procedure(args[1]) {
            @Override
            public Object applyN(Object[] callArgs) throws Throwable {
                if (callArgs.length != 0) {
                    throw wrongArgs(callArgs.length);
                }
                try {
                    return method.invoke(target);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
        };
    }
}
