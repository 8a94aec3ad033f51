// Stand-in for Kawa's gnu.kawa.reflect.Invoke: only the members this app calls.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;

/**
 * make: apply(className, args...) constructs the class of that name with the public constructor
 * whose parameters accept the arguments.
 */
public class Invoke extends Procedure {
    public static final Invoke make = new Invoke();

    private Invoke() {
        super("make");
    }

    @Override
    public Object applyN(Object[] args) throws Throwable {
        if (args.length == 0) {
            throw wrongArgs(0);
        }
        Class<?> type = Class.forName(args[0].toString());
        for (Constructor<?> constructor : type.getConstructors()) {
            Class<?>[] parameters = constructor.getParameterTypes();
            if (parameters.length != args.length - 1) {
                continue;
            }
            boolean accepts = true;
            for (int i = 0; i < parameters.length && accepts; i++) {
                Object arg = args[i + 1];
                // isInstance is false for any primitive parameter, so a constructor taking an int
                // never matches here, while Kawa's make converts such arguments.
                accepts = arg == null ? !parameters[i].isPrimitive() : parameters[i].isInstance(arg);
            }
            if (accepts) {
                try {
                    return constructor.newInstance(Arrays.copyOfRange(args, 1, args.length));
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
        }
        throw new IllegalArgumentException("no public constructor of " + type.getName() + " takes the "
                + (args.length - 1) + " argument(s) given");
    }
}
