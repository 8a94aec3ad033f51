/*
 * Routes calls on the AddMantra ModuleMethods to the form, keyed by the selector number each
 * ModuleMethod carries. A call is first matched by the matchN method for its argument count, which
 * checks types and parks the arguments, the method and the count in the CallContext. The applyN
 * method with the same count then casts the arguments, calls the AddMantra method for that
 * selector and turns Java results into Scheme values. Instance methods are reached through the
 * form field, so it must be set before any call arrives; the static property setters and nullValue
 * ignore it.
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

/**
 * Dispatcher for every ModuleMethod created in the AddMantra constructor, keyed by selector
 * number. The match methods check argument types and record the arguments in the CallContext;
 * the apply methods cast them and call the form. A new selector needs a case both in the match
 * method and in the apply method for its argument count.
 */
public class AddMantra$frame extends ModuleBody {
    /**
     * The form that instance handlers run on. The AddMantra constructor sets it right after
     * creating the frame.
     */
    AddMantra form;

    /**
     * Accepts one-argument calls for selectors 1, 2, 3, 5, 7, 12, 13 and 14 and returns 0 on a
     * match. Selectors 2, 5 and 7 test the argument type first and return a negative code without
     * touching the CallContext when the test fails. The others accept any object, including null,
     * and leave all checking to the form method. pc records the argument count, 1 here.
     */
    @Override // gnu.expr.ModuleBody
    public int match1(ModuleMethod moduleMethod, Object obj, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 1:
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 2:
                // onCreate needs a Bundle, so a wrong type is rejected here rather than failing
                // later in the cast inside apply1.
                if (!(obj instanceof Bundle)) {
                    return -786431;
                }
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 3:
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            // Selector 5 is also matched in match2: lookup-in-form-environment takes an optional
            // default, and with one argument apply1 falls back to Boolean.FALSE.
            case 5:
                if (!(obj instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 7:
                if (!(obj instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 12:
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 13:
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 14:
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            default:
                return super.match1(moduleMethod, obj, callContext);
        }
    }

    /**
     * Handles two-argument calls. Only the first argument is ever type-checked, and only for
     * selectors 4, 5 and 8, which need a Symbol key; the second argument is a value or a default
     * of any type. Selectors 9, 11 and 17 forward both arguments as Object.
     */
    @Override // gnu.expr.ModuleBody
    public int match2(ModuleMethod moduleMethod, Object obj, Object obj2, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 4:
                if (!(obj instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            // Same selector as the one-argument case in match1; here the second argument is the
            // value returned when the symbol is unbound.
            case 5:
                if (!(obj instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 8:
                if (!(obj instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 9:
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 11:
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 17:
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            default:
                return super.match2(moduleMethod, obj, obj2, callContext);
        }
    }

    /**
     * Four-argument calls. Selector 10 queues a component and takes anything, while 15 and 16 come
     * from event dispatch and need a Component, a String and an Object[] array. Arguments are
     * checked in order, and the first failure returns a negative code that differs for each
     * argument position.
     */
    @Override // gnu.expr.ModuleBody
    public int match4(ModuleMethod moduleMethod, Object obj, Object obj2, Object obj3, Object obj4, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 10:
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.value3 = obj3;
                callContext.value4 = obj4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            case 15:
                // value1 is stored before the second argument is checked, so a rejected call can
                // leave earlier arguments in the CallContext.
                if (!(obj instanceof Component)) {
                    return -786431;
                }
                callContext.value1 = obj;
                if (!(obj2 instanceof String)) {
                    return -786430;
                }
                callContext.value2 = obj2;
                if (!(obj3 instanceof String)) {
                    return -786429;
                }
                callContext.value3 = obj3;
                if (!(obj4 instanceof Object[])) {
                    return -786428;
                }
                callContext.value4 = obj4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            case 16:
                if (!(obj instanceof Component)) {
                    return -786431;
                }
                callContext.value1 = obj;
                if (!(obj2 instanceof String)) {
                    return -786430;
                }
                callContext.value2 = obj2;
                // The third argument of dispatchGenericEvent is not checked, because apply4
                // compares it with Boolean.FALSE instead of casting it, so any value is accepted.
                callContext.value3 = obj3;
                if (!(obj4 instanceof Object[])) {
                    return -786428;
                }
                callContext.value4 = obj4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            default:
                return super.match4(moduleMethod, obj, obj2, obj3, obj4, callContext);
        }
    }

    /**
     * Performs the matched four-argument call. The casts repeat the checks of match4, so a direct
     * call with wrong types fails with a WrongType that names the Scheme-visible method and the
     * 1-based argument position, instead of a bare ClassCastException.
     */
    @Override // gnu.expr.ModuleBody
    public Object apply4(ModuleMethod moduleMethod, Object obj, Object obj2, Object obj3, Object obj4) throws Throwable {
        boolean notAlreadyHandled = true;
        switch (moduleMethod.selector) {
            case 10:
                // addToComponents only conses the four values onto its queue, so no cast is
                // needed.
                this.form.addToComponents(obj, obj2, obj3, obj4);
                // Methods that return nothing give Values.empty as their Scheme result.
                return Values.empty;
            case 15:
                Component component;
                try {
                    component = (Component) obj;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 1, obj);
                }
                String componentName;
                try {
                    componentName = (String) obj2;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 2, obj2);
                }
                String eventName;
                try {
                    eventName = (String) obj3;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 3, obj3);
                }
                Object[] args;
                try {
                    args = (Object[]) obj4;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 4, obj4);
                }
                // The Java boolean is turned back into a Scheme boolean for the caller.
                return this.form.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
            // WrongType for this selector never names argument 3, because obj3 is never cast.
            case 16:
                Component component2;
                try {
                    component2 = (Component) obj;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchGenericEvent", 1, obj);
                }
                String eventName2;
                try {
                    eventName2 = (String) obj2;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchGenericEvent", 2, obj2);
                }
                // Only Boolean.FALSE clears the flag; any other value, including null, counts as
                // not yet handled.
                if (obj3 == Boolean.FALSE) {
                    notAlreadyHandled = false;
                }
                Object[] args2;
                try {
                    args2 = (Object[]) obj4;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchGenericEvent", 4, obj4);
                }
                this.form.dispatchGenericEvent(component2, eventName2, notAlreadyHandled, args2);
                return Values.empty;
            default:
                return super.apply4(moduleMethod, obj, obj2, obj3, obj4);
        }
    }

    /**
     * Two-argument calls. Selectors 4 and 8 write to the form environment and the global variable
     * environment. Selectors 5 and 17 are lookups that return the bound value or the default, and
     * 17 first builds the full event name from its two arguments.
     */
    @Override // gnu.expr.ModuleBody
    public Object apply2(ModuleMethod moduleMethod, Object obj, Object obj2) throws Throwable {
        switch (moduleMethod.selector) {
            case 4:
                Symbol symbol;
                try {
                    symbol = (Symbol) obj;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "add-to-form-environment", 1, obj);
                }
                this.form.addToFormEnvironment(symbol, obj2);
                return Values.empty;
            case 5:
                Symbol lookupSymbol;
                try {
                    lookupSymbol = (Symbol) obj;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "lookup-in-form-environment", 1, obj);
                }
                // Returns obj2 unchanged when the symbol is unbound or when the form environment
                // has not been created yet.
                return this.form.lookupInFormEnvironment(lookupSymbol, obj2);
            case 8:
                Symbol symbol2;
                try {
                    symbol2 = (Symbol) obj;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "add-to-global-var-environment", 1, obj);
                }
                this.form.addToGlobalVarEnvironment(symbol2, obj2);
                return Values.empty;
            case 9:
                // Both queue calls accept any objects; nothing is checked until $define reads the
                // queues.
                this.form.addToEvents(obj, obj2);
                return Values.empty;
            case 11:
                this.form.addToGlobalVars(obj, obj2);
                return Values.empty;
            case 17:
                return this.form.lookupHandler(obj, obj2);
            default:
                return super.apply2(moduleMethod, obj, obj2);
        }
    }

    /**
     * One-argument calls. A Java boolean result (selector 7) becomes Boolean.TRUE or
     * Boolean.FALSE, and void methods return Values.empty.
     */
    @Override // gnu.expr.ModuleBody
    public Object apply1(ModuleMethod moduleMethod, Object obj) throws Throwable {
        switch (moduleMethod.selector) {
            case 1:
                // getSimpleName calls getClass() on its argument, so a null argument throws
                // NullPointerException here.
                return this.form.getSimpleName(obj);
            case 2:
                Bundle bundle;
                try {
                    bundle = (Bundle) obj;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "onCreate", 1, obj);
                }
                this.form.onCreate(bundle);
                return Values.empty;
            case 3:
                this.form.androidLogForm(obj);
                return Values.empty;
            case 5:
                Symbol lookupSymbol;
                try {
                    lookupSymbol = (Symbol) obj;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "lookup-in-form-environment", 1, obj);
                }
                // The one-argument lookup returns Boolean.FALSE for an unbound symbol, so a symbol
                // bound to Boolean.FALSE looks the same as an unbound one.
                return this.form.lookupInFormEnvironment(lookupSymbol);
            case 7:
                Symbol boundSymbol;
                try {
                    boundSymbol = (Symbol) obj;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "is-bound-in-form-environment", 1, obj);
                }
                return this.form.isBoundInFormEnvironment(boundSymbol) ? Boolean.TRUE : Boolean.FALSE;
            case 12:
                this.form.addToFormDoAfterCreation(obj);
                return Values.empty;
            case 13:
                this.form.sendError(obj);
                return Values.empty;
            case 14:
                this.form.processException(obj);
                return Values.empty;
            default:
                return super.apply1(moduleMethod, obj);
        }
    }

    /**
     * No-argument calls. Selector 18 yields null for the *the-null-value* global. 19 runs the
     * whole screen setup through $define, and 25 and 32 are the click handlers. The remaining
     * selectors, 20 to 34, are the static property setters used as thunks; each returns whatever
     * its last setAndCoerceProperty$Ex call returned.
     */
    @Override // gnu.expr.ModuleBody
    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        switch (moduleMethod.selector) {
            case 18:
                return AddMantra.nullValue();
            case 19:
                this.form.$define();
                return Values.empty;
            case 20:
                return AddMantra.setScreenProperties();
            case 21:
                return AddMantra.setHorizontalArrangement1ReplProperties();
            case 22:
                return AddMantra.setHorizontalArrangement1Properties();
            case 23:
                return AddMantra.setHomeReplProperties();
            case 24:
                return AddMantra.setHomeProperties();
            case 25:
                return this.form.home$Click();
            case 26:
                return AddMantra.setVerticalArrangement1ReplProperties();
            case 27:
                return AddMantra.setVerticalArrangement1Properties();
            case 28:
                return AddMantra.setMantratxtReplProperties();
            case 29:
                return AddMantra.setMantratxtProperties();
            case 30:
                return AddMantra.setSaveReplProperties();
            case 31:
                return AddMantra.setSaveProperties();
            case 32:
                return this.form.Save$Click();
            case 33:
                return AddMantra.setSettingReplProperties();
            case 34:
                return AddMantra.setSettingProperties();
            default:
                return super.apply0(moduleMethod);
        }
    }

    /**
     * Every no-argument selector is accepted without checks, and only the method and pc = 0 are
     * stored, since there are no values to keep. A selector added to apply0 must also be listed
     * here, or the call goes to the super class instead.
     */
    @Override // gnu.expr.ModuleBody
    public int match0(ModuleMethod moduleMethod, CallContext callContext) {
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
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            default:
                return super.match0(moduleMethod, callContext);
        }
    }
}
