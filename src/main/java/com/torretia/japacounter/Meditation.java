/*
 * Defines a screen form whose layout, event wiring and lifecycle run through a Scheme runtime.
 * Construction creates a frame and one ModuleMethod per Scheme-callable method. $define then calls
 * run(), which either queues components, events, handlers and property thunks on the form's lists
 * or, in the REPL, applies them at once. $define replays the queues: it binds the form itself,
 * registers events, forces deferred screen setters, creates each component inside its container,
 * binds globals, runs component setters and calls Initialize. At runtime dispatchEvent and
 * dispatchGenericEvent find handlers in the form environment by symbol and send any failure to
 * processException.
 */
package com.torretia.japacounter;

import android.os.Bundle;

import com.google.appinventor.components.runtime.AppInventorCompatActivity;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;

/**
 * The Meditation screen: a home button back to Screen1.
 */
public class Meditation extends Form implements Runnable {
    /**
     * Static reference to the current instance. run() clears it and $define sets it only after
     * run() returns, so it is null while the queues are built.
     */
    public static Meditation Meditation;
    /**
     * Zero-argument thunks shared by all instances. The constructor overwrites them each time a
     * form is built.
     */
    static ModuleMethod nullThunk = null;
    static ModuleMethod screenPropertiesThunk = null;
    static ModuleMethod horizontalArrangement1ReplThunk = null;
    static ModuleMethod horizontalArrangement1Thunk = null;
    static ModuleMethod homeReplThunk = null;
    static ModuleMethod homeThunk = null;
    public Boolean $Stdebug$Mnform$St;
    public HorizontalArrangement HorizontalArrangement1;
    public Button home;
    /**
     * The four queue lists grow by consing onto the front, so they hold entries newest first;
     * $define reverses them to replay in queue order.
     */
    public LList components$Mnto$Mncreate;
    public LList events$Mnto$Mnregister;
    public LList form$Mndo$Mnafter$Mncreation;
    /**
     * Maps symbols to the form itself, its components and its event handlers; dispatchEvent and
     * lookupHandler read it.
     */
    public Environment form$Mnenvironment;
    public Symbol form$Mnname$Mnsymbol;
    /**
     * Holds global variables. It is filled only in $define, from global$Mnvars$Mnto$Mncreate.
     */
    public Environment global$Mnvar$Mnenvironment;
    public LList global$Mnvars$Mnto$Mncreate;
    /**
     * Scheme-callable procedures for the form's methods. Each dispatches through Meditation$frame
     * with the selector given in the constructor.
     */
    public final ModuleMethod get$Mnsimple$Mnname;
    public final ModuleMethod onCreate;
    public final ModuleMethod android$Mnlog$Mnform;
    public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
    public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnevents;
    public final ModuleMethod add$Mnto$Mncomponents;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
    public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
    public final ModuleMethod send$Mnerror;
    public final ModuleMethod process$Mnexception;
    public final ModuleMethod dispatchEvent;
    public final ModuleMethod dispatchGenericEvent;
    public final ModuleMethod lookup$Mnhandler;
    public final ModuleMethod $define;
    public final ModuleMethod home$Click;
    static final SimpleSymbol lookupHandlerSym;
    static final SimpleSymbol dispatchGenericEventSym;
    static final SimpleSymbol dispatchEventSym;
    static final SimpleSymbol sendErrorSym;
    static final SimpleSymbol addToFormDoAfterCreationSym;
    static final SimpleSymbol addToGlobalVarsSym;
    static final SimpleSymbol addToComponentsSym;
    static final SimpleSymbol addToEventsSym;
    static final SimpleSymbol addToGlobalVarEnvironmentSym;
    static final SimpleSymbol isBoundInFormEnvironmentSym;
    static final SimpleSymbol lookupInFormEnvironmentSym;
    static final SimpleSymbol addToFormEnvironmentSym;
    static final SimpleSymbol androidLogFormSym;
    static final SimpleSymbol getSimpleNameSym;
    static final FString horizontalArrangementClass;
    static final FString buttonClassName;
    static final SimpleSymbol textSym;
    static final SimpleSymbol numberSym;
    static final SimpleSymbol booleanSym;
    static final PairWithPosition openScreenLocation;
    static final IntNum alignHorizontalValue;
    static final IntNum alignVerticalValue;
    static final IntNum whiteValue;
    static final IntNum negativeTwoValue;
    static final IntNum homeWidthValue;
    static final IntNum homeHeightValue;
    static final SimpleSymbol alignHorizontalSym;
    static final SimpleSymbol alignVerticalSym;
    static final SimpleSymbol appNameSym;
    static final SimpleSymbol backgroundColorSym;
    static final SimpleSymbol backgroundImageSym;
    static final SimpleSymbol showListsAsJsonSym;
    static final SimpleSymbol sizingSym;
    static final SimpleSymbol titleSym;
    static final SimpleSymbol titleVisibleSym;
    static final SimpleSymbol widthSym;
    static final SimpleSymbol heightSym;
    static final SimpleSymbol imageSym;
    static final SimpleSymbol clickSym;
    static final SimpleSymbol homeClickSym;
    static final SimpleSymbol horizontalArrangement1Sym;
    static final SimpleSymbol homeSym;
    static final SimpleSymbol nullValueSym;
    static final SimpleSymbol getMessageSym;
    static final SimpleSymbol formNameSym;

    /**
     * Value produced by nullThunk; $define binds *the-null-value* in the global environment to
     * this null.
     */
    static Object nullValue() {
        return null;
    }

    /**
     * Queues the screen's components and events for $define, or applies them at once in the REPL.
     * A container is queued before its children.
     */
    public final void run(CallContext $ctx) throws Throwable {
        // Results of immediate REPL steps are written here. The no-argument run() sets this to a
        // VoidConsumer, so those results are dropped.
        Consumer $result = $ctx.consumer;
        runtime.$instance.run();
        this.$Stdebug$Mnform$St = Boolean.FALSE;
        // The environments are named after the form symbol, the global one with a suffix, e.g.
        // Meditation and Meditation-global-vars.
        this.form$Mnenvironment = Environment.make(misc.symbol$To$String(formNameSym));
        FString stringAppend = strings.stringAppend(misc.symbol$To$String(formNameSym), "-global-vars");
        this.global$Mnvar$Mnenvironment = Environment.make(stringAppend == null ? null : stringAppend.toString());
        Meditation = null;
        this.form$Mnname$Mnsymbol = formNameSym;
        // The queues start empty on every run, so a second $define does not replay entries from
        // the first.
        this.events$Mnto$Mnregister = LList.Empty;
        this.components$Mnto$Mncreate = LList.Empty;
        this.global$Mnvars$Mnto$Mncreate = LList.Empty;
        this.form$Mndo$Mnafter$Mncreation = LList.Empty;
        runtime.$instance.run();
        // Outside the REPL, screen properties wait in the do-after-creation list as a Promise that
        // $define forces later. In the REPL they are set now and the result is written to the
        // consumer.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
            addToFormDoAfterCreation(new Promise(screenPropertiesThunk));
        } else {
            Values.writeValues(setScreenProperties(), $result);
        }
        // The field is cleared before queuing; $define fills it later through SlotSet, using the
        // component symbol as the field name.
        this.HorizontalArrangement1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
            // The container is the form symbol, which $define binds to the form before creating
            // any component, so this container lookup succeeds.
            addToComponents(formNameSym, horizontalArrangementClass, horizontalArrangement1Sym, horizontalArrangement1Thunk);
        } else {
            Values.writeValues(runtime.addComponentWithinRepl(formNameSym, horizontalArrangementClass, horizontalArrangement1Sym, horizontalArrangement1ReplThunk), $result);
        }
        this.home = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
            // home's container is HorizontalArrangement1, so home must be queued after it. $define
            // creates components in queue order and looks up each container by symbol.
            addToComponents(horizontalArrangement1Sym, buttonClassName, homeSym, homeThunk);
        } else {
            Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement1Sym, buttonClassName, homeSym, homeReplThunk), $result);
        }
        // The handler procedure is bound under homeClickSym so that dispatchEvent can find it
        // through lookupHandler.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
            addToFormEnvironment(homeClickSym, this.home$Click);
        } else {
            runtime.addToCurrentFormEnvironment(homeClickSym, this.home$Click);
        }
        // Outside the REPL the (home . Click) pair is registered later in $define; the REPL
        // registers it at once with the running form.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
            addToEvents(homeSym, clickSym);
        } else {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "home", "Click");
        }
        runtime.initRuntime();
    }

    /**
     * Runs each setter in order and returns the result of the last one, which the REPL branch of
     * run() writes out.
     */
    static Object setScreenProperties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(formNameSym, alignHorizontalSym, alignHorizontalValue, numberSym);
        runtime.setAndCoerceProperty$Ex(formNameSym, appNameSym, "japacounter", textSym);
        runtime.setAndCoerceProperty$Ex(formNameSym, backgroundImageSym, "frame-1210491_1280.png", textSym);
        runtime.setAndCoerceProperty$Ex(formNameSym, showListsAsJsonSym, Boolean.TRUE, booleanSym);
        runtime.setAndCoerceProperty$Ex(formNameSym, sizingSym, "Responsive", textSym);
        runtime.setAndCoerceProperty$Ex(formNameSym, titleSym, "Meditation", textSym);
        return runtime.setAndCoerceProperty$Ex(formNameSym, titleVisibleSym, Boolean.FALSE, booleanSym);
    }

    /**
     * Each Repl property setter is the REPL twin of the plain one after it; change both together.
     */
    static Object setHorizontalArrangement1ReplProperties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(horizontalArrangement1Sym, alignHorizontalSym, alignHorizontalValue, numberSym);
        runtime.setAndCoerceProperty$Ex(horizontalArrangement1Sym, alignVerticalSym, alignVerticalValue, numberSym);
        runtime.setAndCoerceProperty$Ex(horizontalArrangement1Sym, backgroundColorSym, whiteValue, numberSym);
        return runtime.setAndCoerceProperty$Ex(horizontalArrangement1Sym, widthSym, negativeTwoValue, numberSym);
    }

    /**
     * Queued as HorizontalArrangement1's init thunk; $define calls it only after every component
     * has been created and bound.
     */
    static Object setHorizontalArrangement1Properties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(horizontalArrangement1Sym, alignHorizontalSym, alignHorizontalValue, numberSym);
        runtime.setAndCoerceProperty$Ex(horizontalArrangement1Sym, alignVerticalSym, alignVerticalValue, numberSym);
        runtime.setAndCoerceProperty$Ex(horizontalArrangement1Sym, backgroundColorSym, whiteValue, numberSym);
        return runtime.setAndCoerceProperty$Ex(horizontalArrangement1Sym, widthSym, negativeTwoValue, numberSym);
    }

    static Object setHomeReplProperties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(homeSym, backgroundColorSym, whiteValue, numberSym);
        runtime.setAndCoerceProperty$Ex(homeSym, heightSym, homeHeightValue, numberSym);
        runtime.setAndCoerceProperty$Ex(homeSym, imageSym, "icon-1961299_640.png", textSym);
        return runtime.setAndCoerceProperty$Ex(homeSym, widthSym, homeWidthValue, numberSym);
    }

    /**
     * Queued as home's init thunk and called in the same $define pass as the arrangement's setter,
     * after its container has its properties.
     */
    static Object setHomeProperties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(homeSym, backgroundColorSym, whiteValue, numberSym);
        runtime.setAndCoerceProperty$Ex(homeSym, heightSym, homeHeightValue, numberSym);
        runtime.setAndCoerceProperty$Ex(homeSym, imageSym, "icon-1961299_640.png", textSym);
        return runtime.setAndCoerceProperty$Ex(homeSym, widthSym, homeWidthValue, numberSym);
    }

    /**
     * Makes this form current for the runtime, then calls the open-another-screen primitive with
     * the list ("Screen1"). The argument is checked against the types in openScreenLocation, and
     * the primitive is named "open another screen".
     */
    public Object home$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Screen1"), openScreenLocation, "open another screen");
    }

    /**
     * Returns the class name without its package, e.g. "Button" for a Button; dispatchGenericEvent
     * builds handler names from it. A null argument throws NullPointerException.
     */
    public String getSimpleName(Object component) {
        return component.getClass().getSimpleName();
    }

    @Override // com.google.appinventor.components.runtime.Form
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the mode is already in effect while the Form sets itself
        // up.
        AppInventorCompatActivity.setClassicModeFromYail(true);
        super.onCreate(savedInstanceState);
    }

    public void androidLogForm(Object message) {
    }

    public void addToFormEnvironment(Symbol name, Object value) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.form$Mnenvironment, value));
        this.form$Mnenvironment.put(name, value);
    }

    /**
     * Returns default$Mnvalue when the environment has not been created yet, before run(), or when
     * the symbol is unbound.
     */
    public Object lookupInFormEnvironment(Symbol name, Object default$Mnvalue) {
        return this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(name) ? this.form$Mnenvironment.get(name) : default$Mnvalue;
    }

    /**
     * Boolean.FALSE is the not-found marker that dispatchGenericEvent tests for.
     */
    public Object lookupInFormEnvironment(Symbol symbol) {
        return lookupInFormEnvironment(symbol, Boolean.FALSE);
    }

    public boolean isBoundInFormEnvironment(Symbol symbol) {
        return this.form$Mnenvironment.isBound(symbol);
    }

    public void addToGlobalVarEnvironment(Symbol name, Object value) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.global$Mnvar$Mnenvironment, value));
        this.global$Mnvar$Mnenvironment.put(name, value);
    }

    /**
     * Pushes a (component . event) pair. $define later converts both parts with toString when
     * registering them.
     */
    public void addToEvents(Object component$Mnname, Object event$Mnname) {
        this.events$Mnto$Mnregister = lists.cons(lists.cons(component$Mnname, event$Mnname), this.events$Mnto$Mnregister);
    }

    /**
     * Pushes a four-element list (container type name thunk); $define reads the parts with car,
     * cadr, caddr and cadddr.
     */
    public void addToComponents(Object container$Mnname, Object component$Mntype, Object component$Mnname, Object init$Mnthunk) {
        this.components$Mnto$Mncreate = lists.cons(LList.list4(container$Mnname, component$Mntype, component$Mnname, init$Mnthunk), this.components$Mnto$Mncreate);
    }

    /**
     * Pushes a (var thunk) pair; $define calls the thunk and binds its result to var.
     */
    public void addToGlobalVars(Object var, Object val$Mnthunk) {
        this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, val$Mnthunk), this.global$Mnvars$Mnto$Mncreate);
    }

    /**
     * Thunks queued here are forced in $define in the order they were queued, before any component
     * is created.
     */
    public void addToFormDoAfterCreation(Object thunk) {
        this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
    }

    /**
     * A null error is passed on as null rather than as the string "null".
     */
    public void sendError(Object error) {
        RetValManager.sendError(error == null ? null : error.toString());
    }

    /**
     * Reads the exception's message through Scheme named-part access and shows a runtime error
     * alert on this form. The title is the YailRuntimeError's error type, or "Runtime Error" for
     * any other exception. A failure while doing this is rethrown unchecked.
     */
    public void processException(Object ex) {
        try {
            Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, getMessageSym));
            RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error", "End Application");
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override // com.google.appinventor.components.runtime.Form
    public boolean dispatchEvent(Component component$Mncomponent, String componentName, String eventName, Object[] args) {
        // When the name has no binding, the form asks EventDispatcher to stop delegating that
        // component and event to it and reports the event as unhandled.
        Symbol componentSymbol = misc.string$To$Symbol(componentName);
        if (!isBoundInFormEnvironment(componentSymbol)) {
            EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
            return false;
        }
        // The bound object must be this exact component; an event from another object with the
        // same name is refused with false.
        if (lookupInFormEnvironment(componentSymbol) != component$Mncomponent) {
            return false;
        }
        try {
            // The handler receives the event arguments as a Scheme list, and true means it ran
            // without throwing.
            Scheme.apply.apply2(lookupHandler(componentName, eventName), LList.makeList(args, 0));
            return true;
        } catch (PermissionException e) {
            e.printStackTrace();
            // Only a failure in the form's own PermissionNeeded handler goes to processException.
            if (this == component$Mncomponent && IsEqual.apply(eventName, "PermissionNeeded")) {
                processException(e);
            } else {
                PermissionDenied(component$Mncomponent, eventName, e.getPermissionNeeded());
            }
            return false;
        } catch (Throwable e2) {
            // Any other failure is logged, shown through processException and reported as
            // unhandled with false.
            androidLogForm(e2.getMessage());
            e2.printStackTrace();
            processException(e2);
            return false;
        }
    }

    @Override // com.google.appinventor.components.runtime.Form
    public void dispatchGenericEvent(Component component$Mncomponent, String eventName, boolean notAlreadyHandled, Object[] args) {
        // Generic handlers are named any$<class>$<event>, e.g. any$Button$Click for a Button's
        // Click. An unbound name gives Boolean.FALSE, and then nothing runs.
        Object handler = lookupInFormEnvironment(misc.string$To$Symbol(strings.stringAppend("any$", getSimpleName(component$Mncomponent), "$", eventName)));
        if (handler != Boolean.FALSE) {
            try {
                // The handler gets the component, then the notAlreadyHandled flag as a Scheme
                // boolean, then the event arguments.
                Scheme.apply.apply2(handler, lists.cons(component$Mncomponent, lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
            } catch (PermissionException e) {
                e.printStackTrace();
                if (this == component$Mncomponent && IsEqual.apply(eventName, "PermissionNeeded")) {
                    processException(e);
                } else {
                    PermissionDenied(component$Mncomponent, eventName, e.getPermissionNeeded());
                }
            } catch (Throwable e2) {
                androidLogForm(e2.getMessage());
                e2.printStackTrace();
                processException(e2);
            }
        }
    }

    public Object lookupHandler(Object componentName, Object eventName) {
        // Null names stay null instead of becoming "null". The resulting symbol must match the one
        // run() bound the handler under, such as homeClickSym for home's Click.
        return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName != null ? eventName.toString() : null)));
    }

    /**
     * Replays what run() queued: events, screen properties, components, globals, component
     * properties, then each component's Initialize.
     */
    @Override // com.google.appinventor.components.runtime.Form
    public void $define() {
        try {
            Language.setDefaults(Scheme.getInstance());
            // A failure in run() is reported but does not stop $define, so whatever was queued
            // before the failure is still replayed.
            try {
                run();
            } catch (Exception e) {
                androidLogForm(e.getMessage());
                processException(e);
            }
            Meditation = this;
            // The form is bound under its own symbol before components are built, because the
            // first queued component names the form as its container.
            addToFormEnvironment(formNameSym, this);
            // Walks the events list as stored, newest first, registering each pair by its string
            // names, e.g. (home . Click) as "home" and "Click".
            for (Object rest = this.events$Mnto$Mnregister; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
                Object event$Mninfo = ((Pair) rest).getCar();
                Object eventComponent = lists.car.apply1(event$Mninfo);
                Object eventName = lists.cdr.apply1(event$Mninfo);
                EventDispatcher.registerEventForDelegation(this, eventComponent == null ? null : eventComponent.toString(), eventName == null ? null : eventName.toString());
            }
            try {
                // Reversed once and reused by the three component loops, so all of them run in
                // queue order. For this screen that is HorizontalArrangement1, then home, whose
                // container must already be bound.
                LList reversed = lists.reverse(this.components$Mnto$Mncreate);
                // Queued here on every define, so *the-null-value* is always bound; its thunk
                // returns null.
                addToGlobalVars(nullValueSym, nullThunk);
                // Deferred screen property setters run first, in queue order, before any component
                // exists.
                for (Object rest = lists.reverse(this.form$Mndo$Mnafter$Mncreation); rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
                    misc.force(((Pair) rest).getCar());
                }
                for (Object rest = reversed; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
                    Object component$Mninfo = ((Pair) rest).getCar();
                    Object component$Mnname = lists.caddr.apply1(component$Mninfo);
                    Object container = lookupInFormEnvironment((Symbol) lists.car.apply1(component$Mninfo));
                    // Creates the component from its class name, with the container as constructor
                    // argument. It is stored both in the Java field named by the symbol and in the
                    // form environment, so lookups and dispatchEvent's identity check see the same
                    // object.
                    Object component$Mnobject = Invoke.make.apply2(lists.cadr.apply1(component$Mninfo), container);
                    SlotSet.set$Mnfield$Ex.apply3(this, component$Mnname, component$Mnobject);
                    addToFormEnvironment((Symbol) component$Mnname, component$Mnobject);
                }
                // Global value thunks run after all components exist and before any component
                // property setter.
                for (Object rest = lists.reverse(this.global$Mnvars$Mnto$Mncreate); rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
                    Object var$Mnval = ((Pair) rest).getCar();
                    addToGlobalVarEnvironment((Symbol) lists.car.apply1(var$Mnval), Scheme.applyToArgs.apply1(lists.cadr.apply1(var$Mnval)));
                }
                // Init thunks set component properties. An entry whose thunk is Boolean.FALSE is
                // skipped.
                for (Object rest = reversed; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
                    Object init$Mnthunk = lists.cadddr.apply1(((Pair) rest).getCar());
                    if (init$Mnthunk != Boolean.FALSE) {
                        Scheme.applyToArgs.apply1(init$Mnthunk);
                    }
                }
                // Initialize is called last, once every component has its properties, reading each
                // component back from its Java field.
                for (Object rest = reversed; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
                    callInitialize(SlotGet.field.apply2(this, lists.caddr.apply1(((Pair) rest).getCar())));
                }
            } catch (YailRuntimeError e) {
                processException(e);
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public Meditation() {
        // Registers the form and ties the new frame to this instance before any ModuleMethod
        // exists that could reach it. The static thunks are rebuilt on every construction and
        // point at this instance's frame.
        ModuleInfo.register(this);
        Meditation$frame frame = new Meditation$frame();
        frame.form = this;
        // Each selector number must match a case in Meditation$frame.
        this.get$Mnsimple$Mnname = new ModuleMethod(frame, 1, getSimpleNameSym, 4097);
        this.onCreate = new ModuleMethod(frame, 2, "onCreate", 4097);
        this.android$Mnlog$Mnform = new ModuleMethod(frame, 3, androidLogFormSym, 4097);
        this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 4, addToFormEnvironmentSym, 8194);
        this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, lookupInFormEnvironmentSym, 8193);
        this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 7, isBoundInFormEnvironmentSym, 4097);
        this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 8, addToGlobalVarEnvironmentSym, 8194);
        this.add$Mnto$Mnevents = new ModuleMethod(frame, 9, addToEventsSym, 8194);
        this.add$Mnto$Mncomponents = new ModuleMethod(frame, 10, addToComponentsSym, 16388);
        this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 11, addToGlobalVarsSym, 8194);
        this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 12, addToFormDoAfterCreationSym, 4097);
        this.send$Mnerror = new ModuleMethod(frame, 13, sendErrorSym, 4097);
        this.process$Mnexception = new ModuleMethod(frame, 14, "process-exception", 4097);
        this.dispatchEvent = new ModuleMethod(frame, 15, dispatchEventSym, 16388);
        this.dispatchGenericEvent = new ModuleMethod(frame, 16, dispatchGenericEventSym, 16388);
        this.lookup$Mnhandler = new ModuleMethod(frame, 17, lookupHandlerSym, 8194);
        nullThunk = new ModuleMethod(frame, 18, null, 0);
        this.$define = new ModuleMethod(frame, 19, "$define", 0);
        screenPropertiesThunk = new ModuleMethod(frame, 20, null, 0);
        horizontalArrangement1ReplThunk = new ModuleMethod(frame, 21, null, 0);
        horizontalArrangement1Thunk = new ModuleMethod(frame, 22, null, 0);
        homeReplThunk = new ModuleMethod(frame, 23, null, 0);
        homeThunk = new ModuleMethod(frame, 24, null, 0);
        this.home$Click = new ModuleMethod(frame, 25, homeClickSym, 0);
    }

    @Override // java.lang.Runnable
    public void run() {
        // Runs the screen body with its results discarded. The caller's consumer is saved,
        // replaced by VoidConsumer during the body, and handed with any thrown error to
        // runCleanup.
        CallContext context = CallContext.getInstance();
        Consumer consumer = context.consumer;
        context.consumer = VoidConsumer.instance;
        Throwable error = null;
        try {
            run(context);
        } catch (Throwable ex) {
            error = ex;
        }
        ModuleBody.runCleanup(context, error, consumer);
    }

    // Concatenates the names of the given symbols into a new symbol.
    public static SimpleSymbol symbolAppend(Object[] argsArray) throws Throwable {
        // Collects the names newest first, then reverses them in place before string-append. E.g.
        // symbols a and bc give ("bc" "a"), reversed to ("a" "bc"), and then the symbol abc. Every
        // argument must be a Symbol, or the cast fails.
        LList names = LList.Empty;
        for (Object rest = LList.makeList(argsArray, 0); rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
            names = Pair.make(misc.symbol$To$String((Symbol) ((Pair) rest).getCar()), names);
        }
        return misc.string$To$Symbol((CharSequence) Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names)));
    }

    /**
     * Throws any Throwable, checked or not, without declaring it, because the cast to T is
     * unchecked at runtime. The declared RuntimeException return lets callers write throw
     * rethrow(th), though it never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    static {
        try {
            // readResolve gives the shared symbol for each name, so equal names refer to the same
            // object in the environments and in identity tests.
            lookupHandlerSym = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
            dispatchGenericEventSym = (SimpleSymbol) new SimpleSymbol("dispatchGenericEvent").readResolve();
            dispatchEventSym = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
            sendErrorSym = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
            addToFormDoAfterCreationSym = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
            addToGlobalVarsSym = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
            addToComponentsSym = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
            addToEventsSym = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
            addToGlobalVarEnvironmentSym = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
            isBoundInFormEnvironmentSym = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
            lookupInFormEnvironmentSym = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
            addToFormEnvironmentSym = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
            androidLogFormSym = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
            getSimpleNameSym = (SimpleSymbol) new SimpleSymbol("get-simple-name").readResolve();
            // Fully qualified class names used as component types; $define instantiates them with
            // Invoke.make.
            horizontalArrangementClass = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            buttonClassName = new FString("com.google.appinventor.components.runtime.Button");
            textSym = (SimpleSymbol) new SimpleSymbol("text").readResolve();
            numberSym = (SimpleSymbol) new SimpleSymbol("number").readResolve();
            booleanSym = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
            // Argument types: (text) for a screen name, (text any) for a StoreValue tag and value.
            openScreenLocation = PairWithPosition.make(textSym, LList.Empty, "Meditation.yail", 0);
            alignHorizontalValue = IntNum.make(3);
            alignVerticalValue = IntNum.make(2);
            whiteValue = IntNum.make(16777215);
            negativeTwoValue = IntNum.make(-2);
            homeWidthValue = IntNum.make(50);
            homeHeightValue = IntNum.make(40);
            alignHorizontalSym = (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
            alignVerticalSym = (SimpleSymbol) new SimpleSymbol("AlignVertical").readResolve();
            appNameSym = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
            backgroundColorSym = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
            backgroundImageSym = (SimpleSymbol) new SimpleSymbol("BackgroundImage").readResolve();
            showListsAsJsonSym = (SimpleSymbol) new SimpleSymbol("ShowListsAsJson").readResolve();
            sizingSym = (SimpleSymbol) new SimpleSymbol("Sizing").readResolve();
            titleSym = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
            titleVisibleSym = (SimpleSymbol) new SimpleSymbol("TitleVisible").readResolve();
            widthSym = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
            heightSym = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
            imageSym = (SimpleSymbol) new SimpleSymbol("Image").readResolve();
            clickSym = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
            homeClickSym = (SimpleSymbol) new SimpleSymbol("home$Click").readResolve();
            horizontalArrangement1Sym = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement1").readResolve();
            homeSym = (SimpleSymbol) new SimpleSymbol("home").readResolve();
            nullValueSym = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
            getMessageSym = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
            formNameSym = (SimpleSymbol) new SimpleSymbol("Meditation").readResolve();
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }
}
