/*
 * Defines one App Inventor screen: a horizontal bar holding a home button and a bold label, a list
 * filled from a TinyDB store's tags, a TinyDB store and an ad connector. Startup runs through
 * $define, which calls run(CallContext) to record components, events and property thunks in cons
 * lists and environments. It then registers the events, creates components in the recorded order,
 * binds global variables, applies properties and calls each component's Initialize. Outside the
 * REPL that work is queued for $define; in the REPL the same steps go straight to the runtime.
 * Later events come back through dispatchEvent and dispatchGenericEvent, which look up handlers in
 * the form environment.
 */
package com.torretia.japacounter;

import android.os.Bundle;

import co.enhance.EnhanceConnector;

import com.google.appinventor.components.runtime.AppInventorCompatActivity;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.ListView;
import com.google.appinventor.components.runtime.TinyDB;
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
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;

/**
 * Implementing Runnable lets $define start the setup with run(), which wraps run(CallContext) with
 * the Kawa consumer swap and cleanup.
 */
public class Complete extends Form implements Runnable {
    /**
     * Static handle to the screen instance. run(CallContext) clears it, and $define sets it to
     * this once run() has returned, even when run() threw and processException was called.
     */
    public static Complete Complete;
    /**
     * Zero-argument thunks used by $define and by the REPL branch of run(CallContext). They stay
     * null until a Complete is constructed, and every construction reassigns them to the new
     * instance's frame.
     */
    static ModuleMethod nullThunk = null;
    static ModuleMethod statesThunk = null;
    static ModuleMethod dailydbThunk = null;
    static ModuleMethod screenPropertiesThunk = null;
    static ModuleMethod dailydbReplThunk = null;
    static ModuleMethod horizontalArrangement1ReplThunk = null;
    static ModuleMethod horizontalArrangement1Thunk = null;
    static ModuleMethod homeReplThunk = null;
    static ModuleMethod homeThunk = null;
    static ModuleMethod label1ReplThunk = null;
    static ModuleMethod label1Thunk = null;
    static ModuleMethod statesReplThunk = null;
    public Boolean $Stdebug$Mnform$St;
    public EnhanceConnector EnhanceConnector1;
    public HorizontalArrangement HorizontalArrangement1;
    public Label Label1;
    public ListView States;
    /**
     * Pending component descriptors, newest first because addToComponents conses onto the front.
     * Each is a four-element list: container symbol, class name, component symbol, and property
     * thunk or Boolean.FALSE.
     */
    public LList components$Mnto$Mncreate;
    public TinyDB dailydb;
    /**
     * Pending (component . event) pairs, newest first. $define registers them for delegation.
     */
    public LList events$Mnto$Mnregister;
    /**
     * Promises queued for $define, which forces them in the order they were added and before any
     * component is created.
     */
    public LList form$Mndo$Mnafter$Mncreation;
    /**
     * Maps symbols to the form, its components and its event handlers. dispatchEvent and
     * dispatchGenericEvent find their handlers here.
     */
    public Environment form$Mnenvironment;
    public Symbol form$Mnname$Mnsymbol;
    /**
     * Holds the values of global variables, computed by $define from global$Mnvars$Mnto$Mncreate.
     */
    public Environment global$Mnvar$Mnenvironment;
    /**
     * Pending (variable thunk) two-element lists, newest first.
     */
    public LList global$Mnvars$Mnto$Mncreate;
    public Button home;
    /**
     * Each ModuleMethod lets Scheme code call the Java method of the matching name through
     * Complete$frame. The selector given to each in the constructor must match a case there.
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
    public final ModuleMethod Complete$Initialize;
    public final ModuleMethod home$Click;
    /**
     * Symbols and constants built once in the static initializer. Property setters pair each value
     * with a type symbol (number, text, boolean or list) so the runtime can coerce it.
     */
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
    static final FString enhanceConnectorClassName;
    static final FString enhanceConnectorReplClassName;
    static final FString tinyDBClassName;
    static final SimpleSymbol namespaceSym;
    static final FString tinyDBReplClassName;
    static final FString listViewClassName;
    static final IntNum statesWidthValue;
    static final IntNum statesTextSizeValue;
    static final SimpleSymbol textSizeSym;
    static final IntNum statesTextColorValue;
    static final IntNum statesHeightValue;
    static final IntNum statesBackgroundColorValue;
    static final FString listViewReplClassName;
    static final FString labelClassName;
    static final IntNum textColorRedValue;
    static final SimpleSymbol textColorSym;
    static final IntNum textAlignmentValue;
    static final SimpleSymbol textAlignmentSym;
    static final SimpleSymbol textPropSym;
    static final SimpleSymbol fontBoldSym;
    static final SimpleSymbol label1Sym;
    static final FString labelReplClassName;
    static final SimpleSymbol clickSym;
    static final SimpleSymbol homeClickSym;
    static final SimpleSymbol textSym;
    static final PairWithPosition homeClickLocation;
    static final FString buttonClassName;
    static final IntNum homeWidthValue;
    static final SimpleSymbol imageSym;
    static final IntNum homeHeightValue;
    static final SimpleSymbol heightSym;
    static final IntNum homeBackgroundColorValue;
    static final SimpleSymbol homeSym;
    static final FString buttonReplClassName;
    static final FString horizontalArrangementClass;
    static final IntNum negativeTwoValue;
    static final SimpleSymbol widthSym;
    static final IntNum arrangementBackgroundColorValue;
    static final IntNum alignVerticalValue;
    static final SimpleSymbol alignVerticalSym;
    static final SimpleSymbol horizontalArrangement1Sym;
    static final FString horizontalArrangementReplClass;
    static final SimpleSymbol initializeSym;
    static final SimpleSymbol completeInitializeSym;
    static final PairWithPosition logEventLocation;
    static final SimpleSymbol logEventSym;
    static final PairWithPosition showBannerAdLocation;
    static final SimpleSymbol showBannerAdWithPositionSym;
    static final SimpleSymbol isBannerAdReadySym;
    static final SimpleSymbol enhanceConnector1Sym;
    static final SimpleSymbol listSym;
    static final SimpleSymbol getTagsSym;
    static final SimpleSymbol dailydbSym;
    static final SimpleSymbol elementsSym;
    static final SimpleSymbol statesSym;
    static final SimpleSymbol titleVisibleSym;
    static final SimpleSymbol titleSym;
    static final SimpleSymbol sizingSym;
    static final SimpleSymbol booleanSym;
    static final SimpleSymbol showListsAsJsonSym;
    static final SimpleSymbol backgroundImageSym;
    static final IntNum backgroundColorValue;
    static final SimpleSymbol backgroundColorSym;
    static final SimpleSymbol appNameSym;
    static final SimpleSymbol numberSym;
    static final IntNum alignHorizontalValue;
    static final SimpleSymbol alignHorizontalSym;
    static final SimpleSymbol nullValueSym;
    static final SimpleSymbol getMessageSym;
    static final SimpleSymbol formNameSym;

    /**
     * Body of nullThunk. $define binds its result, null, under the-null-value in the global
     * variable environment.
     */
    static Object nullValue() {
        return null;
    }

    /**
     * Sets up the environments and pending lists, then declares every component, handler and
     * event. Before each declaration it checks whether this is the REPL. If not, the declaration
     * is only recorded for $define; if so, it is handed to the runtime at once, and any returned
     * value is written to the context's consumer. The REPL branches never fill the pending lists,
     * so a declaration added to one branch needs its counterpart in the other.
     */
    public final void run(CallContext $ctx) throws Throwable {
        Consumer $result = $ctx.consumer;
        runtime.$instance.run();
        this.$Stdebug$Mnform$St = Boolean.FALSE;
        // The environment is named after the form symbol. The global variable environment below
        // uses the same name with -global-vars appended, for example Complete-global-vars.
        this.form$Mnenvironment = Environment.make(misc.symbol$To$String(formNameSym));
        FString stringAppend = strings.stringAppend(misc.symbol$To$String(formNameSym), "-global-vars");
        this.global$Mnvar$Mnenvironment = Environment.make(stringAppend == null ? null : stringAppend.toString());
        // Cleared here and set again only by $define, after run() has returned.
        Complete = null;
        this.form$Mnname$Mnsymbol = formNameSym;
        // Resetting all four lists to empty means a repeated run() starts a fresh set instead of
        // adding to the previous one.
        this.events$Mnto$Mnregister = LList.Empty;
        this.components$Mnto$Mncreate = LList.Empty;
        this.global$Mnvars$Mnto$Mncreate = LList.Empty;
        this.form$Mndo$Mnafter$Mncreation = LList.Empty;
        runtime.$instance.run();
        // Outside the REPL the screen properties are applied once the form has been created.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
            addToFormDoAfterCreation(new Promise(screenPropertiesThunk));
        } else {
            // The REPL applies the screen properties at once, with the same values as
            // setScreenProperties. Keep the two in step.
            runtime.setAndCoerceProperty$Ex(formNameSym, alignHorizontalSym, alignHorizontalValue, numberSym);
            runtime.setAndCoerceProperty$Ex(formNameSym, appNameSym, "japacounter", textSym);
            runtime.setAndCoerceProperty$Ex(formNameSym, backgroundColorSym, backgroundColorValue, numberSym);
            runtime.setAndCoerceProperty$Ex(formNameSym, backgroundImageSym, "frame-1210491_1280.png", textSym);
            runtime.setAndCoerceProperty$Ex(formNameSym, showListsAsJsonSym, Boolean.TRUE, booleanSym);
            runtime.setAndCoerceProperty$Ex(formNameSym, sizingSym, "Responsive", textSym);
            runtime.setAndCoerceProperty$Ex(formNameSym, titleSym, "Complete", textSym);
            // Only the result of the last setter is written to the consumer.
            Values.writeValues(runtime.setAndCoerceProperty$Ex(formNameSym, titleVisibleSym, Boolean.FALSE, booleanSym), $result);
        }
        // Handlers are bound under component$event symbols such as Complete$Initialize and
        // home$Click. These must equal what EventDispatcher.makeFullEventName yields in
        // lookupHandler, or dispatchEvent finds no handler.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
            addToFormEnvironment(completeInitializeSym, Complete$Initialize);
        } else {
            runtime.addToCurrentFormEnvironment(completeInitializeSym, Complete$Initialize);
        }
        // Outside the REPL the form's Initialize event is only queued, and $define registers it.
        // In the REPL it is registered on the current form right away.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
            addToEvents(formNameSym, initializeSym);
        } else {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Complete", "Initialize");
        }
        // Each component field is reset to null before its declaration. $define later fills it by
        // name through set-field!.
        this.HorizontalArrangement1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
            // Normal startup queues the plain property thunks, while the REPL uses the Repl ones.
            // Both set the same values.
            addToComponents(formNameSym, horizontalArrangementClass, horizontalArrangement1Sym, horizontalArrangement1Thunk);
        } else {
            // In the REPL the runtime adds the component at once and runs the Repl property thunk.
            Values.writeValues(runtime.addComponentWithinRepl(formNameSym, horizontalArrangementReplClass, horizontalArrangement1Sym, horizontalArrangement1ReplThunk), $result);
        }
        this.home = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
            // home and Label1 name HorizontalArrangement1 as their container, so it must be
            // declared first. $define creates components in declaration order and looks each
            // container up in the form environment.
            addToComponents(horizontalArrangement1Sym, buttonClassName, homeSym, homeThunk);
        } else {
            Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement1Sym, buttonReplClassName, homeSym, homeReplThunk), $result);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
            addToFormEnvironment(homeClickSym, this.home$Click);
        } else {
            runtime.addToCurrentFormEnvironment(homeClickSym, this.home$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
            addToEvents(homeSym, clickSym);
        } else {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "home", "Click");
        }
        this.Label1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
            addToComponents(horizontalArrangement1Sym, labelClassName, label1Sym, label1Thunk);
        } else {
            Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement1Sym, labelReplClassName, label1Sym, label1ReplThunk), $result);
        }
        this.States = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
            // States, dailydb and EnhanceConnector1 sit directly on the form, whose symbol $define
            // binds to this before creating components.
            addToComponents(formNameSym, listViewClassName, statesSym, statesThunk);
        } else {
            Values.writeValues(runtime.addComponentWithinRepl(formNameSym, listViewReplClassName, statesSym, statesReplThunk), $result);
        }
        this.dailydb = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
            addToComponents(formNameSym, tinyDBClassName, dailydbSym, dailydbThunk);
        } else {
            Values.writeValues(runtime.addComponentWithinRepl(formNameSym, tinyDBReplClassName, dailydbSym, dailydbReplThunk), $result);
        }
        this.EnhanceConnector1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
            // EnhanceConnector1 has no property thunk. Boolean.FALSE makes $define skip the
            // property step for it, though it is still created and initialized.
            addToComponents(formNameSym, enhanceConnectorClassName, enhanceConnector1Sym, Boolean.FALSE);
        } else {
            Values.writeValues(runtime.addComponentWithinRepl(formNameSym, enhanceConnectorReplClassName, enhanceConnector1Sym, Boolean.FALSE), $result);
        }
        runtime.initRuntime();
    }

    /**
     * Screen property thunk, wrapped in a Promise by run(CallContext) and forced by $define before
     * any component exists. It returns the result of the last setter. Its values must match the
     * REPL branch in run(CallContext).
     */
    static Object setScreenProperties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(formNameSym, alignHorizontalSym, alignHorizontalValue, numberSym);
        runtime.setAndCoerceProperty$Ex(formNameSym, appNameSym, "japacounter", textSym);
        runtime.setAndCoerceProperty$Ex(formNameSym, backgroundColorSym, backgroundColorValue, numberSym);
        runtime.setAndCoerceProperty$Ex(formNameSym, backgroundImageSym, "frame-1210491_1280.png", textSym);
        runtime.setAndCoerceProperty$Ex(formNameSym, showListsAsJsonSym, Boolean.TRUE, booleanSym);
        runtime.setAndCoerceProperty$Ex(formNameSym, sizingSym, "Responsive", textSym);
        runtime.setAndCoerceProperty$Ex(formNameSym, titleSym, "Complete", textSym);
        return runtime.setAndCoerceProperty$Ex(formNameSym, titleVisibleSym, Boolean.FALSE, booleanSym);
    }

    /**
     * Handler for the screen's Initialize event. It makes this the runtime's current form, then
     * fills the States list with dailydb's GetTags result, coerced to a list. It then calls
     * IsBannerAdReady: any result other than Boolean.FALSE shows a banner at the bottom, and
     * Boolean.FALSE logs an event instead. It returns the value of whichever call runs.
     */
    public Object Complete$Initialize() throws Throwable {
        runtime.setThisForm();
        // Needs both States and dailydb to exist, which $define ensures before any component's
        // Initialize is called.
        runtime.setAndCoerceProperty$Ex(statesSym, elementsSym, runtime.callComponentMethod(dailydbSym, getTagsSym, LList.Empty, LList.Empty), listSym);
        return runtime.callComponentMethod(enhanceConnector1Sym, isBannerAdReadySym, LList.Empty, LList.Empty) != Boolean.FALSE ? runtime.callComponentMethod(enhanceConnector1Sym, showBannerAdWithPositionSym, LList.list1("bottom"), showBannerAdLocation) : runtime.callComponentMethod(enhanceConnector1Sym, logEventSym, LList.list1("Ad not loaded comp"), logEventLocation);
    }

    /**
     * The Repl and plain variants set identical values; the Repl one serves the REPL, the other
     * normal startup, so change both together.
     */
    static Object setHorizontalArrangement1ReplProperties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(horizontalArrangement1Sym, alignHorizontalSym, alignHorizontalValue, numberSym);
        runtime.setAndCoerceProperty$Ex(horizontalArrangement1Sym, alignVerticalSym, alignVerticalValue, numberSym);
        runtime.setAndCoerceProperty$Ex(horizontalArrangement1Sym, backgroundColorSym, arrangementBackgroundColorValue, numberSym);
        return runtime.setAndCoerceProperty$Ex(horizontalArrangement1Sym, widthSym, negativeTwoValue, numberSym);
    }

    /**
     * Must stay identical to setHorizontalArrangement1ReplProperties.
     */
    static Object setHorizontalArrangement1Properties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(horizontalArrangement1Sym, alignHorizontalSym, alignHorizontalValue, numberSym);
        runtime.setAndCoerceProperty$Ex(horizontalArrangement1Sym, alignVerticalSym, alignVerticalValue, numberSym);
        runtime.setAndCoerceProperty$Ex(horizontalArrangement1Sym, backgroundColorSym, arrangementBackgroundColorValue, numberSym);
        return runtime.setAndCoerceProperty$Ex(horizontalArrangement1Sym, widthSym, negativeTwoValue, numberSym);
    }

    /**
     * Button property thunk for background, height, image and width. setHomeProperties must keep
     * the same values.
     */
    static Object setHomeReplProperties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(homeSym, backgroundColorSym, homeBackgroundColorValue, numberSym);
        runtime.setAndCoerceProperty$Ex(homeSym, heightSym, homeHeightValue, numberSym);
        runtime.setAndCoerceProperty$Ex(homeSym, imageSym, "icon-1961299_640.png", textSym);
        return runtime.setAndCoerceProperty$Ex(homeSym, widthSym, homeWidthValue, numberSym);
    }

    /**
     * Must stay identical to setHomeReplProperties.
     */
    static Object setHomeProperties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(homeSym, backgroundColorSym, homeBackgroundColorValue, numberSym);
        runtime.setAndCoerceProperty$Ex(homeSym, heightSym, homeHeightValue, numberSym);
        runtime.setAndCoerceProperty$Ex(homeSym, imageSym, "icon-1961299_640.png", textSym);
        return runtime.setAndCoerceProperty$Ex(homeSym, widthSym, homeWidthValue, numberSym);
    }

    /**
     * Click handler for the home button, bound as home$Click by run(CallContext). It asks the
     * runtime to open the screen named Screen1, passing homeClickLocation and a description along
     * with the call.
     */
    public Object home$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Screen1"), homeClickLocation, "open another screen");
    }

    /**
     * Label property thunk: bold, fixed text, alignment, text colour and width, all applied in
     * this order.
     */
    static Object setLabel1ReplProperties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(label1Sym, fontBoldSym, Boolean.TRUE, booleanSym);
        runtime.setAndCoerceProperty$Ex(label1Sym, textPropSym, "Daily Japa Mala History", textSym);
        runtime.setAndCoerceProperty$Ex(label1Sym, textAlignmentSym, textAlignmentValue, numberSym);
        runtime.setAndCoerceProperty$Ex(label1Sym, textColorSym, textColorRedValue, numberSym);
        return runtime.setAndCoerceProperty$Ex(label1Sym, widthSym, negativeTwoValue, numberSym);
    }

    /**
     * Must stay identical to setLabel1ReplProperties.
     */
    static Object setLabel1Properties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(label1Sym, fontBoldSym, Boolean.TRUE, booleanSym);
        runtime.setAndCoerceProperty$Ex(label1Sym, textPropSym, "Daily Japa Mala History", textSym);
        runtime.setAndCoerceProperty$Ex(label1Sym, textAlignmentSym, textAlignmentValue, numberSym);
        runtime.setAndCoerceProperty$Ex(label1Sym, textColorSym, textColorRedValue, numberSym);
        return runtime.setAndCoerceProperty$Ex(label1Sym, widthSym, negativeTwoValue, numberSym);
    }

    /**
     * ListView property thunk for colours, size and width. The list's elements are set not here
     * but by Complete$Initialize, from dailydb.
     */
    static Object setStatesReplProperties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(statesSym, backgroundColorSym, statesBackgroundColorValue, numberSym);
        runtime.setAndCoerceProperty$Ex(statesSym, heightSym, statesHeightValue, numberSym);
        runtime.setAndCoerceProperty$Ex(statesSym, textColorSym, statesTextColorValue, numberSym);
        runtime.setAndCoerceProperty$Ex(statesSym, textSizeSym, statesTextSizeValue, numberSym);
        return runtime.setAndCoerceProperty$Ex(statesSym, widthSym, statesWidthValue, numberSym);
    }

    /**
     * Must stay identical to setStatesReplProperties.
     */
    static Object setStatesProperties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(statesSym, backgroundColorSym, statesBackgroundColorValue, numberSym);
        runtime.setAndCoerceProperty$Ex(statesSym, heightSym, statesHeightValue, numberSym);
        runtime.setAndCoerceProperty$Ex(statesSym, textColorSym, statesTextColorValue, numberSym);
        runtime.setAndCoerceProperty$Ex(statesSym, textSizeSym, statesTextSizeValue, numberSym);
        return runtime.setAndCoerceProperty$Ex(statesSym, widthSym, statesWidthValue, numberSym);
    }

    /**
     * TinyDB property thunk that sets the Namespace to dailydb. This selects the store whose tags
     * Complete$Initialize lists.
     */
    static Object setDailydbReplProperties() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(dailydbSym, namespaceSym, "dailydb", textSym);
    }

    /**
     * Must stay identical to setDailydbReplProperties.
     */
    static Object setDailydbProperties() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(dailydbSym, namespaceSym, "dailydb", textSym);
    }

    /**
     * dispatchGenericEvent uses this to build the any$ handler name. A null component throws
     * NullPointerException.
     */
    public String getSimpleName(Object component) {
        return component.getClass().getSimpleName();
    }

    @Override // com.google.appinventor.components.runtime.Form
    public void onCreate(Bundle savedInstanceState) {
        AppInventorCompatActivity.setClassicModeFromYail(true);
        super.onCreate(savedInstanceState);
    }

    /**
     * Receives the log messages built by the environment and dispatch methods. Its body does
     * nothing with them.
     */
    public void androidLogForm(Object message) {
    }

    /**
     * Binds name to value in the form environment. The log text fills its ~A placeholders in order
     * with the symbol, the environment and the value.
     */
    public void addToFormEnvironment(Symbol name, Object value) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.form$Mnenvironment, value));
        this.form$Mnenvironment.put(name, value);
    }

    /**
     * Returns default$Mnvalue when the environment is still null or the symbol is unbound, and the
     * bound value otherwise. Comparing the boolean with Boolean.FALSE unboxes it, so this is a
     * plain boolean test. For example, a null environment makes hasEnvironment false, the
     * conditional yields false, and the default is returned.
     */
    public Object lookupInFormEnvironment(Symbol name, Object default$Mnvalue) {
        boolean hasEnvironment = true;
        if (this.form$Mnenvironment == null) {
            hasEnvironment = false;
        }
        if ((hasEnvironment ? this.form$Mnenvironment.isBound(name) : hasEnvironment) == Boolean.FALSE) {
            return default$Mnvalue;
        }
        return this.form$Mnenvironment.get(name);
    }

    /**
     * Unlike lookupInFormEnvironment this has no null check, so it needs run(CallContext) to have
     * created the environment.
     */
    public boolean isBoundInFormEnvironment(Symbol symbol) {
        return this.form$Mnenvironment.isBound(symbol);
    }

    /**
     * Same as addToFormEnvironment, but for the global variable environment that $define fills.
     */
    public void addToGlobalVarEnvironment(Symbol name, Object value) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.global$Mnvar$Mnenvironment, value));
        this.global$Mnvar$Mnenvironment.put(name, value);
    }

    /**
     * Each pair is consed onto the front, so the list ends in reverse call order. $define walks it
     * without reversing, so when the form's Initialize is added before home Click, home Click is
     * registered first.
     */
    public void addToEvents(Object component$Mnname, Object event$Mnname) {
        this.events$Mnto$Mnregister = lists.cons(lists.cons(component$Mnname, event$Mnname), this.events$Mnto$Mnregister);
    }

    /**
     * Descriptor layout that $define reads back: car is the container, cadr the class name, caddr
     * the component symbol, cadddr the property thunk.
     */
    public void addToComponents(Object container$Mnname, Object component$Mntype, Object component$Mnname, Object init$Mnthunk) {
        this.components$Mnto$Mncreate = lists.cons(LList.list4(container$Mnname, component$Mntype, component$Mnname, init$Mnthunk), this.components$Mnto$Mncreate);
    }

    /**
     * Each entry is a list of the variable and its thunk. $define calls the thunk and binds the
     * result.
     */
    public void addToGlobalVars(Object var, Object val$Mnthunk) {
        this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, val$Mnthunk), this.global$Mnvars$Mnto$Mncreate);
    }

    /**
     * Consed onto the front; $define reverses the list before forcing, so the thunks run in the
     * order they were added.
     */
    public void addToFormDoAfterCreation(Object thunk) {
        this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
    }

    /**
     * Forwards the error text to RetValManager. A null error passes null rather than the text
     * null.
     */
    public void sendError(Object error) {
        RetValManager.sendError(error == null ? null : error.toString());
    }

    /**
     * Gets the message by calling ex's getMessage through Kawa's named-part lookup. It then shows
     * a runtime error alert titled with the YailRuntimeError's error type, or Runtime Error for
     * other throwables. Any Throwable raised while doing this is rethrown unchanged through
     * rethrow.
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
        boolean handled;
        Symbol componentSymbol = misc.string$To$Symbol(componentName);
        if (isBoundInFormEnvironment(componentSymbol)) {
            // An identity test: the name must be bound to this very component object, not just to
            // one of the same class.
            if (lookupInFormEnvironment(componentSymbol) == component$Mncomponent) {
                Object handler = lookupHandler(componentName, eventName);
                try {
                    Scheme.apply.apply2(handler, LList.makeList(args, 0));
                    handled = true;
                } catch (PermissionException e) {
                    e.printStackTrace();
                    boolean isThisForm = this == component$Mncomponent;
                    // processException runs only when the form itself failed in its own
                    // PermissionNeeded event. Every other case, for example a Button's event or
                    // the form's Initialize, goes to PermissionDenied with the permission the
                    // exception names.
                    if (!(isThisForm ? !IsEqual.apply(eventName, "PermissionNeeded") : !isThisForm)) {
                        processException(e);
                    } else {
                        PermissionDenied(component$Mncomponent, eventName, e.getPermissionNeeded());
                    }
                    handled = false;
                } catch (Throwable e2) {
                    // Any other failure is logged, printed and shown through processException, and
                    // the event counts as not handled.
                    androidLogForm(e2.getMessage());
                    e2.printStackTrace();
                    processException(e2);
                    handled = false;
                }
            } else {
                handled = false;
            }
        } else {
            // The component name has no binding on this form, so the delegation registration for
            // this component and event pair is removed.
            EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
            handled = false;
        }
        return handled;
    }

    @Override // com.google.appinventor.components.runtime.Form
    public void dispatchGenericEvent(Component component$Mncomponent, String eventName, boolean notAlreadyHandled, Object[] args) {
        boolean isThisForm;
        SimpleSymbol genericEventName = misc.string$To$Symbol(strings.stringAppend("any$", getSimpleName(component$Mncomponent), "$", eventName));
        Object handler = lookupInFormEnvironment(genericEventName);
        if (handler != Boolean.FALSE) {
            try {
                Scheme.apply.apply2(handler, lists.cons(component$Mncomponent, lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
            } catch (PermissionException e) {
                e.printStackTrace();
                isThisForm = this == component$Mncomponent;
                // Same permission rule as dispatchEvent. Failures are reported through
                // processException or PermissionDenied, and nothing is returned to the caller.
                if (!(isThisForm ? !IsEqual.apply(eventName, "PermissionNeeded") : !isThisForm)) {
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

    /**
     * Converts both names with toString, leaving null as null, and builds the full event name
     * through EventDispatcher. It looks that symbol up and yields Boolean.FALSE when it is
     * unbound.
     */
    public Object lookupHandler(Object componentName, Object eventName) {
        return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName != null ? eventName.toString() : null)));
    }

    @Override // com.google.appinventor.components.runtime.Form
    public void $define() {
        try {
            Language.setDefaults(Scheme.getInstance());
            try {
                run();
            } catch (Exception e) {
                androidLogForm(e.getMessage());
                processException(e);
            }
            Complete = this;
            // Binding the form under Complete lets top-level components find it as their
            // container, and lets dispatchEvent match the form for its own events.
            addToFormEnvironment(formNameSym, this);
            Object remainingEvents = this.events$Mnto$Mnregister;
            // Walks the list as it stands, so the newest event registers first. A tail that is not
            // a Pair raises WrongType.
            while (remainingEvents != LList.Empty) {
                Pair eventPair;
                try {
                    eventPair = (Pair) remainingEvents;
                } catch (ClassCastException e2) {
                    throw new WrongType(e2, "arg0", -2, remainingEvents);
                }
                Object event$Mninfo = eventPair.getCar();
                Object eventComponent = lists.car.apply1(event$Mninfo);
                String eventComponentName = eventComponent == null ? null : eventComponent.toString();
                Object eventName = lists.cdr.apply1(event$Mninfo);
                EventDispatcher.registerEventForDelegation(this, eventComponentName, eventName == null ? null : eventName.toString());
                remainingEvents = eventPair.getCdr();
            }
            try {
                // Reversed once and reused by the three component passes below, so each pass sees
                // declaration order: HorizontalArrangement1, home, Label1, States, dailydb,
                // EnhanceConnector1.
                LList reversed = lists.reverse(this.components$Mnto$Mncreate);
                // Queued after run(), so the-null-value is the last global variable bound, after
                // any declared in run().
                addToGlobalVars(nullValueSym, nullThunk);
                Object afterCreation = lists.reverse(this.form$Mndo$Mnafter$Mncreation);
                while (afterCreation != LList.Empty) {
                    Pair thunkPair;
                    try {
                        thunkPair = (Pair) afterCreation;
                    } catch (ClassCastException e3) {
                        throw new WrongType(e3, "arg0", -2, afterCreation);
                    }
                    // Forcing evaluates each Promise. Here that applies the screen properties
                    // before any child component exists.
                    misc.force(thunkPair.getCar());
                    afterCreation = thunkPair.getCdr();
                }
                Object component$Mndescriptors = reversed;
                while (component$Mndescriptors != LList.Empty) {
                    Pair descriptorPair;
                    try {
                        descriptorPair = (Pair) component$Mndescriptors;
                    } catch (ClassCastException e6) {
                        throw new WrongType(e6, "arg0", -2, component$Mndescriptors);
                    }
                    Object component$Mninfo = descriptorPair.getCar();
                    // The component symbol doubles as the field name and the environment key
                    // below.
                    Object component$Mnname = lists.caddr.apply1(component$Mninfo);
                    lists.cadddr.apply1(component$Mninfo);
                    Object component$Mntype = lists.cadr.apply1(component$Mninfo);
                    Object containerName = lists.car.apply1(component$Mninfo);
                    Symbol containerSymbol;
                    try {
                        containerSymbol = (Symbol) containerName;
                    } catch (ClassCastException e5) {
                        throw new WrongType(e5, "lookup-in-form-environment", 0, containerName);
                    }
                    // The container must already be bound: the form itself, or a component created
                    // earlier in this loop. A child declared before its container would get
                    // Boolean.FALSE here instead.
                    Object container = lookupInFormEnvironment(containerSymbol);
                    // Instantiates the class named by the descriptor string with the container as
                    // the constructor argument, for example a Button inside
                    // HorizontalArrangement1.
                    Object component$Mnobject = Invoke.make.apply2(component$Mntype, container);
                    // Stores the new object in this form's public field of the same name, such as
                    // home. The initialize pass later reads it back from there.
                    SlotSet.set$Mnfield$Ex.apply3(this, component$Mnname, component$Mnobject);
                    Symbol componentSymbol;
                    try {
                        componentSymbol = (Symbol) component$Mnname;
                    } catch (ClassCastException e4) {
                        throw new WrongType(e4, "add-to-form-environment", 0, component$Mnname);
                    }
                    addToFormEnvironment(componentSymbol, component$Mnobject);
                    component$Mndescriptors = descriptorPair.getCdr();
                }
                // Reversed so global variables are bound in the order they were declared.
                Object var$Mnval$Mnpairs = lists.reverse(this.global$Mnvars$Mnto$Mncreate);
                while (var$Mnval$Mnpairs != LList.Empty) {
                    Pair varPair;
                    try {
                        varPair = (Pair) var$Mnval$Mnpairs;
                    } catch (ClassCastException e8) {
                        throw new WrongType(e8, "arg0", -2, var$Mnval$Mnpairs);
                    }
                    Object var$Mnval = varPair.getCar();
                    Object var = lists.car.apply1(var$Mnval);
                    Object val$Mnthunk = lists.cadr.apply1(var$Mnval);
                    Symbol varSymbol;
                    try {
                        varSymbol = (Symbol) var;
                    } catch (ClassCastException e7) {
                        throw new WrongType(e7, "add-to-global-var-environment", 0, var);
                    }
                    // The thunk is called now, and its result, not the thunk itself, is bound.
                    addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(val$Mnthunk));
                    var$Mnval$Mnpairs = varPair.getCdr();
                }
                Object component$Mndescriptors2 = reversed;
                while (component$Mndescriptors2 != LList.Empty) {
                    Pair initPair;
                    try {
                        initPair = (Pair) component$Mndescriptors2;
                    } catch (ClassCastException e9) {
                        throw new WrongType(e9, "arg0", -2, component$Mndescriptors2);
                    }
                    Object component$Mninfo3 = initPair.getCar();
                    lists.caddr.apply1(component$Mninfo3);
                    Object init$Mnthunk = lists.cadddr.apply1(component$Mninfo3);
                    // Boolean.FALSE marks a component without a property thunk, EnhanceConnector1
                    // here. Every other component has its properties applied only after all
                    // components exist.
                    if (init$Mnthunk != Boolean.FALSE) {
                        Scheme.applyToArgs.apply1(init$Mnthunk);
                    }
                    component$Mndescriptors2 = initPair.getCdr();
                }
                Object component$Mndescriptors3 = reversed;
                while (component$Mndescriptors3 != LList.Empty) {
                    Pair initializePair;
                    try {
                        initializePair = (Pair) component$Mndescriptors3;
                    } catch (ClassCastException e10) {
                        throw new WrongType(e10, "arg0", -2, component$Mndescriptors3);
                    }
                    Object component$Mninfo4 = initializePair.getCar();
                    Object component$Mnname = lists.caddr.apply1(component$Mninfo4);
                    lists.cadddr.apply1(component$Mninfo4);
                    // Reads the component back from the field set during creation, then runs its
                    // Initialize through the Form base.
                    Object component$Mncomponent = SlotGet.field.apply2(this, component$Mnname);
                    callInitialize(component$Mncomponent);
                    component$Mndescriptors3 = initializePair.getCdr();
                }
            } catch (YailRuntimeError e11) {
                processException(e11);
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Creates the frame that dispatches every ModuleMethod and links it back to this form, then
     * builds one ModuleMethod per selector. The numbers 1 to 32 are the case labels in
     * Complete$frame. The static thunks are reassigned on every construction.
     */
    public Complete() {
        ModuleInfo.register(this);
        Complete$frame frame = new Complete$frame();
        // Must be set before any of the ModuleMethods below is applied, because the frame forwards
        // instance calls through this field.
        frame.form = this;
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
        // This unnamed thunk is the one $define binds to the-null-value; apply0 maps selector 18
        // to nullValue.
        nullThunk = new ModuleMethod(frame, 18, null, 0);
        nullThunk.setProperty("source-location", "C:\\Users\\developer\\AppData\\Local\\Temp\\runtime2347516207793484999.scm:622");
        this.$define = new ModuleMethod(frame, 19, "$define", 0);
        screenPropertiesThunk = new ModuleMethod(frame, 20, null, 0);
        this.Complete$Initialize = new ModuleMethod(frame, 21, completeInitializeSym, 0);
        horizontalArrangement1ReplThunk = new ModuleMethod(frame, 22, null, 0);
        horizontalArrangement1Thunk = new ModuleMethod(frame, 23, null, 0);
        homeReplThunk = new ModuleMethod(frame, 24, null, 0);
        homeThunk = new ModuleMethod(frame, 25, null, 0);
        this.home$Click = new ModuleMethod(frame, 26, homeClickSym, 0);
        label1ReplThunk = new ModuleMethod(frame, 27, null, 0);
        label1Thunk = new ModuleMethod(frame, 28, null, 0);
        statesReplThunk = new ModuleMethod(frame, 29, null, 0);
        statesThunk = new ModuleMethod(frame, 30, null, 0);
        dailydbReplThunk = new ModuleMethod(frame, 31, null, 0);
        dailydbThunk = new ModuleMethod(frame, 32, null, 0);
    }

    /**
     * One-argument lookup with Boolean.FALSE as the default, the value dispatchGenericEvent tests
     * for.
     */
    public Object lookupInFormEnvironment(Symbol symbol) {
        return lookupInFormEnvironment(symbol, Boolean.FALSE);
    }

    @Override // java.lang.Runnable
    public void run() {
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
        // Names are consed onto the front and reversed in place afterwards to restore argument
        // order; for example, the symbols home and $Click give home$Click. Any element that is not
        // a Symbol raises WrongType for symbol->string.
        LList args = LList.makeList(argsArray, 0);
        LList names = LList.Empty;
        Object arg0 = args;
        while (arg0 != LList.Empty) {
            try {
                Pair pair = (Pair) arg0;
                Object rest = pair.getCdr();
                Object element = pair.getCar();
                try {
                    names = Pair.make(misc.symbol$To$String((Symbol) element), names);
                    arg0 = rest;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "symbol->string", 1, element);
                }
            } catch (ClassCastException e2) {
                throw new WrongType(e2, "arg0", -2, arg0);
            }
        }
        // string-append is applied to the whole list of names at once.
        Object appended = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
        try {
            return misc.string$To$Symbol((CharSequence) appended);
        } catch (ClassCastException e3) {
            throw new WrongType(e3, "string->symbol", 1, appended);
        }
    }

    /**
     * Throws th unchanged, checked or not, because the cast to T is unchecked. Callers write throw
     * rethrow(th) so the compiler sees the path end there.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    static {
        // Builds every symbol and constant once, at class load, before any instance exists. A
        // failure is rethrown unchanged through rethrow.
        try {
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
            enhanceConnectorClassName = new FString("co.enhance.EnhanceConnector");
            enhanceConnectorReplClassName = new FString("co.enhance.EnhanceConnector");
            tinyDBClassName = new FString("com.google.appinventor.components.runtime.TinyDB");
            namespaceSym = (SimpleSymbol) new SimpleSymbol("Namespace").readResolve();
            tinyDBReplClassName = new FString("com.google.appinventor.components.runtime.TinyDB");
            listViewClassName = new FString("com.google.appinventor.components.runtime.ListView");
            statesWidthValue = IntNum.make(-1070);
            statesTextSizeValue = IntNum.make(20);
            textSizeSym = (SimpleSymbol) new SimpleSymbol("TextSize").readResolve();
            statesTextColorValue = IntNum.make(new int[]{-65536, 0});
            statesHeightValue = IntNum.make(-1050);
            statesBackgroundColorValue = IntNum.make(16777215);
            listViewReplClassName = new FString("com.google.appinventor.components.runtime.ListView");
            labelClassName = new FString("com.google.appinventor.components.runtime.Label");
            textColorRedValue = IntNum.make(new int[]{-65536, 0});
            textColorSym = (SimpleSymbol) new SimpleSymbol("TextColor").readResolve();
            textAlignmentValue = IntNum.make(1);
            textAlignmentSym = (SimpleSymbol) new SimpleSymbol("TextAlignment").readResolve();
            textPropSym = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
            fontBoldSym = (SimpleSymbol) new SimpleSymbol("FontBold").readResolve();
            label1Sym = (SimpleSymbol) new SimpleSymbol("Label1").readResolve();
            labelReplClassName = new FString("com.google.appinventor.components.runtime.Label");
            clickSym = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
            homeClickSym = (SimpleSymbol) new SimpleSymbol("home$Click").readResolve();
            textSym = (SimpleSymbol) new SimpleSymbol("text").readResolve();
            homeClickLocation = PairWithPosition.make(textSym, LList.Empty, "C:\\Users\\developer\\AppData\\Local\\Temp\\1637178700596_0.3140142067440289-0\\youngandroidproject\\..\\src\\com\\torretia\\japacounter\\Complete.yail", 200782);
            buttonClassName = new FString("com.google.appinventor.components.runtime.Button");
            homeWidthValue = IntNum.make(50);
            imageSym = (SimpleSymbol) new SimpleSymbol("Image").readResolve();
            homeHeightValue = IntNum.make(40);
            heightSym = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
            homeBackgroundColorValue = IntNum.make(16777215);
            homeSym = (SimpleSymbol) new SimpleSymbol("home").readResolve();
            buttonReplClassName = new FString("com.google.appinventor.components.runtime.Button");
            horizontalArrangementClass = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            negativeTwoValue = IntNum.make(-2);
            widthSym = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
            arrangementBackgroundColorValue = IntNum.make(16777215);
            alignVerticalValue = IntNum.make(2);
            alignVerticalSym = (SimpleSymbol) new SimpleSymbol("AlignVertical").readResolve();
            horizontalArrangement1Sym = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement1").readResolve();
            horizontalArrangementReplClass = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            initializeSym = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
            completeInitializeSym = (SimpleSymbol) new SimpleSymbol("Complete$Initialize").readResolve();
            logEventLocation = PairWithPosition.make(textSym, LList.Empty, "C:\\Users\\developer\\AppData\\Local\\Temp\\1637178700596_0.3140142067440289-0\\youngandroidproject\\..\\src\\com\\torretia\\japacounter\\Complete.yail", 86448);
            logEventSym = (SimpleSymbol) new SimpleSymbol("LogEvent").readResolve();
            showBannerAdLocation = PairWithPosition.make(textSym, LList.Empty, "C:\\Users\\developer\\AppData\\Local\\Temp\\1637178700596_0.3140142067440289-0\\youngandroidproject\\..\\src\\com\\torretia\\japacounter\\Complete.yail", 86335);
            showBannerAdWithPositionSym = (SimpleSymbol) new SimpleSymbol("ShowBannerAdWithPosition").readResolve();
            isBannerAdReadySym = (SimpleSymbol) new SimpleSymbol("IsBannerAdReady").readResolve();
            enhanceConnector1Sym = (SimpleSymbol) new SimpleSymbol("EnhanceConnector1").readResolve();
            listSym = (SimpleSymbol) new SimpleSymbol("list").readResolve();
            getTagsSym = (SimpleSymbol) new SimpleSymbol("GetTags").readResolve();
            dailydbSym = (SimpleSymbol) new SimpleSymbol("dailydb").readResolve();
            elementsSym = (SimpleSymbol) new SimpleSymbol("Elements").readResolve();
            statesSym = (SimpleSymbol) new SimpleSymbol("States").readResolve();
            titleVisibleSym = (SimpleSymbol) new SimpleSymbol("TitleVisible").readResolve();
            titleSym = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
            sizingSym = (SimpleSymbol) new SimpleSymbol("Sizing").readResolve();
            booleanSym = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
            showListsAsJsonSym = (SimpleSymbol) new SimpleSymbol("ShowListsAsJson").readResolve();
            backgroundImageSym = (SimpleSymbol) new SimpleSymbol("BackgroundImage").readResolve();
            backgroundColorValue = IntNum.make(new int[]{-196643, 0});
            backgroundColorSym = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
            appNameSym = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
            numberSym = (SimpleSymbol) new SimpleSymbol("number").readResolve();
            alignHorizontalValue = IntNum.make(3);
            alignHorizontalSym = (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
            nullValueSym = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
            getMessageSym = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
            // The form symbol names the environments, the form binding in $define and the target
            // of the screen property setters.
            formNameSym = (SimpleSymbol) new SimpleSymbol("Complete").readResolve();
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }
}
