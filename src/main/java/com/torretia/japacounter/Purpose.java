/*
 * Defines one App Inventor screen that lets the user save short text purposes in a TinyDB, pick
 * them from a spinner, and delete them. It also shows a photo whose name is read from a second
 * TinyDB. Startup has two phases. run() either applies each component declaration at once in the
 * REPL or queues it in the list fields. $define() then drains those queues in a fixed order:
 * register events, apply form properties, create components, create globals, set component
 * properties, call Initialize. Events reach the handler methods through dispatchEvent, which looks
 * them up by name in form$Mnenvironment.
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
import com.google.appinventor.components.runtime.Image;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.Spinner;
import com.google.appinventor.components.runtime.TextBox;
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
 * The Purpose screen: purposes typed into purposetxt are saved as tags of the "purposedb" TinyDB,
 * listed in the Purposespn spinner, picked back and deleted. Purpose$frame dispatches to the
 * nullValue and *Properties thunks and the handlers here by selector.
 */
public class Purpose extends Form implements Runnable {
  /**
   * Holds the live screen. run() sets it to null, and $define sets it to this only after run() has
   * finished, so it stays null while the queues are being filled.
   */
  public static Purpose Purpose;
  /**
   * These procedures are created by the constructor and handed to run() as property thunks.
   * Because they are static, each new Purpose instance overwrites the procedures built by the
   * previous one.
   */
  static ModuleMethod nullValueProc = null;
  static ModuleMethod formPropertiesProc = null;
  static ModuleMethod horizontalArrangement1ReplPropertiesProc = null;
  static ModuleMethod horizontalArrangement1PropertiesProc = null;
  static ModuleMethod homeReplPropertiesProc = null;
  static ModuleMethod homePropertiesProc = null;
  static ModuleMethod verticalArrangement1ReplPropertiesProc = null;
  static ModuleMethod verticalArrangement1PropertiesProc = null;
  static ModuleMethod purposespnReplPropertiesProc = null;
  static ModuleMethod purposespnPropertiesProc = null;
  static ModuleMethod label1ReplPropertiesProc = null;
  static ModuleMethod label1PropertiesProc = null;
  static ModuleMethod purposetxtReplPropertiesProc = null;
  static ModuleMethod purposetxtPropertiesProc = null;
  static ModuleMethod horizontalArrangement2ReplPropertiesProc = null;
  static ModuleMethod horizontalArrangement2PropertiesProc = null;
  static ModuleMethod verticalArrangement2ReplPropertiesProc = null;
  static ModuleMethod verticalArrangement2PropertiesProc = null;
  static ModuleMethod godPhotoReplPropertiesProc = null;
  static ModuleMethod godPhotoPropertiesProc = null;
  static ModuleMethod label2ReplPropertiesProc = null;
  static ModuleMethod label2PropertiesProc = null;
  static ModuleMethod settingReplPropertiesProc = null;
  static ModuleMethod settingPropertiesProc = null;
  static ModuleMethod saveReplPropertiesProc = null;
  static ModuleMethod savePropertiesProc = null;
  static ModuleMethod deleteReplPropertiesProc = null;
  static ModuleMethod deletePropertiesProc = null;
  static ModuleMethod purposedbReplPropertiesProc = null;
  static ModuleMethod purposedbPropertiesProc = null;
  /**
   * Every symbol is interned through readResolve, so it is the same object as any equally spelled
   * symbol the runtime looks up. Environment keys and event names therefore match by identity.
   */
  static final SimpleSymbol SYM_LOOKUP_HANDLER;
  static final SimpleSymbol SYM_DISPATCH_GENERIC_EVENT;
  static final SimpleSymbol SYM_DISPATCH_EVENT;
  static final SimpleSymbol SYM_SEND_ERROR;
  static final SimpleSymbol SYM_ADD_TO_FORM_DO_AFTER_CREATION;
  static final SimpleSymbol SYM_ADD_TO_GLOBAL_VARS;
  static final SimpleSymbol SYM_ADD_TO_COMPONENTS;
  static final SimpleSymbol SYM_ADD_TO_EVENTS;
  static final SimpleSymbol SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT;
  static final SimpleSymbol SYM_IS_BOUND_IN_FORM_ENVIRONMENT;
  static final SimpleSymbol SYM_LOOKUP_IN_FORM_ENVIRONMENT;
  static final SimpleSymbol SYM_ADD_TO_FORM_ENVIRONMENT;
  static final SimpleSymbol SYM_ANDROID_LOG_FORM;
  static final SimpleSymbol SYM_GET_SIMPLE_NAME;
  /**
   * Class names queued with each component. In $define, Invoke.make instantiates the class named
   * here, passing the container object as the only constructor argument.
   */
  static final FString TYPE_HORIZONTAL_ARRANGEMENT;
  static final FString TYPE_VERTICAL_ARRANGEMENT;
  static final FString TYPE_BUTTON;
  static final FString TYPE_SPINNER;
  static final FString TYPE_LABEL;
  static final FString TYPE_TEXT_BOX;
  static final FString TYPE_IMAGE;
  static final FString TYPE_TINY_DB;
  /**
   * Coercion targets for setAndCoerceProperty$Ex. Each property value is converted to this kind
   * before it is set on the component.
   */
  static final SimpleSymbol SYM_TEXT_TYPE;
  static final SimpleSymbol SYM_NUMBER_TYPE;
  static final SimpleSymbol SYM_BOOLEAN_TYPE;
  static final SimpleSymbol SYM_LIST_TYPE;
  /**
   * Argument-type lists passed with runtime calls so the runtime can coerce the call arguments.
   */
  static final PairWithPosition SIG_TEXT;
  static final PairWithPosition SIG_TEXT_ANY;
  /**
   * Property values used by the *Properties methods. Several components share WHITE, FILL_PARENT
   * and ALIGN_HORIZONTAL_CENTER, so changing one of these changes every component that uses it.
   */
  static final IntNum ALIGN_HORIZONTAL_CENTER;
  static final IntNum WHITE;
  static final IntNum RED;
  static final IntNum FILL_PARENT;
  static final IntNum HOME_WIDTH;
  static final IntNum HOME_HEIGHT;
  static final IntNum GOD_PHOTO_SIZE;
  static final IntNum NUM_ONE;
  /**
   * Property and method names. These must be spelled exactly as the App Inventor component exposes
   * them, or the runtime cannot find the property.
   */
  static final SimpleSymbol SYM_ALIGN_HORIZONTAL;
  static final SimpleSymbol SYM_APP_NAME;
  static final SimpleSymbol SYM_BACKGROUND_COLOR;
  static final SimpleSymbol SYM_BACKGROUND_IMAGE;
  static final SimpleSymbol SYM_SHOW_LISTS_AS_JSON;
  static final SimpleSymbol SYM_SIZING;
  static final SimpleSymbol SYM_TITLE;
  static final SimpleSymbol SYM_TITLE_VISIBLE;
  static final SimpleSymbol SYM_WIDTH;
  static final SimpleSymbol SYM_HEIGHT;
  static final SimpleSymbol SYM_IMAGE;
  static final SimpleSymbol SYM_PROMPT;
  static final SimpleSymbol SYM_FONT_BOLD;
  static final SimpleSymbol SYM_TEXT;
  static final SimpleSymbol SYM_TEXT_COLOR;
  static final SimpleSymbol SYM_TEXT_ALIGNMENT;
  static final SimpleSymbol SYM_HINT;
  static final SimpleSymbol SYM_MULTI_LINE;
  static final SimpleSymbol SYM_PICTURE;
  static final SimpleSymbol SYM_SCALE_PICTURE_TO_FIT;
  static final SimpleSymbol SYM_NAMESPACE;
  static final SimpleSymbol SYM_ELEMENTS;
  static final SimpleSymbol SYM_SELECTION;
  static final SimpleSymbol SYM_GET_TAGS;
  static final SimpleSymbol SYM_GET_VALUE;
  static final SimpleSymbol SYM_STORE_VALUE;
  static final SimpleSymbol SYM_CLEAR_TAG;
  static final SimpleSymbol SYM_INITIALIZE;
  static final SimpleSymbol SYM_CLICK;
  static final SimpleSymbol SYM_AFTER_SELECTING;
  /**
   * Keys under which the handler procedures are stored in the form environment. lookupHandler can
   * only find a handler when the name it builds from the component and event names equals one of
   * these keys.
   */
  static final SimpleSymbol SYM_PURPOSE_INITIALIZE;
  static final SimpleSymbol SYM_HOME_CLICK;
  static final SimpleSymbol SYM_PURPOSESPN_AFTER_SELECTING;
  static final SimpleSymbol SYM_SAVE_CLICK;
  static final SimpleSymbol SYM_DELETE_CLICK;
  /**
   * Component names. In $define each one is used both as a form-environment key and as the name of
   * the Java field that SlotSet fills. For example, "home" must stay equal to the field name home.
   */
  static final SimpleSymbol SYM_HORIZONTAL_ARRANGEMENT1;
  static final SimpleSymbol SYM_HOME;
  static final SimpleSymbol SYM_VERTICAL_ARRANGEMENT1;
  static final SimpleSymbol SYM_PURPOSESPN;
  static final SimpleSymbol SYM_LABEL1;
  static final SimpleSymbol SYM_PURPOSETXT;
  static final SimpleSymbol SYM_HORIZONTAL_ARRANGEMENT2;
  static final SimpleSymbol SYM_VERTICAL_ARRANGEMENT2;
  static final SimpleSymbol SYM_GOD_PHOTO;
  static final SimpleSymbol SYM_LABEL2;
  static final SimpleSymbol SYM_SETTING;
  static final SimpleSymbol SYM_SAVE;
  static final SimpleSymbol SYM_DELETE;
  static final SimpleSymbol SYM_PURPOSEDB;
  /**
   * Name of the only global variable $define creates. Its value is whatever nullValue returns.
   */
  static final SimpleSymbol SYM_THE_NULL_VALUE;
  /**
   * processException uses this name to call getMessage on the exception through Kawa's named-part
   * lookup.
   */
  static final SimpleSymbol SYM_GET_MESSAGE;
  static final SimpleSymbol SYM_PURPOSE;
  /**
   * run() always sets this to FALSE.
   */
  public Boolean $Stdebug$Mnform$St;
  /**
   * Component fields stay null until $define creates each component and stores it here through
   * SlotSet. Handlers that run before that point would see null.
   */
  public HorizontalArrangement HorizontalArrangement1;
  public Button home;
  public VerticalArrangement VerticalArrangement1;
  public Spinner Purposespn;
  public Label Label1;
  public TextBox purposetxt;
  public HorizontalArrangement HorizontalArrangement2;
  public VerticalArrangement VerticalArrangement2;
  public Image GodPhoto;
  public Label Label2;
  public TinyDB setting;
  public Button Save;
  public Button delete;
  public TinyDB purposedb;
  /**
   * Queues that run() fills and $define drains. Each add method puts the new entry at the front,
   * so $define reverses components, globals and after-creation thunks to get them back in the
   * order they were queued.
   */
  public LList components$Mnto$Mncreate;
  public LList events$Mnto$Mnregister;
  public LList form$Mndo$Mnafter$Mncreation;
  /**
   * Maps names (component names, handler names, and the form's own name) to objects. dispatchEvent
   * and $define look up components and handlers here.
   */
  public Environment form$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  public Environment global$Mnvar$Mnenvironment;
  public LList global$Mnvars$Mnto$Mncreate;
  /**
   * Per-instance procedure objects that wrap this class's methods. The constructor assigns each
   * one a fixed selector.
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
  public final ModuleMethod Purpose$Initialize;
  public final ModuleMethod home$Click;
  public final ModuleMethod Purposespn$AfterSelecting;
  public final ModuleMethod Save$Click;
  public final ModuleMethod delete$Click;

  static {
    // Any failure while building the constants is rethrown through rethrow$, so a checked
    // exception leaves the static initializer without being wrapped.
    try {
      SYM_LOOKUP_HANDLER = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
      SYM_DISPATCH_GENERIC_EVENT = (SimpleSymbol) new SimpleSymbol("dispatchGenericEvent").readResolve();
      SYM_DISPATCH_EVENT = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
      SYM_SEND_ERROR = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
      SYM_ADD_TO_FORM_DO_AFTER_CREATION = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
      SYM_ADD_TO_GLOBAL_VARS = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
      SYM_ADD_TO_COMPONENTS = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
      SYM_ADD_TO_EVENTS = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
      SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
      SYM_IS_BOUND_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
      SYM_LOOKUP_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
      SYM_ADD_TO_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
      SYM_ANDROID_LOG_FORM = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
      SYM_GET_SIMPLE_NAME = (SimpleSymbol) new SimpleSymbol("get-simple-name").readResolve();
      TYPE_HORIZONTAL_ARRANGEMENT = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      TYPE_VERTICAL_ARRANGEMENT = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
      TYPE_BUTTON = new FString("com.google.appinventor.components.runtime.Button");
      TYPE_SPINNER = new FString("com.google.appinventor.components.runtime.Spinner");
      TYPE_LABEL = new FString("com.google.appinventor.components.runtime.Label");
      TYPE_TEXT_BOX = new FString("com.google.appinventor.components.runtime.TextBox");
      TYPE_IMAGE = new FString("com.google.appinventor.components.runtime.Image");
      TYPE_TINY_DB = new FString("com.google.appinventor.components.runtime.TinyDB");
      SYM_TEXT_TYPE = (SimpleSymbol) new SimpleSymbol("text").readResolve();
      SYM_NUMBER_TYPE = (SimpleSymbol) new SimpleSymbol("number").readResolve();
      SYM_BOOLEAN_TYPE = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
      SYM_LIST_TYPE = (SimpleSymbol) new SimpleSymbol("list").readResolve();
      // Argument types for the runtime calls: (text) for a screen name or a tag, (text any) for a
      // tag and its value.
      SIG_TEXT = PairWithPosition.make(SYM_TEXT_TYPE, LList.Empty, "Purpose.yail", 0);
      SIG_TEXT_ANY = PairWithPosition.make(SYM_TEXT_TYPE,
          PairWithPosition.make((SimpleSymbol) new SimpleSymbol("any").readResolve(), LList.Empty, "Purpose.yail", 0),
          "Purpose.yail", 0);
      ALIGN_HORIZONTAL_CENTER = IntNum.make(3);
      WHITE = IntNum.make(16777215);
      RED = IntNum.make(new int[]{-65536, 0});
      FILL_PARENT = IntNum.make(-2);
      HOME_WIDTH = IntNum.make(50);
      HOME_HEIGHT = IntNum.make(40);
      GOD_PHOTO_SIZE = IntNum.make(150);
      NUM_ONE = IntNum.make(1);
      SYM_ALIGN_HORIZONTAL = (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
      SYM_APP_NAME = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
      SYM_BACKGROUND_COLOR = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
      SYM_BACKGROUND_IMAGE = (SimpleSymbol) new SimpleSymbol("BackgroundImage").readResolve();
      SYM_SHOW_LISTS_AS_JSON = (SimpleSymbol) new SimpleSymbol("ShowListsAsJson").readResolve();
      SYM_SIZING = (SimpleSymbol) new SimpleSymbol("Sizing").readResolve();
      SYM_TITLE = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
      SYM_TITLE_VISIBLE = (SimpleSymbol) new SimpleSymbol("TitleVisible").readResolve();
      SYM_WIDTH = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
      SYM_HEIGHT = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
      SYM_IMAGE = (SimpleSymbol) new SimpleSymbol("Image").readResolve();
      SYM_PROMPT = (SimpleSymbol) new SimpleSymbol("Prompt").readResolve();
      SYM_FONT_BOLD = (SimpleSymbol) new SimpleSymbol("FontBold").readResolve();
      SYM_TEXT = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
      SYM_TEXT_COLOR = (SimpleSymbol) new SimpleSymbol("TextColor").readResolve();
      SYM_TEXT_ALIGNMENT = (SimpleSymbol) new SimpleSymbol("TextAlignment").readResolve();
      SYM_HINT = (SimpleSymbol) new SimpleSymbol("Hint").readResolve();
      SYM_MULTI_LINE = (SimpleSymbol) new SimpleSymbol("MultiLine").readResolve();
      SYM_PICTURE = (SimpleSymbol) new SimpleSymbol("Picture").readResolve();
      SYM_SCALE_PICTURE_TO_FIT = (SimpleSymbol) new SimpleSymbol("ScalePictureToFit").readResolve();
      SYM_NAMESPACE = (SimpleSymbol) new SimpleSymbol("Namespace").readResolve();
      SYM_ELEMENTS = (SimpleSymbol) new SimpleSymbol("Elements").readResolve();
      SYM_SELECTION = (SimpleSymbol) new SimpleSymbol("Selection").readResolve();
      SYM_GET_TAGS = (SimpleSymbol) new SimpleSymbol("GetTags").readResolve();
      SYM_GET_VALUE = (SimpleSymbol) new SimpleSymbol("GetValue").readResolve();
      SYM_STORE_VALUE = (SimpleSymbol) new SimpleSymbol("StoreValue").readResolve();
      SYM_CLEAR_TAG = (SimpleSymbol) new SimpleSymbol("ClearTag").readResolve();
      SYM_INITIALIZE = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
      SYM_CLICK = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
      SYM_AFTER_SELECTING = (SimpleSymbol) new SimpleSymbol("AfterSelecting").readResolve();
      SYM_PURPOSE_INITIALIZE = (SimpleSymbol) new SimpleSymbol("Purpose$Initialize").readResolve();
      SYM_HOME_CLICK = (SimpleSymbol) new SimpleSymbol("home$Click").readResolve();
      SYM_PURPOSESPN_AFTER_SELECTING = (SimpleSymbol) new SimpleSymbol("Purposespn$AfterSelecting").readResolve();
      SYM_SAVE_CLICK = (SimpleSymbol) new SimpleSymbol("Save$Click").readResolve();
      SYM_DELETE_CLICK = (SimpleSymbol) new SimpleSymbol("delete$Click").readResolve();
      SYM_HORIZONTAL_ARRANGEMENT1 = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement1").readResolve();
      SYM_HOME = (SimpleSymbol) new SimpleSymbol("home").readResolve();
      SYM_VERTICAL_ARRANGEMENT1 = (SimpleSymbol) new SimpleSymbol("VerticalArrangement1").readResolve();
      SYM_PURPOSESPN = (SimpleSymbol) new SimpleSymbol("Purposespn").readResolve();
      SYM_LABEL1 = (SimpleSymbol) new SimpleSymbol("Label1").readResolve();
      SYM_PURPOSETXT = (SimpleSymbol) new SimpleSymbol("purposetxt").readResolve();
      SYM_HORIZONTAL_ARRANGEMENT2 = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement2").readResolve();
      SYM_VERTICAL_ARRANGEMENT2 = (SimpleSymbol) new SimpleSymbol("VerticalArrangement2").readResolve();
      SYM_GOD_PHOTO = (SimpleSymbol) new SimpleSymbol("GodPhoto").readResolve();
      SYM_LABEL2 = (SimpleSymbol) new SimpleSymbol("Label2").readResolve();
      SYM_SETTING = (SimpleSymbol) new SimpleSymbol("setting").readResolve();
      SYM_SAVE = (SimpleSymbol) new SimpleSymbol("Save").readResolve();
      SYM_DELETE = (SimpleSymbol) new SimpleSymbol("delete").readResolve();
      SYM_PURPOSEDB = (SimpleSymbol) new SimpleSymbol("purposedb").readResolve();
      SYM_THE_NULL_VALUE = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
      SYM_GET_MESSAGE = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
      SYM_PURPOSE = (SimpleSymbol) new SimpleSymbol("Purpose").readResolve();
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Declares the screen. In the REPL each step takes effect at once; otherwise it is queued for
   * $define. Containers are queued before their children.
   */
  public final void run(CallContext $ctx) throws Throwable {
    // The consumer receives the values that the REPL branches write. When run() is called without
    // arguments, this is VoidConsumer, so those values are dropped.
    Consumer $result = $ctx.consumer;
    // Runs the runtime module before any of its fields, such as $Stthis$Mnis$Mnthe$Mnrepl$St, are
    // read below.
    runtime.$instance.run();
    $Stdebug$Mnform$St = Boolean.FALSE;
    // Both environments are named after the form symbol. The form environment is named "Purpose"
    // and the globals environment "Purpose-global-vars".
    form$Mnenvironment = Environment.make(misc.symbol$To$String(SYM_PURPOSE));
    FString globalVarsName = strings.stringAppend(misc.symbol$To$String(SYM_PURPOSE), "-global-vars");
    global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
    // Clears the static screen reference so nothing sees this instance as the live screen until
    // $define sets it again.
    Purpose = null;
    form$Mnname$Mnsymbol = SYM_PURPOSE;
    // Empties the four queues, so a second call to run() starts from nothing instead of appending
    // to the earlier entries.
    events$Mnto$Mnregister = LList.Empty;
    components$Mnto$Mncreate = LList.Empty;
    global$Mnvars$Mnto$Mncreate = LList.Empty;
    form$Mndo$Mnafter$Mncreation = LList.Empty;
    runtime.$instance.run();
    // In the REPL, form properties apply immediately. Otherwise they are wrapped in a Promise, and
    // $define forces it before any component exists.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(formProperties(), $result);
    } else {
      addToFormDoAfterCreation(new Promise(formPropertiesProc));
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // The handler procedure is bound under its full event name. dispatchEvent later finds it
      // there through lookupHandler.
      runtime.addToCurrentFormEnvironment(SYM_PURPOSE_INITIALIZE, Purpose$Initialize);
    } else {
      addToFormEnvironment(SYM_PURPOSE_INITIALIZE, Purpose$Initialize);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // The REPL registers the event on the current form at once. The other branch only queues the
      // pair, and $define registers it on this.
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Purpose",
          "Initialize");
    } else {
      addToEvents(SYM_PURPOSE, SYM_INITIALIZE);
    }
    // Each component field is reset to null before its declaration is queued, so a later failure
    // never leaves a stale component from an earlier run.
    HorizontalArrangement1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_PURPOSE, TYPE_HORIZONTAL_ARRANGEMENT,
          SYM_HORIZONTAL_ARRANGEMENT1, horizontalArrangement1ReplPropertiesProc), $result);
    } else {
      // The container (Purpose here) is queued before any child that names it. $define creates
      // components in queue order and looks up each container by name, so a child queued first
      // would get Boolean.FALSE instead of its container.
      addToComponents(SYM_PURPOSE, TYPE_HORIZONTAL_ARRANGEMENT, SYM_HORIZONTAL_ARRANGEMENT1,
          horizontalArrangement1PropertiesProc);
    }
    // Queued after HorizontalArrangement1, its container. When $define creates home, the
    // arrangement is already bound in the form environment.
    home = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_HORIZONTAL_ARRANGEMENT1, TYPE_BUTTON, SYM_HOME,
          homeReplPropertiesProc), $result);
    } else {
      addToComponents(SYM_HORIZONTAL_ARRANGEMENT1, TYPE_BUTTON, SYM_HOME, homePropertiesProc);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(SYM_HOME_CLICK, home$Click);
    } else {
      addToFormEnvironment(SYM_HOME_CLICK, home$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "home", "Click");
    } else {
      addToEvents(SYM_HOME, SYM_CLICK);
    }
    VerticalArrangement1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_PURPOSE, TYPE_VERTICAL_ARRANGEMENT,
          SYM_VERTICAL_ARRANGEMENT1, verticalArrangement1ReplPropertiesProc), $result);
    } else {
      addToComponents(SYM_PURPOSE, TYPE_VERTICAL_ARRANGEMENT, SYM_VERTICAL_ARRANGEMENT1,
          verticalArrangement1PropertiesProc);
    }
    // Purposespn, Label1, purposetxt, HorizontalArrangement2 and VerticalArrangement2 all go into
    // VerticalArrangement1, in the order they are queued here.
    Purposespn = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_VERTICAL_ARRANGEMENT1, TYPE_SPINNER, SYM_PURPOSESPN,
          purposespnReplPropertiesProc), $result);
    } else {
      addToComponents(SYM_VERTICAL_ARRANGEMENT1, TYPE_SPINNER, SYM_PURPOSESPN, purposespnPropertiesProc);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(SYM_PURPOSESPN_AFTER_SELECTING, Purposespn$AfterSelecting);
    } else {
      addToFormEnvironment(SYM_PURPOSESPN_AFTER_SELECTING, Purposespn$AfterSelecting);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Purposespn",
          "AfterSelecting");
    } else {
      addToEvents(SYM_PURPOSESPN, SYM_AFTER_SELECTING);
    }
    Label1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_VERTICAL_ARRANGEMENT1, TYPE_LABEL, SYM_LABEL1,
          label1ReplPropertiesProc), $result);
    } else {
      addToComponents(SYM_VERTICAL_ARRANGEMENT1, TYPE_LABEL, SYM_LABEL1, label1PropertiesProc);
    }
    purposetxt = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_VERTICAL_ARRANGEMENT1, TYPE_TEXT_BOX, SYM_PURPOSETXT,
          purposetxtReplPropertiesProc), $result);
    } else {
      addToComponents(SYM_VERTICAL_ARRANGEMENT1, TYPE_TEXT_BOX, SYM_PURPOSETXT, purposetxtPropertiesProc);
    }
    HorizontalArrangement2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_VERTICAL_ARRANGEMENT1, TYPE_HORIZONTAL_ARRANGEMENT,
          SYM_HORIZONTAL_ARRANGEMENT2, horizontalArrangement2ReplPropertiesProc), $result);
    } else {
      addToComponents(SYM_VERTICAL_ARRANGEMENT1, TYPE_HORIZONTAL_ARRANGEMENT, SYM_HORIZONTAL_ARRANGEMENT2,
          horizontalArrangement2PropertiesProc);
    }
    VerticalArrangement2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_VERTICAL_ARRANGEMENT1, TYPE_VERTICAL_ARRANGEMENT,
          SYM_VERTICAL_ARRANGEMENT2, verticalArrangement2ReplPropertiesProc), $result);
    } else {
      addToComponents(SYM_VERTICAL_ARRANGEMENT1, TYPE_VERTICAL_ARRANGEMENT, SYM_VERTICAL_ARRANGEMENT2,
          verticalArrangement2PropertiesProc);
    }
    // GodPhoto and Label2 are placed inside VerticalArrangement2, which must already have been
    // queued above.
    GodPhoto = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_VERTICAL_ARRANGEMENT2, TYPE_IMAGE, SYM_GOD_PHOTO,
          godPhotoReplPropertiesProc), $result);
    } else {
      addToComponents(SYM_VERTICAL_ARRANGEMENT2, TYPE_IMAGE, SYM_GOD_PHOTO, godPhotoPropertiesProc);
    }
    Label2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_VERTICAL_ARRANGEMENT2, TYPE_LABEL, SYM_LABEL2,
          label2ReplPropertiesProc), $result);
    } else {
      addToComponents(SYM_VERTICAL_ARRANGEMENT2, TYPE_LABEL, SYM_LABEL2, label2PropertiesProc);
    }
    // Both TinyDB components use the form itself as their container, like the visible top-level
    // arrangements.
    setting = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_PURPOSE, TYPE_TINY_DB, SYM_SETTING,
          settingReplPropertiesProc), $result);
    } else {
      addToComponents(SYM_PURPOSE, TYPE_TINY_DB, SYM_SETTING, settingPropertiesProc);
    }
    // Save and delete go inside HorizontalArrangement2, queued earlier from VerticalArrangement1.
    Save = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_HORIZONTAL_ARRANGEMENT2, TYPE_BUTTON, SYM_SAVE,
          saveReplPropertiesProc), $result);
    } else {
      addToComponents(SYM_HORIZONTAL_ARRANGEMENT2, TYPE_BUTTON, SYM_SAVE, savePropertiesProc);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(SYM_SAVE_CLICK, Save$Click);
    } else {
      addToFormEnvironment(SYM_SAVE_CLICK, Save$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Save", "Click");
    } else {
      addToEvents(SYM_SAVE, SYM_CLICK);
    }
    delete = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_HORIZONTAL_ARRANGEMENT2, TYPE_BUTTON, SYM_DELETE,
          deleteReplPropertiesProc), $result);
    } else {
      addToComponents(SYM_HORIZONTAL_ARRANGEMENT2, TYPE_BUTTON, SYM_DELETE, deletePropertiesProc);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(SYM_DELETE_CLICK, delete$Click);
    } else {
      addToFormEnvironment(SYM_DELETE_CLICK, delete$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "delete", "Click");
    } else {
      addToEvents(SYM_DELETE, SYM_CLICK);
    }
    purposedb = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_PURPOSE, TYPE_TINY_DB, SYM_PURPOSEDB,
          purposedbReplPropertiesProc), $result);
    } else {
      addToComponents(SYM_PURPOSE, TYPE_TINY_DB, SYM_PURPOSEDB, purposedbPropertiesProc);
    }
    // Called after every declaration has either been applied or queued.
    runtime.initRuntime();
  }

  /**
   * Value thunk for the *the-null-value* global. $define evaluates it once, so the global is bound
   * to null.
   */
  static Object nullValue() {
    return null;
  }

  /**
   * Returns the result of the last property set. The earlier calls are made only for their effect
   * on the form.
   */
  static Object formProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_PURPOSE, SYM_ALIGN_HORIZONTAL, ALIGN_HORIZONTAL_CENTER, SYM_NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_PURPOSE, SYM_APP_NAME, "japacounter", SYM_TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_PURPOSE, SYM_BACKGROUND_IMAGE, "frame-1210491_1280.png", SYM_TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_PURPOSE, SYM_SHOW_LISTS_AS_JSON, Boolean.TRUE, SYM_BOOLEAN_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_PURPOSE, SYM_SIZING, "Responsive", SYM_TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_PURPOSE, SYM_TITLE, "Purpose", SYM_TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(SYM_PURPOSE, SYM_TITLE_VISIBLE, Boolean.FALSE, SYM_BOOLEAN_TYPE);
  }

  /**
   * Lists the saved purposes and shows the photo chosen on Screen1 (om.jpg if none).
   */
  public Object Purpose$Initialize() throws Throwable {
    // Sets the runtime's current form to this screen before any component is named. Every handler
    // here starts with this call.
    runtime.setThisForm();
    // Reloads the spinner from the database keys. For example, if purposedb holds tags "Health"
    // and "Peace", the spinner lists those two; with no tags it lists nothing.
    runtime.setAndCoerceProperty$Ex(SYM_PURPOSESPN, SYM_ELEMENTS,
        runtime.callComponentMethod(SYM_PURPOSEDB, SYM_GET_TAGS, LList.Empty, LList.Empty), SYM_LIST_TYPE);
    // GetValue returns "om.jpg" when the "Photo" tag is absent. The result replaces the picture
    // that godPhotoProperties set during $define.
    return runtime.setAndCoerceProperty$Ex(SYM_GOD_PHOTO, SYM_PICTURE,
        runtime.callComponentMethod(SYM_SETTING, SYM_GET_VALUE, LList.list2("Photo", "om.jpg"), SIG_TEXT_ANY),
        SYM_TEXT_TYPE);
  }

  /**
   * Each *ReplProperties method is the REPL twin of the *Properties method after it; both set the
   * same properties, so change them together.
   */
  static Object horizontalArrangement1ReplProperties() throws Throwable {
    // Sets a white background and the FILL_PARENT width, so the row spans the screen.
    runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_ARRANGEMENT1, SYM_BACKGROUND_COLOR, WHITE, SYM_NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_ARRANGEMENT1, SYM_WIDTH, FILL_PARENT, SYM_NUMBER_TYPE);
  }

  static Object horizontalArrangement1Properties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_ARRANGEMENT1, SYM_BACKGROUND_COLOR, WHITE, SYM_NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_ARRANGEMENT1, SYM_WIDTH, FILL_PARENT, SYM_NUMBER_TYPE);
  }

  /**
   * Gives the home button an image and the HOME_WIDTH by HOME_HEIGHT size.
   */
  static Object homeReplProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_HOME, SYM_BACKGROUND_COLOR, WHITE, SYM_NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_HOME, SYM_HEIGHT, HOME_HEIGHT, SYM_NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_HOME, SYM_IMAGE, "icon-1961299_640.png", SYM_TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(SYM_HOME, SYM_WIDTH, HOME_WIDTH, SYM_NUMBER_TYPE);
  }

  static Object homeProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_HOME, SYM_BACKGROUND_COLOR, WHITE, SYM_NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_HOME, SYM_HEIGHT, HOME_HEIGHT, SYM_NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_HOME, SYM_IMAGE, "icon-1961299_640.png", SYM_TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(SYM_HOME, SYM_WIDTH, HOME_WIDTH, SYM_NUMBER_TYPE);
  }

  /**
   * Returns the result of opening Screen1, with "Screen1" coerced through the single-text
   * signature.
   */
  public Object home$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Screen1"), SIG_TEXT,
        "open another screen");
  }

  /**
   * Centers its children horizontally and fills the width. The centering applies to the spinner,
   * label, text box and inner arrangements queued inside it.
   */
  static Object verticalArrangement1ReplProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_VERTICAL_ARRANGEMENT1, SYM_ALIGN_HORIZONTAL, ALIGN_HORIZONTAL_CENTER, SYM_NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_VERTICAL_ARRANGEMENT1, SYM_BACKGROUND_COLOR, WHITE, SYM_NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(SYM_VERTICAL_ARRANGEMENT1, SYM_WIDTH, FILL_PARENT, SYM_NUMBER_TYPE);
  }

  static Object verticalArrangement1Properties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_VERTICAL_ARRANGEMENT1, SYM_ALIGN_HORIZONTAL, ALIGN_HORIZONTAL_CENTER, SYM_NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_VERTICAL_ARRANGEMENT1, SYM_BACKGROUND_COLOR, WHITE, SYM_NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(SYM_VERTICAL_ARRANGEMENT1, SYM_WIDTH, FILL_PARENT, SYM_NUMBER_TYPE);
  }

  /**
   * The prompt is the title the spinner shows when opened. The list items come from Elements,
   * which Initialize, Save and delete set.
   */
  static Object purposespnReplProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_PURPOSESPN, SYM_PROMPT, "Saved purposes", SYM_TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(SYM_PURPOSESPN, SYM_WIDTH, FILL_PARENT, SYM_NUMBER_TYPE);
  }

  static Object purposespnProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_PURPOSESPN, SYM_PROMPT, "Saved purposes", SYM_TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(SYM_PURPOSESPN, SYM_WIDTH, FILL_PARENT, SYM_NUMBER_TYPE);
  }

  /**
   * Receives the chosen spinner item as selection and shows it in both the text box and Label2.
   * This lets a saved purpose be edited in purposetxt and saved again.
   */
  public Object Purposespn$AfterSelecting(Object selection) throws Throwable {
    runtime.setThisForm();
    // The selection is coerced to text before it is set.
    runtime.setAndCoerceProperty$Ex(SYM_PURPOSETXT, SYM_TEXT, selection, SYM_TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(SYM_LABEL2, SYM_TEXT, selection, SYM_TEXT_TYPE);
  }

  /**
   * Static heading in bold red.
   */
  static Object label1ReplProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_FONT_BOLD, Boolean.TRUE, SYM_BOOLEAN_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_TEXT, "Purpose of Japa", SYM_TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_TEXT_COLOR, RED, SYM_NUMBER_TYPE);
  }

  static Object label1Properties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_FONT_BOLD, Boolean.TRUE, SYM_BOOLEAN_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_TEXT, "Purpose of Japa", SYM_TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_TEXT_COLOR, RED, SYM_NUMBER_TYPE);
  }

  /**
   * MultiLine lets a purpose span several lines. Whatever the box holds becomes both tag and value
   * when Save is pressed.
   */
  static Object purposetxtReplProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_PURPOSETXT, SYM_HINT, "Enter purpose", SYM_TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_PURPOSETXT, SYM_MULTI_LINE, Boolean.TRUE, SYM_BOOLEAN_TYPE);
    return runtime.setAndCoerceProperty$Ex(SYM_PURPOSETXT, SYM_WIDTH, FILL_PARENT, SYM_NUMBER_TYPE);
  }

  static Object purposetxtProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_PURPOSETXT, SYM_HINT, "Enter purpose", SYM_TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_PURPOSETXT, SYM_MULTI_LINE, Boolean.TRUE, SYM_BOOLEAN_TYPE);
    return runtime.setAndCoerceProperty$Ex(SYM_PURPOSETXT, SYM_WIDTH, FILL_PARENT, SYM_NUMBER_TYPE);
  }

  /**
   * Centers the Save and delete buttons in their row.
   */
  static Object horizontalArrangement2ReplProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_ARRANGEMENT2, SYM_ALIGN_HORIZONTAL, ALIGN_HORIZONTAL_CENTER, SYM_NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_ARRANGEMENT2, SYM_WIDTH, FILL_PARENT, SYM_NUMBER_TYPE);
  }

  static Object horizontalArrangement2Properties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_ARRANGEMENT2, SYM_ALIGN_HORIZONTAL, ALIGN_HORIZONTAL_CENTER, SYM_NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_ARRANGEMENT2, SYM_WIDTH, FILL_PARENT, SYM_NUMBER_TYPE);
  }

  static Object verticalArrangement2ReplProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_VERTICAL_ARRANGEMENT2, SYM_ALIGN_HORIZONTAL, ALIGN_HORIZONTAL_CENTER, SYM_NUMBER_TYPE);
    // Sets a background image on the arrangement that holds GodPhoto and Label2.
    return runtime.setAndCoerceProperty$Ex(SYM_VERTICAL_ARRANGEMENT2, SYM_IMAGE, "chakra-3131627_1280.jpg", SYM_TEXT_TYPE);
  }

  static Object verticalArrangement2Properties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_VERTICAL_ARRANGEMENT2, SYM_ALIGN_HORIZONTAL, ALIGN_HORIZONTAL_CENTER, SYM_NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(SYM_VERTICAL_ARRANGEMENT2, SYM_IMAGE, "chakra-3131627_1280.jpg", SYM_TEXT_TYPE);
  }

  static Object godPhotoReplProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_GOD_PHOTO, SYM_HEIGHT, GOD_PHOTO_SIZE, SYM_NUMBER_TYPE);
    // "om.jpg" is only the picture shown before Initialize runs. Initialize then replaces it with
    // the stored "Photo" value or the same default.
    runtime.setAndCoerceProperty$Ex(SYM_GOD_PHOTO, SYM_PICTURE, "om.jpg", SYM_TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_GOD_PHOTO, SYM_SCALE_PICTURE_TO_FIT, Boolean.TRUE, SYM_BOOLEAN_TYPE);
    return runtime.setAndCoerceProperty$Ex(SYM_GOD_PHOTO, SYM_WIDTH, GOD_PHOTO_SIZE, SYM_NUMBER_TYPE);
  }

  static Object godPhotoProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_GOD_PHOTO, SYM_HEIGHT, GOD_PHOTO_SIZE, SYM_NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_GOD_PHOTO, SYM_PICTURE, "om.jpg", SYM_TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_GOD_PHOTO, SYM_SCALE_PICTURE_TO_FIT, Boolean.TRUE, SYM_BOOLEAN_TYPE);
    return runtime.setAndCoerceProperty$Ex(SYM_GOD_PHOTO, SYM_WIDTH, GOD_PHOTO_SIZE, SYM_NUMBER_TYPE);
  }

  /**
   * Label2 shows the last spinner selection. delete$Click does not clear it.
   */
  static Object label2ReplProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_LABEL2, SYM_FONT_BOLD, Boolean.TRUE, SYM_BOOLEAN_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_LABEL2, SYM_TEXT_ALIGNMENT, NUM_ONE, SYM_NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(SYM_LABEL2, SYM_TEXT_COLOR, RED, SYM_NUMBER_TYPE);
  }

  static Object label2Properties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_LABEL2, SYM_FONT_BOLD, Boolean.TRUE, SYM_BOOLEAN_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_LABEL2, SYM_TEXT_ALIGNMENT, NUM_ONE, SYM_NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(SYM_LABEL2, SYM_TEXT_COLOR, RED, SYM_NUMBER_TYPE);
  }

  /**
   * TinyDB data is grouped by Namespace. Any TinyDB using "setting" shares the same tags, which is
   * how Initialize reads a "Photo" value this screen never writes.
   */
  static Object settingReplProperties() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(SYM_SETTING, SYM_NAMESPACE, "setting", SYM_TEXT_TYPE);
  }

  static Object settingProperties() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(SYM_SETTING, SYM_NAMESPACE, "setting", SYM_TEXT_TYPE);
  }

  /**
   * Only the button caption is set. The click handler is registered in run().
   */
  static Object saveReplProperties() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(SYM_SAVE, SYM_TEXT, "Save", SYM_TEXT_TYPE);
  }

  static Object saveProperties() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(SYM_SAVE, SYM_TEXT, "Save", SYM_TEXT_TYPE);
  }

  /**
   * Stores purposetxt's text as a tag of purposedb, with the same text as its value, and lists
   * the tags again.
   */
  public Object Save$Click() throws Throwable {
    runtime.setThisForm();
    // The text box is read twice, once as the tag and once as the value. Saving the same text
    // again overwrites the same tag, so the spinner gets no duplicate entry: saving "Peace" twice
    // still lists "Peace" once.
    runtime.callComponentMethod(SYM_PURPOSEDB, SYM_STORE_VALUE,
        LList.list2(runtime.get$Mnproperty.apply2(SYM_PURPOSETXT, SYM_TEXT),
        runtime.get$Mnproperty.apply2(SYM_PURPOSETXT, SYM_TEXT)), SIG_TEXT_ANY);
    // The spinner is refreshed right after the store, so the new tag appears without reopening the
    // screen.
    return runtime.setAndCoerceProperty$Ex(SYM_PURPOSESPN, SYM_ELEMENTS,
        runtime.callComponentMethod(SYM_PURPOSEDB, SYM_GET_TAGS, LList.Empty, LList.Empty), SYM_LIST_TYPE);
  }

  /**
   * Only the button caption is set. The click handler is registered in run().
   */
  static Object deleteReplProperties() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(SYM_DELETE, SYM_TEXT, "Delete", SYM_TEXT_TYPE);
  }

  static Object deleteProperties() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(SYM_DELETE, SYM_TEXT, "Delete", SYM_TEXT_TYPE);
  }

  /**
   * Removes the purpose picked in Purposespn from purposedb, empties purposetxt and lists the tags
   * again.
   */
  public Object delete$Click() throws Throwable {
    runtime.setThisForm();
    // Clears the tag named by the spinner's current Selection, not the text in purposetxt. Text
    // typed but never picked is not deleted.
    runtime.callComponentMethod(SYM_PURPOSEDB, SYM_CLEAR_TAG,
        LList.list1(runtime.get$Mnproperty.apply2(SYM_PURPOSESPN, SYM_SELECTION)), SIG_TEXT);
    // Only the text box is emptied. Label2 keeps showing the deleted purpose until the next
    // selection.
    runtime.setAndCoerceProperty$Ex(SYM_PURPOSETXT, SYM_TEXT, "", SYM_TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(SYM_PURPOSESPN, SYM_ELEMENTS,
        runtime.callComponentMethod(SYM_PURPOSEDB, SYM_GET_TAGS, LList.Empty, LList.Empty), SYM_LIST_TYPE);
  }

  /**
   * A Namespace separate from "setting", so the purpose tags never mix with the "Photo" entry.
   */
  static Object purposedbReplProperties() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(SYM_PURPOSEDB, SYM_NAMESPACE, "purposedb", SYM_TEXT_TYPE);
  }

  static Object purposedbProperties() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(SYM_PURPOSEDB, SYM_NAMESPACE, "purposedb", SYM_TEXT_TYPE);
  }

  /**
   * Used to build generic handler names such as "any$Button$Click". A null argument throws
   * NullPointerException here.
   */
  public String getSimpleName(Object object) {
    return object.getClass().getSimpleName();
  }

  @Override
  public void onCreate(Bundle icicle) {
    // The classic-mode flag is set before super.onCreate, so the form's setup runs with it already
    // in effect.
    AppInventorCompatActivity.setClassicModeFromYail(true);
    super.onCreate(icicle);
  }

  public void androidLogForm(Object message) {}

  /**
   * Put replaces any earlier binding of the same name. In the REPL, each component or handler
   * declared again simply takes over its key.
   */
  public void addToFormEnvironment(Symbol name, Object object) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, form$Mnenvironment, object));
    form$Mnenvironment.put(name, object);
  }

  /**
   * Returns the default when the environment is null or the name is unbound. For example, looking
   * up an unbound "foo" with default FALSE returns FALSE, not null.
   */
  public Object lookupInFormEnvironment(Symbol name, Object default$Mnvalue) {
    boolean hasEnvironment = form$Mnenvironment != null;
    return (hasEnvironment ? form$Mnenvironment.isBound(name) : hasEnvironment) ? form$Mnenvironment.get(name) : default$Mnvalue;
  }

  /**
   * Boolean.FALSE is the "not found" marker that dispatchGenericEvent tests for.
   */
  public Object lookupInFormEnvironment(Symbol symbol) {
    return lookupInFormEnvironment(symbol, Boolean.FALSE);
  }

  /**
   * Unlike lookupInFormEnvironment, this reads form$Mnenvironment without a null check, so run()
   * must have created the environment first.
   */
  public boolean isBoundInFormEnvironment(Symbol name) {
    return form$Mnenvironment.isBound(name);
  }

  public void addToGlobalVarEnvironment(Symbol name, Object object) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, global$Mnvar$Mnenvironment,
        object));
    global$Mnvar$Mnenvironment.put(name, object);
  }

  /**
   * Each entry is a (component . event) pair put at the front of the list. $define walks the list
   * without reversing it, so events are registered newest first.
   */
  public void addToEvents(Object component$Mnname, Object event$Mnname) {
    events$Mnto$Mnregister = lists.cons(lists.cons(component$Mnname, event$Mnname), events$Mnto$Mnregister);
  }

  /**
   * Each entry is a four-element list: container name, class name, component name, property thunk.
   * $define reads these with car, cadr, caddr and cadddr, so their order must not change.
   */
  public void addToComponents(Object container$Mnname, Object component$Mntype, Object component$Mnname,
      Object init$Mnthunk) {
    components$Mnto$Mncreate = lists.cons(LList.list4(container$Mnname, component$Mntype, component$Mnname,
        init$Mnthunk), components$Mnto$Mncreate);
  }

  /**
   * Each entry is a two-element list: variable name and value thunk. $define applies the thunk to
   * get the value.
   */
  public void addToGlobalVars(Object var, Object val$Mnthunk) {
    global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, val$Mnthunk), global$Mnvars$Mnto$Mncreate);
  }

  /**
   * Thunks are put at the front of the list. $define reverses the list and forces them in the
   * order they were added.
   */
  public void addToFormDoAfterCreation(Object thunk) {
    form$Mndo$Mnafter$Mncreation = lists.cons(thunk, form$Mndo$Mnafter$Mncreation);
  }

  /**
   * Passes the error's text, or null for a null error, to RetValManager.
   */
  public void sendError(Object error) {
    RetValManager.sendError(error == null ? null : error.toString());
  }

  /**
   * Gets the message by calling getMessage on the exception. A YailRuntimeError supplies its own
   * error type as the title; any other exception is titled "Runtime Error". Failures inside this
   * method are rethrown unchecked.
   */
  public void processException(Object ex) {
    try {
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, SYM_GET_MESSAGE));
      RuntimeErrorAlert.alert(this, message == null ? null : message.toString(),
          ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error",
          "End Application");
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Returns true only when a handler ran without throwing. Every failure path returns false after
   * reporting the error.
   */
  @Override
  public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName,
      Object[] args) {
    SimpleSymbol componentSymbol = misc.string$To$Symbol(registeredComponentName);
    // If no component of that name is bound on this form, the registration is stale, so it is
    // dropped before returning.
    if (!isBoundInFormEnvironment(componentSymbol)) {
      EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
      return false;
    }
    // The bound object must be the very component that fired. An event from another object
    // registered under the same name is ignored.
    if (lookupInFormEnvironment(componentSymbol) != componentObject) {
      return false;
    }
    // For home's Click, the name built from "home" and "Click" must resolve to the procedure
    // stored under SYM_HOME_CLICK in run().
    Object handler = lookupHandler(registeredComponentName, eventName);
    try {
      // The event arguments become a Scheme list that is applied to the handler. For example,
      // AfterSelecting's single selection arrives as Purposespn$AfterSelecting's parameter.
      Scheme.apply.apply2(handler, LList.makeList(args, 0));
      return true;
    } catch (PermissionException exception) {
      exception.printStackTrace();
      // Only a failure in the form's own PermissionNeeded handler goes to processException.
      if (this == componentObject && IsEqual.apply(eventName, "PermissionNeeded")) {
        processException(exception);
      } else {
        // Any other permission failure goes to PermissionDenied with the component, the event and
        // the permission that was needed.
        PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
      }
      return false;
    } catch (Throwable exception) {
      // Any other failure is logged, printed and shown through processException. It is not
      // rethrown to the dispatcher.
      androidLogForm(exception.getMessage());
      exception.printStackTrace();
      processException(exception);
      return false;
    }
  }

  /**
   * Handles events for a whole component type. The handler name joins "any$", the component's
   * simple class name and the event name; for example, a Button Click looks up "any$Button$Click".
   */
  @Override
  public void dispatchGenericEvent(Component componentObject, String eventName, boolean notAlreadyHandled,
      Object[] args) {
    SimpleSymbol handler$Mnsymbol = misc.string$To$Symbol(strings.stringAppend("any$",
        getSimpleName(componentObject), "$", eventName));
    Object handler = lookupInFormEnvironment(handler$Mnsymbol);
    // FALSE means no generic handler is bound, and the event is silently skipped.
    if (handler != Boolean.FALSE) {
      try {
        // The handler receives the component, then the notAlreadyHandled flag as a Scheme boolean,
        // then the event's own arguments.
        Scheme.apply.apply2(handler,
            lists.cons(componentObject,
            lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
      } catch (PermissionException exception) {
        exception.printStackTrace();
        if (this == componentObject && IsEqual.apply(eventName, "PermissionNeeded")) {
          processException(exception);
        } else {
          PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
        }
      } catch (Throwable exception) {
        androidLogForm(exception.getMessage());
        exception.printStackTrace();
        processException(exception);
      }
    }
  }

  /**
   * Returns Boolean.FALSE when no handler is bound under the built name, because the one-argument
   * lookup supplies that default.
   */
  public Object lookupHandler(Object componentName, Object eventName) {
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null
        ? null : componentName.toString(), eventName != null ? eventName.toString() : null)));
  }

  /**
   * Builds the screen from the queues filled by run: events, form properties, components, globals,
   * component properties, then each component's Initialize.
   */
  @Override
  public void $define() {
    try {
      // Scheme must be the default language before the queued thunks and handlers are evaluated.
      Language.setDefaults(Scheme.getInstance());
      try {
        // Fills the queues. An exception here is reported, but $define continues with whatever was
        // queued before the failure.
        run();
      } catch (Exception exception) {
        androidLogForm(exception.getMessage());
        processException(exception);
      }
      // The form binds itself under "Purpose" so that components whose container is Purpose
      // (HorizontalArrangement1, VerticalArrangement1 and both TinyDBs) resolve to this form when
      // they are created.
      Purpose = this;
      addToFormEnvironment(SYM_PURPOSE, this);
      // Registers every queued (component . event) pair on this form.
      for (Object rest = events$Mnto$Mnregister; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
        Object event$Mninfo = ((Pair) rest).getCar();
        Object componentName = lists.car.apply1(event$Mninfo);
        Object eventName = lists.cdr.apply1(event$Mninfo);
        EventDispatcher.registerEventForDelegation(this, componentName == null ? null : componentName.toString(),
            eventName == null ? null : eventName.toString());
      }
      try {
        // Reversed once and reused by the three loops below, so creation, property setting and
        // Initialize all follow the order of run().
        LList components = lists.reverse(components$Mnto$Mncreate);
        // Added after run() finished. Since the globals queue is reversed below, this entry ends
        // up last among the globals.
        addToGlobalVars(SYM_THE_NULL_VALUE, nullValueProc);
        // Forces each queued Promise. Here that is formProperties, so the form's own properties
        // are set before any child component exists.
        for (Object rest = lists.reverse(form$Mndo$Mnafter$Mncreation); rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
          misc.force(((Pair) rest).getCar());
        }
        // For home, the entry is (HorizontalArrangement1, Button class, home, thunk). The
        // container is looked up, a Button is built inside it, stored in the home field, and bound
        // under "home".
        for (Object rest = components; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
          Object component$Mninfo = ((Pair) rest).getCar();
          Object component$Mnname = lists.caddr.apply1(component$Mninfo);
          // An unbound container name yields Boolean.FALSE, which would then be passed to the
          // component constructor. This is why containers must be queued first.
          Object container = lookupInFormEnvironment((Symbol) lists.car.apply1(component$Mninfo));
          Object component$Mnobject = Invoke.make.apply2(lists.cadr.apply1(component$Mninfo), container);
          SlotSet.set$Mnfield$Ex.apply3(this, component$Mnname, component$Mnobject);
          addToFormEnvironment((Symbol) component$Mnname, component$Mnobject);
        }
        // Binds each global to the value its thunk returns, in the order the globals were queued.
        for (Object rest = lists.reverse(global$Mnvars$Mnto$Mncreate); rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
          Object var$Mnval = ((Pair) rest).getCar();
          addToGlobalVarEnvironment((Symbol) lists.car.apply1(var$Mnval),
              Scheme.applyToArgs.apply1(lists.cadr.apply1(var$Mnval)));
        }
        // Property thunks run only after every component exists. A thunk that is FALSE is skipped.
        for (Object rest = components; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
          Object init$Mnthunk = lists.cadddr.apply1(((Pair) rest).getCar());
          if (init$Mnthunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(init$Mnthunk);
          }
        }
        // Each component's Initialize is called last, through the object stored in its field by
        // SlotSet above.
        for (Object rest = components; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
          callInitialize(SlotGet.field.apply2(this, lists.caddr.apply1(((Pair) rest).getCar())));
        }
      } catch (YailRuntimeError exception) {
        processException(exception);
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Joins the names of the given symbols into one interned symbol.
   */
  public static SimpleSymbol symbolAppend(Object[] argsArray) throws Throwable {
    // Builds the list of names in reverse, then restores the order before appending. For example,
    // the symbols a and bc give the symbol "abc".
    LList names = LList.Empty;
    for (Object rest = LList.makeList(argsArray, 0); rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
      names = Pair.make(misc.symbol$To$String((Symbol) ((Pair) rest).getCar()), names);
    }
    return misc.string$To$Symbol((CharSequence) Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names)));
  }

  /**
   * Creates the procedures that run and $define queue; the selectors are the cases of
   * Purpose$frame. The static *Proc fields are replaced by each new instance.
   */
  public Purpose() {
    // Registers this instance as a Kawa module.
    ModuleInfo.register(this);
    Purpose$frame frame = new Purpose$frame();
    // The frame needs this instance so it can call the instance methods when a procedure is
    // applied.
    frame.$main = this;
    get$Mnsimple$Mnname = new ModuleMethod(frame, 1, SYM_GET_SIMPLE_NAME, 4097);
    onCreate = new ModuleMethod(frame, 2, "onCreate", 4097);
    android$Mnlog$Mnform = new ModuleMethod(frame, 3, SYM_ANDROID_LOG_FORM, 4097);
    add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 4, SYM_ADD_TO_FORM_ENVIRONMENT, 8194);
    lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, SYM_LOOKUP_IN_FORM_ENVIRONMENT, 8193);
    is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 7, SYM_IS_BOUND_IN_FORM_ENVIRONMENT, 4097);
    add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 8, SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT, 8194);
    add$Mnto$Mnevents = new ModuleMethod(frame, 9, SYM_ADD_TO_EVENTS, 8194);
    add$Mnto$Mncomponents = new ModuleMethod(frame, 10, SYM_ADD_TO_COMPONENTS, 16388);
    add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 11, SYM_ADD_TO_GLOBAL_VARS, 8194);
    add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 12, SYM_ADD_TO_FORM_DO_AFTER_CREATION, 4097);
    send$Mnerror = new ModuleMethod(frame, 13, SYM_SEND_ERROR, 4097);
    process$Mnexception = new ModuleMethod(frame, 14, "process-exception", 4097);
    dispatchEvent = new ModuleMethod(frame, 15, SYM_DISPATCH_EVENT, 16388);
    dispatchGenericEvent = new ModuleMethod(frame, 16, SYM_DISPATCH_GENERIC_EVENT, 16388);
    lookup$Mnhandler = new ModuleMethod(frame, 17, SYM_LOOKUP_HANDLER, 8194);
    // The property thunks and nullValueProc have null names. They are reached only through the
    // static fields that run() queues.
    nullValueProc = new ModuleMethod(frame, 18, null, 0);
    $define = new ModuleMethod(frame, 19, "$define", 0);
    formPropertiesProc = new ModuleMethod(frame, 20, null, 0);
    Purpose$Initialize = new ModuleMethod(frame, 22, SYM_PURPOSE_INITIALIZE, 0);
    horizontalArrangement1ReplPropertiesProc = new ModuleMethod(frame, 23, null, 0);
    horizontalArrangement1PropertiesProc = new ModuleMethod(frame, 24, null, 0);
    homeReplPropertiesProc = new ModuleMethod(frame, 25, null, 0);
    homePropertiesProc = new ModuleMethod(frame, 26, null, 0);
    home$Click = new ModuleMethod(frame, 27, SYM_HOME_CLICK, 0);
    verticalArrangement1ReplPropertiesProc = new ModuleMethod(frame, 28, null, 0);
    verticalArrangement1PropertiesProc = new ModuleMethod(frame, 29, null, 0);
    purposespnReplPropertiesProc = new ModuleMethod(frame, 30, null, 0);
    purposespnPropertiesProc = new ModuleMethod(frame, 31, null, 0);
    Purposespn$AfterSelecting = new ModuleMethod(frame, 32, SYM_PURPOSESPN_AFTER_SELECTING, 4097);
    label1ReplPropertiesProc = new ModuleMethod(frame, 33, null, 0);
    label1PropertiesProc = new ModuleMethod(frame, 34, null, 0);
    purposetxtReplPropertiesProc = new ModuleMethod(frame, 35, null, 0);
    purposetxtPropertiesProc = new ModuleMethod(frame, 36, null, 0);
    horizontalArrangement2ReplPropertiesProc = new ModuleMethod(frame, 37, null, 0);
    horizontalArrangement2PropertiesProc = new ModuleMethod(frame, 38, null, 0);
    verticalArrangement2ReplPropertiesProc = new ModuleMethod(frame, 39, null, 0);
    verticalArrangement2PropertiesProc = new ModuleMethod(frame, 40, null, 0);
    godPhotoReplPropertiesProc = new ModuleMethod(frame, 41, null, 0);
    godPhotoPropertiesProc = new ModuleMethod(frame, 42, null, 0);
    label2ReplPropertiesProc = new ModuleMethod(frame, 43, null, 0);
    label2PropertiesProc = new ModuleMethod(frame, 44, null, 0);
    settingReplPropertiesProc = new ModuleMethod(frame, 45, null, 0);
    settingPropertiesProc = new ModuleMethod(frame, 46, null, 0);
    saveReplPropertiesProc = new ModuleMethod(frame, 47, null, 0);
    savePropertiesProc = new ModuleMethod(frame, 48, null, 0);
    Save$Click = new ModuleMethod(frame, 49, SYM_SAVE_CLICK, 0);
    deleteReplPropertiesProc = new ModuleMethod(frame, 50, null, 0);
    deletePropertiesProc = new ModuleMethod(frame, 51, null, 0);
    delete$Click = new ModuleMethod(frame, 52, SYM_DELETE_CLICK, 0);
    purposedbReplPropertiesProc = new ModuleMethod(frame, 53, null, 0);
    purposedbPropertiesProc = new ModuleMethod(frame, 54, null, 0);
  }

  @Override
  public void run() {
    // Output is switched to VoidConsumer for the duration of the run, so the REPL-branch writes
    // are discarded. The saved consumer and any error are then handed to runCleanup.
    CallContext context = CallContext.getInstance();
    Consumer consumer = context.consumer;
    context.consumer = VoidConsumer.instance;
    Throwable error = null;
    try {
      run(context);
    } catch (Throwable caught) {
      error = caught;
    }
    ModuleBody.runCleanup(context, error, consumer);
  }

  /**
   * Generic erasure makes the cast unchecked, so any Throwable, checked or not, is thrown
   * unchanged. The RuntimeException return type only lets callers write "throw rethrow$(...)".
   */
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
