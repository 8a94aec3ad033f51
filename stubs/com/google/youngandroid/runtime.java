// Stand-in for App Inventor's YAIL runtime: finds components by name, coerces values by type, opens screens.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.JsonUtil;

import gnu.kawa.reflect.Invoke;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.math.IntNum;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

public class runtime implements Runnable {
    public static final runtime $instance = new runtime();
    /** Whether the screens run in the live-testing REPL; never so in the built app. */
    public static Boolean $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    /** *this-form*: the form whose code runs now, where component names are looked up. */
    public static Object $Stthis$Mnform$St;
    public static Object $Stthe$Mnnull$Mnvalue$St = null;

    private static final String ERROR_TYPE = "Runtime Error";

    public static final Procedure open$Mnanother$Mnscreen = new Procedure("open another screen") {
        @Override
        public Object apply1(Object screenName) {
            currentForm().openScreen(screenName.toString(), null);
            return null;
        }
    };

    public static final Procedure open$Mnanother$Mnscreen$Mnwith$Mnstart$Mnvalue =
            new Procedure("open another screen with start value") {
                @Override
                public Object apply2(Object screenName, Object startValue) {
                    currentForm().openScreen(screenName.toString(), toJava(startValue, Object.class));
                    return null;
                }
            };

    /** Numbers, and texts that read as numbers, are equal by value; anything else by equals. */
    public static final Procedure yail$Mnequal$Qu = new Procedure("yail-equal?") {
        @Override
        public Object apply2(Object a, Object b) {
            Number x = toNumber(a);
            Number y = toNumber(b);
            if (x != null && y != null) {
                return x instanceof IntNum && y instanceof IntNum
                        ? x.longValue() == y.longValue() : x.doubleValue() == y.doubleValue();
            }
            return Objects.equals(a instanceof CharSequence ? a.toString() : a,
                    b instanceof CharSequence ? b.toString() : b);
        }
    };

    /** (get-property component property): the value of the component's property getter. */
    public static final Procedure get$Mnproperty = new Procedure("get-property") {
        @Override
        public Object apply2(Object component, Object property) throws Throwable {
            return invoke(lookupComponent(component), property.toString(), new Object[0]);
        }
    };

    /** The runtime's definitions are its static fields, made when the class loads. */
    @Override
    public void run() {
    }

    /** Makes the form whose code runs now *this-form*. */
    public static void setThisForm() {
        $Stthis$Mnform$St = Form.getActiveForm();
    }

    /** Called by a screen that has queued its definitions: the runtime now serves that screen. */
    public static void initRuntime() {
        setThisForm();
    }

    private static Form currentForm() {
        return (Form) $Stthis$Mnform$St;
    }

    /** Sets a property: calls the component's one-argument method of that name. */
    public static Object setAndCoerceProperty$Ex(Object component, Symbol property, Object value, Symbol type)
            throws Throwable {
        String name = property.getName();
        return invoke(lookupComponent(component), name, new Object[] {coerce(value, type, name)});
    }

    /** Calls the component's method of that name with the arguments coerced to their types. */
    public static Object callComponentMethod(Object component, Symbol method, LList args, Object types)
            throws Throwable {
        String name = method.getName();
        return invoke(lookupComponent(component), name, coerceArgs(args, types, name));
    }

    /** Applies a primitive (such as +) to the arguments coerced to their types. */
    public static Object callYailPrimitive(Procedure primitive, LList args, Object types, String name)
            throws Throwable {
        return primitive.applyN(coerceArgs(args, types, name));
    }

    public static Object addGlobalVarToCurrentFormEnvironment(Symbol name, Object value) {
        currentForm().addToGlobalVarEnvironment(name, value);
        return null;
    }

    public static Object lookupGlobalVarInCurrentFormEnvironment(Symbol name, Object defaultValue)
            throws ReflectiveOperationException {
        Form form = currentForm();
        // A screen keeps its globals in this public field and has no method that reads them.
        Environment globals = (Environment) form.getClass().getField("global$Mnvar$Mnenvironment").get(form);
        return globals != null && globals.isBound(name) ? globals.get(name) : defaultValue;
    }

    public static void addToCurrentFormEnvironment(Symbol name, Object value) {
        currentForm().addToFormEnvironment(name, value);
    }

    /**
     * The REPL's way to add a component, all at once: made in its container, kept in the form's
     * field and environment under its name, given its properties, initialized.
     */
    public static Object addComponentWithinRepl(Object containerName, Object type, Object componentName,
            Object propertiesThunk) throws Throwable {
        Form form = currentForm();
        Object component = Invoke.make.apply2(type, lookupComponent(containerName));
        form.getClass().getField(componentName.toString()).set(form, component);
        form.addToFormEnvironment((Symbol) componentName, component);
        if (propertiesThunk != Boolean.FALSE) {
            ((Procedure) propertiesThunk).apply0();
        }
        form.callInitialize(component);
        return component;
    }

    /** A component named by a symbol is looked up in *this-form*; anything else is the component. */
    private static Object lookupComponent(Object component) {
        if (!(component instanceof Symbol)) {
            return component;
        }
        Object found = currentForm().lookupInFormEnvironment((Symbol) component, null);
        if (found == null) {
            throw new YailRuntimeError("There is no component named " + component, ERROR_TYPE);
        }
        return found;
    }

    private static Object invoke(Object target, String name, Object[] args) throws Throwable {
        for (Method method : target.getClass().getMethods()) {
            // The first public method with this name and argument count is taken, in the order
            // getMethods gives, which Java leaves unspecified, and argument types play no part;
            // Kawa's invoke chooses among overloads by type.
            if (method.getName().equals(name) && method.getParameterCount() == args.length) {
                Class<?>[] types = method.getParameterTypes();
                Object[] javaArgs = new Object[args.length];
                for (int i = 0; i < args.length; i++) {
                    javaArgs[i] = toJava(args[i], types[i]);
                }
                try {
                    return toYail(method.invoke(target, javaArgs));
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
        }
        throw new YailRuntimeError(target.getClass().getSimpleName() + " has no " + name + " with "
                + args.length + " argument(s)", ERROR_TYPE);
    }

    /** Coerces each argument to its type in the list (a list of type symbols; missing ones are "any"). */
    private static Object[] coerceArgs(LList args, Object types, String operation) {
        List<Object> values = items(args);
        List<Object> typeList = items(types);
        Object[] coerced = new Object[values.size()];
        for (int i = 0; i < coerced.length; i++) {
            // Extra types are dropped, and an argument with no type passes as any; the YAIL
            // runtime's coerce-args signals a runtime error when the two lists differ in length.
            coerced[i] = coerce(values.get(i), i < typeList.size() ? typeList.get(i) : null, operation);
        }
        return coerced;
    }

    /** The value as the type a block declares: "number", "text", "boolean", "list", "InstantInTime" or "any". */
    private static Object coerce(Object value, Object type, String operation) {
        String typeName = type == null ? "any" : type.toString();
        Object coerced;
        switch (typeName) {
            case "number":
                coerced = toNumber(value);
                break;
            case "text":
                coerced = value == null ? null : toText(value);
                break;
            case "boolean":
                coerced = value instanceof Boolean ? value : null;
                break;
            case "list":
                coerced = value instanceof LList ? value : value instanceof List ? toYail(value) : null;
                break;
            case "InstantInTime":
                coerced = value instanceof Calendar ? value : null;
                break;
            // Any other type name passes the value on unchecked, while the YAIL runtime also
            // checks and converts types such as component and dictionary.
            default:
                return value;
        }
        if (coerced == null) {
            throw new YailRuntimeError(operation + " cannot take " + value + " as " + typeName, ERROR_TYPE);
        }
        return coerced;
    }

    /** An IntNum or Double; a text that reads as a number gives that number; else null. */
    private static Number toNumber(Object value) {
        if (value instanceof IntNum || value instanceof Double) {
            return (Number) value;
        }
        if (value instanceof Integer || value instanceof Long) {
            return IntNum.make(((Number) value).longValue());
        }
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        if (value instanceof CharSequence) {
            String text = value.toString().trim();
            try {
                return IntNum.make(Long.parseLong(text));
            } catch (NumberFormatException notInteger) {
                try {
                    return Double.valueOf(text);
                } catch (NumberFormatException notNumber) {
                    return null;
                }
            }
        }
        return null;
    }

    /** Whole numbers show without a decimal point; lists as JSON when the form asks for it. */
    private static String toText(Object value) {
        if (value instanceof Double || value instanceof Float) {
            double number = ((Number) value).doubleValue();
            return number == Math.rint(number) && Math.abs(number) < 1e15
                    ? Long.toString((long) number) : Double.toString(number);
        }
        if (value instanceof LList && currentForm().ShowListsAsJson()) {
            return JsonUtil.toJson(toJava(value, Object.class));
        }
        return value.toString();
    }

    /** A YAIL value as the parameter type of a component method. */
    private static Object toJava(Object value, Class<?> type) {
        if (type == int.class) {
            // Colors come as unsigned ARGB numbers such as 4294901760 (0xFFFF0000).
            return (int) ((Number) value).longValue();
        }
        if (type == float.class) {
            return ((Number) value).floatValue();
        }
        if (type == String.class) {
            return value == null ? null : value.toString();
        }
        if (value instanceof LList) {
            List<Object> list = new ArrayList<>();
            for (Object item : items(value)) {
                list.add(toJava(item, Object.class));
            }
            return list;
        }
        if (value instanceof IntNum) {
            return ((IntNum) value).longValue();
        }
        return value instanceof CharSequence ? value.toString() : value;
    }

    /** A component method's result as a YAIL value. */
    private static Object toYail(Object value) {
        if (value instanceof Boolean) {
            // Reflection may box a new Boolean; the screens test results with == Boolean.FALSE.
            return Boolean.valueOf((Boolean) value);
        }
        if (value instanceof Integer || value instanceof Long) {
            return IntNum.make(((Number) value).longValue());
        }
        if (value instanceof Float) {
            return ((Float) value).doubleValue();
        }
        if (value instanceof List) {
            List<?> list = (List<?>) value;
            Object[] items = new Object[list.size()];
            for (int i = 0; i < items.length; i++) {
                items[i] = toYail(list.get(i));
            }
            return LList.makeList(items, 0);
        }
        return value;
    }

    private static List<Object> items(Object list) {
        List<Object> items = new ArrayList<>();
        for (Object rest = list; rest instanceof Pair; rest = ((Pair) rest).getCdr()) {
            items.add(((Pair) rest).getCar());
        }
        return items;
    }
}
