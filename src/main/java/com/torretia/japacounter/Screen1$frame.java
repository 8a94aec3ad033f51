/*
 * Routes calls from the Scheme side into the Screen1 form. Each ModuleMethod carries a selector
 * number. A matchN method checks that the selector takes N arguments of acceptable types and
 * stores them in the CallContext. The applyN of the same arity then casts them and calls the
 * matching form method or static initializer, so matchN and applyN must list the same selectors.
 * Instance calls all go through $main, which must be set before any handler runs, and unknown
 * selectors fall through to ModuleBody.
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
 * Dispatcher for every ModuleMethod created in the Screen1 constructor, keyed by selector number.
 * The match methods check argument types and record the arguments in the CallContext; the apply
 * methods cast them and call the form. Each initX selector runs the REPL initializer and each initX2
 * selector the one queued by a build.
 */
public class Screen1$frame extends ModuleBody {
	/**
	 * The form that instance handlers run on. The Screen1 constructor sets it right after creating
	 * the frame.
	 */
	Screen1 $main;

	/**
	 * Accepts the one-argument selectors 1, 2, 3, 5, 7, 12, 13 and 14. Selectors 2, 5 and 7 reject
	 * a wrong argument type here, so the casts in apply1 normally succeed; the rest take any
	 * object. Returning 0 signals a match, and pc = 1 records that one value was stored.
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
				if (!(obj instanceof Bundle)) {
					// The negative codes in these methods step by one per argument position:
					// -786431 for the first argument, -786430 for the second, and so on. The
					// caller can therefore tell which argument failed, and the failing argument is
					// never stored.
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
			// Selector 5 is also matched in match2, so lookup-in-form-environment can be called
			// with either one or two arguments.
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
	 * In two-argument selectors only the first argument is type-checked, and only where apply2
	 * casts it to Symbol. The second argument always passes through unchecked.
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
	 * Selector 10 takes any four objects. Selector 15 checks all four types. Selector 16 leaves
	 * the third argument unchecked because apply4 only compares it with Boolean.FALSE.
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
				if (!(obj instanceof Component)) {
					return -786431;
				}
				// Each value is stored only after its own check passes. A failure on a later
				// argument therefore leaves earlier values in the context but never sets proc or
				// pc.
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
	 * notAlreadyHandled starts as true and is read only by selector 16.
	 */
	@Override // gnu.expr.ModuleBody
	public Object apply4(ModuleMethod moduleMethod, Object obj, Object obj2, Object obj3, Object obj4) throws Throwable {
		boolean notAlreadyHandled = true;
		switch (moduleMethod.selector) {
			case 10:
				this.$main.addToComponents(obj, obj2, obj3, obj4);
				// Methods that return nothing give Values.empty as their Scheme result.
				return Values.empty;
			case 15:
				Component component;
				// These casts repeat the checks made in match4. A direct apply4 call with a bad
				// argument still reports a WrongType naming dispatchEvent and the 1-based argument
				// position, for example 3 when eventName is not a String.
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
				return this.$main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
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
				// For example, Boolean.TRUE or null as the third value dispatches with
				// notAlreadyHandled = true, while Boolean.FALSE dispatches with false.
				this.$main.dispatchGenericEvent(component2, eventName2, notAlreadyHandled, args2);
				return Values.empty;
			default:
				return super.apply4(moduleMethod, obj, obj2, obj3, obj4);
		}
	}

	/**
	 * Selectors 4, 5 and 8 cast the first argument to Symbol and report a WrongType with the
	 * Scheme-style procedure name on failure. Selectors 9, 11 and 17 pass both arguments straight
	 * to the form.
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
				this.$main.addToFormEnvironment(symbol, obj2);
				return Values.empty;
			case 5:
				Symbol lookupSymbol;
				try {
					lookupSymbol = (Symbol) obj;
				} catch (ClassCastException e) {
					throw new WrongType(e, "lookup-in-form-environment", 1, obj);
				}
				// Unlike the add calls, which return Values.empty, lookups return the form's
				// result directly.
				return this.$main.lookupInFormEnvironment(lookupSymbol, obj2);
			case 8:
				Symbol symbol2;
				try {
					symbol2 = (Symbol) obj;
				} catch (ClassCastException e) {
					throw new WrongType(e, "add-to-global-var-environment", 1, obj);
				}
				this.$main.addToGlobalVarEnvironment(symbol2, obj2);
				return Values.empty;
			case 9:
				// addToEvents and addToGlobalVars accept plain Objects, so no cast or WrongType is
				// needed for selectors 9 and 11.
				this.$main.addToEvents(obj, obj2);
				return Values.empty;
			case 11:
				this.$main.addToGlobalVars(obj, obj2);
				return Values.empty;
			case 17:
				return this.$main.lookupHandler(obj, obj2);
			default:
				return super.apply2(moduleMethod, obj, obj2);
		}
	}

	/**
	 * One-argument dispatch. Selector 5 here calls the single-argument lookupInFormEnvironment
	 * overload, while selector 5 in apply2 calls the two-argument one.
	 */
	@Override // gnu.expr.ModuleBody
	public Object apply1(ModuleMethod moduleMethod, Object obj) throws Throwable {
		switch (moduleMethod.selector) {
			case 1:
				return this.$main.getSimpleName(obj);
			case 2:
				Bundle bundle;
				try {
					bundle = (Bundle) obj;
				} catch (ClassCastException e) {
					throw new WrongType(e, "onCreate", 1, obj);
				}
				// onCreate receives the cast Bundle. Selector 2 is matched only for Bundle
				// instances, so this cast fails only on direct calls.
				this.$main.onCreate(bundle);
				return Values.empty;
			case 3:
				this.$main.androidLogForm(obj);
				return Values.empty;
			case 5:
				Symbol lookupSymbol;
				try {
					lookupSymbol = (Symbol) obj;
				} catch (ClassCastException e) {
					throw new WrongType(e, "lookup-in-form-environment", 1, obj);
				}
				return this.$main.lookupInFormEnvironment(lookupSymbol);
			case 7:
				Symbol boundSymbol;
				try {
					boundSymbol = (Symbol) obj;
				} catch (ClassCastException e) {
					throw new WrongType(e, "is-bound-in-form-environment", 1, obj);
				}
				// The Java boolean from isBoundInFormEnvironment is boxed to a Scheme boolean, as
				// in dispatchEvent.
				return this.$main.isBoundInFormEnvironment(boundSymbol) ? Boolean.TRUE : Boolean.FALSE;
			case 12:
				this.$main.addToFormDoAfterCreation(obj);
				return Values.empty;
			case 13:
				this.$main.sendError(obj);
				return Values.empty;
			case 14:
				this.$main.processException(obj);
				return Values.empty;
			default:
				return super.apply1(moduleMethod, obj);
		}
	}

	/**
	 * Zero-argument selectors 18 to 51 mostly come in groups per component: an initXRepl selector,
	 * an initX selector, and, where the component has an event, the form's handler. For example,
	 * 26 runs initRateButtonRepl, 27 runs initRateButton and 28 runs Rate$Click. Static init
	 * methods are called on Screen1 and do not use $main; handlers and $define do.
	 */
	@Override // gnu.expr.ModuleBody
	public Object apply0(ModuleMethod moduleMethod) throws Throwable {
		switch (moduleMethod.selector) {
			case 18:
				return Screen1.nullValueThunkBody();
			case 19:
				// $define runs on the form instance and returns nothing, so Values.empty is given
				// back.
				this.$main.$define();
				return Values.empty;
			case 20:
				// Selectors 20 and 21 differ from the rest: 20 is a static initScreen and 21 the
				// instance Screen1$Initialize handler.
				return Screen1.initScreen();
			case 21:
				return this.$main.Screen1$Initialize();
			case 22:
				return Screen1.initVerticalArrangementRepl();
			case 23:
				return Screen1.initVerticalArrangement();
			case 24:
				return Screen1.initTableArrangementRepl();
			case 25:
				return Screen1.initTableArrangement();
			case 26:
				return Screen1.initRateButtonRepl();
			case 27:
				return Screen1.initRateButton();
			case 28:
				return this.$main.Rate$Click();
			case 29:
				return Screen1.initShareButtonRepl();
			case 30:
				return Screen1.initShareButton();
			case 31:
				return this.$main.Share$Click();
			case 32:
				return Screen1.initStaticsButtonRepl();
			case 33:
				return Screen1.initStaticsButton();
			case 34:
				return this.$main.Statics$Click();
			case 35:
				return Screen1.initMantraButtonRepl();
			case 36:
				return Screen1.initMantraButton();
			case 37:
				return this.$main.mantra$Click();
			case 38:
				return Screen1.initSetphotoPickerRepl();
			case 39:
				return Screen1.initSetphotoPicker();
			case 40:
				return this.$main.setphoto$AfterPicking();
			case 41:
				return Screen1.initPurposeButtonRepl();
			case 42:
				return Screen1.initPurposeButton();
			case 43:
				return this.$main.Purpose$Click();
			case 44:
				return Screen1.initJapamalaButtonRepl();
			case 45:
				return Screen1.initJapamalaButton();
			case 46:
				return this.$main.Japamala$Click();
			case 47:
				return Screen1.initMeditationButtonRepl();
			case 48:
				return Screen1.initMeditationButton();
			case 49:
				return this.$main.Meditation$Click();
			// Selectors 50 and 51 close the range; the setting TinyDb has initializers but no
			// handler selector.
			case 50:
				return Screen1.initSettingTinyDbRepl();
			case 51:
				return Screen1.initSettingTinyDb();
			default:
				return super.apply0(moduleMethod);
		}
	}

	/**
	 * Every selector from 18 to 51 takes no arguments, so matching only records the method with pc
	 * = 0. This list must cover exactly the cases in apply0; a selector added to one but not the
	 * other falls through to ModuleBody.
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
			case 35:
			case 36:
			case 37:
			case 38:
			case 39:
			case 40:
			case 41:
			case 42:
			case 43:
			case 44:
			case 45:
			case 46:
			case 47:
			case 48:
			case 49:
			case 50:
			case 51:
				callContext.proc = moduleMethod;
				callContext.pc = 0;
				return 0;
			default:
				return super.match0(moduleMethod, callContext);
		}
	}
}
