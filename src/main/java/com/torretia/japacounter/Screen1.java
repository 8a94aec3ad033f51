/*
 * Builds the app's first screen as an App Inventor form run by the Kawa Scheme runtime, and
 * handles its events. The nested run(CallContext) declares every component, property set and event
 * handler for the screen, and $define then builds them. Outside the REPL, run only fills the
 * form's queues of events, components, global variables and after-creation promises. $define
 * drains those queues in a fixed order: it registers events, forces the screen properties,
 * constructs each component inside its container, runs property initializers, then calls each
 * component's Initialize. Events come back through dispatchEvent, which applies the handler bound
 * under a name such as Rate$Click in the form environment.
 */
package com.torretia.japacounter;

import android.os.Bundle;

import co.enhance.EnhanceConnector;

import com.google.appinventor.components.runtime.ActivityStarter;
import com.google.appinventor.components.runtime.AppInventorCompatActivity;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.ImagePicker;
import com.google.appinventor.components.runtime.Sharing;
import com.google.appinventor.components.runtime.TableArrangement;
import com.google.appinventor.components.runtime.TinyDB;
import com.google.appinventor.components.runtime.VerticalArrangement;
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
 * Main screen of the app: builds its components and dispatches their events.
 */
public class Screen1 extends Form implements Runnable {

	//Form state
	public static Screen1 Screen1;
	/**
	 * Set to Boolean.FALSE each time run(CallContext) starts.
	 */
	public Boolean $Stdebug$Mnform$St;
	/**
	 * Queue of (container type name initializer) lists, newest first because addToComponents
	 * conses onto the front; $define reverses it to recover declaration order.
	 */
	public LList components$Mnto$Mncreate;
	/**
	 * Queue of (component . event) pairs, newest first, filled by addToEvents; $define registers
	 * each pair with EventDispatcher.
	 */
	public LList events$Mnto$Mnregister;
	/**
	 * Promises queued by addToFormDoAfterCreation, newest first; $define reverses and forces them
	 * before any child component is built. Outside the REPL the only entry queued in this class is
	 * the initScreen promise.
	 */
	public LList form$Mndo$Mnafter$Mncreation;
	/**
	 * Maps symbols to the form itself, to each created component and to the handler ModuleMethods;
	 * created by run(CallContext) and read by lookupInFormEnvironment, which dispatchEvent relies
	 * on.
	 */
	public Environment form$Mnenvironment;
	public Symbol form$Mnname$Mnsymbol;
	/**
	 * Holds the values produced by the thunks in global$Mnvars$Mnto$Mncreate; run(CallContext)
	 * names it after the form with a -global-vars suffix, giving Screen1-global-vars.
	 */
	public Environment global$Mnvar$Mnenvironment;
	/**
	 * Queue of (name thunk) lists, newest first; $define adds the *the-null-value* entry, then
	 * calls each thunk in reversed order and binds its result.
	 */
	public LList global$Mnvars$Mnto$Mncreate;

	//Event handlers
	public Object Screen1$Initialize() throws Throwable {
		// Each handler first makes this form the runtime's current form, because every call below
		// names its component only by symbol.
		runtime.setThisForm();
		// Any result other than Boolean.FALSE from IsBannerAdReady counts as ready, so a
		// non-boolean result also shows the banner. When ready, the banner is shown with position
		// "bottom"; otherwise a text event is logged. The fourth argument of each call is its
		// argument type list: LList.Empty for no arguments, and showBannerAdPos or logEventPos,
		// each holding the single type text, for one string argument.
		return (runtime.callComponentMethod
			(enhanceConnector1Sym,
			isBannerAdReadySym,
			LList.Empty,
			LList.Empty)) != Boolean.FALSE ? (runtime.callComponentMethod
			(enhanceConnector1Sym,
			showBannerAdSym,
			LList.list1
				("bottom"),
			showBannerAdPos)) :  (runtime.callComponentMethod
			(enhanceConnector1Sym,
			logEventSym,
			LList.list1
				("Ad not loaded home"),
			logEventPos));
	}
	/**
	 * Launches a view intent for a fixed store address through ActivityStarter1, returning
	 * StartActivity's result.
	 */
	public Object Rate$Click() throws Throwable {
		runtime.setThisForm();
		// The value is coerced to the type named last, here text, before the property is assigned.
		runtime.setAndCoerceProperty$Ex
			(activityStarter1Sym,
			actionSym,
			"android.intent.action.VIEW",
			textSym);
		runtime.setAndCoerceProperty$Ex
			(activityStarter1Sym,
			dataUriSym,
			"https://play.google.com/store/apps/details?id=com.example.japacounter",
			textSym);
		// Called only after both Action and DataUri are set, so the activity is started with this
		// action and address.
		return (runtime.callComponentMethod
			(activityStarter1Sym,
			startActivitySym,
			LList.Empty,
			LList.Empty));
	}
	/**
	 * Passes the store address as the single text argument, described by shareClickPos, to
	 * Sharing1's ShareMessage.
	 */
	public Object Share$Click() throws Throwable {
		runtime.setThisForm();
		return (runtime.callComponentMethod
			(sharing1Sym,
			shareMessageSym,
			LList.list1
				("https://play.google.com/store/apps/details?id=com.example.japacounter"),
			shareClickPos));
	}
	/**
	 * Switches to the screen named Complete; that string must equal the target screen's name, and
	 * the last argument labels the primitive call.
	 */
	public Object Statics$Click() throws Throwable {
		runtime.setThisForm();
		return (runtime.callYailPrimitive
			(runtime.open$Mnanother$Mnscreen,
			LList.list1
				("Complete"),
			staticsClickPos,
			"open another screen"));
	}
	/**
	 * Opens the screen named AddMantra, with the argument type list held in mantraClickPos.
	 */
	public Object mantra$Click() throws Throwable {
		runtime.setThisForm();
		return (runtime.callYailPrimitive
			(runtime.open$Mnanother$Mnscreen,
			LList.list1
				("AddMantra"),
			mantraClickPos,
			"open another screen"));
	}
	/**
	 * Runs after the image picker returns. It stores the picked image under the key Photo in the
	 * setting database, then opens the Japamala screen, the same target that Japamala$Click opens.
	 */
	public Object setphoto$AfterPicking() throws Throwable {
		runtime.setThisForm();
		// StoreValue takes a text key and a value of any type, matching the two-element list in
		// setphotoCallArgsPos. Selection is read from the picker at the moment of this call.
		runtime.callComponentMethod
			(settingSym,
			storeValueSym,
			LList.list2
				("Photo",
				((runtime.get$Mnproperty.apply2((setphotoSym), selectionSym)))),
			setphotoCallArgsPos);
		// Runs only after the store call has returned without throwing.
		return (runtime.callYailPrimitive
			(runtime.open$Mnanother$Mnscreen,
			LList.list1
				("Japamala"),
			setphotoAfterPickingPos,
			"open another screen"));
	}
	/**
	 * Opens the screen named Purpose.
	 */
	public Object Purpose$Click() throws Throwable {
		runtime.setThisForm();
		return (runtime.callYailPrimitive
			(runtime.open$Mnanother$Mnscreen,
			LList.list1
				("Purpose"),
			purposeClickPos,
			"open another screen"));
	}
	/**
	 * Opens the same Japamala screen that setphoto$AfterPicking opens after a photo is picked.
	 */
	public Object Japamala$Click() throws Throwable {
		runtime.setThisForm();
		return (runtime.callYailPrimitive
			(runtime.open$Mnanother$Mnscreen,
			LList.list1
				("Japamala"),
			japamalaClickPos,
			"open another screen"));
	}
	/**
	 * Opens the screen named Meditation.
	 */
	public Object Meditation$Click() throws Throwable {
		runtime.setThisForm();
		return (runtime.callYailPrimitive
			(runtime.open$Mnanother$Mnscreen,
			LList.list1
				("Meditation"),
			meditationClickPos,
			"open another screen"));
	}

	//Component definitions
	public VerticalArrangement VerticalArrangement1;
	/**
	 * Each component field stays null until $define creates the component and stores it through
	 * SlotSet under the field's own name. Each field name must therefore equal its component
	 * symbol, for example field Rate for symbol Rate.
	 */
	public TableArrangement TableArrangement1;
	public Button Rate;
	public Button Share;
	public Button Statics;
	public Button mantra;
	public ImagePicker setphoto;
	public Button Purpose;
	public Button Japamala;
	public Button Meditation;
	/**
	 * TinyDB whose Namespace is set to setting by its initializer; setphoto$AfterPicking writes
	 * the key Photo into it.
	 */
	public TinyDB setting;
	public ActivityStarter ActivityStarter1;
	public Sharing Sharing1;
	/**
	 * Created with no property initializer; Screen1$Initialize queries it for a banner ad.
	 */
	public EnhanceConnector EnhanceConnector1;

	//Component initialization
	static ModuleMethod nullValueThunk = null;
	/**
	 * Returns null for every call.
	 */
	static Object nullValueThunkBody () {
		return null;
	} //end nullValueThunkBody 
	/**
	 * This is the initializer queued outside the REPL. initVerticalArrangementRepl sets the same
	 * properties for the REPL path, so the two must be kept in step.
	 */
	static ModuleMethod initVerticalArrangement = null;
	/**
	 * Each step uses setAndCoerceProperty$Ex, which coerces the value to the named type, number
	 * here, before it assigns the property.
	 */
	static Object initVerticalArrangement () throws Throwable {
		runtime.setAndCoerceProperty$Ex
			(verticalArrangement1Sym,
			alignHorizontalSym,
			int3,
			numberSym);
		runtime.setAndCoerceProperty$Ex
			(verticalArrangement1Sym,
			alignVerticalSym,
			int2,
			numberSym);
		runtime.setAndCoerceProperty$Ex
			(verticalArrangement1Sym,
			backgroundColorSym,
			int16777215,
			numberSym);
		runtime.setAndCoerceProperty$Ex
			(verticalArrangement1Sym,
			heightSym,
			intNeg1060,
			numberSym);
		return (runtime.setAndCoerceProperty$Ex
			(verticalArrangement1Sym,
			widthSym,
			intNeg1090,
			numberSym));
	} //end initVerticalArrangement 
	static ModuleMethod initTableArrangement = null;
	/**
	 * Makes the table 3 columns by 3 rows. The Column and Row values of the buttons are 0-based
	 * cells in this grid: Japamala (0,0), Meditation (2,0), Purpose (0,1), setphoto (1,1), mantra
	 * (2,1), Rate (0,2), Share (1,2) and Statics (2,2). That leaves cell (1,0) empty.
	 */
	static Object initTableArrangement () throws Throwable {
		runtime.setAndCoerceProperty$Ex
			(tableArrangement1Sym,
			columnsSym,
			int3,
			numberSym);
		return (runtime.setAndCoerceProperty$Ex
			(tableArrangement1Sym,
			rowsSym,
			int3,
			numberSym));
	} //end initTableArrangement 
	static ModuleMethod initRateButton = null;
	/**
	 * Places Rate at column 0, row 2 of TableArrangement1. Every item in that table except
	 * Meditation uses the same Shape value 3.
	 */
	static Object initRateButton () throws Throwable {
		runtime.setAndCoerceProperty$Ex
			(rateSym,
			backgroundColorSym,
			gold8,
			numberSym);
		runtime.setAndCoerceProperty$Ex
			(rateSym,
			columnSym,
			int0,
			numberSym);
		runtime.setAndCoerceProperty$Ex
			(rateSym,
			rowSym,
			int2,
			numberSym);
		runtime.setAndCoerceProperty$Ex
			(rateSym,
			shapeSym,
			int3,
			numberSym);
		runtime.setAndCoerceProperty$Ex
			(rateSym,
			textPropSym,
			"Rate App",
			textSym);
		return (runtime.setAndCoerceProperty$Ex
			(rateSym,
			textColorSym,
			red8,
			numberSym));
	} //end initRateButton 
	static ModuleMethod initShareButton = null;
	/**
	 * Places Share at column 1, row 2, next to Rate, with its own gold and red constants.
	 */
	static Object initShareButton () throws Throwable {
		runtime.setAndCoerceProperty$Ex
			(shareSym,
			backgroundColorSym,
			gold7,
			numberSym);
		runtime.setAndCoerceProperty$Ex
			(shareSym,
			columnSym,
			int1,
			numberSym);
		runtime.setAndCoerceProperty$Ex
			(shareSym,
			rowSym,
			int2,
			numberSym);
		runtime.setAndCoerceProperty$Ex
			(shareSym,
			shapeSym,
			int3,
			numberSym);
		runtime.setAndCoerceProperty$Ex
			(shareSym,
			textPropSym,
			"Share App",
			textSym);
		return (runtime.setAndCoerceProperty$Ex
			(shareSym,
			textColorSym,
			red7,
			numberSym));
	} //end initShareButton 
	static ModuleMethod initStaticsButton = null;
	/**
	 * Places Statics in the last cell of the grid, column 2 of row 2.
	 */
	static Object initStaticsButton () throws Throwable {
		runtime.setAndCoerceProperty$Ex
			(staticsSym,
			backgroundColorSym,
			gold6,
			numberSym);
		runtime.setAndCoerceProperty$Ex
			(staticsSym,
			columnSym,
			int2,
			numberSym);
		runtime.setAndCoerceProperty$Ex
			(staticsSym,
			rowSym,
			int2,
			numberSym);
		runtime.setAndCoerceProperty$Ex
			(staticsSym,
			shapeSym,
			int3,
			numberSym);
		runtime.setAndCoerceProperty$Ex
			(staticsSym,
			textPropSym,
			"Statics ",
			textSym);
		return (runtime.setAndCoerceProperty$Ex
			(staticsSym,
			textColorSym,
			red6,
			numberSym));
	} //end initStaticsButton 
	static ModuleMethod initMantraButton = null;
	/**
	 * Places mantra at column 2 of row 1, to the right of the photo picker.
	 */
	static Object initMantraButton () throws Throwable {
		runtime.setAndCoerceProperty$Ex
			(mantraSym,
			backgroundColorSym,
			gold5,
			numberSym);
		runtime.setAndCoerceProperty$Ex
			(mantraSym,
			columnSym,
			int2,
			numberSym);
		runtime.setAndCoerceProperty$Ex
			(mantraSym,
			rowSym,
			int1,
			numberSym);
		runtime.setAndCoerceProperty$Ex
			(mantraSym,
			shapeSym,
			int3,
			numberSym);
		runtime.setAndCoerceProperty$Ex
			(mantraSym,
			textPropSym,
			"Mantra",
			textSym);
		return (runtime.setAndCoerceProperty$Ex
			(mantraSym,
			textColorSym,
			red5,
			numberSym));
	} //end initMantraButton 
	static ModuleMethod initSetphotoPicker = null;
	/**
	 * Places the image picker in column 1 of row 1, between Purpose and mantra, with the label
	 * Photo.
	 */
	static Object initSetphotoPicker () throws Throwable {
		runtime.setAndCoerceProperty$Ex
			(setphotoSym,
			backgroundColorSym,
			gold4,
			numberSym);
		runtime.setAndCoerceProperty$Ex
			(setphotoSym,
			columnSym,
			int1,
			numberSym);
		runtime.setAndCoerceProperty$Ex
			(setphotoSym,
			rowSym,
			int1,
			numberSym);
		runtime.setAndCoerceProperty$Ex
			(setphotoSym,
			shapeSym,
			int3,
			numberSym);
		runtime.setAndCoerceProperty$Ex
			(setphotoSym,
			textPropSym,
			"Photo",
			textSym);
		return (runtime.setAndCoerceProperty$Ex
			(setphotoSym,
			textColorSym,
			red4,
			numberSym));
	} //end initSetphotoPicker 
	static ModuleMethod initPurposeButton = null;
	/**
	 * Places Purpose at column 0 of row 1.
	 */
	static Object initPurposeButton () throws Throwable {
		runtime.setAndCoerceProperty$Ex
			(purposeSym,
			backgroundColorSym,
			gold3,
			numberSym);
		runtime.setAndCoerceProperty$Ex
			(purposeSym,
			columnSym,
			int0,
			numberSym);
		runtime.setAndCoerceProperty$Ex
			(purposeSym,
			rowSym,
			int1,
			numberSym);
		runtime.setAndCoerceProperty$Ex
			(purposeSym,
			shapeSym,
			int3,
			numberSym);
		runtime.setAndCoerceProperty$Ex
			(purposeSym,
			textPropSym,
			"Purpose",
			textSym);
		return (runtime.setAndCoerceProperty$Ex
			(purposeSym,
			textColorSym,
			red3,
			numberSym));
	} //end initPurposeButton 
	static ModuleMethod initJapamalaButton = null;
	/**
	 * Unlike the text-only buttons, Japamala is bold with font size 14, measures 100 by 100, shows
	 * the image malacrop.jpg and sits at column 0, row 0.
	 */
	static Object initJapamalaButton () throws Throwable {
		runtime.setAndCoerceProperty$Ex
			(japamalaSym,
			backgroundColorSym,
			gold2,
			numberSym);
		runtime.setAndCoerceProperty$Ex
			(japamalaSym,
			columnSym,
			int0,
			numberSym);
		runtime.setAndCoerceProperty$Ex
			(japamalaSym,
			fontBoldSym,
			Boolean.TRUE,
			booleanSym);
		runtime.setAndCoerceProperty$Ex
			(japamalaSym,
			fontSizeSym,
			int14,
			numberSym);
		runtime.setAndCoerceProperty$Ex
			(japamalaSym,
			heightSym,
			int100,
			numberSym);
		// Names an app asset; initScreen uses the same file as the screen's Icon.
		runtime.setAndCoerceProperty$Ex
			(japamalaSym,
			imageSym,
			"malacrop.jpg",
			textSym);
		runtime.setAndCoerceProperty$Ex
			(japamalaSym,
			rowSym,
			int0,
			numberSym);
		runtime.setAndCoerceProperty$Ex
			(japamalaSym,
			shapeSym,
			int3,
			numberSym);
		runtime.setAndCoerceProperty$Ex
			(japamalaSym,
			textPropSym,
			"Japa Mala",
			textSym);
		runtime.setAndCoerceProperty$Ex
			(japamalaSym,
			textColorSym,
			red2,
			numberSym);
		return (runtime.setAndCoerceProperty$Ex
			(japamalaSym,
			widthSym,
			int100,
			numberSym));
	} //end initJapamalaButton 
	static ModuleMethod initMeditationButton = null;
	/**
	 * Meditation matches Japamala's size and bold font at column 2, row 0, but it sets no FontSize
	 * and no Shape, so those keep the component's defaults.
	 */
	static Object initMeditationButton () throws Throwable {
		runtime.setAndCoerceProperty$Ex
			(meditationSym,
			backgroundColorSym,
			gold1,
			numberSym);
		runtime.setAndCoerceProperty$Ex
			(meditationSym,
			columnSym,
			int2,
			numberSym);
		runtime.setAndCoerceProperty$Ex
			(meditationSym,
			fontBoldSym,
			Boolean.TRUE,
			booleanSym);
		runtime.setAndCoerceProperty$Ex
			(meditationSym,
			heightSym,
			int100,
			numberSym);
		runtime.setAndCoerceProperty$Ex
			(meditationSym,
			imageSym,
			"meditation-g66c2c0f3d_1280.jpg",
			textSym);
		runtime.setAndCoerceProperty$Ex
			(meditationSym,
			rowSym,
			int0,
			numberSym);
		runtime.setAndCoerceProperty$Ex
			(meditationSym,
			textPropSym,
			"Meditation",
			textSym);
		runtime.setAndCoerceProperty$Ex
			(meditationSym,
			textColorSym,
			red1,
			numberSym);
		return (runtime.setAndCoerceProperty$Ex
			(meditationSym,
			widthSym,
			int100,
			numberSym));
	} //end initMeditationButton 
	static ModuleMethod initSettingTinyDb = null;
	/**
	 * The Namespace keeps this database's keys apart from other TinyDB namespaces; StoreValue in
	 * setphoto$AfterPicking writes into it.
	 */
	static Object initSettingTinyDb () throws Throwable {
		return (runtime.setAndCoerceProperty$Ex
			(settingSym,
			namespaceSym,
			"setting",
			textSym));
	} //end initSettingTinyDb 
	static ModuleMethod initVerticalArrangementRepl = null;
	/**
	 * This is the REPL counterpart of initVerticalArrangement and must set the same values.
	 */
	static Object initVerticalArrangementRepl () throws Throwable {
		runtime.setAndCoerceProperty$Ex
			(verticalArrangement1Sym,
			alignHorizontalSym,
			int3,
			numberSym);
		runtime.setAndCoerceProperty$Ex
			(verticalArrangement1Sym,
			alignVerticalSym,
			int2,
			numberSym);
		runtime.setAndCoerceProperty$Ex
			(verticalArrangement1Sym,
			backgroundColorSym,
			int16777215,
			numberSym);
		runtime.setAndCoerceProperty$Ex
			(verticalArrangement1Sym,
			heightSym,
			intNeg1060,
			numberSym);
		return (runtime.setAndCoerceProperty$Ex
			(verticalArrangement1Sym,
			widthSym,
			intNeg1090,
			numberSym));
	} //end initVerticalArrangementRepl 
	static ModuleMethod initTableArrangementRepl = null;
	/**
	 * REPL counterpart of initTableArrangement; both must produce the same 3 by 3 grid.
	 */
	static Object initTableArrangementRepl () throws Throwable {
		runtime.setAndCoerceProperty$Ex
			(tableArrangement1Sym,
			columnsSym,
			int3,
			numberSym);
		return (runtime.setAndCoerceProperty$Ex
			(tableArrangement1Sym,
			rowsSym,
			int3,
			numberSym));
	} //end initTableArrangementRepl 
	static ModuleMethod initRateButtonRepl = null;
	/**
	 * REPL copy of initRateButton; a change to one must be made to the other.
	 */
	static Object initRateButtonRepl () throws Throwable {
		runtime.setAndCoerceProperty$Ex
			(rateSym,
			backgroundColorSym,
			gold8,
			numberSym);
		runtime.setAndCoerceProperty$Ex
			(rateSym,
			columnSym,
			int0,
			numberSym);
		runtime.setAndCoerceProperty$Ex
			(rateSym,
			rowSym,
			int2,
			numberSym);
		runtime.setAndCoerceProperty$Ex
			(rateSym,
			shapeSym,
			int3,
			numberSym);
		runtime.setAndCoerceProperty$Ex
			(rateSym,
			textPropSym,
			"Rate App",
			textSym);
		return (runtime.setAndCoerceProperty$Ex
			(rateSym,
			textColorSym,
			red8,
			numberSym));
	} //end initRateButtonRepl 
	static ModuleMethod initShareButtonRepl = null;
	/**
	 * REPL copy of initShareButton, with the same cell, shape and colors.
	 */
	static Object initShareButtonRepl () throws Throwable {
		runtime.setAndCoerceProperty$Ex
			(shareSym,
			backgroundColorSym,
			gold7,
			numberSym);
		runtime.setAndCoerceProperty$Ex
			(shareSym,
			columnSym,
			int1,
			numberSym);
		runtime.setAndCoerceProperty$Ex
			(shareSym,
			rowSym,
			int2,
			numberSym);
		runtime.setAndCoerceProperty$Ex
			(shareSym,
			shapeSym,
			int3,
			numberSym);
		runtime.setAndCoerceProperty$Ex
			(shareSym,
			textPropSym,
			"Share App",
			textSym);
		return (runtime.setAndCoerceProperty$Ex
			(shareSym,
			textColorSym,
			red7,
			numberSym));
	} //end initShareButtonRepl 
	static ModuleMethod initStaticsButtonRepl = null;
	/**
	 * REPL copy of initStaticsButton, with the same label text.
	 */
	static Object initStaticsButtonRepl () throws Throwable {
		runtime.setAndCoerceProperty$Ex
			(staticsSym,
			backgroundColorSym,
			gold6,
			numberSym);
		runtime.setAndCoerceProperty$Ex
			(staticsSym,
			columnSym,
			int2,
			numberSym);
		runtime.setAndCoerceProperty$Ex
			(staticsSym,
			rowSym,
			int2,
			numberSym);
		runtime.setAndCoerceProperty$Ex
			(staticsSym,
			shapeSym,
			int3,
			numberSym);
		runtime.setAndCoerceProperty$Ex
			(staticsSym,
			textPropSym,
			"Statics ",
			textSym);
		return (runtime.setAndCoerceProperty$Ex
			(staticsSym,
			textColorSym,
			red6,
			numberSym));
	} //end initStaticsButtonRepl 
	static ModuleMethod initMantraButtonRepl = null;
	/**
	 * REPL copy of initMantraButton.
	 */
	static Object initMantraButtonRepl () throws Throwable {
		runtime.setAndCoerceProperty$Ex
			(mantraSym,
			backgroundColorSym,
			gold5,
			numberSym);
		runtime.setAndCoerceProperty$Ex
			(mantraSym,
			columnSym,
			int2,
			numberSym);
		runtime.setAndCoerceProperty$Ex
			(mantraSym,
			rowSym,
			int1,
			numberSym);
		runtime.setAndCoerceProperty$Ex
			(mantraSym,
			shapeSym,
			int3,
			numberSym);
		runtime.setAndCoerceProperty$Ex
			(mantraSym,
			textPropSym,
			"Mantra",
			textSym);
		return (runtime.setAndCoerceProperty$Ex
			(mantraSym,
			textColorSym,
			red5,
			numberSym));
	} //end initMantraButtonRepl 
	static ModuleMethod initSetphotoPickerRepl = null;
	/**
	 * REPL copy of initSetphotoPicker.
	 */
	static Object initSetphotoPickerRepl () throws Throwable {
		runtime.setAndCoerceProperty$Ex
			(setphotoSym,
			backgroundColorSym,
			gold4,
			numberSym);
		runtime.setAndCoerceProperty$Ex
			(setphotoSym,
			columnSym,
			int1,
			numberSym);
		runtime.setAndCoerceProperty$Ex
			(setphotoSym,
			rowSym,
			int1,
			numberSym);
		runtime.setAndCoerceProperty$Ex
			(setphotoSym,
			shapeSym,
			int3,
			numberSym);
		runtime.setAndCoerceProperty$Ex
			(setphotoSym,
			textPropSym,
			"Photo",
			textSym);
		return (runtime.setAndCoerceProperty$Ex
			(setphotoSym,
			textColorSym,
			red4,
			numberSym));
	} //end initSetphotoPickerRepl 
	static ModuleMethod initPurposeButtonRepl = null;
	/**
	 * REPL copy of initPurposeButton.
	 */
	static Object initPurposeButtonRepl () throws Throwable {
		runtime.setAndCoerceProperty$Ex
			(purposeSym,
			backgroundColorSym,
			gold3,
			numberSym);
		runtime.setAndCoerceProperty$Ex
			(purposeSym,
			columnSym,
			int0,
			numberSym);
		runtime.setAndCoerceProperty$Ex
			(purposeSym,
			rowSym,
			int1,
			numberSym);
		runtime.setAndCoerceProperty$Ex
			(purposeSym,
			shapeSym,
			int3,
			numberSym);
		runtime.setAndCoerceProperty$Ex
			(purposeSym,
			textPropSym,
			"Purpose",
			textSym);
		return (runtime.setAndCoerceProperty$Ex
			(purposeSym,
			textColorSym,
			red3,
			numberSym));
	} //end initPurposeButtonRepl 
	static ModuleMethod initJapamalaButtonRepl = null;
	/**
	 * REPL copy of initJapamalaButton, including its image, size and font settings.
	 */
	static Object initJapamalaButtonRepl () throws Throwable {
		runtime.setAndCoerceProperty$Ex
			(japamalaSym,
			backgroundColorSym,
			gold2,
			numberSym);
		runtime.setAndCoerceProperty$Ex
			(japamalaSym,
			columnSym,
			int0,
			numberSym);
		runtime.setAndCoerceProperty$Ex
			(japamalaSym,
			fontBoldSym,
			Boolean.TRUE,
			booleanSym);
		runtime.setAndCoerceProperty$Ex
			(japamalaSym,
			fontSizeSym,
			int14,
			numberSym);
		runtime.setAndCoerceProperty$Ex
			(japamalaSym,
			heightSym,
			int100,
			numberSym);
		runtime.setAndCoerceProperty$Ex
			(japamalaSym,
			imageSym,
			"malacrop.jpg",
			textSym);
		runtime.setAndCoerceProperty$Ex
			(japamalaSym,
			rowSym,
			int0,
			numberSym);
		runtime.setAndCoerceProperty$Ex
			(japamalaSym,
			shapeSym,
			int3,
			numberSym);
		runtime.setAndCoerceProperty$Ex
			(japamalaSym,
			textPropSym,
			"Japa Mala",
			textSym);
		runtime.setAndCoerceProperty$Ex
			(japamalaSym,
			textColorSym,
			red2,
			numberSym);
		return (runtime.setAndCoerceProperty$Ex
			(japamalaSym,
			widthSym,
			int100,
			numberSym));
	} //end initJapamalaButtonRepl 
	static ModuleMethod initMeditationButtonRepl = null;
	/**
	 * REPL copy of initMeditationButton.
	 */
	static Object initMeditationButtonRepl () throws Throwable {
		runtime.setAndCoerceProperty$Ex
			(meditationSym,
			backgroundColorSym,
			gold1,
			numberSym);
		runtime.setAndCoerceProperty$Ex
			(meditationSym,
			columnSym,
			int2,
			numberSym);
		runtime.setAndCoerceProperty$Ex
			(meditationSym,
			fontBoldSym,
			Boolean.TRUE,
			booleanSym);
		runtime.setAndCoerceProperty$Ex
			(meditationSym,
			heightSym,
			int100,
			numberSym);
		runtime.setAndCoerceProperty$Ex
			(meditationSym,
			imageSym,
			"meditation-g66c2c0f3d_1280.jpg",
			textSym);
		runtime.setAndCoerceProperty$Ex
			(meditationSym,
			rowSym,
			int0,
			numberSym);
		runtime.setAndCoerceProperty$Ex
			(meditationSym,
			textPropSym,
			"Meditation",
			textSym);
		runtime.setAndCoerceProperty$Ex
			(meditationSym,
			textColorSym,
			red1,
			numberSym);
		return (runtime.setAndCoerceProperty$Ex
			(meditationSym,
			widthSym,
			int100,
			numberSym));
	} //end initMeditationButtonRepl 
	static ModuleMethod initSettingTinyDbRepl = null;
	/**
	 * REPL copy of initSettingTinyDb; both use the namespace setting.
	 */
	static Object initSettingTinyDbRepl () throws Throwable {
		return (runtime.setAndCoerceProperty$Ex
			(settingSym,
			namespaceSym,
			"setting",
			textSym));
	} //end initSettingTinyDbRepl 
	static ModuleMethod initScreen = null;
	/**
	 * Outside the REPL this runs when $define forces the initScreen promise. In the REPL,
	 * run(CallContext) sets the same eight properties directly, so the two lists must match.
	 */
	static Object initScreen () throws Throwable {
		runtime.setAndCoerceProperty$Ex
			(screen1Sym,
			alignHorizontalSym,
			int3,
			numberSym);
		// AppName, BackgroundImage and Icon are text values; both image names refer to app assets.
		runtime.setAndCoerceProperty$Ex
			(screen1Sym,
			appNameSym,
			"japacounter",
			textSym);
		runtime.setAndCoerceProperty$Ex
			(screen1Sym,
			backgroundImageSym,
			"frame-1210491_1280.png",
			textSym);
		runtime.setAndCoerceProperty$Ex
			(screen1Sym,
			iconSym,
			"malacrop.jpg",
			textSym);
		runtime.setAndCoerceProperty$Ex
			(screen1Sym,
			showListsAsJsonSym,
			Boolean.TRUE,
			booleanSym);
		runtime.setAndCoerceProperty$Ex
			(screen1Sym,
			sizingSym,
			"Responsive",
			textSym);
		runtime.setAndCoerceProperty$Ex
			(screen1Sym,
			titleSym,
			"Screen1",
			textSym);
		// TitleVisible is set to false last, which hides the title bar, so the Title set above is
		// not shown.
		return (runtime.setAndCoerceProperty$Ex
			(screen1Sym,
			titleVisibleSym,
			Boolean.FALSE,
			booleanSym));
	} //end initScreen 
	/**
	 * Names of the form's own procedures. The constructor passes each one as the name of its
	 * matching ModuleMethod.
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
	/**
	 * Each public final ModuleMethod in this group is created in the constructor with the Scheme
	 * name and argument count of the Java method beside it.
	 */
	public final ModuleMethod get$Mnsimple$Mnname;
	/**
	 * Returns the runtime class's short name, for example Button for any of the grid buttons;
	 * dispatchGenericEvent builds handler names from it. A null component throws
	 * NullPointerException.
	 */
	public String getSimpleName(Object component) {
		return (component.getClass().getSimpleName());
	}
	public final ModuleMethod onCreate;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Classic mode is set before super.onCreate, so it is already in place while the base form
		// creates itself.
		AppInventorCompatActivity.setClassicModeFromYail(true);
		super.onCreate(savedInstanceState);
	}
	public final ModuleMethod android$Mnlog$Mnform;
	public void androidLogForm(Object message) {  }
	public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
	/**
	 * Binds the symbol in the form environment; put replaces any earlier value bound to the same
	 * name.
	 */
	public void addToFormEnvironment(Symbol name, Object value) {
		androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, Screen1.this.form$Mnenvironment, value));
		Screen1.this.form$Mnenvironment.put(name, value);
	}
	public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
	/**
	 * One-argument form: an unbound name yields Boolean.FALSE, which callers such as
	 * dispatchGenericEvent test for as "not found".
	 */
	public Object lookupInFormEnvironment(Symbol name) {
		return lookupInFormEnvironment(name, Boolean.FALSE);
	}
	/**
	 * Returns defaultValue both when the environment is still null, before run(CallContext), and
	 * when the name is unbound, so callers cannot tell those cases apart.
	 */
	public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
		return Screen1.this.form$Mnenvironment != null && Screen1.this.form$Mnenvironment.isBound(name) ? form$Mnenvironment.get(name) :
			defaultValue;
	}
	public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
	/**
	 * Unlike lookupInFormEnvironment, this has no null check, so run(CallContext) must already
	 * have created the environment.
	 */
	public boolean isBoundInFormEnvironment(Symbol name) {
		return Screen1.this.form$Mnenvironment.isBound(name);
	}
	public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
	/**
	 * Same as addToFormEnvironment but for the global-variable environment; $define calls it with
	 * the result of each thunk.
	 */
	public void addToGlobalVarEnvironment(Symbol name, Object value) {
		androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, Screen1.this.global$Mnvar$Mnenvironment, value));
		Screen1.this.global$Mnvar$Mnenvironment.put(name, value);
	}
	public final ModuleMethod add$Mnto$Mnevents;
	/**
	 * Prepends a (component . event) pair, so the queue is newest first; the same pair added twice
	 * is kept twice.
	 */
	public void addToEvents(Object componentName, Object eventName) {
		events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), events$Mnto$Mnregister);
	}
	public final ModuleMethod add$Mnto$Mncomponents;
	/**
	 * Prepends (container type name init). init is an initializer ModuleMethod, or Boolean.FALSE
	 * for no property setup, as for ActivityStarter1, Sharing1 and EnhanceConnector1.
	 */
	public void addToComponents(Object containerName, Object componentType, Object componentName, Object init) {
		components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, init), components$Mnto$Mncreate);
	}
	public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
	/**
	 * Prepends (name thunk); the thunk is called later by $define, not here.
	 */
	public void addToGlobalVars(Object name, Object thunk) {
		global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(name, thunk), global$Mnvars$Mnto$Mncreate);
	}
	public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
	/**
	 * The thunk is a Promise, here only initScreen's. $define forces promises oldest first because
	 * it reverses this list.
	 */
	public void addToFormDoAfterCreation(Object thunk) {
		form$Mndo$Mnafter$Mncreation = lists.cons(thunk, form$Mndo$Mnafter$Mncreation);
	}
	public final ModuleMethod send$Mnerror;
	/**
	 * Forwards the message text to RetValManager; a null message is passed as null and not as the
	 * string "null".
	 */
	public void sendError(Object message) {
		RetValManager.sendError(message == null ? null : message.toString());
	}
	public final ModuleMethod process$Mnexception;
	/**
	 * Shows a runtime error alert built from the exception's getMessage, which is called through
	 * the Scheme named-part lookup. A YailRuntimeError supplies its own error type as the title;
	 * any other throwable gets Runtime Error. A throwable raised while alerting is rethrown
	 * unchecked.
	 */
	public void processException(Object exception) {
		try {
			if (exception instanceof YailRuntimeError) {
				Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(exception, getMessageSym));
				RuntimeErrorAlert.alert(Screen1.this, message == null ? null : message.toString(), ((YailRuntimeError) exception)
					.getErrorType(), "End Application");
			} else {
				Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(exception, getMessageSym));
				RuntimeErrorAlert.alert(Screen1.this, message == null ? null : message.toString(), "Runtime Error", "End Application");
			}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	public final ModuleMethod dispatchEvent;
	@Override
	public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
		SimpleSymbol componentSymbol = misc.string$To$Symbol(componentName);
		if (Screen1.this.isBoundInFormEnvironment(componentSymbol)) {
			// Identity check: an event from an object that is not the one currently bound to this
			// name returns false and runs no handler.
			if (Screen1.this.lookupInFormEnvironment(componentSymbol) != component) {
				return false;
			}
			// The built name must equal the symbol the handler was stored under, such as
			// Rate$Click for component Rate and event Click.
			Object handler = Screen1.this.lookupHandler(componentName, eventName);
			try {
				// The Java argument array is turned into a Scheme list and applied to the handler
				// as its arguments.
				Scheme.apply.apply2(handler, LList.makeList(args, 0));
			}
			catch (PermissionException pe) {
				pe.printStackTrace();
				{
					boolean isThisForm = false;
					if (component == (Screen1.this)) {
						isThisForm = true;
					}
					// Only the form's own PermissionNeeded event is reported as an error.
					if (isThisForm ? IsEqual.apply(eventName, "PermissionNeeded") : isThisForm)
					{
						processException(pe);
					}
				 else  {
						PermissionDenied(component, eventName, pe.getPermissionNeeded()); }
				}
				// A permission failure makes the event count as unhandled, whichever branch ran
				// above.
				return false;
			}
			catch (Throwable exception) {
				// Any other failure is logged, printed and shown as an alert, and dispatch reports
				// false.
				androidLogForm(exception.getMessage());
				exception.printStackTrace();
				processException(exception);
				return false;
			}
			return true;
		} else  {
			EventDispatcher.unregisterEventForDelegation(Screen1.this, componentName, eventName);
			return false;
		}
	}
	public final ModuleMethod dispatchGenericEvent;
	@Override
	public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
		SimpleSymbol genName = misc.string$To$Symbol(strings.stringAppend("any$", getSimpleName(component), "$", eventName));
		Object handler = lookupInFormEnvironment(genName);
		{
			// Boolean.FALSE means that no generic handler is bound, so nothing runs.
			if (handler != Boolean.FALSE) {
				try {
					Scheme.apply.apply2(handler, lists.cons(component, lists.cons(notAlreadyHandled ? Boolean.TRUE :  Boolean.FALSE, LList.makeList(args, 0))));
				}
				catch (PermissionException pe) {
					// Permission failures follow the same split as in dispatchEvent between
					// processException and PermissionDenied.
					pe.printStackTrace();
					{
						boolean isThisForm = false;
						if (component == (Screen1.this)) {
							isThisForm = true;
						}
						if (isThisForm ? IsEqual.apply(eventName, "PermissionNeeded") : isThisForm)
						{
							processException(pe);
						}
					 else  {
							PermissionDenied(component, eventName, pe.getPermissionNeeded()); }
					}
				}
				catch (Throwable exception) {
					// Other failures are logged and shown as an alert, and are not rethrown.
					androidLogForm(exception.getMessage());
					exception.printStackTrace();
					processException(exception);
				}
			}
		}
	}
	public final ModuleMethod lookup$Mnhandler;
	/**
	 * Joins the component and event names with EventDispatcher.makeFullEventName and looks up the
	 * resulting symbol, so a missing handler comes back as Boolean.FALSE. Null names are passed on
	 * as null.
	 */
	public Object lookupHandler(Object componentName, Object eventName) {
		return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName != null ? eventName.toString() : null)));
	}
	/**
	 * Symbol *the-null-value*; $define binds it in the global environment to the result of
	 * nullValueThunk.
	 */
	static final SimpleSymbol nullValueSym;
	public final ModuleMethod $define;
	@Override
	public void $define() {
		try {
			// Scheme is made the default language before run() evaluates anything.
			Language.setDefaults(Scheme.getInstance());
			try {
				// An Exception escaping run() is reported as an alert, and building goes on with
				// whatever had been queued.
				Screen1.this.run();
			} catch (Exception exception) {
				androidLogForm(exception.getMessage());
				processException(exception);
			}
			// Assigns the static Screen1 field, which run(CallContext) had cleared to null.
			Screen1.this.Screen1 = Screen1.this;
			// The form binds itself under Screen1, so components declared with Screen1 as their
			// container can find it in the creation loop.
			addToFormEnvironment(screen1Sym, Screen1.this);
			// Registers each queued (component . event) pair with EventDispatcher, so matching
			// events reach dispatchEvent.
			for (Object rest = (events$Mnto$Mnregister); rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
				Pair currentElement = (Pair) rest;
				Object eventInfo = currentElement.getCar();
				Object registeredName = lists.car.apply1(eventInfo);
				String componentName = registeredName == null ? null : registeredName.toString();
				Object registeredEvent = lists.cdr.apply1(eventInfo);
				EventDispatcher.registerEventForDelegation(Screen1.this, componentName, registeredEvent == null ? null : registeredEvent
					.toString());
			}
			try {
				// Reversing restores declaration order: VerticalArrangement1 comes before
				// TableArrangement1, which comes before the buttons placed in it.
				Object component$Mnlist = lists.reverse(components$Mnto$Mncreate);
				// Added to the front of the newest-first queue, so this entry is evaluated last
				// among the global variables.
				addToGlobalVars(nullValueSym, nullValueThunk);
				// Forces the after-creation promises oldest first; here that applies initScreen's
				// screen properties before any child component exists.
				for (Object rest = (lists.reverse(form$Mndo$Mnafter$Mncreation)); rest != LList.Empty; rest = ((Pair) rest)
					.getCdr()) {
					Pair currentElement = (Pair) rest;
					misc.force(currentElement.getCar());
				}
				// Create every component inside its container and bind it to its field.
				for (Object rest = (component$Mnlist); rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
					Pair currentElement = (Pair) rest;
					Object componentInfo = currentElement.getCar();
					// Entries are (container type name init): car is the container, cadr the type,
					// caddr the name and cadddr the initializer.
					Object component$Mnname = lists.caddr.apply1(componentInfo);
					lists.cadddr.apply1(componentInfo);
					Object type = lists.cadr.apply1(componentInfo);
					Object containerName = lists.car.apply1(componentInfo);
					// The container is already bound: Screen1 was bound above, and each
					// arrangement is bound by an earlier pass of this loop.
					Object container = lookupInFormEnvironment((Symbol) containerName);
					// Invoke.make constructs the named class with the container as its constructor
					// argument, for example a Button created inside TableArrangement1.
					Object component$Mnobject = Invoke.make.apply2(type, container);
					// Stores the object in the Java field of the same name, then binds it in the
					// form environment, where dispatchEvent's identity check compares against it.
					SlotSet.set$Mnfield$Ex.apply3(Screen1.this, component$Mnname, component$Mnobject);
					addToFormEnvironment((Symbol) component$Mnname, component$Mnobject);
				}
				// Each global's thunk is called with no arguments, and its result is bound under
				// the global's name.
				for (Object rest = (lists.reverse(global$Mnvars$Mnto$Mncreate)); rest != LList.Empty; rest = ((Pair) rest)
					.getCdr()) {
					Pair currentElement = (Pair) rest;
					Object pair = currentElement.getCar();
					Object name = lists.car.apply1(pair);
					Object thunk = lists.cadr.apply1(pair);
					addToGlobalVarEnvironment((Symbol) name, Scheme
						.applyToArgs.apply1(thunk));
				}
				// Second pass, run after every component exists: it calls each initializer to set
				// the designer properties, and skips components queued with Boolean.FALSE.
				for (Object rest = (component$Mnlist); rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
					Pair currentElement = (Pair) rest;
					Object componentInfo = currentElement.getCar();
					lists.caddr.apply1(componentInfo);
					Object initializer = lists.cadddr.apply1(componentInfo);
					if (! (initializer == Boolean.FALSE)) {
						Scheme.applyToArgs.apply1(initializer);
					}
				}
				// Third pass: it reads each component back from its field and calls its Initialize
				// in declaration order, only after every initializer has run.
				for (Object rest = (component$Mnlist); rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
					Pair currentElement = (Pair) rest;
					Object componentInfo = currentElement.getCar();
					Object component$Mnname = lists.caddr.apply1(componentInfo);
					lists.cadddr.apply1(componentInfo);
					Object component = SlotGet.field.apply2(Screen1.this, component$Mnname);
					callInitialize(component);
				}
			}
			catch (YailRuntimeError exception) {
				// Only a YailRuntimeError is shown as an alert here; any other throwable reaches
				// the outer catch and is rethrown unchecked.
				processException(exception);
			}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	/**
	 * Declares the whole screen. It resets the environments and queues, then for each component,
	 * handler and event either acts at once through the runtime when the REPL flag is set, or
	 * queues the work for $define. Results of the REPL calls are written to the context's
	 * consumer, which run() points at a consumer that discards them.
	 */
	public final void run(CallContext ctx) throws Throwable {
		Consumer result = ctx.consumer;
		runtime.$instance.run();
		{
			Screen1.this.$Stdebug$Mnform$St = Boolean.FALSE;
			// The form environment is named after the form symbol, Screen1.
			Screen1.this.form$Mnenvironment = Environment.make(misc.symbol$To$String(screen1Sym));
		}
		{  
			// Gives the global environment the name Screen1-global-vars.
			FString globalEnvName = strings.stringAppend(misc.symbol$To$String(screen1Sym), "-global-vars");
			Screen1.this.global$Mnvar$Mnenvironment = Environment.make(globalEnvName == null ? null : globalEnvName.toString());
		}
		// Cleared here; $define assigns the static field once the form has been set up.
		Screen1.this.Screen1 = null;
		Screen1.this.form$Mnname$Mnsymbol = screen1Sym;
		{ 
			// The queues start empty on each call, so a second run does not replay earlier
			// declarations.
			Screen1.this.events$Mnto$Mnregister = LList.Empty;
			Screen1.this.components$Mnto$Mncreate = LList.Empty;
			Screen1.this.global$Mnvars$Mnto$Mncreate = LList.Empty;
			Screen1.this.form$Mndo$Mnafter$Mncreation = LList.Empty;
			runtime.$instance.run();
			// In the REPL everything takes effect at once; otherwise it is queued for $define.
			if (! (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE)) {
				runtime.setAndCoerceProperty$Ex(screen1Sym, alignHorizontalSym, int3, (numberSym));
				runtime.setAndCoerceProperty$Ex(screen1Sym, appNameSym, "japacounter", textSym);
				runtime.setAndCoerceProperty$Ex(screen1Sym, backgroundImageSym, "frame-1210491_1280.png", textSym);
				runtime.setAndCoerceProperty$Ex(screen1Sym, iconSym, "malacrop.jpg", textSym);
				runtime.setAndCoerceProperty$Ex(screen1Sym, showListsAsJsonSym, Boolean.TRUE, (booleanSym));
				runtime.setAndCoerceProperty$Ex(screen1Sym, sizingSym, "Responsive", textSym);
				runtime.setAndCoerceProperty$Ex(screen1Sym, titleSym, "Screen1", textSym);
				Values.writeValues(runtime.setAndCoerceProperty$Ex(screen1Sym, titleVisibleSym, Boolean.FALSE, (booleanSym)), result);
			} else {
				addToFormDoAfterCreation(new Promise(initScreen));
			}
			// Handlers are ModuleMethods bound under names such as Screen1$Initialize. In the REPL
			// they go to the runtime's current form environment, otherwise to this form's own
			// environment.
			if (! (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE)) {
				runtime.addToCurrentFormEnvironment(screen1InitializeSym, Screen1$Initialize);
			} else {
				addToFormEnvironment(screen1InitializeSym, Screen1$Initialize);
			}
			// Event registration is immediate in the REPL and is otherwise left to $define through
			// addToEvents.
			if (! (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE)) {
				EventDispatcher.registerEventForDelegation(((HandlesEventDispatching) (runtime.$Stthis$Mnform$St)), "Screen1",
					"Initialize");
			} else {
				addToEvents(screen1Sym, initializeSym);
			}
			// Each component field is cleared before its declaration, and $define fills it once
			// the component is built.
			Screen1.this.VerticalArrangement1 = null;
			if (! (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE)) {
				// VerticalArrangement1 is placed directly in Screen1; TableArrangement1 goes
				// inside it, and the eight grid items go inside TableArrangement1.
				Values.writeValues(runtime.addComponentWithinRepl(screen1Sym, verticalArrangementReplClass,
					verticalArrangement1Sym, initVerticalArrangementRepl), result);
			} else {
				addToComponents(screen1Sym, verticalArrangementClass, verticalArrangement1Sym, initVerticalArrangement);
			}
			Screen1.this.TableArrangement1 = null;
			if (! (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE)) {
				Values.writeValues(runtime.addComponentWithinRepl(verticalArrangement1Sym, tableArrangementReplClass,
					tableArrangement1Sym, initTableArrangementRepl), result);
			} else {
				addToComponents(verticalArrangement1Sym, tableArrangementClass, tableArrangement1Sym, initTableArrangement);
			}
			Screen1.this.Rate = null;
			if (! (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE)) {
				Values.writeValues(runtime.addComponentWithinRepl(tableArrangement1Sym, rateButtonReplClass, rateSym,
					initRateButtonRepl), result);
			} else {
				addToComponents(tableArrangement1Sym, rateButtonClass, rateSym, initRateButton);
			}
			if (! (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE)) {
				runtime.addToCurrentFormEnvironment(rateClickSym, Rate$Click);
			} else {
				addToFormEnvironment(rateClickSym, Rate$Click);
			}
			if (! (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE)) {
				EventDispatcher.registerEventForDelegation(((HandlesEventDispatching) (runtime.$Stthis$Mnform$St)), "Rate", "Click");
			} else {
				addToEvents(rateSym, clickSym);
			}
			Screen1.this.Share = null;
			if (! (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE)) {
				Values.writeValues(runtime.addComponentWithinRepl(tableArrangement1Sym, shareButtonReplClass, shareSym, initShareButtonRepl), result);
			} else {
				addToComponents(tableArrangement1Sym, shareButtonClass, shareSym, initShareButton);
			}
			if (! (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE)) {
				runtime.addToCurrentFormEnvironment(shareClickSym, Share$Click);
			} else {
				addToFormEnvironment(shareClickSym, Share$Click);
			}
			if (! (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE)) {
				EventDispatcher.registerEventForDelegation(((HandlesEventDispatching) (runtime.$Stthis$Mnform$St)), "Share",
					"Click");
			} else {
				addToEvents(shareSym, clickSym);
			}
			Screen1.this.Statics = null;
			if (! (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE)) {
				Values.writeValues(runtime.addComponentWithinRepl(tableArrangement1Sym, staticsButtonReplClass, staticsSym, initStaticsButtonRepl), result);
			} else {
				addToComponents(tableArrangement1Sym, staticsButtonClass, staticsSym, initStaticsButton);
			}
			if (! (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE)) {
				runtime.addToCurrentFormEnvironment(staticsClickSym, Statics$Click);
			} else {
				addToFormEnvironment(staticsClickSym, Statics$Click);
			}
			if (! (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE)) {
				EventDispatcher.registerEventForDelegation(((HandlesEventDispatching) (runtime.$Stthis$Mnform$St)), "Statics",
					"Click");
			} else {
				addToEvents(staticsSym, clickSym);
			}
			Screen1.this.mantra = null;
			if (! (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE)) {
				Values.writeValues(runtime.addComponentWithinRepl(tableArrangement1Sym, mantraButtonReplClass, mantraSym, initMantraButtonRepl), result);
			} else {
				addToComponents(tableArrangement1Sym, mantraButtonClass, mantraSym, initMantraButton);
			}
			if (! (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE)) {
				runtime.addToCurrentFormEnvironment(mantraClickSym, mantra$Click);
			} else {
				addToFormEnvironment(mantraClickSym, mantra$Click);
			}
			if (! (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE)) {
				EventDispatcher.registerEventForDelegation(((HandlesEventDispatching) (runtime.$Stthis$Mnform$St)), "mantra",
					"Click");
			} else {
				addToEvents(mantraSym, clickSym);
			}
			// setphoto is wired to AfterPicking rather than Click, so its handler runs once a
			// picture has been chosen.
			Screen1.this.setphoto = null;
			if (! (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE)) {
				Values.writeValues(runtime.addComponentWithinRepl(tableArrangement1Sym, imagePickerReplClass, setphotoSym,
					initSetphotoPickerRepl), result);
			} else {
				addToComponents(tableArrangement1Sym, imagePickerClass, setphotoSym, initSetphotoPicker);
			}
			if (! (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE)) {
				runtime.addToCurrentFormEnvironment(setphotoAfterPickingSym, setphoto$AfterPicking);
			} else {
				addToFormEnvironment(setphotoAfterPickingSym, setphoto$AfterPicking);
			}
			if (! (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE)) {
				EventDispatcher.registerEventForDelegation(((HandlesEventDispatching) (runtime.$Stthis$Mnform$St)), "setphoto",
					"AfterPicking");
			} else {
				addToEvents(setphotoSym, afterPickingSym);
			}
			Screen1.this.Purpose = null;
			if (! (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE)) {
				Values.writeValues(runtime.addComponentWithinRepl(tableArrangement1Sym, purposeButtonReplClass, purposeSym, initPurposeButtonRepl), result);
			} else {
				addToComponents(tableArrangement1Sym, purposeButtonClass, purposeSym, initPurposeButton);
			}
			if (! (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE)) {
				runtime.addToCurrentFormEnvironment(purposeClickSym, Purpose$Click);
			} else {
				addToFormEnvironment(purposeClickSym, Purpose$Click);
			}
			if (! (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE)) {
				EventDispatcher.registerEventForDelegation(((HandlesEventDispatching) (runtime.$Stthis$Mnform$St)), "Purpose",
					"Click");
			} else {
				addToEvents(purposeSym, clickSym);
			}
			Screen1.this.Japamala = null;
			if (! (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE)) {
				Values.writeValues(runtime.addComponentWithinRepl(tableArrangement1Sym, japamalaButtonReplClass, japamalaSym,
					initJapamalaButtonRepl), result);
			} else {
				addToComponents(tableArrangement1Sym, japamalaButtonClass, japamalaSym, initJapamalaButton);
			}
			if (! (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE)) {
				runtime.addToCurrentFormEnvironment(japamalaClickSym, Japamala$Click);
			} else {
				addToFormEnvironment(japamalaClickSym, Japamala$Click);
			}
			if (! (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE)) {
				EventDispatcher.registerEventForDelegation(((HandlesEventDispatching) (runtime.$Stthis$Mnform$St)), "Japamala",
					"Click");
			} else {
				addToEvents(japamalaSym, clickSym);
			}
			Screen1.this.Meditation = null;
			if (! (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE)) {
				Values.writeValues(runtime.addComponentWithinRepl(tableArrangement1Sym, meditationButtonReplClass, meditationSym,
					initMeditationButtonRepl), result);
			} else {
				addToComponents(tableArrangement1Sym, meditationButtonClass, meditationSym, initMeditationButton);
			}
			if (! (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE)) {
				runtime.addToCurrentFormEnvironment(meditationClickSym, Meditation$Click);
			} else {
				addToFormEnvironment(meditationClickSym, Meditation$Click);
			}
			if (! (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE)) {
				EventDispatcher.registerEventForDelegation(((HandlesEventDispatching) (runtime.$Stthis$Mnform$St)), "Meditation",
					"Click");
			} else {
				addToEvents(meditationSym, clickSym);
			}
			// The remaining four components are non-visible and sit in Screen1 itself.
			Screen1.this.setting = null;
			if (! (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE)) {
				Values.writeValues(runtime.addComponentWithinRepl(screen1Sym, tinyDbReplClass, settingSym,
					initSettingTinyDbRepl), result);
			} else {
				addToComponents(screen1Sym, tinyDbClass, settingSym, initSettingTinyDb);
			}
			Screen1.this.ActivityStarter1 = null;
			// ActivityStarter1, Sharing1 and EnhanceConnector1 get Boolean.FALSE as their
			// initializer in both branches, so $define skips them in its property pass.
			if (! (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE)) {
				Values.writeValues(runtime.addComponentWithinRepl(screen1Sym, activityStarterReplClass, activityStarter1Sym,
					Boolean.FALSE), result);
			} else {
				addToComponents(screen1Sym, activityStarterClass, activityStarter1Sym, Boolean.FALSE);
			}
			Screen1.this.Sharing1 = null;
			if (! (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE)) {
				Values.writeValues(runtime.addComponentWithinRepl(screen1Sym, sharingReplClass, sharing1Sym, Boolean.FALSE), result);
			} else {
				addToComponents(screen1Sym, sharingClass, sharing1Sym, Boolean.FALSE);
			}
			Screen1.this.EnhanceConnector1 = null;
			if (! (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE)) {
				Values.writeValues(runtime.addComponentWithinRepl(screen1Sym, enhanceConnectorReplClass,
					enhanceConnector1Sym, Boolean.FALSE), result);
			} else {
				addToComponents(screen1Sym, enhanceConnectorClass, enhanceConnector1Sym, Boolean.FALSE);
			}
			runtime.initRuntime();
		}
	}
	/**
	 * Joins the names of the given symbols into one symbol; the symbols Rate and $Click give
	 * Rate$Click. Names are pushed onto the front of a list, and the list is reversed in place
	 * before string-append, so the original order is kept. Each argument must be a Symbol,
	 * otherwise the cast throws ClassCastException.
	 */
	public static SimpleSymbol symbolAppend(Object[] argsArray) throws Throwable {
		LList args = LList.makeList(argsArray, 0);
		Object names = LList.Empty;
		for (Object rest = args; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
			Pair currentElement = (Pair) rest;
			Object element = currentElement.getCar();
			names = Pair.make(misc
				.symbol$To$String((Symbol) element), names);
		}
		Object joined = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
		return misc.string$To$Symbol((CharSequence) joined);
	}
	/**
	 * Name of the method that processException calls through the named-part lookup.
	 */
	static final SimpleSymbol getMessageSym;
	static final SimpleSymbol alignHorizontalSym;
	/**
	 * Shared numeric constant; int3 serves as an alignment value, as both table dimensions and as
	 * each button's Shape.
	 */
	static final IntNum int3;
	/**
	 * Type tags for setAndCoerceProperty$Ex: number here, text and boolean below. textSym also
	 * forms the type lists held in the Pos fields.
	 */
	static final SimpleSymbol numberSym;
	static final SimpleSymbol appNameSym;
	static final SimpleSymbol textSym;
	static final SimpleSymbol backgroundImageSym;
	static final SimpleSymbol iconSym;
	static final SimpleSymbol showListsAsJsonSym;
	static final SimpleSymbol booleanSym;
	static final SimpleSymbol sizingSym;
	static final SimpleSymbol titleSym;
	static final SimpleSymbol titleVisibleSym;
	static final SimpleSymbol enhanceConnector1Sym;
	static final SimpleSymbol isBannerAdReadySym;
	static final SimpleSymbol showBannerAdSym;
	/**
	 * Argument type list (text) for the single string passed to ShowBannerAdWithPosition.
	 * PairWithPosition also records a source location for error reports.
	 */
	static final PairWithPosition showBannerAdPos;
	static final SimpleSymbol logEventSym;
	static final PairWithPosition logEventPos;
	static final SimpleSymbol screen1InitializeSym;
	/**
	 * Handler ModuleMethods are built in the constructor and bound by run(CallContext) under the
	 * matching names such as Screen1$Initialize.
	 */
	public final ModuleMethod Screen1$Initialize;
	static final SimpleSymbol initializeSym;
	/**
	 * Class names held as strings, given to Invoke.make in $define or to the runtime in the REPL;
	 * each REPL and non-REPL pair names the same class.
	 */
	static final FString verticalArrangementReplClass;
	static final FString verticalArrangementClass;
	static final SimpleSymbol verticalArrangement1Sym;
	static final SimpleSymbol alignVerticalSym;
	static final IntNum int2;
	static final SimpleSymbol backgroundColorSym;
	static final SimpleSymbol widthSym;
	static final IntNum intNeg1090;
	static final SimpleSymbol heightSym;
	static final IntNum intNeg1060;
	static final IntNum int16777215;
	static final FString tableArrangementReplClass;
	static final FString tableArrangementClass;
	static final SimpleSymbol tableArrangement1Sym;
	static final SimpleSymbol columnsSym;
	static final SimpleSymbol rowsSym;
	static final FString rateButtonClass;
	static final FString rateButtonReplClass;
	static final SimpleSymbol rateSym;
	/**
	 * gold1 to gold8 are all built from the same int words, as are red1 to red8, so every item in
	 * the grid gets one shared background color and one shared text color.
	 */
	static final IntNum gold8;
	static final SimpleSymbol columnSym;
	static final IntNum int0;
	static final SimpleSymbol rowSym;
	static final SimpleSymbol shapeSym;
	static final SimpleSymbol textPropSym;
	static final SimpleSymbol textColorSym;
	static final IntNum red8;
	static final SimpleSymbol rateClickSym;
	public final ModuleMethod Rate$Click;
	static final SimpleSymbol activityStarter1Sym;
	static final SimpleSymbol actionSym;
	static final SimpleSymbol dataUriSym;
	static final SimpleSymbol startActivitySym;
	static final SimpleSymbol clickSym;
	static final FString shareButtonClass;
	static final FString shareButtonReplClass;
	static final SimpleSymbol shareSym;
	static final IntNum gold7;
	static final IntNum int1;
	static final IntNum red7;
	static final SimpleSymbol shareClickSym;
	public final ModuleMethod Share$Click;
	static final SimpleSymbol shareMessageSym;
	static final SimpleSymbol sharing1Sym;
	static final PairWithPosition shareClickPos;
	static final FString staticsButtonClass;
	static final FString staticsButtonReplClass;
	static final SimpleSymbol staticsSym;
	static final IntNum gold6;
	static final IntNum red6;
	static final SimpleSymbol staticsClickSym;
	public final ModuleMethod Statics$Click;
	static final PairWithPosition staticsClickPos;
	static final FString mantraButtonClass;
	static final FString mantraButtonReplClass;
	static final SimpleSymbol mantraSym;
	static final IntNum gold5;
	static final IntNum red5;
	static final SimpleSymbol mantraClickSym;
	public final ModuleMethod mantra$Click;
	static final PairWithPosition mantraClickPos;
	static final FString imagePickerReplClass;
	static final FString imagePickerClass;
	static final SimpleSymbol setphotoSym;
	static final IntNum gold4;
	static final IntNum red4;
	static final SimpleSymbol setphotoAfterPickingSym;
	public final ModuleMethod setphoto$AfterPicking;
	static final SimpleSymbol afterPickingSym;
	static final SimpleSymbol settingSym;
	static final SimpleSymbol storeValueSym;
	static final SimpleSymbol selectionSym;
	/**
	 * Two-element type list (text any) for StoreValue's key and value.
	 */
	static final PairWithPosition setphotoCallArgsPos;
	static final PairWithPosition setphotoAfterPickingPos;
	static final FString purposeButtonClass;
	static final FString purposeButtonReplClass;
	static final SimpleSymbol purposeSym;
	static final IntNum gold3;
	static final IntNum red3;
	static final SimpleSymbol purposeClickSym;
	public final ModuleMethod Purpose$Click;
	static final PairWithPosition purposeClickPos;
	static final FString japamalaButtonClass;
	static final FString japamalaButtonReplClass;
	static final SimpleSymbol japamalaSym;
	static final IntNum gold2;
	static final SimpleSymbol fontBoldSym;
	static final SimpleSymbol fontSizeSym;
	static final IntNum int100;
	static final SimpleSymbol imageSym;
	static final IntNum int14;
	static final IntNum red2;
	static final SimpleSymbol japamalaClickSym;
	public final ModuleMethod Japamala$Click;
	static final PairWithPosition japamalaClickPos;
	static final FString meditationButtonClass;
	static final FString meditationButtonReplClass;
	static final SimpleSymbol meditationSym;
	static final IntNum gold1;
	static final IntNum red1;
	static final SimpleSymbol meditationClickSym;
	public final ModuleMethod Meditation$Click;
	static final PairWithPosition meditationClickPos;
	static final FString tinyDbReplClass;
	static final FString tinyDbClass;
	static final SimpleSymbol namespaceSym;
	static final FString activityStarterReplClass;
	static final FString activityStarterClass;
	static final FString sharingReplClass;
	static final FString sharingClass;
	static final FString enhanceConnectorReplClass;
	static final FString enhanceConnectorClass;
	/**
	 * The form's own symbol, used as a container name, as the environment name and as the target
	 * of the REPL property calls.
	 */
	static final SimpleSymbol screen1Sym;

	@Override
	public void run() {
		CallContext ctx = CallContext.getInstance();
		Consumer savedConsumer = ctx.consumer;
		ctx.consumer = VoidConsumer.instance;
		Throwable ex;
		try {
			run(ctx);
			ex = null;
		} catch (Throwable caught) {
			ex = caught;
		}
		ModuleBody.runCleanup(ctx, ex, savedConsumer);
	}

	/**
	 * Registers the module, then creates one frame object shared by all the ModuleMethods, each
	 * with a distinct index. The static initializer fields are written here, so a Screen1 must be
	 * constructed before run(CallContext) queues them, and each new instance replaces them.
	 */
	public Screen1() {
		ModuleInfo.register(this);
		Screen1$frame frame = new Screen1$frame();
		frame.$main = this;
		// The last argument packs the argument count as the minimum plus the maximum shifted left
		// 12 bits. 4097 means exactly one, 8194 exactly two, 8193 one or two (the two
		// lookupInFormEnvironment forms), 16388 exactly four and 0 none.
		get$Mnsimple$Mnname = new ModuleMethod(frame, 1, getSimpleNameSym, 4097);
		onCreate = new ModuleMethod(frame, 2, "onCreate", 4097);
		android$Mnlog$Mnform = new ModuleMethod(frame, 3, androidLogFormSym, 4097);
		add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 4, addToFormEnvironmentSym, 8194);
		lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, lookupInFormEnvironmentSym, 8193);
		is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 7, isBoundInFormEnvironmentSym, 4097);
		add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 8, addToGlobalVarEnvironmentSym, 8194);
		add$Mnto$Mnevents = new ModuleMethod(frame, 9, addToEventsSym, 8194);
		add$Mnto$Mncomponents = new ModuleMethod(frame, 10, addToComponentsSym, 16388);
		add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 11, addToGlobalVarsSym, 8194);
		add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 12, addToFormDoAfterCreationSym, 4097);
		send$Mnerror = new ModuleMethod(frame, 13, sendErrorSym, 4097);
		process$Mnexception = new ModuleMethod(frame, 14, "process-exception", 4097);
		dispatchEvent = new ModuleMethod(frame, 15, dispatchEventSym, 16388);
		dispatchGenericEvent = new ModuleMethod(frame, 16, dispatchGenericEventSym, 16388);
		lookup$Mnhandler = new ModuleMethod(frame, 17, lookupHandlerSym, 8194);
		// A static field set per instance; $define later adds it to the global-variable queue as
		// the thunk for *the-null-value*.
		nullValueThunk = new ModuleMethod(frame, 18, null, 0);
		nullValueThunk.setProperty("source-location",
			"C:\\Users\\builder\\AppData\\Local\\Temp\\runtime2347516207793484999.scm:622");
		$define = new ModuleMethod(frame, 19, "$define", 0);
		initScreen = new ModuleMethod(frame, 20, null, 0);
		// Handler and initializer methods are created with count 0, so they take no arguments.
		Screen1$Initialize = new ModuleMethod(frame, 21, screen1InitializeSym, 0);
		initVerticalArrangementRepl = new ModuleMethod(frame, 22, null, 0);
		initVerticalArrangement = new ModuleMethod(frame, 23, null, 0);
		initTableArrangementRepl = new ModuleMethod(frame, 24, null, 0);
		initTableArrangement = new ModuleMethod(frame, 25, null, 0);
		initRateButtonRepl = new ModuleMethod(frame, 26, null, 0);
		initRateButton = new ModuleMethod(frame, 27, null, 0);
		Rate$Click = new ModuleMethod(frame, 28, rateClickSym, 0);
		initShareButtonRepl = new ModuleMethod(frame, 29, null, 0);
		initShareButton = new ModuleMethod(frame, 30, null, 0);
		Share$Click = new ModuleMethod(frame, 31, shareClickSym, 0);
		initStaticsButtonRepl = new ModuleMethod(frame, 32, null, 0);
		initStaticsButton = new ModuleMethod(frame, 33, null, 0);
		Statics$Click = new ModuleMethod(frame, 34, staticsClickSym, 0);
		initMantraButtonRepl = new ModuleMethod(frame, 35, null, 0);
		initMantraButton = new ModuleMethod(frame, 36, null, 0);
		mantra$Click = new ModuleMethod(frame, 37, mantraClickSym, 0);
		initSetphotoPickerRepl = new ModuleMethod(frame, 38, null, 0);
		initSetphotoPicker = new ModuleMethod(frame, 39, null, 0);
		setphoto$AfterPicking = new ModuleMethod(frame, 40, setphotoAfterPickingSym, 0);
		initPurposeButtonRepl = new ModuleMethod(frame, 41, null, 0);
		initPurposeButton = new ModuleMethod(frame, 42, null, 0);
		Purpose$Click = new ModuleMethod(frame, 43, purposeClickSym, 0);
		initJapamalaButtonRepl = new ModuleMethod(frame, 44, null, 0);
		initJapamalaButton = new ModuleMethod(frame, 45, null, 0);
		Japamala$Click = new ModuleMethod(frame, 46, japamalaClickSym, 0);
		initMeditationButtonRepl = new ModuleMethod(frame, 47, null, 0);
		initMeditationButton = new ModuleMethod(frame, 48, null, 0);
		Meditation$Click = new ModuleMethod(frame, 49, meditationClickSym, 0);
		initSettingTinyDbRepl = new ModuleMethod(frame, 50, null, 0);
		initSettingTinyDb = new ModuleMethod(frame, 51, null, 0);
	}

	// Rethrows any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The unchecked cast lets the compiler treat T as RuntimeException at call sites, so throw
		// rethrow(x) compiles without a throws clause; the method never returns normally.
		throw (T) thrown;
	}

	static {
		// Creates every symbol, class-name string and constant used above. readResolve maps each
		// new SimpleSymbol to the interned symbol for that name, so symbols built here are the
		// same objects as those made elsewhere with the same name.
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
			enhanceConnectorClass = new FString("co.enhance.EnhanceConnector");
			enhanceConnectorReplClass = new FString("co.enhance.EnhanceConnector");
			sharingClass = new FString("com.google.appinventor.components.runtime.Sharing");
			sharingReplClass = new FString("com.google.appinventor.components.runtime.Sharing");
			activityStarterClass = new FString("com.google.appinventor.components.runtime.ActivityStarter");
			activityStarterReplClass = new FString("com.google.appinventor.components.runtime.ActivityStarter");
			tinyDbClass = new FString("com.google.appinventor.components.runtime.TinyDB");
			namespaceSym = (SimpleSymbol) new SimpleSymbol("Namespace").readResolve();
			tinyDbReplClass = new FString("com.google.appinventor.components.runtime.TinyDB");
			meditationClickSym = (SimpleSymbol) new SimpleSymbol("Meditation$Click").readResolve();
			// textSym is assigned here, before the first PairWithPosition that uses it.
			textSym = (SimpleSymbol) new SimpleSymbol("text").readResolve();
			meditationClickPos = PairWithPosition.make(textSym, LList.Empty,
				"C:\\Users\\builder\\AppData\\Local\\Temp\\1637178700596_0.3140142067440289-0\\youngandroidproject\\..\\src\\com\\example\\japacounter\\Screen1.yail",
				872529);
			meditationButtonClass = new FString("com.google.appinventor.components.runtime.Button");
			red1 = IntNum.make(new int[] {-65536, 0});
			gold1 = IntNum.make(new int[] {-14336, 0});
			meditationSym = (SimpleSymbol) new SimpleSymbol("Meditation").readResolve();
			meditationButtonReplClass = new FString("com.google.appinventor.components.runtime.Button");
			japamalaClickSym = (SimpleSymbol) new SimpleSymbol("Japamala$Click").readResolve();
			japamalaClickPos = PairWithPosition.make(textSym, LList.Empty,
				"C:\\Users\\builder\\AppData\\Local\\Temp\\1637178700596_0.3140142067440289-0\\youngandroidproject\\..\\src\\com\\example\\japacounter\\Screen1.yail",
				770127);
			japamalaButtonClass = new FString("com.google.appinventor.components.runtime.Button");
			red2 = IntNum.make(new int[] {-65536, 0});
			imageSym = (SimpleSymbol) new SimpleSymbol("Image").readResolve();
			int100 = IntNum.make(100);
			int14 = IntNum.make(14);
			fontSizeSym = (SimpleSymbol) new SimpleSymbol("FontSize").readResolve();
			fontBoldSym = (SimpleSymbol) new SimpleSymbol("FontBold").readResolve();
			gold2 = IntNum.make(new int[] {-14336, 0});
			japamalaSym = (SimpleSymbol) new SimpleSymbol("Japamala").readResolve();
			japamalaButtonReplClass = new FString("com.google.appinventor.components.runtime.Button");
			purposeClickSym = (SimpleSymbol) new SimpleSymbol("Purpose$Click").readResolve();
			purposeClickPos = PairWithPosition.make(textSym, LList.Empty,
				"C:\\Users\\builder\\AppData\\Local\\Temp\\1637178700596_0.3140142067440289-0\\youngandroidproject\\..\\src\\com\\example\\japacounter\\Screen1.yail",
				651342);
			purposeButtonClass = new FString("com.google.appinventor.components.runtime.Button");
			red3 = IntNum.make(new int[] {-65536, 0});
			gold3 = IntNum.make(new int[] {-14336, 0});
			purposeSym = (SimpleSymbol) new SimpleSymbol("Purpose").readResolve();
			purposeButtonReplClass = new FString("com.google.appinventor.components.runtime.Button");
			afterPickingSym = (SimpleSymbol) new SimpleSymbol("AfterPicking").readResolve();
			setphotoAfterPickingSym = (SimpleSymbol) new SimpleSymbol("setphoto$AfterPicking").readResolve();
			setphotoAfterPickingPos = PairWithPosition.make(textSym, LList.Empty,
				"C:\\Users\\builder\\AppData\\Local\\Temp\\1637178700596_0.3140142067440289-0\\youngandroidproject\\..\\src\\com\\example\\japacounter\\Screen1.yail",
				573641);
			// Builds the two-element list (text any); the inner pair supplies the tail.
			setphotoCallArgsPos = PairWithPosition.make(textSym,
				PairWithPosition.make((SimpleSymbol) new SimpleSymbol("any").readResolve(), LList.Empty,
				"C:\\Users\\builder\\AppData\\Local\\Temp\\1637178700596_0.3140142067440289-0\\youngandroidproject\\..\\src\\com\\example\\japacounter\\Screen1.yail",
				573562),
				"C:\\Users\\builder\\AppData\\Local\\Temp\\1637178700596_0.3140142067440289-0\\youngandroidproject\\..\\src\\com\\example\\japacounter\\Screen1.yail",
				573556);
			selectionSym = (SimpleSymbol) new SimpleSymbol("Selection").readResolve();
			storeValueSym = (SimpleSymbol) new SimpleSymbol("StoreValue").readResolve();
			settingSym = (SimpleSymbol) new SimpleSymbol("setting").readResolve();
			imagePickerClass = new FString("com.google.appinventor.components.runtime.ImagePicker");
			red4 = IntNum.make(new int[] {-65536, 0});
			gold4 = IntNum.make(new int[] {-14336, 0});
			setphotoSym = (SimpleSymbol) new SimpleSymbol("setphoto").readResolve();
			imagePickerReplClass = new FString("com.google.appinventor.components.runtime.ImagePicker");
			mantraClickSym = (SimpleSymbol) new SimpleSymbol("mantra$Click").readResolve();
			mantraClickPos = PairWithPosition.make(textSym, LList.Empty,
				"C:\\Users\\builder\\AppData\\Local\\Temp\\1637178700596_0.3140142067440289-0\\youngandroidproject\\..\\src\\com\\example\\japacounter\\Screen1.yail",
				495696);
			mantraButtonClass = new FString("com.google.appinventor.components.runtime.Button");
			red5 = IntNum.make(new int[] {-65536, 0});
			gold5 = IntNum.make(new int[] {-14336, 0});
			mantraSym = (SimpleSymbol) new SimpleSymbol("mantra").readResolve();
			mantraButtonReplClass = new FString("com.google.appinventor.components.runtime.Button");
			staticsClickSym = (SimpleSymbol) new SimpleSymbol("Statics$Click").readResolve();
			staticsClickPos = PairWithPosition.make(textSym, LList.Empty,
				"C:\\Users\\builder\\AppData\\Local\\Temp\\1637178700596_0.3140142067440289-0\\youngandroidproject\\..\\src\\com\\example\\japacounter\\Screen1.yail",
				417871);
			staticsButtonClass = new FString("com.google.appinventor.components.runtime.Button");
			red6 = IntNum.make(new int[] {-65536, 0});
			gold6 = IntNum.make(new int[] {-14336, 0});
			staticsSym = (SimpleSymbol) new SimpleSymbol("Statics").readResolve();
			staticsButtonReplClass = new FString("com.google.appinventor.components.runtime.Button");
			shareClickSym = (SimpleSymbol) new SimpleSymbol("Share$Click").readResolve();
			shareClickPos = PairWithPosition.make(textSym, LList.Empty,
				"C:\\Users\\builder\\AppData\\Local\\Temp\\1637178700596_0.3140142067440289-0\\youngandroidproject\\..\\src\\com\\example\\japacounter\\Screen1.yail",
				340116);
			shareMessageSym = (SimpleSymbol) new SimpleSymbol("ShareMessage").readResolve();
			sharing1Sym = (SimpleSymbol) new SimpleSymbol("Sharing1").readResolve();
			shareButtonClass = new FString("com.google.appinventor.components.runtime.Button");
			red7 = IntNum.make(new int[] {-65536, 0});
			int1 = IntNum.make(1);
			gold7 = IntNum.make(new int[] {-14336, 0});
			shareSym = (SimpleSymbol) new SimpleSymbol("Share").readResolve();
			shareButtonReplClass = new FString("com.google.appinventor.components.runtime.Button");
			clickSym = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
			rateClickSym = (SimpleSymbol) new SimpleSymbol("Rate$Click").readResolve();
			startActivitySym = (SimpleSymbol) new SimpleSymbol("StartActivity").readResolve();
			dataUriSym = (SimpleSymbol) new SimpleSymbol("DataUri").readResolve();
			actionSym = (SimpleSymbol) new SimpleSymbol("Action").readResolve();
			activityStarter1Sym = (SimpleSymbol) new SimpleSymbol("ActivityStarter1").readResolve();
			rateButtonClass = new FString("com.google.appinventor.components.runtime.Button");
			red8 = IntNum.make(new int[] {-65536, 0});
			textColorSym = (SimpleSymbol) new SimpleSymbol("TextColor").readResolve();
			textPropSym = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
			shapeSym = (SimpleSymbol) new SimpleSymbol("Shape").readResolve();
			rowSym = (SimpleSymbol) new SimpleSymbol("Row").readResolve();
			int0 = IntNum.make(0);
			columnSym = (SimpleSymbol) new SimpleSymbol("Column").readResolve();
			gold8 = IntNum.make(new int[] {-14336, 0});
			rateSym = (SimpleSymbol) new SimpleSymbol("Rate").readResolve();
			rateButtonReplClass = new FString("com.google.appinventor.components.runtime.Button");
			tableArrangementClass = new FString("com.google.appinventor.components.runtime.TableArrangement");
			rowsSym = (SimpleSymbol) new SimpleSymbol("Rows").readResolve();
			columnsSym = (SimpleSymbol) new SimpleSymbol("Columns").readResolve();
			tableArrangement1Sym = (SimpleSymbol) new SimpleSymbol("TableArrangement1").readResolve();
			tableArrangementReplClass = new FString("com.google.appinventor.components.runtime.TableArrangement");
			verticalArrangementClass = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
			intNeg1090 = IntNum.make(-1090);
			widthSym = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
			intNeg1060 = IntNum.make(-1060);
			heightSym = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
			int16777215 = IntNum.make(16777215);
			backgroundColorSym = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
			int2 = IntNum.make(2);
			alignVerticalSym = (SimpleSymbol) new SimpleSymbol("AlignVertical").readResolve();
			verticalArrangement1Sym = (SimpleSymbol) new SimpleSymbol("VerticalArrangement1").readResolve();
			verticalArrangementReplClass = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
			initializeSym = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
			screen1InitializeSym = (SimpleSymbol) new SimpleSymbol("Screen1$Initialize").readResolve();
			logEventPos = PairWithPosition.make(textSym, LList.Empty,
				"C:\\Users\\builder\\AppData\\Local\\Temp\\1637178700596_0.3140142067440289-0\\youngandroidproject\\..\\src\\com\\example\\japacounter\\Screen1.yail",
				86331);
			logEventSym = (SimpleSymbol) new SimpleSymbol("LogEvent").readResolve();
			showBannerAdPos = PairWithPosition.make(textSym, LList.Empty,
				"C:\\Users\\builder\\AppData\\Local\\Temp\\1637178700596_0.3140142067440289-0\\youngandroidproject\\..\\src\\com\\example\\japacounter\\Screen1.yail",
				86218);
			showBannerAdSym = (SimpleSymbol) new SimpleSymbol("ShowBannerAdWithPosition").readResolve();
			isBannerAdReadySym = (SimpleSymbol) new SimpleSymbol("IsBannerAdReady").readResolve();
			enhanceConnector1Sym = (SimpleSymbol) new SimpleSymbol("EnhanceConnector1").readResolve();
			titleVisibleSym = (SimpleSymbol) new SimpleSymbol("TitleVisible").readResolve();
			titleSym = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
			sizingSym = (SimpleSymbol) new SimpleSymbol("Sizing").readResolve();
			booleanSym = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
			showListsAsJsonSym = (SimpleSymbol) new SimpleSymbol("ShowListsAsJson").readResolve();
			iconSym = (SimpleSymbol) new SimpleSymbol("Icon").readResolve();
			backgroundImageSym = (SimpleSymbol) new SimpleSymbol("BackgroundImage").readResolve();
			appNameSym = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
			numberSym = (SimpleSymbol) new SimpleSymbol("number").readResolve();
			int3 = IntNum.make(3);
			alignHorizontalSym = (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
			nullValueSym = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
			getMessageSym = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
			screen1Sym = (SimpleSymbol) new SimpleSymbol("Screen1").readResolve();
		} catch (Throwable thrown) {
			// A failure while building the constants is rethrown unchecked, so class
			// initialization fails.
			throw rethrow(thrown);
		}
	}
}
