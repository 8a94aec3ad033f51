/*
 * Routes calls on the Finish form's Kawa procedure objects to the Java methods of that form. Each
 * ModuleMethod carries a selector number, set in the Finish constructor, and every switch here
 * branches on it. Each argument count has a pair of methods. A matchN method checks the arguments,
 * stores them and the procedure in the CallContext, and returns 0 or a nonzero refusal code. The
 * applyN method with the same count casts the arguments and makes the call. Selectors not handled
 * here fall back to ModuleBody. Void Java methods answer Values.empty, and boolean results come
 * back as Boolean.TRUE or Boolean.FALSE.
 */
package com.torretia.japacounter;

import android.os.Bundle;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

public class Finish$frame extends ModuleBody {
    /**
     * The form whose methods every selector calls. The Finish constructor assigns it right after
     * creating this object, and any dispatch before that assignment would have no target.
     */
    Finish form;

    /**
     * Handles the one-argument procedures, selectors 1, 2, 3, 5, 7, 12, 13 and 14. A failed cast
     * becomes a WrongType that names the Scheme-side procedure and the 1-based argument position.
     * The error is therefore reported against the procedure the caller used, not as a bare
     * ClassCastException.
     */
    @Override
    public Object apply1(ModuleMethod moduleMethod, Object arg1) throws Throwable {
        Object result;
        switch (moduleMethod.selector) {
            case 1:
                result = form.getSimpleName(arg1);
                break;
            case 2:
                {
                    Bundle bundle;
                    try {
                        // Example: passing a string here raises WrongType for onCreate, argument
                        // 1.
                        bundle = (Bundle) arg1;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "onCreate", 1, arg1);
                    }
                    form.onCreate(bundle);
                    result = Values.empty;
                    break;
                }
            case 3:
                form.androidLogForm(arg1);
                result = Values.empty;
                break;
            // Selector 5 is also handled in apply2. With one argument the single-argument overload
            // runs, which reports an unbound name as Boolean.FALSE.
            case 5:
                {
                    Symbol symbol;
                    try {
                        symbol = (Symbol) arg1;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
                    }
                    result = form.lookupInFormEnvironment(symbol);
                    break;
                }
            case 7:
                {
                    Symbol symbol;
                    try {
                        symbol = (Symbol) arg1;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "is-bound-in-form-environment", 1, arg1);
                    }
                    // The Java boolean is mapped to the shared Boolean constants, because callers
                    // in this code test results by identity against Boolean.FALSE.
                    result = form.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
                    break;
                }
            case 12:
                // This only queues the thunk. It runs later, when $define forces the queued
                // after-creation list.
                form.addToFormDoAfterCreation(arg1);
                result = Values.empty;
                break;
            case 13:
                form.sendError(arg1);
                result = Values.empty;
                break;
            case 14:
                form.processException(arg1);
                result = Values.empty;
                break;
            default:
                // Any selector not listed above is passed to ModuleBody's own apply1.
                result = super.apply1(moduleMethod, arg1);
                break;
        }
        return result;
    }

    /**
     * Checks a one-argument call without running it. On a match it records the argument and
     * procedure in callContext, sets pc to the argument count 1, and returns 0. Otherwise the
     * result stays at the initial nonzero code.
     */
    @Override
    public int match1(ModuleMethod moduleMethod, Object arg1, CallContext callContext) {
        // This value is kept when selector 2, 5 or 7 receives an argument of the wrong type. Such
        // a call is refused here instead of failing inside apply1.
        int result = -786431;
        switch (moduleMethod.selector) {
            case 1:
                callContext.value1 = arg1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                result = 0;
                break;
            // Only selectors whose apply1 branch casts the argument test its type here. The others
            // accept any object. A null argument fails the instanceof tests, so selectors 2, 5 and
            // 7 refuse it.
            case 2:
                if (arg1 instanceof Bundle) {
                    callContext.value1 = arg1;
                    callContext.proc = moduleMethod;
                    callContext.pc = 1;
                    result = 0;
                }
                break;
            case 3:
                callContext.value1 = arg1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                result = 0;
                break;
            case 5:
                if (arg1 instanceof Symbol) {
                    callContext.value1 = arg1;
                    callContext.proc = moduleMethod;
                    callContext.pc = 1;
                    result = 0;
                }
                break;
            case 7:
                if (arg1 instanceof Symbol) {
                    callContext.value1 = arg1;
                    callContext.proc = moduleMethod;
                    callContext.pc = 1;
                    result = 0;
                }
                break;
            case 12:
                callContext.value1 = arg1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                result = 0;
                break;
            case 13:
                callContext.value1 = arg1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                result = 0;
                break;
            case 14:
                callContext.value1 = arg1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                result = 0;
                break;
            default:
                result = super.match1(moduleMethod, arg1, callContext);
                break;
        }
        return result;
    }

    /**
     * Handles the two-argument procedures, selectors 4, 5, 8, 9, 11 and 17. Only the first
     * argument is ever cast, to Symbol for the environment operations. The second argument is
     * passed through untyped.
     */
    @Override
    public Object apply2(ModuleMethod moduleMethod, Object arg1, Object arg2) throws Throwable {
        Object result;
        switch (moduleMethod.selector) {
            case 4:
                {
                    Symbol symbol;
                    try {
                        symbol = (Symbol) arg1;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-form-environment", 1, arg1);
                    }
                    form.addToFormEnvironment(symbol, arg2);
                    result = Values.empty;
                    break;
                }
            case 5:
                {
                    Symbol symbol;
                    try {
                        symbol = (Symbol) arg1;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
                    }
                    // This is the two-argument form of selector 5. It returns arg2 when the symbol
                    // is unbound or when the form has no environment yet.
                    result = form.lookupInFormEnvironment(symbol, arg2);
                    break;
                }
            case 8:
                {
                    Symbol symbol;
                    try {
                        symbol = (Symbol) arg1;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
                    }
                    form.addToGlobalVarEnvironment(symbol, arg2);
                    result = Values.empty;
                    break;
                }
            case 9:
                // Queues a component/event pair. $define later registers each queued pair with
                // EventDispatcher.
                form.addToEvents(arg1, arg2);
                result = Values.empty;
                break;
            case 11:
                form.addToGlobalVars(arg1, arg2);
                result = Values.empty;
                break;
            case 17:
                result = form.lookupHandler(arg1, arg2);
                break;
            default:
                result = super.apply2(moduleMethod, arg1, arg2);
                break;
        }
        return result;
    }

    /**
     * Unlike match1, the result starts at 0. It changes to the refusal code only when selector 4,
     * 5 or 8 gets a non-Symbol first argument. On every accepted call pc becomes 2.
     */
    @Override
    public int match2(ModuleMethod moduleMethod, Object arg1, Object arg2, CallContext callContext) {
        int result = 0;
        switch (moduleMethod.selector) {
            case 4:
                if (!(arg1 instanceof Symbol)) {
                    result = -786431;
                    break;
                }
                callContext.value1 = arg1;
                callContext.value2 = arg2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                break;
            case 5:
                if (!(arg1 instanceof Symbol)) {
                    result = -786431;
                    break;
                }
                callContext.value1 = arg1;
                callContext.value2 = arg2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                break;
            case 8:
                if (!(arg1 instanceof Symbol)) {
                    result = -786431;
                    break;
                }
                callContext.value1 = arg1;
                callContext.value2 = arg2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                break;
            case 9:
                callContext.value1 = arg1;
                callContext.value2 = arg2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                break;
            case 11:
                callContext.value1 = arg1;
                callContext.value2 = arg2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                break;
            case 17:
                callContext.value1 = arg1;
                callContext.value2 = arg2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                break;
            default:
                result = super.match2(moduleMethod, arg1, arg2, callContext);
                break;
        }
        return result;
    }

    /**
     * Handles the four-argument procedures. Selector 10 queues a component descriptor; selectors
     * 15 and 16 pass an event to the form's dispatchers. For selector 15 the arguments are cast in
     * order, so the first bad one is the one reported, with its position 1 to 4.
     */
    @Override
    public Object apply4(ModuleMethod moduleMethod, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
        Object result;
        switch (moduleMethod.selector) {
            case 10:
                // The arguments are container, type, name and init thunk, in that order, which is
                // the order $define reads them back in.
                form.addToComponents(arg1, arg2, arg3, arg4);
                result = Values.empty;
                break;
            case 15:
                {
                    Component component;
                    try {
                        component = (Component) arg1;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchEvent", 1, arg1);
                    }
                    String componentName;
                    try {
                        componentName = (String) arg2;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchEvent", 2, arg2);
                    }
                    String eventName;
                    try {
                        eventName = (String) arg3;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchEvent", 3, arg3);
                    }
                    Object[] args;
                    try {
                        args = (Object[]) arg4;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchEvent", 4, arg4);
                    }
                    result = form.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
                    break;
                }
            case 16:
                {
                    Component component;
                    try {
                        component = (Component) arg1;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchGenericEvent", 1, arg1);
                    }
                    String eventName;
                    try {
                        eventName = (String) arg2;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchGenericEvent", 2, arg2);
                    }
                    // The third argument is not cast. Every value except Boolean.FALSE counts as
                    // true, so null or a number both give true, following Scheme's rule that only
                    // false is false.
                    boolean notAlreadyHandled = arg3 != Boolean.FALSE;
                    Object[] args;
                    try {
                        args = (Object[]) arg4;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchGenericEvent", 4, arg4);
                    }
                    form.dispatchGenericEvent(component, eventName, notAlreadyHandled, args);
                    result = Values.empty;
                    break;
                }
            default:
                result = super.apply4(moduleMethod, arg1, arg2, arg3, arg4);
                break;
        }
        return result;
    }

    /**
     * Mirrors the casts in apply4. The refusal code depends on which argument failed: -786431 for
     * the first (the initial value), -786430 for the second, -786429 for the third and -786428 for
     * the fourth. Example: selector 15 with a Component and a number as the name returns -786430.
     */
    @Override
    public int match4(ModuleMethod moduleMethod, Object arg1, Object arg2, Object arg3, Object arg4, CallContext callContext) {
        int result = -786431;
        switch (moduleMethod.selector) {
            case 10:
                callContext.value1 = arg1;
                callContext.value2 = arg2;
                callContext.value3 = arg3;
                callContext.value4 = arg4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                result = 0;
                break;
            case 15:
                if (arg1 instanceof Component) {
                    // Values are stored before the later checks run, so only a 0 result signals
                    // that the call was accepted.
                    callContext.value1 = arg1;
                    if (!(arg2 instanceof String)) {
                        result = -786430;
                        break;
                    }
                    callContext.value2 = arg2;
                    if (!(arg3 instanceof String)) {
                        result = -786429;
                        break;
                    }
                    callContext.value3 = arg3;
                    if (!(arg4 instanceof Object[])) {
                        result = -786428;
                        break;
                    }
                    callContext.value4 = arg4;
                    callContext.proc = moduleMethod;
                    callContext.pc = 4;
                    result = 0;
                }
                break;
            case 16:
                if (arg1 instanceof Component) {
                    callContext.value1 = arg1;
                    if (!(arg2 instanceof String)) {
                        result = -786430;
                        break;
                    }
                    callContext.value2 = arg2;
                    // value3 is stored without a check because apply4 turns any value into a
                    // boolean.
                    callContext.value3 = arg3;
                    if (!(arg4 instanceof Object[])) {
                        result = -786428;
                        break;
                    }
                    callContext.value4 = arg4;
                    callContext.proc = moduleMethod;
                    callContext.pc = 4;
                    result = 0;
                }
                break;
            default:
                result = super.match4(moduleMethod, arg1, arg2, arg3, arg4, callContext);
                break;
        }
        return result;
    }

    /**
     * Handles the zero-argument procedures, selectors 18 to 36. The static component-setup thunks
     * are called on the Finish class, while $define, finishInitialize and button1Click need the
     * form instance. Selector 18 returns null, which becomes the value of the form's
     * *the-null-value* global.
     */
    @Override
    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        Object result;
        switch (moduleMethod.selector) {
            case 18:
                result = Finish.theNullValue();
                break;
            case 19:
                form.$define();
                result = Values.empty;
                break;
            case 20:
                result = Finish.formSetup();
                break;
            case 21:
                result = form.finishInitialize();
                break;
            case 22:
                result = Finish.horizontalArrangementReplInit();
                break;
            case 23:
                result = Finish.horizontalArrangementInit();
                break;
            case 24:
                result = Finish.button1ReplInit();
                break;
            case 25:
                result = Finish.button1Init();
                break;
            case 26:
                result = form.button1Click();
                break;
            case 27:
                result = Finish.purposetxtReplInit();
                break;
            case 28:
                result = Finish.purposetxtInit();
                break;
            case 29:
                result = Finish.verticalArrangementReplInit();
                break;
            case 30:
                result = Finish.verticalArrangementInit();
                break;
            case 31:
                result = Finish.godReplInit();
                break;
            case 32:
                result = Finish.godInit();
                break;
            case 33:
                result = Finish.settingDbReplInit();
                break;
            case 34:
                result = Finish.settingDbInit();
                break;
            case 35:
                result = Finish.purposeDbReplInit();
                break;
            case 36:
                result = Finish.purposeDbInit();
                break;
            default:
                result = super.apply0(moduleMethod);
                break;
        }
        return result;
    }

    /**
     * No zero-argument selector needs a type check. A match for selectors 18 to 36 only records
     * the procedure, sets pc to 0 and returns 0.
     */
    @Override
    public int match0(ModuleMethod moduleMethod, CallContext callContext) {
        int result = 0;
        switch (moduleMethod.selector) {
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
            case 30:
            case 31:
            case 32:
            case 33:
            case 34:
            case 35:
            case 36:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                break;
            default:
                result = super.match0(moduleMethod, callContext);
                break;
        }
        return result;
    }
}
