/*
 * Defines the Finish screen of an App Inventor app. It describes the screen's components: two
 * arrangements, a button, a label, an image, two TinyDBs, a sound and an EnhanceConnector. It also
 * holds their property values and event handlers, and builds all of them at start-up. Constructing
 * the object registers its Scheme-callable methods as ModuleMethods served by Finish$frame. When
 * $define runs, it first calls run, which either applies each part at once in REPL mode or queues
 * components, events and after-creation thunks in lists. $define then drains those lists in a
 * fixed order. Later events arrive through dispatchEvent and dispatchGenericEvent, which find
 * their handlers by name in formEnvironment.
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
import com.google.appinventor.components.runtime.Image;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.Sound;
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
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;

public class Finish extends Form implements Runnable {
    /**
     * Points at the running instance. run(CallContext) resets it to null, and $define sets it once
     * run has finished.
     */
    public static Finish Finish;
    /**
     * Zero-argument procedures used as component init thunks, plus the null-value thunk. They are
     * static but reassigned by every Finish constructor, so they dispatch to the frame of the most
     * recently constructed form.
     */
    static ModuleMethod nullThunk = null;
    static ModuleMethod formSetupThunk = null;
    static ModuleMethod horizontalArrangementReplThunk = null;
    static ModuleMethod horizontalArrangementThunk = null;
    static ModuleMethod button1ReplThunk = null;
    static ModuleMethod button1Thunk = null;
    static ModuleMethod purposetxtReplThunk = null;
    static ModuleMethod purposetxtThunk = null;
    static ModuleMethod verticalArrangementReplThunk = null;
    static ModuleMethod verticalArrangementThunk = null;
    static ModuleMethod godReplThunk = null;
    static ModuleMethod godThunk = null;
    static ModuleMethod settingDbReplThunk = null;
    static ModuleMethod settingDbThunk = null;
    static ModuleMethod purposeDbReplThunk = null;
    static ModuleMethod purposeDbThunk = null;
    /**
     * Interned symbols and fixed values used by the property setters and the event wiring. The
     * static block below fills them in.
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
    static final FString enhanceConnectorType;
    static final FString enhanceConnectorReplType;
    static final FString purposedbType;
    static final SimpleSymbol purposedbSym;
    static final FString purposedbReplType;
    static final FString soundType;
    static final FString soundReplType;
    static final FString settingdbType;
    static final SimpleSymbol namespaceProp;
    static final FString settingdbReplType;
    static final FString imageType;
    static final SimpleSymbol scalePictureToFitProp;
    static final IntNum godSize;
    static final FString imageReplType;
    static final FString verticalArrangementType;
    static final IntNum verticalArrangementWidth;
    static final IntNum verticalArrangementHeight;
    static final IntNum verticalArrangementBackground;
    static final SimpleSymbol verticalArrangement1Sym;
    static final FString verticalArrangementReplType;
    static final FString labelType;
    static final IntNum purposetxtColor;
    static final SimpleSymbol textColorProp;
    static final IntNum purposetxtAlignment;
    static final SimpleSymbol textAlignmentProp;
    static final IntNum purposetxtFontSize;
    static final SimpleSymbol fontSizeProp;
    static final SimpleSymbol fontBoldProp;
    static final FString labelReplType;
    static final SimpleSymbol clickEvent;
    static final SimpleSymbol button1ClickSym;
    static final SimpleSymbol textType;
    /**
     * Argument-type lists, here a single text argument, each paired with a source position. They
     * are passed alongside argument lists to the runtime's primitive and component-method calls.
     */
    static final PairWithPosition openScreenArgTypes;
    static final FString buttonType;
    static final IntNum button1Width;
    static final SimpleSymbol imageProp;
    static final IntNum button1Height;
    static final SimpleSymbol heightProp;
    static final SimpleSymbol button1Sym;
    static final FString buttonReplType;
    static final FString horizontalArrangementType;
    static final IntNum fillParent;
    static final SimpleSymbol widthProp;
    static final IntNum horizontalArrangementBackground;
    static final SimpleSymbol horizontalArrangement1Sym;
    static final FString horizontalArrangementReplType;
    static final SimpleSymbol initializeEvent;
    static final SimpleSymbol finishInitializeSym;
    static final PairWithPosition logEventArgTypes;
    static final SimpleSymbol logEventMethod;
    static final PairWithPosition showBannerAdArgTypes;
    static final SimpleSymbol showBannerAdWithPositionMethod;
    static final SimpleSymbol isBannerAdReadyMethod;
    static final SimpleSymbol enhanceConnector1Sym;
    static final SimpleSymbol textProp;
    static final SimpleSymbol purposetxtSym;
    static final SimpleSymbol playMethod;
    static final SimpleSymbol sourceProp;
    static final SimpleSymbol sound1Sym;
    static final PairWithPosition getValueArgTypes;
    static final SimpleSymbol getValueMethod;
    static final SimpleSymbol settingdbSym;
    static final SimpleSymbol pictureProp;
    static final SimpleSymbol godSym;
    static final SimpleSymbol titleVisibleProp;
    static final SimpleSymbol titleProp;
    static final SimpleSymbol sizingProp;
    static final SimpleSymbol booleanType;
    static final SimpleSymbol showListsAsJsonProp;
    static final SimpleSymbol backgroundImageProp;
    static final IntNum formBackgroundColor;
    static final SimpleSymbol backgroundColorProp;
    static final SimpleSymbol appNameProp;
    static final SimpleSymbol numberType;
    static final IntNum formAlignHorizontal;
    static final SimpleSymbol alignHorizontalProp;
    static final SimpleSymbol nullValueSym;
    static final SimpleSymbol getMessageSym;
    static final SimpleSymbol finishSym;
    static {
        try {
            // readResolve is applied so that each field holds the canonical symbol for its name.
            // The environment lookups and property calls rely on that shared symbol.
            lookupHandlerSym = (SimpleSymbol)new SimpleSymbol("lookup-handler").readResolve();
            dispatchGenericEventSym = (SimpleSymbol)new SimpleSymbol("dispatchGenericEvent").readResolve();
            dispatchEventSym = (SimpleSymbol)new SimpleSymbol("dispatchEvent").readResolve();
            sendErrorSym = (SimpleSymbol)new SimpleSymbol("send-error").readResolve();
            addToFormDoAfterCreationSym = (SimpleSymbol)new SimpleSymbol("add-to-form-do-after-creation").readResolve();
            addToGlobalVarsSym = (SimpleSymbol)new SimpleSymbol("add-to-global-vars").readResolve();
            addToComponentsSym = (SimpleSymbol)new SimpleSymbol("add-to-components").readResolve();
            addToEventsSym = (SimpleSymbol)new SimpleSymbol("add-to-events").readResolve();
            addToGlobalVarEnvironmentSym = (SimpleSymbol)new SimpleSymbol("add-to-global-var-environment").readResolve();
            isBoundInFormEnvironmentSym = (SimpleSymbol)new SimpleSymbol("is-bound-in-form-environment").readResolve();
            lookupInFormEnvironmentSym = (SimpleSymbol)new SimpleSymbol("lookup-in-form-environment").readResolve();
            addToFormEnvironmentSym = (SimpleSymbol)new SimpleSymbol("add-to-form-environment").readResolve();
            androidLogFormSym = (SimpleSymbol)new SimpleSymbol("android-log-form").readResolve();
            getSimpleNameSym = (SimpleSymbol)new SimpleSymbol("get-simple-name").readResolve();
            enhanceConnectorType = new FString("co.enhance.EnhanceConnector");
            enhanceConnectorReplType = new FString("co.enhance.EnhanceConnector");
            purposedbType = new FString("com.google.appinventor.components.runtime.TinyDB");
            purposedbSym = (SimpleSymbol)new SimpleSymbol("purposedb").readResolve();
            purposedbReplType = new FString("com.google.appinventor.components.runtime.TinyDB");
            soundType = new FString("com.google.appinventor.components.runtime.Sound");
            soundReplType = new FString("com.google.appinventor.components.runtime.Sound");
            settingdbType = new FString("com.google.appinventor.components.runtime.TinyDB");
            namespaceProp = (SimpleSymbol)new SimpleSymbol("Namespace").readResolve();
            settingdbReplType = new FString("com.google.appinventor.components.runtime.TinyDB");
            imageType = new FString("com.google.appinventor.components.runtime.Image");
            scalePictureToFitProp = (SimpleSymbol)new SimpleSymbol("ScalePictureToFit").readResolve();
            godSize = IntNum.make(200);
            imageReplType = new FString("com.google.appinventor.components.runtime.Image");
            verticalArrangementType = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
            verticalArrangementWidth = IntNum.make(-1090);
            verticalArrangementHeight = IntNum.make(-1050);
            verticalArrangementBackground = IntNum.make(16777215);
            verticalArrangement1Sym = (SimpleSymbol)new SimpleSymbol("VerticalArrangement1").readResolve();
            verticalArrangementReplType = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
            labelType = new FString("com.google.appinventor.components.runtime.Label");
            purposetxtColor = IntNum.make(new int[]{-65536, 0});
            textColorProp = (SimpleSymbol)new SimpleSymbol("TextColor").readResolve();
            purposetxtAlignment = IntNum.make(1);
            textAlignmentProp = (SimpleSymbol)new SimpleSymbol("TextAlignment").readResolve();
            purposetxtFontSize = IntNum.make(14);
            fontSizeProp = (SimpleSymbol)new SimpleSymbol("FontSize").readResolve();
            fontBoldProp = (SimpleSymbol)new SimpleSymbol("FontBold").readResolve();
            labelReplType = new FString("com.google.appinventor.components.runtime.Label");
            clickEvent = (SimpleSymbol)new SimpleSymbol("Click").readResolve();
            button1ClickSym = (SimpleSymbol)new SimpleSymbol("Button1$Click").readResolve();
            textType = (SimpleSymbol)new SimpleSymbol("text").readResolve();
            openScreenArgTypes = PairWithPosition.make(textType, LList.Empty, "C:\\Users\\devuser\\AppData\\Local\\Temp\\1637178700596_0.3140142067440289-0\\youngandroidproject\\..\\src\\com\\torretia\\japacounter\\Finish.yail", 176206);
            buttonType = new FString("com.google.appinventor.components.runtime.Button");
            button1Width = IntNum.make(50);
            imageProp = (SimpleSymbol)new SimpleSymbol("Image").readResolve();
            button1Height = IntNum.make(40);
            heightProp = (SimpleSymbol)new SimpleSymbol("Height").readResolve();
            button1Sym = (SimpleSymbol)new SimpleSymbol("Button1").readResolve();
            buttonReplType = new FString("com.google.appinventor.components.runtime.Button");
            horizontalArrangementType = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            fillParent = IntNum.make(-2);
            widthProp = (SimpleSymbol)new SimpleSymbol("Width").readResolve();
            horizontalArrangementBackground = IntNum.make(16777215);
            horizontalArrangement1Sym = (SimpleSymbol)new SimpleSymbol("HorizontalArrangement1").readResolve();
            horizontalArrangementReplType = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            initializeEvent = (SimpleSymbol)new SimpleSymbol("Initialize").readResolve();
            finishInitializeSym = (SimpleSymbol)new SimpleSymbol("Finish$Initialize").readResolve();
            logEventArgTypes = PairWithPosition.make(textType, LList.Empty, "C:\\Users\\devuser\\AppData\\Local\\Temp\\1637178700596_0.3140142067440289-0\\youngandroidproject\\..\\src\\com\\torretia\\japacounter\\Finish.yail", 86655);
            logEventMethod = (SimpleSymbol)new SimpleSymbol("LogEvent").readResolve();
            showBannerAdArgTypes = PairWithPosition.make(textType, LList.Empty, "C:\\Users\\devuser\\AppData\\Local\\Temp\\1637178700596_0.3140142067440289-0\\youngandroidproject\\..\\src\\com\\torretia\\japacounter\\Finish.yail", 86543);
            showBannerAdWithPositionMethod = (SimpleSymbol)new SimpleSymbol("ShowBannerAdWithPosition").readResolve();
            isBannerAdReadyMethod = (SimpleSymbol)new SimpleSymbol("IsBannerAdReady").readResolve();
            enhanceConnector1Sym = (SimpleSymbol)new SimpleSymbol("EnhanceConnector1").readResolve();
            textProp = (SimpleSymbol)new SimpleSymbol("Text").readResolve();
            purposetxtSym = (SimpleSymbol)new SimpleSymbol("purposetxt").readResolve();
            playMethod = (SimpleSymbol)new SimpleSymbol("Play").readResolve();
            sourceProp = (SimpleSymbol)new SimpleSymbol("Source").readResolve();
            sound1Sym = (SimpleSymbol)new SimpleSymbol("Sound1").readResolve();
            // A two-entry type list, text then any. GetValue takes a tag and a default value.
            getValueArgTypes = PairWithPosition.make(textType, PairWithPosition.make((SimpleSymbol)new SimpleSymbol("any").readResolve(), LList.Empty, "C:\\Users\\devuser\\AppData\\Local\\Temp\\1637178700596_0.3140142067440289-0\\youngandroidproject\\..\\src\\com\\torretia\\japacounter\\Finish.yail", 86151), "C:\\Users\\devuser\\AppData\\Local\\Temp\\1637178700596_0.3140142067440289-0\\youngandroidproject\\..\\src\\com\\torretia\\japacounter\\Finish.yail", 86145);
            getValueMethod = (SimpleSymbol)new SimpleSymbol("GetValue").readResolve();
            settingdbSym = (SimpleSymbol)new SimpleSymbol("settingdb").readResolve();
            pictureProp = (SimpleSymbol)new SimpleSymbol("Picture").readResolve();
            godSym = (SimpleSymbol)new SimpleSymbol("God").readResolve();
            titleVisibleProp = (SimpleSymbol)new SimpleSymbol("TitleVisible").readResolve();
            titleProp = (SimpleSymbol)new SimpleSymbol("Title").readResolve();
            sizingProp = (SimpleSymbol)new SimpleSymbol("Sizing").readResolve();
            booleanType = (SimpleSymbol)new SimpleSymbol("boolean").readResolve();
            showListsAsJsonProp = (SimpleSymbol)new SimpleSymbol("ShowListsAsJson").readResolve();
            backgroundImageProp = (SimpleSymbol)new SimpleSymbol("BackgroundImage").readResolve();
            formBackgroundColor = IntNum.make(new int[]{-196643, 0});
            backgroundColorProp = (SimpleSymbol)new SimpleSymbol("BackgroundColor").readResolve();
            appNameProp = (SimpleSymbol)new SimpleSymbol("AppName").readResolve();
            numberType = (SimpleSymbol)new SimpleSymbol("number").readResolve();
            formAlignHorizontal = IntNum.make(3);
            alignHorizontalProp = (SimpleSymbol)new SimpleSymbol("AlignHorizontal").readResolve();
            nullValueSym = (SimpleSymbol)new SimpleSymbol("*the-null-value*").readResolve();
            getMessageSym = (SimpleSymbol)new SimpleSymbol("getMessage").readResolve();
            finishSym = (SimpleSymbol)new SimpleSymbol("Finish").readResolve();
        } catch(Throwable throwable) {
            // Any failure while building these constants propagates unchanged through rethrow.
            throw rethrow(throwable);
        }
    }

    /**
     * $define writes and reads the component fields by name with SlotSet and SlotGet. Each field
     * name must therefore match its component symbol exactly (Button1, God, purposetxt and so on).
     * Renaming a field breaks component creation.
     */
    public HorizontalArrangement HorizontalArrangement1;
    public EnhanceConnector EnhanceConnector1;
    public TinyDB purposedb;
    public Sound Sound1;
    public TinyDB settingdb;
    public Image God;
    public VerticalArrangement VerticalArrangement1;
    public Label purposetxt;
    public Button Button1;
    public Boolean debugForm;
    public Symbol formNameSymbol;
    /**
     * Queues filled by run and the addTo methods. Each is built by prepending, so the newest entry
     * comes first until $define reverses the list.
     */
    public LList eventsToRegister;
    public LList componentsToCreate;
    public LList globalVarsToCreate;
    public LList formDoAfterCreation;
    /**
     * Bindings for components and handlers, keyed by symbol. It is created in run(CallContext) and
     * is null before then.
     */
    public Environment formEnvironment;
    public Environment globalVarEnvironment;
    /**
     * Procedure objects for this form's methods. The constructor gives each one its selector
     * number in Finish$frame.
     */
    public final ModuleMethod androidLogFormProc;
    public final ModuleMethod getSimpleNameProc;
    public final ModuleMethod onCreateProc;
    public final ModuleMethod addToFormEnvironmentProc;
    public final ModuleMethod lookupInFormEnvironmentProc;
    public final ModuleMethod isBoundInFormEnvironmentProc;
    public final ModuleMethod addToGlobalVarEnvironmentProc;
    public final ModuleMethod addToEventsProc;
    public final ModuleMethod addToComponentsProc;
    public final ModuleMethod addToGlobalVarsProc;
    public final ModuleMethod addToFormDoAfterCreationProc;
    public final ModuleMethod sendErrorProc;
    public final ModuleMethod processExceptionProc;
    public final ModuleMethod dispatchEventProc;
    public final ModuleMethod dispatchGenericEventProc;
    public final ModuleMethod lookupHandlerProc;
    public final ModuleMethod defineProc;
    public final ModuleMethod finishInitializeProc;
    public final ModuleMethod button1ClickProc;

    /**
     * Init thunk body used in REPL mode; it sets the same two properties as
     * horizontalArrangementInit. Each setAndCoerceProperty$Ex call names the component by symbol
     * and gives the value's type (number, text or boolean). The result of the last call is
     * returned.
     */
    static Object horizontalArrangementReplInit() throws Throwable {
        runtime.setAndCoerceProperty$Ex(horizontalArrangement1Sym, backgroundColorProp, horizontalArrangementBackground, numberType);
        return runtime.setAndCoerceProperty$Ex(horizontalArrangement1Sym, widthProp, fillParent, numberType);
    }

    /**
     * Sets five properties in alphabetical order of property name, the same sequence its REPL twin
     * uses. The background image is given as an asset file name.
     */
    static Object verticalArrangementInit() throws Throwable {
        runtime.setAndCoerceProperty$Ex(verticalArrangement1Sym, alignHorizontalProp, formAlignHorizontal, numberType);
        runtime.setAndCoerceProperty$Ex(verticalArrangement1Sym, backgroundColorProp, verticalArrangementBackground, numberType);
        runtime.setAndCoerceProperty$Ex(verticalArrangement1Sym, heightProp, verticalArrangementHeight, numberType);
        runtime.setAndCoerceProperty$Ex(verticalArrangement1Sym, imageProp, "chakra-3131627_1280.jpg", textType);
        return runtime.setAndCoerceProperty$Ex(verticalArrangement1Sym, widthProp, verticalArrangementWidth, numberType);
    }

    /**
     * Sets the TinyDB Namespace. Values stored by purposedb are kept apart from settingdb, which
     * uses the namespace "setting".
     */
    static Object purposeDbReplInit() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(purposedbSym, namespaceProp, "purposedb", textType);
    }

    static Object horizontalArrangementInit() throws Throwable {
        runtime.setAndCoerceProperty$Ex(horizontalArrangement1Sym, backgroundColorProp, horizontalArrangementBackground, numberType);
        return runtime.setAndCoerceProperty$Ex(horizontalArrangement1Sym, widthProp, fillParent, numberType);
    }

    /**
     * settingdb uses the namespace "setting". finishInitialize reads the Photo tag from it.
     */
    static Object settingDbInit() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(settingdbSym, namespaceProp, "setting", textType);
    }

    /**
     * Button1 shows an image instead of text, sized by button1Height and button1Width. Its Click
     * handler is button1Click.
     */
    static Object button1ReplInit() throws Throwable {
        runtime.setAndCoerceProperty$Ex(button1Sym, heightProp, button1Height, numberType);
        runtime.setAndCoerceProperty$Ex(button1Sym, imageProp, "icon-1961299_640.png", textType);
        return runtime.setAndCoerceProperty$Ex(button1Sym, widthProp, button1Width, numberType);
    }

    /**
     * God gets godSize for both height and width, so it is square, and ScalePictureToFit is on.
     * finishInitialize later replaces its Picture with the stored value.
     */
    static Object godInit() throws Throwable {
        runtime.setAndCoerceProperty$Ex(godSym, heightProp, godSize, numberType);
        runtime.setAndCoerceProperty$Ex(godSym, pictureProp, "om.jpg", textType);
        runtime.setAndCoerceProperty$Ex(godSym, scalePictureToFitProp, Boolean.TRUE, booleanType);
        return runtime.setAndCoerceProperty$Ex(godSym, widthProp, godSize, numberType);
    }

    /**
     * Returns the class's short name, for example Button for a Button component.
     * dispatchGenericEvent builds its handler names from this. A null argument throws
     * NullPointerException.
     */
    public String getSimpleName(Object component) {
        return component.getClass().getSimpleName();
    }

    /**
     * Body of nullThunk. $define queues it as the initializer of *the-null-value*, so that global
     * is bound to Java null.
     */
    static Object theNullValue() {
        return null;
    }

    /**
     * Handler bound as Button1$Click. It makes this the runtime's current form first, then calls
     * the open-another-screen primitive with Screen1 as its single text argument.
     */
    public Object button1Click() throws Throwable {
        runtime.setThisForm();
        return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Screen1"), openScreenArgTypes, "open another screen");
    }

    /**
     * Handler bound as Finish$Initialize. It runs its steps in order: picture, sound, label text,
     * then the ad check.
     */
    public Object finishInitialize() throws Throwable {
        runtime.setThisForm();
        // Reads the tag Photo from settingdb, falling back to om.jpg when nothing is stored, and
        // shows the result in God.
        runtime.setAndCoerceProperty$Ex(godSym, pictureProp, runtime.callComponentMethod(settingdbSym, getValueMethod, LList.list2("Photo", "om.jpg"), getValueArgTypes), textType);
        // Source is set before Play, so the sound plays longbell10.wav.
        runtime.setAndCoerceProperty$Ex(sound1Sym, sourceProp, "longbell10.wav", textType);
        runtime.callComponentMethod(sound1Sym, playMethod, LList.Empty, LList.Empty);
        // Replaces the completion message that purposetxtInit set, because init thunks run before
        // Initialize is raised.
        runtime.setAndCoerceProperty$Ex(purposetxtSym, textProp, "108", textType);
        // Any value other than Boolean.FALSE from IsBannerAdReady counts as ready. In that case
        // the banner is shown at bottom; otherwise LogEvent records a message. The result of
        // whichever call ran is returned.
        return runtime.callComponentMethod(enhanceConnector1Sym, isBannerAdReadyMethod, LList.Empty, LList.Empty) != Boolean.FALSE ? runtime.callComponentMethod(enhanceConnector1Sym, showBannerAdWithPositionMethod, LList.list1("bottom"), showBannerAdArgTypes) : runtime.callComponentMethod(enhanceConnector1Sym, logEventMethod, LList.list1("Ad not loaded fin"), logEventArgTypes);
    }

    /**
     * The label is bold, font size 14, with alignment and colour from the constants above. It
     * starts with the completion message.
     */
    static Object purposetxtInit() throws Throwable {
        runtime.setAndCoerceProperty$Ex(purposetxtSym, fontBoldProp, Boolean.TRUE, booleanType);
        runtime.setAndCoerceProperty$Ex(purposetxtSym, fontSizeProp, purposetxtFontSize, numberType);
        runtime.setAndCoerceProperty$Ex(purposetxtSym, textProp, "Congratulations!! Completed", textType);
        runtime.setAndCoerceProperty$Ex(purposetxtSym, textAlignmentProp, purposetxtAlignment, numberType);
        return runtime.setAndCoerceProperty$Ex(purposetxtSym, textColorProp, purposetxtColor, numberType);
    }

    /**
     * REPL twin of settingDbInit, with the same namespace.
     */
    static Object settingDbReplInit() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(settingdbSym, namespaceProp, "setting", textType);
    }

    /**
     * REPL twin of godInit, with identical property values.
     */
    static Object godReplInit() throws Throwable {
        runtime.setAndCoerceProperty$Ex(godSym, heightProp, godSize, numberType);
        runtime.setAndCoerceProperty$Ex(godSym, pictureProp, "om.jpg", textType);
        runtime.setAndCoerceProperty$Ex(godSym, scalePictureToFitProp, Boolean.TRUE, booleanType);
        return runtime.setAndCoerceProperty$Ex(godSym, widthProp, godSize, numberType);
    }

    /**
     * Non-REPL twin of button1ReplInit, with the same height, image and width.
     */
    static Object button1Init() throws Throwable {
        runtime.setAndCoerceProperty$Ex(button1Sym, heightProp, button1Height, numberType);
        runtime.setAndCoerceProperty$Ex(button1Sym, imageProp, "icon-1961299_640.png", textType);
        return runtime.setAndCoerceProperty$Ex(button1Sym, widthProp, button1Width, numberType);
    }

    /**
     * REPL twin of verticalArrangementInit, with identical property values.
     */
    static Object verticalArrangementReplInit() throws Throwable {
        runtime.setAndCoerceProperty$Ex(verticalArrangement1Sym, alignHorizontalProp, formAlignHorizontal, numberType);
        runtime.setAndCoerceProperty$Ex(verticalArrangement1Sym, backgroundColorProp, verticalArrangementBackground, numberType);
        runtime.setAndCoerceProperty$Ex(verticalArrangement1Sym, heightProp, verticalArrangementHeight, numberType);
        runtime.setAndCoerceProperty$Ex(verticalArrangement1Sym, imageProp, "chakra-3131627_1280.jpg", textType);
        return runtime.setAndCoerceProperty$Ex(verticalArrangement1Sym, widthProp, verticalArrangementWidth, numberType);
    }

    /**
     * Non-REPL twin of purposeDbReplInit, with namespace purposedb.
     */
    static Object purposeDbInit() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(purposedbSym, namespaceProp, "purposedb", textType);
    }

    /**
     * REPL twin of purposetxtInit, with identical property values.
     */
    static Object purposetxtReplInit() throws Throwable {
        runtime.setAndCoerceProperty$Ex(purposetxtSym, fontBoldProp, Boolean.TRUE, booleanType);
        runtime.setAndCoerceProperty$Ex(purposetxtSym, fontSizeProp, purposetxtFontSize, numberType);
        runtime.setAndCoerceProperty$Ex(purposetxtSym, textProp, "Congratulations!! Completed", textType);
        runtime.setAndCoerceProperty$Ex(purposetxtSym, textAlignmentProp, purposetxtAlignment, numberType);
        return runtime.setAndCoerceProperty$Ex(purposetxtSym, textColorProp, purposetxtColor, numberType);
    }

    /**
     * Screen-level properties. Outside REPL mode, run queues this as a Promise, and $define forces
     * it with the other after-creation thunks before any component exists. The REPL branch of run
     * sets the same eight properties directly.
     */
    static Object formSetup() throws Throwable {
        runtime.setAndCoerceProperty$Ex(finishSym, alignHorizontalProp, formAlignHorizontal, numberType);
        runtime.setAndCoerceProperty$Ex(finishSym, appNameProp, "japacounter", textType);
        runtime.setAndCoerceProperty$Ex(finishSym, backgroundColorProp, formBackgroundColor, numberType);
        runtime.setAndCoerceProperty$Ex(finishSym, backgroundImageProp, "frame-1210491_1280.png", textType);
        runtime.setAndCoerceProperty$Ex(finishSym, showListsAsJsonProp, Boolean.TRUE, booleanType);
        runtime.setAndCoerceProperty$Ex(finishSym, sizingProp, "Responsive", textType);
        runtime.setAndCoerceProperty$Ex(finishSym, titleProp, "Finish", textType);
        return runtime.setAndCoerceProperty$Ex(finishSym, titleVisibleProp, Boolean.FALSE, booleanType);
    }

    /**
     * The classic-mode flag is set first, so it already holds while the inherited onCreate runs.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppInventorCompatActivity.setClassicModeFromYail(true);
        super.onCreate(savedInstanceState);
    }

    /**
     * Accepts the message and discards it, so the log calls throughout this class produce no
     * output.
     */
    public void androidLogForm(Object message) {}

    /**
     * Requires formEnvironment, which run(CallContext) creates. Both components and handler
     * procedures are bound through here. The message is formatted and handed to androidLogForm
     * before the binding is stored.
     */
    public void addToFormEnvironment(Symbol name, Object value) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, formEnvironment, value));
        formEnvironment.put(name, value);
    }

    public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
        // Falls back to the default when there is no environment yet or the name is unbound
        boolean hasEnvironment = formEnvironment != null;
        return (hasEnvironment ? formEnvironment.isBound(name) : hasEnvironment) ? formEnvironment.get(name) : defaultValue;
    }

    /**
     * One-argument form. Boolean.FALSE marks "not found", which dispatchGenericEvent tests for.
     */
    public Object lookupInFormEnvironment(Symbol name) {
        return lookupInFormEnvironment(name, Boolean.FALSE);
    }

    /**
     * Does not check for a missing environment, so it may only be called after run(CallContext)
     * has created formEnvironment.
     */
    public boolean isBoundInFormEnvironment(Symbol name) {
        return formEnvironment.isBound(name);
    }

    /**
     * Globals live in a separate environment named Finish-global-vars. A global with the same name
     * as a component therefore does not overwrite the component's binding.
     */
    public void addToGlobalVarEnvironment(Symbol name, Object value) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, globalVarEnvironment, value));
        globalVarEnvironment.put(name, value);
    }

    /**
     * Prepends a (component . event) pair. $define registers each pair with EventDispatcher in
     * list order.
     */
    public void addToEvents(Object component, Object eventName) {
        eventsToRegister = lists.cons(lists.cons(component, eventName), eventsToRegister);
    }

    /**
     * Example: the HorizontalArrangement1 entry becomes the list (Finish, HorizontalArrangement
     * class name, HorizontalArrangement1, its thunk). $define reads the parts back with car, cadr,
     * caddr and cadddr.
     */
    public void addToComponents(Object container, Object componentType, Object componentName, Object initThunk) {
        componentsToCreate = lists.cons(LList.list4(container, componentType, componentName, initThunk), componentsToCreate);
    }

    /**
     * Queues a (name thunk) list. $define calls the thunk and binds its result in
     * globalVarEnvironment.
     */
    public void addToGlobalVars(Object name, Object thunk) {
        globalVarsToCreate = lists.cons(LList.list2(name, thunk), globalVarsToCreate);
    }

    /**
     * Queues a thunk or Promise that $define forces before it creates any component.
     */
    public void addToFormDoAfterCreation(Object thunk) {
        formDoAfterCreation = lists.cons(thunk, formDoAfterCreation);
    }

    /**
     * Passes the error's string form to RetValManager, or null when the error itself is null.
     */
    public void sendError(Object error) {
        RetValManager.sendError(error == null ? null : error.toString());
    }

    public void processException(Object exception) {
        Object message;
        try {
            // The message is fetched through Scheme's named-part lookup of getMessage and then
            // applied, so any object with a getMessage method works. The alert title is the error
            // type of a YailRuntimeError, otherwise "Runtime Error". The button text is "End
            // Application".
            message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(exception, getMessageSym));
            RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), exception instanceof YailRuntimeError ? ((YailRuntimeError)exception).getErrorType() : "Runtime Error", "End Application");
        } catch(Throwable throwable) {
            // Any throwable raised while reporting is rethrown unchecked.
            throw rethrow(throwable);
        }
    }

    /**
     * Returns true only when the handler ran without throwing. The component name must be bound in
     * formEnvironment to the very object that raised the event. If the name is bound to a
     * different object, the event is ignored. If the name is not bound at all, delegation for that
     * name and event is withdrawn.
     */
    @Override
    public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
        boolean result = true;
        SimpleSymbol componentSymbol = misc.string$To$Symbol(componentName);
        if (isBoundInFormEnvironment(componentSymbol)) {
            if (lookupInFormEnvironment(componentSymbol) == component) {
                Object handler = lookupHandler(componentName, eventName);
                try {
                    // The argument array becomes a Scheme list, and its elements are spread as the
                    // handler's arguments.
                    Scheme.apply.apply2(handler, LList.makeList(args, 0));
                } catch (PermissionException exception) {
                    exception.printStackTrace();
                    boolean isForm = this == component;
                    // Trace: a component other than the form always goes to PermissionDenied. For
                    // the form itself, PermissionDenied is used unless the failing event is
                    // PermissionNeeded, which goes to processException instead.
                    if (isForm ? !IsEqual.apply(eventName, "PermissionNeeded") : !isForm) {
                        PermissionDenied(component, eventName, exception.getPermissionNeeded());
                    } else {
                        processException(exception);
                    }
                    result = false;
                } catch (Throwable exception) {
                    androidLogForm(exception.getMessage());
                    exception.printStackTrace();
                    processException(exception);
                    result = false;
                }
            } else {
                result = false;
            }
        } else {
            EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
            result = false;
        }
        return result;
    }

    /**
     * Looks up a catch-all handler named any$<class>$<event>; for example, a Button's Click
     * becomes any$Button$Click. When none is bound, the lookup yields Boolean.FALSE and nothing
     * happens. The handler receives the component, then notAlreadyHandled as a Boolean, then the
     * event's own arguments. Failures are handled as in dispatchEvent, but no result is returned.
     */
    @Override
    public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
        // Starts true and becomes false only for a component other than the form, which gives the
        // same PermissionDenied choice as in dispatchEvent.
        boolean isForm = true;
        SimpleSymbol genericHandlerName = misc.string$To$Symbol(strings.stringAppend("any$", getSimpleName(component), "$", eventName));
        Object handler = lookupInFormEnvironment(genericHandlerName);
        if(handler != Boolean.FALSE) {
            try {
                Scheme.apply.apply2(handler, lists.cons(component, lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
            } catch (PermissionException exception) {
                exception.printStackTrace();
                if (this != component) {
                    isForm = false;
                }
                if (isForm ? !IsEqual.apply(eventName, "PermissionNeeded") : !isForm) {
                    PermissionDenied(component, eventName, exception.getPermissionNeeded());
                } else {
                    processException(exception);
                }
            } catch (Throwable exception) {
                androidLogForm(exception.getMessage());
                exception.printStackTrace();
                processException(exception);
            }
        }
    }

    /**
     * Builds the full event name from the component and event names, turning each into a string
     * (null stays null), and looks up that symbol. run binds handlers under names such as
     * Button1$Click and Finish$Initialize. Returns Boolean.FALSE when the name is unbound.
     */
    public Object lookupHandler(Object componentName, Object eventName) {
        return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName != null ? eventName.toString() : null)));
    }

    /**
     * Builds the whole screen. It runs the setup body and then drains its queues in a fixed order:
     * events, after-creation thunks, component creation, globals, init thunks, and finally
     * Initialize.
     */
    @Override
    public void $define() {
        try {
            // Scheme is made the default language before the setup body runs.
            Language.setDefaults(Scheme.getInstance());
            try {
                // A failure in run is reported through processException, and setup continues with
                // whatever was queued before the failure.
                run();
            } catch (Exception exception) {
                androidLogForm(exception.getMessage());
                processException(exception);
            }
            // The static Finish points at this instance only after run has reset it to null.
            Finish = this;
            // The form binds itself under its own name, so components whose container is Finish
            // can find it.
            addToFormEnvironment(finishSym, this);
            Object events = eventsToRegister;
            // This list is not reversed, so events are registered newest first.
            while (events != LList.Empty) {
                Pair pair;
                try {
                    pair = (Pair) events;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "arg0", -2, events);
                }
                Object eventInfo = pair.getCar();
                Object componentName = lists.car.apply1(eventInfo);
                String componentNameString = componentName == null ? null : componentName.toString();
                Object eventName = lists.cdr.apply1(eventInfo);
                EventDispatcher.registerEventForDelegation(this, componentNameString, eventName == null ? null : eventName.toString());
                events = pair.getCdr();
            }
            try {
                // Reversing restores declaration order, which puts every container ahead of its
                // children: HorizontalArrangement1 before Button1, and VerticalArrangement1 before
                // God.
                LList components = lists.reverse(componentsToCreate);
                // Adds the *the-null-value* global. Its thunk runs in the globals pass below and
                // binds the global to null.
                addToGlobalVars(nullValueSym, nullThunk);
                Object thunks = lists.reverse(formDoAfterCreation);
                // Forces the after-creation thunks in queue order. The formSetup Promise is among
                // them, so screen properties are set before any component exists.
                while (thunks != LList.Empty) {
                    Pair pair;
                    try {
                        pair = (Pair) thunks;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, thunks);
                    }
                    misc.force(pair.getCar());
                    thunks = pair.getCdr();
                }
                // Create every component and bind it to its field and to the form environment
                Object descriptors = components;
                // First pass over the components: create each one and bind it.
                while (descriptors != LList.Empty) {
                    Pair pair;
                    try {
                        pair = (Pair) descriptors;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, descriptors);
                    }
                    Object componentInfo = pair.getCar();
                    Object componentName = lists.caddr.apply1(componentInfo);
                    lists.cadddr.apply1(componentInfo);
                    Object componentType = lists.cadr.apply1(componentInfo);
                    Object containerName = lists.car.apply1(componentInfo);
                    Symbol containerSymbol;
                    try {
                        containerSymbol = (Symbol) containerName;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
                    }
                    // The container must already be bound, either to Finish itself or to a
                    // component created earlier in this loop.
                    Object container = lookupInFormEnvironment(containerSymbol);
                    // Instantiates the class named by the descriptor's type string, passing the
                    // container to its constructor.
                    Object componentObject = Invoke.make.apply2(componentType, container);
                    // Stores the new object in the public field that has the component's name. The
                    // Initialize pass below reads it back from there.
                    SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
                    Symbol componentSymbol;
                    try {
                        componentSymbol = (Symbol) componentName;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-form-environment", 0, componentName);
                    }
                    addToFormEnvironment(componentSymbol, componentObject);
                    descriptors = pair.getCdr();
                }
                Object varValuePairs = lists.reverse(globalVarsToCreate);
                while (varValuePairs != LList.Empty) {
                    Pair pair;
                    try {
                        pair = (Pair) varValuePairs;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, varValuePairs);
                    }
                    Object varValue = pair.getCar();
                    Object var = lists.car.apply1(varValue);
                    Object valueThunk = lists.cadr.apply1(varValue);
                    Symbol varSymbol;
                    try {
                        varSymbol = (Symbol) var;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-global-var-environment", 0, var);
                    }
                    // Each global's thunk is called now, after all components exist, and its
                    // result is bound in globalVarEnvironment.
                    addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(valueThunk));
                    varValuePairs = pair.getCdr();
                }
                // Second pass: init thunks run only once every component exists. Boolean.FALSE
                // marks a component without one, as for Sound1 and EnhanceConnector1.
                descriptors = components;
                while (descriptors != LList.Empty) {
                    Pair pair;
                    try {
                        pair = (Pair) descriptors;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, descriptors);
                    }
                    Object componentInfo = pair.getCar();
                    lists.caddr.apply1(componentInfo);
                    Object initThunk = lists.cadddr.apply1(componentInfo);
                    if (initThunk != Boolean.FALSE) {
                        Scheme.applyToArgs.apply1(initThunk);
                    }
                    descriptors = pair.getCdr();
                }
                // Third pass: callInitialize on each component, in declaration order, after all of
                // their properties are set.
                descriptors = components;
                while (descriptors != LList.Empty) {
                    Pair pair;
                    try {
                        pair = (Pair) descriptors;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, descriptors);
                    }
                    Object componentInfo = pair.getCar();
                    Object componentName = lists.caddr.apply1(componentInfo);
                    lists.cadddr.apply1(componentInfo);
                    callInitialize(SlotGet.field.apply2(this, componentName));
                    descriptors = pair.getCdr();
                }
            } catch (YailRuntimeError exception) {
                processException(exception);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Joins the names of the given symbols into one symbol; for example, Button1, $ and Click give
     * Button1$Click. Names are prepended and then reversed in place, so the result keeps argument
     * order. A non-symbol argument raises WrongType for symbol->string.
     */
    public static SimpleSymbol symbolAppend(Object[] args) throws Throwable {
        LList names = LList.Empty;
        Object rest = LList.makeList(args, 0);
        while (rest != LList.Empty) {
            Pair pair;
            try {
                pair = (Pair) rest;
            } catch (ClassCastException e) {
                throw new WrongType(e, "arg0", -2, rest);
            }
            rest = pair.getCdr();
            Object car = pair.getCar();
            Symbol symbol;
            try {
                symbol = (Symbol) car;
            } catch (ClassCastException e) {
                throw new WrongType(e, "symbol->string", 1, car);
            }
            names = Pair.make(misc.symbol$To$String(symbol), names);
        }
        Object chars = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
        CharSequence sequence;
        try {
            sequence = (CharSequence) chars;
        } catch (ClassCastException e) {
            throw new WrongType(e, "string->symbol", 1, chars);
        }
        return misc.string$To$Symbol(sequence);
    }

    /**
     * Runs the setup body with its output discarded. The caller's consumer is saved and
     * VoidConsumer installed in its place. Any throwable, along with the saved consumer, is then
     * handed to ModuleBody.runCleanup.
     */
    @Override
    public void run() {
        CallContext callContext = CallContext.getInstance();
        Consumer consumer = callContext.consumer;
        callContext.consumer = VoidConsumer.instance;
        Throwable throwable;
        try {
            run(callContext);
            throwable = null;
        } catch(Throwable caught) {
            throwable = caught;
        }
        ModuleBody.runCleanup(callContext, throwable, consumer);
    }

    /**
     * Resets all form state. Then, for each part of the screen, it branches on the runtime's REPL
     * flag. Any value other than Boolean.FALSE applies the part at once through the runtime and
     * writes the result to the consumer; otherwise the part is queued for $define. The order of
     * the component blocks fixes creation order, and each container must come before its children.
     */
    public final void run(CallContext context) throws Throwable {
        Consumer resultConsumer = context.consumer;
        FString globalVarsName;
        runtime.$instance.run();
        debugForm = Boolean.FALSE;
        // Both environments are named after the form symbol: Finish and Finish-global-vars.
        formEnvironment = Environment.make(misc.symbol$To$String(finishSym));
        globalVarsName = strings.stringAppend(misc.symbol$To$String(finishSym), "-global-vars");
        globalVarEnvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
        Finish = null;
        formNameSymbol = finishSym;
        // Queues start empty on every run, so entries from an earlier run are not replayed.
        eventsToRegister = LList.Empty;
        componentsToCreate = LList.Empty;
        globalVarsToCreate = LList.Empty;
        formDoAfterCreation = LList.Empty;
        runtime.$instance.run();
        if(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.setAndCoerceProperty$Ex(finishSym, alignHorizontalProp, formAlignHorizontal, numberType);
            runtime.setAndCoerceProperty$Ex(finishSym, appNameProp, "japacounter", textType);
            runtime.setAndCoerceProperty$Ex(finishSym, backgroundColorProp, formBackgroundColor, numberType);
            runtime.setAndCoerceProperty$Ex(finishSym, backgroundImageProp, "frame-1210491_1280.png", textType);
            runtime.setAndCoerceProperty$Ex(finishSym, showListsAsJsonProp, Boolean.TRUE, booleanType);
            runtime.setAndCoerceProperty$Ex(finishSym, sizingProp, "Responsive", textType);
            runtime.setAndCoerceProperty$Ex(finishSym, titleProp, "Finish", textType);
            Values.writeValues(runtime.setAndCoerceProperty$Ex(finishSym, titleVisibleProp, Boolean.FALSE, booleanType), resultConsumer);
        }
        else {
            // Wrapped in a Promise, so $define's force runs formSetup once.
            addToFormDoAfterCreation(new Promise(formSetupThunk));
        }
        if(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(finishInitializeSym, finishInitializeProc);
        }
        else {
            // Handlers are bound by name here, and lookupHandler finds them when events arrive.
            addToFormEnvironment(finishInitializeSym, finishInitializeProc);
        }
        if(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Finish", "Initialize");
        }
        else {
            addToEvents(finishSym, initializeEvent);
        }
        // Each field is cleared before its component is queued, and $define sets it again by name.
        HorizontalArrangement1 = null;
        if(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(finishSym, horizontalArrangementReplType, horizontalArrangement1Sym, horizontalArrangementReplThunk), resultConsumer);
        }
        else {
            addToComponents(finishSym, horizontalArrangementType, horizontalArrangement1Sym, horizontalArrangementThunk);
        }
        Button1 = null;
        if(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement1Sym, buttonReplType, button1Sym, button1ReplThunk), resultConsumer);
        }
        else {
            addToComponents(horizontalArrangement1Sym, buttonType, button1Sym, button1Thunk);
        }
        if(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(button1ClickSym, button1ClickProc);
        }
        else {
            addToFormEnvironment(button1ClickSym, button1ClickProc);
        }
        if(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button1", "Click");
        }
        else {
            addToEvents(button1Sym, clickEvent);
        }
        purposetxt = null;
        if(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(finishSym, labelReplType, purposetxtSym, purposetxtReplThunk), resultConsumer);
        }
        else {
            addToComponents(finishSym, labelType, purposetxtSym, purposetxtThunk);
        }
        VerticalArrangement1 = null;
        if(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(finishSym, verticalArrangementReplType, verticalArrangement1Sym, verticalArrangementReplThunk), resultConsumer);
        }
        else {
            addToComponents(finishSym, verticalArrangementType, verticalArrangement1Sym, verticalArrangementThunk);
        }
        God = null;
        if(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(verticalArrangement1Sym, imageReplType, godSym, godReplThunk), resultConsumer);
        }
        else {
            addToComponents(verticalArrangement1Sym, imageType, godSym, godThunk);
        }
        settingdb = null;
        if(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(finishSym, settingdbReplType, settingdbSym, settingDbReplThunk), resultConsumer);
        }
        else {
            addToComponents(finishSym, settingdbType, settingdbSym, settingDbThunk);
        }
        Sound1 = null;
        if(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Boolean.FALSE stands where an init thunk would go, so Sound1 gets no property setup
            // during creation.
            Values.writeValues(runtime.addComponentWithinRepl(finishSym, soundReplType, sound1Sym, Boolean.FALSE), resultConsumer);
        }
        else {
            addToComponents(finishSym, soundType, sound1Sym, Boolean.FALSE);
        }
        purposedb = null;
        if(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(finishSym, purposedbReplType, purposedbSym, purposeDbReplThunk), resultConsumer);
        }
        else {
            addToComponents(finishSym, purposedbType, purposedbSym, purposeDbThunk);
        }
        EnhanceConnector1 = null;
        if(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(finishSym, enhanceConnectorReplType, enhanceConnector1Sym, Boolean.FALSE), resultConsumer);
        }
        else {
            addToComponents(finishSym, enhanceConnectorType, enhanceConnector1Sym, Boolean.FALSE);
        }
        runtime.initRuntime();
    }

    /**
     * Registers the module, creates the frame bound to this form, and builds one ModuleMethod per
     * selector. The selector given here is the case number Finish$frame switches on, so changing
     * one without the other sends calls to the wrong method. The static thunks are overwritten by
     * every new instance.
     */
    public Finish() {
        ModuleInfo.register(this);
        Finish$frame frame = new Finish$frame();
        frame.form = this;
        this.getSimpleNameProc = new ModuleMethod(frame, 1, getSimpleNameSym, 4097);
        this.onCreateProc = new ModuleMethod(frame, 2, "onCreate", 4097);
        this.androidLogFormProc = new ModuleMethod(frame, 3, androidLogFormSym, 4097);
        this.addToFormEnvironmentProc = new ModuleMethod(frame, 4, addToFormEnvironmentSym, 8194);
        this.lookupInFormEnvironmentProc = new ModuleMethod(frame, 5, lookupInFormEnvironmentSym, 8193);
        this.isBoundInFormEnvironmentProc = new ModuleMethod(frame, 7, isBoundInFormEnvironmentSym, 4097);
        this.addToGlobalVarEnvironmentProc = new ModuleMethod(frame, 8, addToGlobalVarEnvironmentSym, 8194);
        this.addToEventsProc = new ModuleMethod(frame, 9, addToEventsSym, 8194);
        this.addToComponentsProc = new ModuleMethod(frame, 10, addToComponentsSym, 16388);
        this.addToGlobalVarsProc = new ModuleMethod(frame, 11, addToGlobalVarsSym, 8194);
        this.addToFormDoAfterCreationProc = new ModuleMethod(frame, 12, addToFormDoAfterCreationSym, 4097);
        this.sendErrorProc = new ModuleMethod(frame, 13, sendErrorSym, 4097);
        this.processExceptionProc = new ModuleMethod(frame, 14, "process-exception", 4097);
        this.dispatchEventProc = new ModuleMethod(frame, 15, dispatchEventSym, 16388);
        this.dispatchGenericEventProc = new ModuleMethod(frame, 16, dispatchGenericEventSym, 16388);
        this.lookupHandlerProc = new ModuleMethod(frame, 17, lookupHandlerSym, 8194);
        // Selector 18 is the nullThunk that $define queues for *the-null-value*. It carries a
        // source-location property.
        ModuleMethod method = new ModuleMethod(frame, 18, null, 0);
        method.setProperty("source-location", "C:\\Users\\devuser\\AppData\\Local\\Temp\\runtime2347516207793484999.scm:622");
        nullThunk = method;
        this.defineProc = new ModuleMethod(frame, 19, "$define", 0);
        formSetupThunk = new ModuleMethod(frame, 20, null, 0);
        this.finishInitializeProc = new ModuleMethod(frame, 21, finishInitializeSym, 0);
        horizontalArrangementReplThunk = new ModuleMethod(frame, 22, null, 0);
        horizontalArrangementThunk = new ModuleMethod(frame, 23, null, 0);
        button1ReplThunk = new ModuleMethod(frame, 24, null, 0);
        button1Thunk = new ModuleMethod(frame, 25, null, 0);
        this.button1ClickProc = new ModuleMethod(frame, 26, button1ClickSym, 0);
        purposetxtReplThunk = new ModuleMethod(frame, 27, null, 0);
        purposetxtThunk = new ModuleMethod(frame, 28, null, 0);
        verticalArrangementReplThunk = new ModuleMethod(frame, 29, null, 0);
        verticalArrangementThunk = new ModuleMethod(frame, 30, null, 0);
        godReplThunk = new ModuleMethod(frame, 31, null, 0);
        godThunk = new ModuleMethod(frame, 32, null, 0);
        settingDbReplThunk = new ModuleMethod(frame, 33, null, 0);
        settingDbThunk = new ModuleMethod(frame, 34, null, 0);
        purposeDbReplThunk = new ModuleMethod(frame, 35, null, 0);
        purposeDbThunk = new ModuleMethod(frame, 36, null, 0);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets checked throwables pass through undeclared. The
        // RuntimeException return type lets callers write "throw rethrow(...)", so that statement
        // ends the path.
        throw (T) thrown;
    }
}
