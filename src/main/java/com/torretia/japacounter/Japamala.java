/*
 * Builds and runs one App Inventor screen as a Form subclass: it counts presses of a large button,
 * keeps the count, and shows a stored picture and mantra text. run() describes the screen. When
 * the runtime's REPL flag is set, it applies properties and adds components at once. Otherwise it
 * records components, events, global variables and deferred property steps in cons lists, and
 * $define later replays them in a fixed order: register events, create components, fill globals,
 * apply properties, call initialize. Incoming events go through dispatchEvent, which finds
 * Japamala$Initialize, Home$Click or Countertxt$Click in the form environment by name. The press
 * count lives in the global g$counter and is saved under the key Counter in the setting TinyDB.
 */
package com.torretia.japacounter;

import android.os.Bundle;

import co.enhance.EnhanceConnector;

import com.google.appinventor.components.runtime.AppInventorCompatActivity;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Image;
import com.google.appinventor.components.runtime.Sound;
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
import gnu.kawa.functions.AddOp;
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
 * Implements Runnable so that run() can execute the screen body with its output discarded.
 * $define, dispatchEvent and dispatchGenericEvent override Form methods, so this class handles
 * screen setup and event delivery itself.
 */
public class Japamala extends Form implements Runnable {
  /**
   * Cleared in run() and set to this by $define only after run() returns. It is therefore null
   * while the screen body is still being built.
   */
  public static Japamala Japamala;
  /**
   * Each ...Proc is a zero-argument ModuleMethod assigned in the constructor. run() records them
   * as thunks, so run() must not be entered before construction has filled them, or null would be
   * recorded in their place.
   */
  static ModuleMethod nullValueProc = null;
  static ModuleMethod godPhotoReplPropertiesProc = null;
  static ModuleMethod godPhotoPropertiesProc = null;
  static ModuleMethod mantratxtReplPropertiesProc = null;
  static ModuleMethod mantratxtPropertiesProc = null;
  static ModuleMethod countertxtReplPropertiesProc = null;
  static ModuleMethod countertxtPropertiesProc = null;
  static ModuleMethod settingReplPropertiesProc = null;
  static ModuleMethod settingPropertiesProc = null;
  static ModuleMethod purposedbReplPropertiesProc = null;
  static ModuleMethod purposedbPropertiesProc = null;
  static ModuleMethod initialCounterProc = null;
  static ModuleMethod dailydbReplPropertiesProc = null;
  static ModuleMethod dailydbPropertiesProc = null;
  static ModuleMethod formPropertiesProc = null;
  static ModuleMethod horizontalArrangement1ReplPropertiesProc = null;
  static ModuleMethod horizontalArrangement1PropertiesProc = null;
  static ModuleMethod homeReplPropertiesProc = null;
  static ModuleMethod homePropertiesProc = null;
  static ModuleMethod verticalArrangement1ReplPropertiesProc = null;
  static ModuleMethod verticalArrangement1PropertiesProc = null;
  /**
   * Symbols that name components, properties, component methods and coercion types ("text",
   * "number", "boolean", "any"), all passed by name to the runtime.
   */
  static final SimpleSymbol SYM_ANY_TYPE;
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
  static final FString TYPE_ENHANCE_CONNECTOR;
  static final SimpleSymbol SYM_ENHANCE_CONNECTOR1;
  static final FString TYPE_ENHANCE_CONNECTOR_REPL;
  static final FString TYPE_CLOCK;
  static final FString TYPE_CLOCK_REPL;
  static final FString TYPE_DAILYDB;
  static final FString TYPE_DAILYDB_REPL;
  static final FString TYPE_SOUND;
  static final FString TYPE_SOUND_REPL;
  static final FString TYPE_PURPOSEDB;
  static final SimpleSymbol SYM_PURPOSEDB;
  static final FString TYPE_PURPOSEDB_REPL;
  static final FString TYPE_SETTING;
  static final SimpleSymbol SYM_NAMESPACE;
  static final FString TYPE_SETTING_REPL;
  static final SimpleSymbol SYM_COUNTERTXT_CLICK;
  static final SimpleSymbol SYM_TEXT_TYPE;
  static final PairWithPosition SIG_OPEN_FINISH_SCREEN;
  static final PairWithPosition SIG_STORE_DAILY;
  static final PairWithPosition SIG_FORMAT_DATE_TIME;
  static final SimpleSymbol SYM_NOW;
  static final SimpleSymbol SYM_FORMAT_DATE_TIME;
  static final SimpleSymbol SYM_CLOCK1;
  static final SimpleSymbol SYM_DAILYDB;
  static final PairWithPosition SIG_STORE_COUNTER_RESET;
  static final PairWithPosition SIG_EQUAL;
  /**
   * The count at which Countertxt$Click treats a round as finished: 108.
   */
  static final IntNum BEADS_PER_ROUND;
  static final SimpleSymbol SYM_PLAY;
  static final PairWithPosition SIG_STORE_COUNTER;
  static final SimpleSymbol SYM_STORE_VALUE;
  static final SimpleSymbol SYM_NUMBER_TYPE;
  static final PairWithPosition SIG_ADD;
  static final FString TYPE_COUNTERTXT;
  static final IntNum COUNTERTXT_WIDTH;
  static final IntNum COUNTERTXT_TEXT_COLOR;
  static final IntNum COUNTERTXT_HEIGHT;
  static final IntNum COUNTERTXT_FONT_SIZE;
  static final IntNum COUNTERTXT_BACKGROUND_COLOR;
  static final FString TYPE_COUNTERTXT_REPL;
  static final FString TYPE_MANTRATXT;
  static final IntNum MANTRATXT_TEXT_COLOR;
  static final SimpleSymbol SYM_TEXT_COLOR;
  static final IntNum NUM_ONE;
  static final SimpleSymbol SYM_TEXT_ALIGNMENT;
  static final SimpleSymbol SYM_READ_ONLY;
  static final SimpleSymbol SYM_MULTI_LINE;
  static final SimpleSymbol SYM_HINT;
  static final IntNum MANTRATXT_FONT_SIZE;
  static final SimpleSymbol SYM_FONT_SIZE;
  static final SimpleSymbol SYM_FONT_BOLD;
  static final IntNum MANTRATXT_BACKGROUND_COLOR;
  static final FString TYPE_MANTRATXT_REPL;
  static final FString TYPE_GOD_PHOTO;
  static final SimpleSymbol SYM_SCALE_PICTURE_TO_FIT;
  static final IntNum GOD_PHOTO_SIZE;
  static final FString TYPE_GOD_PHOTO_REPL;
  static final FString TYPE_VERTICAL_ARRANGEMENT1;
  static final IntNum VERTICAL_ARRANGEMENT1_BACKGROUND_COLOR;
  static final SimpleSymbol SYM_VERTICAL_ARRANGEMENT1;
  static final FString TYPE_VERTICAL_ARRANGEMENT1_REPL;
  static final SimpleSymbol SYM_CLICK;
  static final SimpleSymbol SYM_HOME_CLICK;
  static final PairWithPosition SIG_OPEN_SCREEN;
  static final FString TYPE_HOME;
  static final IntNum HOME_WIDTH;
  static final SimpleSymbol SYM_IMAGE;
  static final IntNum HOME_HEIGHT;
  static final SimpleSymbol SYM_HEIGHT;
  static final IntNum HOME_BACKGROUND_COLOR;
  static final SimpleSymbol SYM_HOME;
  static final FString TYPE_HOME_REPL;
  static final FString TYPE_HORIZONTAL_ARRANGEMENT1;
  static final IntNum FILL_PARENT;
  static final SimpleSymbol SYM_WIDTH;
  static final IntNum HORIZONTAL_ARRANGEMENT1_BACKGROUND_COLOR;
  static final SimpleSymbol SYM_HORIZONTAL_ARRANGEMENT1;
  static final FString TYPE_HORIZONTAL_ARRANGEMENT1_REPL;
  static final SimpleSymbol SYM_INITIALIZE;
  static final SimpleSymbol SYM_JAPAMALA_INITIALIZE;
  static final PairWithPosition SIG_GET_MANTRA;
  static final SimpleSymbol SYM_MANTRATXT;
  static final PairWithPosition SIG_GET_PHOTO;
  static final SimpleSymbol SYM_PICTURE;
  static final SimpleSymbol SYM_GOD_PHOTO;
  static final SimpleSymbol SYM_SOURCE;
  static final SimpleSymbol SYM_SOUND1;
  static final SimpleSymbol SYM_TEXT;
  static final SimpleSymbol SYM_COUNTERTXT;
  static final PairWithPosition SIG_GET_COUNTER;
  static final SimpleSymbol SYM_GET_VALUE;
  static final SimpleSymbol SYM_SETTING;
  static final SimpleSymbol SYM_TITLE_VISIBLE;
  static final SimpleSymbol SYM_TITLE;
  static final SimpleSymbol SYM_SIZING;
  static final SimpleSymbol SYM_SHOW_STATUS_BAR;
  static final SimpleSymbol SYM_BOOLEAN_TYPE;
  static final SimpleSymbol SYM_SHOW_LISTS_AS_JSON;
  static final SimpleSymbol SYM_BACKGROUND_IMAGE;
  static final IntNum FORM_BACKGROUND_COLOR;
  static final SimpleSymbol SYM_BACKGROUND_COLOR;
  static final SimpleSymbol SYM_APP_NAME;
  static final IntNum ALIGN_VERTICAL_CENTER;
  static final SimpleSymbol SYM_ALIGN_VERTICAL;
  static final IntNum ALIGN_HORIZONTAL_CENTER;
  static final SimpleSymbol SYM_ALIGN_HORIZONTAL;
  static final IntNum NUM_ZERO;
  static final SimpleSymbol SYM_GLOBAL_COUNTER;
  static final SimpleSymbol SYM_THE_NULL_VALUE;
  static final SimpleSymbol SYM_GET_MESSAGE;
  static final SimpleSymbol SYM_JAPAMALA;
  /**
   * Only ever written here, set to FALSE by run().
   */
  public Boolean $Stdebug$Mnform$St;
  /**
   * Component fields are filled by name in $define through SlotSet, using each component's symbol.
   * Each field name must therefore stay spelled exactly as its symbol, for example Countertxt or
   * GodPhoto, or creation fails at run time.
   */
  public Clock Clock1;
  public Button Countertxt;
  public EnhanceConnector EnhanceConnector1;
  public Image GodPhoto;
  public Button Home;
  public HorizontalArrangement HorizontalArrangement1;
  public Sound Sound1;
  public VerticalArrangement VerticalArrangement1;
  /**
   * Entries are four-item lists (container, type, name, property thunk or FALSE), consed on, so
   * the newest entry is first. $define reverses the list to get declaration order.
   */
  public LList components$Mnto$Mncreate;
  public TinyDB dailydb;
  /**
   * Pairs of (component symbol . event symbol), newest first, which $define registers with the
   * EventDispatcher.
   */
  public LList events$Mnto$Mnregister;
  /**
   * Deferred form-level steps, stored as Promises. $define forces each one, oldest first, before
   * any component is created.
   */
  public LList form$Mndo$Mnafter$Mncreation;
  /**
   * Maps symbols to this form, its components and its event handlers. dispatchEvent and
   * lookupHandler read it by name.
   */
  public Environment form$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  /**
   * Receives each recorded global's starting value in $define, named after the form plus
   * -global-vars.
   */
  public Environment global$Mnvar$Mnenvironment;
  public LList global$Mnvars$Mnto$Mncreate;
  public TextBox mantratxt;
  public TinyDB purposedb;
  public TinyDB setting;
  /**
   * Scheme-callable handles on this form's methods, built in the constructor. Event handlers are
   * stored in the form environment as these objects, so dispatchEvent can apply them with
   * Scheme.apply.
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
  public final ModuleMethod Japamala$Initialize;
  public final ModuleMethod Home$Click;
  public final ModuleMethod Countertxt$Click;

  static {
    try {
      // readResolve interns each SimpleSymbol, so a given name always yields the same symbol
      // object. Lookups in the environments and comparisons of symbols made in different places
      // then match.
      SYM_ANY_TYPE = (SimpleSymbol) new SimpleSymbol("any").readResolve();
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
      // Fully qualified class names that $define hands to Invoke.make to build each component.
      // Each _REPL twin holds the same name and is passed on the REPL path instead.
      TYPE_ENHANCE_CONNECTOR = new FString("co.enhance.EnhanceConnector");
      SYM_ENHANCE_CONNECTOR1 = (SimpleSymbol) new SimpleSymbol("EnhanceConnector1").readResolve();
      TYPE_ENHANCE_CONNECTOR_REPL = new FString("co.enhance.EnhanceConnector");
      TYPE_CLOCK = new FString("com.google.appinventor.components.runtime.Clock");
      TYPE_CLOCK_REPL = new FString("com.google.appinventor.components.runtime.Clock");
      TYPE_DAILYDB = new FString("com.google.appinventor.components.runtime.TinyDB");
      TYPE_DAILYDB_REPL = new FString("com.google.appinventor.components.runtime.TinyDB");
      TYPE_SOUND = new FString("com.google.appinventor.components.runtime.Sound");
      TYPE_SOUND_REPL = new FString("com.google.appinventor.components.runtime.Sound");
      TYPE_PURPOSEDB = new FString("com.google.appinventor.components.runtime.TinyDB");
      SYM_PURPOSEDB = (SimpleSymbol) new SimpleSymbol("purposedb").readResolve();
      TYPE_PURPOSEDB_REPL = new FString("com.google.appinventor.components.runtime.TinyDB");
      TYPE_SETTING = new FString("com.google.appinventor.components.runtime.TinyDB");
      SYM_NAMESPACE = (SimpleSymbol) new SimpleSymbol("Namespace").readResolve();
      TYPE_SETTING_REPL = new FString("com.google.appinventor.components.runtime.TinyDB");
      SYM_COUNTERTXT_CLICK = (SimpleSymbol) new SimpleSymbol("Countertxt$Click").readResolve();
      SYM_TEXT_TYPE = (SimpleSymbol) new SimpleSymbol("text").readResolve();
      // Each SIG_ list gives the argument types that a runtime call coerces its arguments to. This
      // one coerces a (text, any) pair, the screen name and start value. The two numbers
      // are source positions kept for error reports.
      SIG_OPEN_FINISH_SCREEN = PairWithPosition.make(SYM_TEXT_TYPE,
          PairWithPosition.make(SYM_ANY_TYPE, LList.Empty,
          "C:\\Users\\devuser\\AppData\\Local\\Temp\\1637178700596_0.3140142067440289-0\\youngandroidproject\\..\\src\\com\\exampleapps\\japacounter\\Japamala.yail",
          517038),
          "C:\\Users\\devuser\\AppData\\Local\\Temp\\1637178700596_0.3140142067440289-0\\youngandroidproject\\..\\src\\com\\exampleapps\\japacounter\\Japamala.yail",
          517032);
      SIG_STORE_DAILY = PairWithPosition.make(SYM_TEXT_TYPE,
          PairWithPosition.make(SYM_ANY_TYPE, LList.Empty,
          "C:\\Users\\devuser\\AppData\\Local\\Temp\\1637178700596_0.3140142067440289-0\\youngandroidproject\\..\\src\\com\\exampleapps\\japacounter\\Japamala.yail",
          516936),
          "C:\\Users\\devuser\\AppData\\Local\\Temp\\1637178700596_0.3140142067440289-0\\youngandroidproject\\..\\src\\com\\exampleapps\\japacounter\\Japamala.yail",
          516930);
      SIG_FORMAT_DATE_TIME = PairWithPosition.make((SimpleSymbol) new SimpleSymbol("InstantInTime").readResolve(),
          PairWithPosition.make(SYM_TEXT_TYPE, LList.Empty,
          "C:\\Users\\devuser\\AppData\\Local\\Temp\\1637178700596_0.3140142067440289-0\\youngandroidproject\\..\\src\\com\\exampleapps\\japacounter\\Japamala.yail",
          516918),
          "C:\\Users\\devuser\\AppData\\Local\\Temp\\1637178700596_0.3140142067440289-0\\youngandroidproject\\..\\src\\com\\exampleapps\\japacounter\\Japamala.yail",
          516903);
      SYM_NOW = (SimpleSymbol) new SimpleSymbol("Now").readResolve();
      SYM_FORMAT_DATE_TIME = (SimpleSymbol) new SimpleSymbol("FormatDateTime").readResolve();
      SYM_CLOCK1 = (SimpleSymbol) new SimpleSymbol("Clock1").readResolve();
      SYM_DAILYDB = (SimpleSymbol) new SimpleSymbol("dailydb").readResolve();
      SIG_STORE_COUNTER_RESET = PairWithPosition.make(SYM_TEXT_TYPE,
          PairWithPosition.make(SYM_ANY_TYPE, LList.Empty,
          "C:\\Users\\devuser\\AppData\\Local\\Temp\\1637178700596_0.3140142067440289-0\\youngandroidproject\\..\\src\\com\\exampleapps\\japacounter\\Japamala.yail",
          516683),
          "C:\\Users\\devuser\\AppData\\Local\\Temp\\1637178700596_0.3140142067440289-0\\youngandroidproject\\..\\src\\com\\exampleapps\\japacounter\\Japamala.yail",
          516677);
      SIG_EQUAL = PairWithPosition.make(SYM_ANY_TYPE,
          PairWithPosition.make(SYM_ANY_TYPE, LList.Empty,
          "C:\\Users\\devuser\\AppData\\Local\\Temp\\1637178700596_0.3140142067440289-0\\youngandroidproject\\..\\src\\com\\exampleapps\\japacounter\\Japamala.yail",
          516539),
          "C:\\Users\\devuser\\AppData\\Local\\Temp\\1637178700596_0.3140142067440289-0\\youngandroidproject\\..\\src\\com\\exampleapps\\japacounter\\Japamala.yail",
          516534);
      BEADS_PER_ROUND = IntNum.make(108);
      SYM_PLAY = (SimpleSymbol) new SimpleSymbol("Play").readResolve();
      SIG_STORE_COUNTER = PairWithPosition.make(SYM_TEXT_TYPE,
          PairWithPosition.make(SYM_ANY_TYPE, LList.Empty,
          "C:\\Users\\devuser\\AppData\\Local\\Temp\\1637178700596_0.3140142067440289-0\\youngandroidproject\\..\\src\\com\\exampleapps\\japacounter\\Japamala.yail",
          516384),
          "C:\\Users\\devuser\\AppData\\Local\\Temp\\1637178700596_0.3140142067440289-0\\youngandroidproject\\..\\src\\com\\exampleapps\\japacounter\\Japamala.yail",
          516378);
      SYM_STORE_VALUE = (SimpleSymbol) new SimpleSymbol("StoreValue").readResolve();
      SYM_NUMBER_TYPE = (SimpleSymbol) new SimpleSymbol("number").readResolve();
      SIG_ADD = PairWithPosition.make(SYM_NUMBER_TYPE,
          PairWithPosition.make(SYM_NUMBER_TYPE, LList.Empty,
          "C:\\Users\\devuser\\AppData\\Local\\Temp\\1637178700596_0.3140142067440289-0\\youngandroidproject\\..\\src\\com\\exampleapps\\japacounter\\Japamala.yail",
          516197),
          "C:\\Users\\devuser\\AppData\\Local\\Temp\\1637178700596_0.3140142067440289-0\\youngandroidproject\\..\\src\\com\\exampleapps\\japacounter\\Japamala.yail",
          516189);
      TYPE_COUNTERTXT = new FString("com.google.appinventor.components.runtime.Button");
      COUNTERTXT_WIDTH = IntNum.make(-1090);
      // ARGB colours are kept as unsigned values, so they need two words
      // With the low word -65536 (0xFFFF0000) and the high word 0, the IntNum is the positive
      // 4294901760 rather than a negative int.
      COUNTERTXT_TEXT_COLOR = IntNum.make(new int[]{-65536, 0});
      // Plain numbers such as this height and the font size below fit in one word, so
      // IntNum.make(int) is enough for them.
      COUNTERTXT_HEIGHT = IntNum.make(200);
      COUNTERTXT_FONT_SIZE = IntNum.make(60);
      // 16777215 is 0x00FFFFFF. Its top byte is zero, so it fits in one int and needs no second
      // word, unlike the colours built from two words.
      COUNTERTXT_BACKGROUND_COLOR = IntNum.make(16777215);
      TYPE_COUNTERTXT_REPL = new FString("com.google.appinventor.components.runtime.Button");
      TYPE_MANTRATXT = new FString("com.google.appinventor.components.runtime.TextBox");
      MANTRATXT_TEXT_COLOR = IntNum.make(new int[]{-65536, 0});
      SYM_TEXT_COLOR = (SimpleSymbol) new SimpleSymbol("TextColor").readResolve();
      NUM_ONE = IntNum.make(1);
      SYM_TEXT_ALIGNMENT = (SimpleSymbol) new SimpleSymbol("TextAlignment").readResolve();
      SYM_READ_ONLY = (SimpleSymbol) new SimpleSymbol("ReadOnly").readResolve();
      SYM_MULTI_LINE = (SimpleSymbol) new SimpleSymbol("MultiLine").readResolve();
      SYM_HINT = (SimpleSymbol) new SimpleSymbol("Hint").readResolve();
      MANTRATXT_FONT_SIZE = IntNum.make(16);
      SYM_FONT_SIZE = (SimpleSymbol) new SimpleSymbol("FontSize").readResolve();
      SYM_FONT_BOLD = (SimpleSymbol) new SimpleSymbol("FontBold").readResolve();
      MANTRATXT_BACKGROUND_COLOR = IntNum.make(16777215);
      TYPE_MANTRATXT_REPL = new FString("com.google.appinventor.components.runtime.TextBox");
      TYPE_GOD_PHOTO = new FString("com.google.appinventor.components.runtime.Image");
      SYM_SCALE_PICTURE_TO_FIT = (SimpleSymbol) new SimpleSymbol("ScalePictureToFit").readResolve();
      GOD_PHOTO_SIZE = IntNum.make(150);
      TYPE_GOD_PHOTO_REPL = new FString("com.google.appinventor.components.runtime.Image");
      TYPE_VERTICAL_ARRANGEMENT1 = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
      VERTICAL_ARRANGEMENT1_BACKGROUND_COLOR = IntNum.make(16777215);
      SYM_VERTICAL_ARRANGEMENT1 = (SimpleSymbol) new SimpleSymbol("VerticalArrangement1").readResolve();
      TYPE_VERTICAL_ARRANGEMENT1_REPL = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
      SYM_CLICK = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
      SYM_HOME_CLICK = (SimpleSymbol) new SimpleSymbol("Home$Click").readResolve();
      // Unlike the two-slot signatures, this one has a single text slot, because plain screen
      // opening takes only the screen name.
      SIG_OPEN_SCREEN = PairWithPosition.make(SYM_TEXT_TYPE, LList.Empty,
          "C:\\Users\\devuser\\AppData\\Local\\Temp\\1637178700596_0.3140142067440289-0\\youngandroidproject\\..\\src\\com\\exampleapps\\japacounter\\Japamala.yail",
          204878);
      TYPE_HOME = new FString("com.google.appinventor.components.runtime.Button");
      HOME_WIDTH = IntNum.make(50);
      SYM_IMAGE = (SimpleSymbol) new SimpleSymbol("Image").readResolve();
      HOME_HEIGHT = IntNum.make(40);
      SYM_HEIGHT = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
      // The low word -1 with the high word 0 gives the unsigned value 4294967295, that is
      // 0xFFFFFFFF.
      HOME_BACKGROUND_COLOR = IntNum.make(new int[]{-1, 0});
      SYM_HOME = (SimpleSymbol) new SimpleSymbol("Home").readResolve();
      TYPE_HOME_REPL = new FString("com.google.appinventor.components.runtime.Button");
      TYPE_HORIZONTAL_ARRANGEMENT1 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      FILL_PARENT = IntNum.make(-2);
      SYM_WIDTH = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
      HORIZONTAL_ARRANGEMENT1_BACKGROUND_COLOR = IntNum.make(16777215);
      SYM_HORIZONTAL_ARRANGEMENT1 = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement1").readResolve();
      TYPE_HORIZONTAL_ARRANGEMENT1_REPL = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      SYM_INITIALIZE = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
      SYM_JAPAMALA_INITIALIZE = (SimpleSymbol) new SimpleSymbol("Japamala$Initialize").readResolve();
      SIG_GET_MANTRA = PairWithPosition.make(SYM_TEXT_TYPE,
          PairWithPosition.make(SYM_ANY_TYPE, LList.Empty,
          "C:\\Users\\devuser\\AppData\\Local\\Temp\\1637178700596_0.3140142067440289-0\\youngandroidproject\\..\\src\\com\\exampleapps\\japacounter\\Japamala.yail",
          98837),
          "C:\\Users\\devuser\\AppData\\Local\\Temp\\1637178700596_0.3140142067440289-0\\youngandroidproject\\..\\src\\com\\exampleapps\\japacounter\\Japamala.yail",
          98831);
      SYM_MANTRATXT = (SimpleSymbol) new SimpleSymbol("mantratxt").readResolve();
      SIG_GET_PHOTO = PairWithPosition.make(SYM_TEXT_TYPE,
          PairWithPosition.make(SYM_ANY_TYPE, LList.Empty,
          "C:\\Users\\devuser\\AppData\\Local\\Temp\\1637178700596_0.3140142067440289-0\\youngandroidproject\\..\\src\\com\\exampleapps\\japacounter\\Japamala.yail",
          98686),
          "C:\\Users\\devuser\\AppData\\Local\\Temp\\1637178700596_0.3140142067440289-0\\youngandroidproject\\..\\src\\com\\exampleapps\\japacounter\\Japamala.yail",
          98680);
      SYM_PICTURE = (SimpleSymbol) new SimpleSymbol("Picture").readResolve();
      SYM_GOD_PHOTO = (SimpleSymbol) new SimpleSymbol("GodPhoto").readResolve();
      SYM_SOURCE = (SimpleSymbol) new SimpleSymbol("Source").readResolve();
      SYM_SOUND1 = (SimpleSymbol) new SimpleSymbol("Sound1").readResolve();
      SYM_TEXT = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
      SYM_COUNTERTXT = (SimpleSymbol) new SimpleSymbol("Countertxt").readResolve();
      SIG_GET_COUNTER = PairWithPosition.make(SYM_TEXT_TYPE,
          PairWithPosition.make(SYM_ANY_TYPE, LList.Empty,
          "C:\\Users\\devuser\\AppData\\Local\\Temp\\1637178700596_0.3140142067440289-0\\youngandroidproject\\..\\src\\com\\exampleapps\\japacounter\\Japamala.yail",
          98412),
          "C:\\Users\\devuser\\AppData\\Local\\Temp\\1637178700596_0.3140142067440289-0\\youngandroidproject\\..\\src\\com\\exampleapps\\japacounter\\Japamala.yail",
          98406);
      SYM_GET_VALUE = (SimpleSymbol) new SimpleSymbol("GetValue").readResolve();
      SYM_SETTING = (SimpleSymbol) new SimpleSymbol("setting").readResolve();
      SYM_TITLE_VISIBLE = (SimpleSymbol) new SimpleSymbol("TitleVisible").readResolve();
      SYM_TITLE = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
      SYM_SIZING = (SimpleSymbol) new SimpleSymbol("Sizing").readResolve();
      SYM_SHOW_STATUS_BAR = (SimpleSymbol) new SimpleSymbol("ShowStatusBar").readResolve();
      SYM_BOOLEAN_TYPE = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
      SYM_SHOW_LISTS_AS_JSON = (SimpleSymbol) new SimpleSymbol("ShowListsAsJson").readResolve();
      SYM_BACKGROUND_IMAGE = (SimpleSymbol) new SimpleSymbol("BackgroundImage").readResolve();
      // The low word -196643 with the high word 0 gives 4294967296 - 196643 = 4294770653 as an
      // unsigned colour value.
      FORM_BACKGROUND_COLOR = IntNum.make(new int[]{-196643, 0});
      SYM_BACKGROUND_COLOR = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
      SYM_APP_NAME = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
      ALIGN_VERTICAL_CENTER = IntNum.make(2);
      SYM_ALIGN_VERTICAL = (SimpleSymbol) new SimpleSymbol("AlignVertical").readResolve();
      ALIGN_HORIZONTAL_CENTER = IntNum.make(3);
      SYM_ALIGN_HORIZONTAL = (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
      NUM_ZERO = IntNum.make(0);
      // The name of the global that holds the press count. Japamala$Initialize, Countertxt$Click
      // and both branches of run() read or write it under this symbol.
      SYM_GLOBAL_COUNTER = (SimpleSymbol) new SimpleSymbol("g$counter").readResolve();
      // Bound in the global environment by $define through nullValueProc, whose body returns null.
      SYM_THE_NULL_VALUE = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
      SYM_GET_MESSAGE = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
      SYM_JAPAMALA = (SimpleSymbol) new SimpleSymbol("Japamala").readResolve();
    } catch (Throwable undeclared$) {
      // rethrow$ lets any failure while building the constants escape as an unchecked throw, so
      // the class fails to initialise rather than keeping half-set fields.
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Describes the screen in a fixed order. For each component, the Java field is nulled first.
   * Then, if the REPL flag is anything but FALSE, the component is added to the live runtime at
   * once; otherwise the step is recorded for $define. Containers must be added before their
   * children, for example HorizontalArrangement1 before Home and VerticalArrangement1 before
   * GodPhoto, mantratxt and Countertxt. The reason is that $define creates components in this
   * order and looks each container up by name.
   */
  public final void run(CallContext $ctx) throws Throwable {
    Consumer $result = $ctx.consumer;
    // Runs the runtime module's body before its fields, such as the REPL flag, are read below.
    runtime.$instance.run();
    $Stdebug$Mnform$St = Boolean.FALSE;
    // Both environments are named from SYM_JAPAMALA, giving Japamala and Japamala-global-vars.
    form$Mnenvironment = Environment.make(misc.symbol$To$String(SYM_JAPAMALA));
    FString string = strings.stringAppend(misc.symbol$To$String(SYM_JAPAMALA), "-global-vars");
    // stringAppend returns an FString, and its text names the environment. The null check only
    // guards the toString call.
    global$Mnvar$Mnenvironment = Environment.make(string == null ? null : string.toString());
    Japamala = null;
    form$Mnname$Mnsymbol = SYM_JAPAMALA;
    events$Mnto$Mnregister = LList.Empty;
    components$Mnto$Mncreate = LList.Empty;
    global$Mnvars$Mnto$Mncreate = LList.Empty;
    form$Mndo$Mnafter$Mncreation = LList.Empty;
    runtime.$instance.run();
    // In the REPL the counter global is set to 0 immediately. Otherwise initialCounterProc is
    // recorded and called by $define, after every component exists.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(SYM_GLOBAL_COUNTER, NUM_ZERO), $result);
    } else {
      addToGlobalVars(SYM_GLOBAL_COUNTER, initialCounterProc);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(SYM_JAPAMALA, SYM_ALIGN_HORIZONTAL, ALIGN_HORIZONTAL_CENTER, SYM_NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_JAPAMALA, SYM_ALIGN_VERTICAL, ALIGN_VERTICAL_CENTER, SYM_NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_JAPAMALA, SYM_APP_NAME, "japacounter", SYM_TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_JAPAMALA, SYM_BACKGROUND_COLOR, FORM_BACKGROUND_COLOR, SYM_NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_JAPAMALA, SYM_BACKGROUND_IMAGE, "frame-1210491_1280.png", SYM_TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_JAPAMALA, SYM_SHOW_LISTS_AS_JSON, Boolean.TRUE, SYM_BOOLEAN_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_JAPAMALA, SYM_SHOW_STATUS_BAR, Boolean.FALSE, SYM_BOOLEAN_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_JAPAMALA, SYM_SIZING, "Responsive", SYM_TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_JAPAMALA, SYM_TITLE, "Japamala", SYM_TEXT_TYPE);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(SYM_JAPAMALA, SYM_TITLE_VISIBLE, Boolean.FALSE, SYM_BOOLEAN_TYPE), $result);
    } else {
      // Wrapping formPropertiesProc in a Promise lets $define force it exactly once, before any
      // component is created. The form's own properties are therefore in place before its children
      // appear.
      addToFormDoAfterCreation(new Promise(formPropertiesProc));
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // The handler is bound under Japamala$Initialize. lookupHandler must build the same name
      // from the component name and event name, or dispatchEvent will find nothing.
      runtime.addToCurrentFormEnvironment(SYM_JAPAMALA_INITIALIZE, Japamala$Initialize);
    } else {
      addToFormEnvironment(SYM_JAPAMALA_INITIALIZE, Japamala$Initialize);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Japamala",
          "Initialize");
    } else {
      // Records the pair for $define to register. In the REPL branch, registration goes straight
      // to the EventDispatcher with the current form.
      addToEvents(SYM_JAPAMALA, SYM_INITIALIZE);
    }
    HorizontalArrangement1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // writeValues sends the REPL result to this call's consumer. run() with no arguments points
      // that consumer at VoidConsumer, so the result is dropped there.
      Values.writeValues(runtime.addComponentWithinRepl(SYM_JAPAMALA, TYPE_HORIZONTAL_ARRANGEMENT1_REPL,
          SYM_HORIZONTAL_ARRANGEMENT1, horizontalArrangement1ReplPropertiesProc), $result);
    } else {
      addToComponents(SYM_JAPAMALA, TYPE_HORIZONTAL_ARRANGEMENT1, SYM_HORIZONTAL_ARRANGEMENT1,
          horizontalArrangement1PropertiesProc);
    }
    Home = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_HORIZONTAL_ARRANGEMENT1, TYPE_HOME_REPL, SYM_HOME,
          homeReplPropertiesProc), $result);
    } else {
      addToComponents(SYM_HORIZONTAL_ARRANGEMENT1, TYPE_HOME, SYM_HOME, homePropertiesProc);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(SYM_HOME_CLICK, Home$Click);
    } else {
      addToFormEnvironment(SYM_HOME_CLICK, Home$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Home",
          "Click");
    } else {
      addToEvents(SYM_HOME, SYM_CLICK);
    }
    VerticalArrangement1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_JAPAMALA, TYPE_VERTICAL_ARRANGEMENT1_REPL,
          SYM_VERTICAL_ARRANGEMENT1, verticalArrangement1ReplPropertiesProc), $result);
    } else {
      addToComponents(SYM_JAPAMALA, TYPE_VERTICAL_ARRANGEMENT1, SYM_VERTICAL_ARRANGEMENT1,
          verticalArrangement1PropertiesProc);
    }
    GodPhoto = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_VERTICAL_ARRANGEMENT1, TYPE_GOD_PHOTO_REPL, SYM_GOD_PHOTO,
          godPhotoReplPropertiesProc), $result);
    } else {
      addToComponents(SYM_VERTICAL_ARRANGEMENT1, TYPE_GOD_PHOTO, SYM_GOD_PHOTO, godPhotoPropertiesProc);
    }
    mantratxt = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_VERTICAL_ARRANGEMENT1, TYPE_MANTRATXT_REPL, SYM_MANTRATXT,
          mantratxtReplPropertiesProc), $result);
    } else {
      addToComponents(SYM_VERTICAL_ARRANGEMENT1, TYPE_MANTRATXT, SYM_MANTRATXT, mantratxtPropertiesProc);
    }
    Countertxt = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_VERTICAL_ARRANGEMENT1, TYPE_COUNTERTXT_REPL, SYM_COUNTERTXT,
          countertxtReplPropertiesProc), $result);
    } else {
      addToComponents(SYM_VERTICAL_ARRANGEMENT1, TYPE_COUNTERTXT, SYM_COUNTERTXT, countertxtPropertiesProc);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(SYM_COUNTERTXT_CLICK, Countertxt$Click);
    } else {
      addToFormEnvironment(SYM_COUNTERTXT_CLICK, Countertxt$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
          "Countertxt", "Click");
    } else {
      addToEvents(SYM_COUNTERTXT, SYM_CLICK);
    }
    setting = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_JAPAMALA, TYPE_SETTING_REPL, SYM_SETTING,
          settingReplPropertiesProc), $result);
    } else {
      addToComponents(SYM_JAPAMALA, TYPE_SETTING, SYM_SETTING, settingPropertiesProc);
    }
    purposedb = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_JAPAMALA, TYPE_PURPOSEDB_REPL, SYM_PURPOSEDB,
          purposedbReplPropertiesProc), $result);
    } else {
      addToComponents(SYM_JAPAMALA, TYPE_PURPOSEDB, SYM_PURPOSEDB, purposedbPropertiesProc);
    }
    Sound1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // FALSE in place of a property thunk makes $define skip this component in its property pass.
      // Sound1's Source is set later, in Japamala$Initialize.
      Values.writeValues(runtime.addComponentWithinRepl(SYM_JAPAMALA, TYPE_SOUND_REPL, SYM_SOUND1, Boolean.FALSE), $result);
    } else {
      addToComponents(SYM_JAPAMALA, TYPE_SOUND, SYM_SOUND1, Boolean.FALSE);
    }
    dailydb = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_JAPAMALA, TYPE_DAILYDB_REPL, SYM_DAILYDB,
          dailydbReplPropertiesProc), $result);
    } else {
      addToComponents(SYM_JAPAMALA, TYPE_DAILYDB, SYM_DAILYDB, dailydbPropertiesProc);
    }
    Clock1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Clock1 also has no property thunk. It is only used for Now and FormatDateTime when a round
      // finishes.
      Values.writeValues(runtime.addComponentWithinRepl(SYM_JAPAMALA, TYPE_CLOCK_REPL, SYM_CLOCK1, Boolean.FALSE), $result);
    } else {
      addToComponents(SYM_JAPAMALA, TYPE_CLOCK, SYM_CLOCK1, Boolean.FALSE);
    }
    EnhanceConnector1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_JAPAMALA, TYPE_ENHANCE_CONNECTOR_REPL,
          SYM_ENHANCE_CONNECTOR1, Boolean.FALSE), $result);
    } else {
      addToComponents(SYM_JAPAMALA, TYPE_ENHANCE_CONNECTOR, SYM_ENHANCE_CONNECTOR1, Boolean.FALSE);
    }
    // Called last, after every component, event and global has been recorded or applied.
    runtime.initRuntime();
  }

  /**
   * Starting value for g$counter. Japamala$Initialize replaces it with the stored Counter value.
   */
  static IntNum initialCounter() {
    return NUM_ZERO;
  }

  /**
   * Sets the same ten properties as the REPL branch of run(), so the two must change together.
   * Returns the value of the last setter, for TitleVisible.
   */
  static Object formProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_JAPAMALA, SYM_ALIGN_HORIZONTAL, ALIGN_HORIZONTAL_CENTER, SYM_NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_JAPAMALA, SYM_ALIGN_VERTICAL, ALIGN_VERTICAL_CENTER, SYM_NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_JAPAMALA, SYM_APP_NAME, "japacounter", SYM_TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_JAPAMALA, SYM_BACKGROUND_COLOR, FORM_BACKGROUND_COLOR, SYM_NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_JAPAMALA, SYM_BACKGROUND_IMAGE, "frame-1210491_1280.png", SYM_TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_JAPAMALA, SYM_SHOW_LISTS_AS_JSON, Boolean.TRUE, SYM_BOOLEAN_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_JAPAMALA, SYM_SHOW_STATUS_BAR, Boolean.FALSE, SYM_BOOLEAN_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_JAPAMALA, SYM_SIZING, "Responsive", SYM_TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_JAPAMALA, SYM_TITLE, "Japamala", SYM_TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(SYM_JAPAMALA, SYM_TITLE_VISIBLE, Boolean.FALSE, SYM_BOOLEAN_TYPE);
  }

  /**
   * Handler for the form's Initialize event. setThisForm comes first so that component and global
   * lookups resolve against this form. It reads three keys from the setting TinyDB, each with a
   * fallback: Counter defaults to 0, Photo to om.jpg and Mantra to Chanting text. For example, if
   * Counter was stored as 42, g$counter becomes 42 and the button shows 42, replacing the "108"
   * set by countertxtProperties.
   */
  public Object Japamala$Initialize() throws Throwable {
    runtime.setThisForm();
    runtime.addGlobalVarToCurrentFormEnvironment(SYM_GLOBAL_COUNTER,
        runtime.callComponentMethod(SYM_SETTING, SYM_GET_VALUE, LList.list2("Counter", NUM_ZERO), SIG_GET_COUNTER));
    // The counter is read back from the global rather than reused from GetValue. The text shown is
    // therefore exactly what later clicks will increment.
    runtime.setAndCoerceProperty$Ex(SYM_COUNTERTXT, SYM_TEXT,
        runtime.lookupGlobalVarInCurrentFormEnvironment(SYM_GLOBAL_COUNTER, runtime.$Stthe$Mnnull$Mnvalue$St), SYM_TEXT_TYPE);
    // Sound1 is added with no property thunk, so its source is set only here, before any click can
    // call Play.
    runtime.setAndCoerceProperty$Ex(SYM_SOUND1, SYM_SOURCE, "short-ping.wav", SYM_TEXT_TYPE);
    // Overrides the om.jpg set by godPhotoProperties with the stored Photo value. When nothing is
    // stored, the fallback keeps om.jpg.
    runtime.setAndCoerceProperty$Ex(SYM_GOD_PHOTO, SYM_PICTURE,
        runtime.callComponentMethod(SYM_SETTING, SYM_GET_VALUE, LList.list2("Photo", "om.jpg"), SIG_GET_PHOTO), SYM_TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(SYM_MANTRATXT, SYM_TEXT,
        runtime.callComponentMethod(SYM_SETTING, SYM_GET_VALUE, LList.list2("Mantra", "Chanting text"), SIG_GET_MANTRA),
        SYM_TEXT_TYPE);
  }

  /**
   * REPL twin of horizontalArrangement1Properties, with identical settings. Run passes this one to
   * addComponentWithinRepl and the other to addToComponents, so edits must go into both.
   */
  static Object horizontalArrangement1ReplProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_ARRANGEMENT1, SYM_ALIGN_VERTICAL, ALIGN_VERTICAL_CENTER, SYM_NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_ARRANGEMENT1, SYM_BACKGROUND_COLOR,
        HORIZONTAL_ARRANGEMENT1_BACKGROUND_COLOR, SYM_NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_ARRANGEMENT1, SYM_WIDTH, FILL_PARENT, SYM_NUMBER_TYPE);
  }

  static Object horizontalArrangement1Properties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_ARRANGEMENT1, SYM_ALIGN_VERTICAL, ALIGN_VERTICAL_CENTER, SYM_NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_ARRANGEMENT1, SYM_BACKGROUND_COLOR,
        HORIZONTAL_ARRANGEMENT1_BACKGROUND_COLOR, SYM_NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_ARRANGEMENT1, SYM_WIDTH, FILL_PARENT, SYM_NUMBER_TYPE);
  }

  /**
   * Sets Home's colour, size and icon. It must match homeProperties, which the non-REPL path uses.
   */
  static Object homeReplProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_HOME, SYM_BACKGROUND_COLOR, HOME_BACKGROUND_COLOR, SYM_NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_HOME, SYM_HEIGHT, HOME_HEIGHT, SYM_NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_HOME, SYM_IMAGE, "icon-1961299_640.png", SYM_TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(SYM_HOME, SYM_WIDTH, HOME_WIDTH, SYM_NUMBER_TYPE);
  }

  static Object homeProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_HOME, SYM_BACKGROUND_COLOR, HOME_BACKGROUND_COLOR, SYM_NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_HOME, SYM_HEIGHT, HOME_HEIGHT, SYM_NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_HOME, SYM_IMAGE, "icon-1961299_640.png", SYM_TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(SYM_HOME, SYM_WIDTH, HOME_WIDTH, SYM_NUMBER_TYPE);
  }

  /**
   * Handler for Home's Click. It opens the screen named Screen1, and SIG_OPEN_SCREEN coerces that
   * name to text.
   */
  public Object Home$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Screen1"), SIG_OPEN_SCREEN,
        "open another screen");
  }

  /**
   * Sets both alignments and makes the column fill its parent in height and width, so the photo,
   * mantra and button are centred on the screen.
   */
  static Object verticalArrangement1Properties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_VERTICAL_ARRANGEMENT1, SYM_ALIGN_HORIZONTAL, ALIGN_HORIZONTAL_CENTER, SYM_NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_VERTICAL_ARRANGEMENT1, SYM_ALIGN_VERTICAL, ALIGN_VERTICAL_CENTER, SYM_NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_VERTICAL_ARRANGEMENT1, SYM_BACKGROUND_COLOR,
        VERTICAL_ARRANGEMENT1_BACKGROUND_COLOR, SYM_NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_VERTICAL_ARRANGEMENT1, SYM_HEIGHT, FILL_PARENT, SYM_NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(SYM_VERTICAL_ARRANGEMENT1, SYM_WIDTH, FILL_PARENT, SYM_NUMBER_TYPE);
  }

  /**
   * REPL twin of verticalArrangement1Properties, with identical settings.
   */
  static Object verticalArrangement1ReplProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_VERTICAL_ARRANGEMENT1, SYM_ALIGN_HORIZONTAL, ALIGN_HORIZONTAL_CENTER, SYM_NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_VERTICAL_ARRANGEMENT1, SYM_ALIGN_VERTICAL, ALIGN_VERTICAL_CENTER, SYM_NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_VERTICAL_ARRANGEMENT1, SYM_BACKGROUND_COLOR,
        VERTICAL_ARRANGEMENT1_BACKGROUND_COLOR, SYM_NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_VERTICAL_ARRANGEMENT1, SYM_HEIGHT, FILL_PARENT, SYM_NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(SYM_VERTICAL_ARRANGEMENT1, SYM_WIDTH, FILL_PARENT, SYM_NUMBER_TYPE);
  }

  /**
   * The om.jpg picture set here is only a starting value, because Japamala$Initialize sets Picture
   * from the stored Photo key.
   */
  static Object godPhotoReplProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_GOD_PHOTO, SYM_HEIGHT, GOD_PHOTO_SIZE, SYM_NUMBER_TYPE);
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
   * mantratxt is read-only and multi-line, so it only displays text. Japamala$Initialize replaces
   * its text with the stored Mantra value, whose fallback matches the hint and text set here.
   */
  static Object mantratxtReplProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_MANTRATXT, SYM_BACKGROUND_COLOR, MANTRATXT_BACKGROUND_COLOR, SYM_NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_MANTRATXT, SYM_FONT_BOLD, Boolean.TRUE, SYM_BOOLEAN_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_MANTRATXT, SYM_FONT_SIZE, MANTRATXT_FONT_SIZE, SYM_NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_MANTRATXT, SYM_HINT, "Chanting text", SYM_TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_MANTRATXT, SYM_MULTI_LINE, Boolean.TRUE, SYM_BOOLEAN_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_MANTRATXT, SYM_READ_ONLY, Boolean.TRUE, SYM_BOOLEAN_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_MANTRATXT, SYM_TEXT, "Chanting text", SYM_TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_MANTRATXT, SYM_TEXT_ALIGNMENT, NUM_ONE, SYM_NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_MANTRATXT, SYM_TEXT_COLOR, MANTRATXT_TEXT_COLOR, SYM_NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(SYM_MANTRATXT, SYM_WIDTH, FILL_PARENT, SYM_NUMBER_TYPE);
  }

  static Object mantratxtProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_MANTRATXT, SYM_BACKGROUND_COLOR, MANTRATXT_BACKGROUND_COLOR, SYM_NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_MANTRATXT, SYM_FONT_BOLD, Boolean.TRUE, SYM_BOOLEAN_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_MANTRATXT, SYM_FONT_SIZE, MANTRATXT_FONT_SIZE, SYM_NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_MANTRATXT, SYM_HINT, "Chanting text", SYM_TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_MANTRATXT, SYM_MULTI_LINE, Boolean.TRUE, SYM_BOOLEAN_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_MANTRATXT, SYM_READ_ONLY, Boolean.TRUE, SYM_BOOLEAN_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_MANTRATXT, SYM_TEXT, "Chanting text", SYM_TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_MANTRATXT, SYM_TEXT_ALIGNMENT, NUM_ONE, SYM_NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_MANTRATXT, SYM_TEXT_COLOR, MANTRATXT_TEXT_COLOR, SYM_NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(SYM_MANTRATXT, SYM_WIDTH, FILL_PARENT, SYM_NUMBER_TYPE);
  }

  /**
   * Text "108" shows only until Japamala$Initialize writes the stored count. The button image is
   * malacrop.jpg.
   */
  static Object countertxtReplProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_COUNTERTXT, SYM_BACKGROUND_COLOR, COUNTERTXT_BACKGROUND_COLOR, SYM_NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_COUNTERTXT, SYM_FONT_BOLD, Boolean.TRUE, SYM_BOOLEAN_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_COUNTERTXT, SYM_FONT_SIZE, COUNTERTXT_FONT_SIZE, SYM_NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_COUNTERTXT, SYM_HEIGHT, COUNTERTXT_HEIGHT, SYM_NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_COUNTERTXT, SYM_IMAGE, "malacrop.jpg", SYM_TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_COUNTERTXT, SYM_TEXT, "108", SYM_TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_COUNTERTXT, SYM_TEXT_COLOR, COUNTERTXT_TEXT_COLOR, SYM_NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(SYM_COUNTERTXT, SYM_WIDTH, COUNTERTXT_WIDTH, SYM_NUMBER_TYPE);
  }

  static Object countertxtProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_COUNTERTXT, SYM_BACKGROUND_COLOR, COUNTERTXT_BACKGROUND_COLOR, SYM_NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_COUNTERTXT, SYM_FONT_BOLD, Boolean.TRUE, SYM_BOOLEAN_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_COUNTERTXT, SYM_FONT_SIZE, COUNTERTXT_FONT_SIZE, SYM_NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_COUNTERTXT, SYM_HEIGHT, COUNTERTXT_HEIGHT, SYM_NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_COUNTERTXT, SYM_IMAGE, "malacrop.jpg", SYM_TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_COUNTERTXT, SYM_TEXT, "108", SYM_TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_COUNTERTXT, SYM_TEXT_COLOR, COUNTERTXT_TEXT_COLOR, SYM_NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(SYM_COUNTERTXT, SYM_WIDTH, COUNTERTXT_WIDTH, SYM_NUMBER_TYPE);
  }

  /**
   * Handler for Countertxt's Click, called once per press. It adds 1 to g$counter, shows the new
   * value, saves it under Counter, and plays Sound1. If the count then equals 108, it finishes the
   * round. For example, 5 becomes 6: the button shows 6 and the handler returns Values.empty. From
   * 107 the count becomes 108, the button shows 108, then the counter resets to 0 and the finish
   * screen opens.
   */
  public Object Countertxt$Click() throws Throwable {
    runtime.setThisForm();
    // The sum goes through callYailPrimitive with SIG_ADD, so both operands are coerced to numbers
    // first.
    runtime.addGlobalVarToCurrentFormEnvironment(SYM_GLOBAL_COUNTER,
        runtime.callYailPrimitive(AddOp.$Pl,
        LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(SYM_GLOBAL_COUNTER, runtime.$Stthe$Mnnull$Mnvalue$St),
        NUM_ONE), SIG_ADD, "+"));
    runtime.setAndCoerceProperty$Ex(SYM_COUNTERTXT, SYM_TEXT,
        runtime.lookupGlobalVarInCurrentFormEnvironment(SYM_GLOBAL_COUNTER, runtime.$Stthe$Mnnull$Mnvalue$St), SYM_TEXT_TYPE);
    // Saving on every press lets a restart resume from the same count through Japamala$Initialize.
    runtime.callComponentMethod(SYM_SETTING, SYM_STORE_VALUE,
        LList.list2("Counter",
        runtime.lookupGlobalVarInCurrentFormEnvironment(SYM_GLOBAL_COUNTER, runtime.$Stthe$Mnnull$Mnvalue$St)),
        SIG_STORE_COUNTER);
    // Play takes no arguments, so both the argument list and the signature are empty.
    runtime.callComponentMethod(SYM_SOUND1, SYM_PLAY, LList.Empty, LList.Empty);
    Object result;
    // A full round resets the counter, logs the time and opens the finish screen
    if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
        LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(SYM_GLOBAL_COUNTER, runtime.$Stthe$Mnnull$Mnvalue$St),
        BEADS_PER_ROUND), SIG_EQUAL, "=") != Boolean.FALSE) {
      // The reset and the save of 0 come before opening the finish screen. The next Initialize
      // therefore starts a new round from 0.
      runtime.addGlobalVarToCurrentFormEnvironment(SYM_GLOBAL_COUNTER, NUM_ZERO);
      runtime.callComponentMethod(SYM_SETTING, SYM_STORE_VALUE,
          LList.list2("Counter",
          runtime.lookupGlobalVarInCurrentFormEnvironment(SYM_GLOBAL_COUNTER, runtime.$Stthe$Mnnull$Mnvalue$St)),
          SIG_STORE_COUNTER_RESET);
      // The key is the time to the second, with the 24-hour hour, and the value is always 1, so
      // each finished round keeps a key of its own.
      runtime.callComponentMethod(SYM_DAILYDB, SYM_STORE_VALUE,
          LList.list2(runtime.callComponentMethod(SYM_CLOCK1, SYM_FORMAT_DATE_TIME,
          LList.list2(runtime.callComponentMethod(SYM_CLOCK1, SYM_NOW, LList.Empty, LList.Empty), "MM/dd/yyyy HH:mm:ss"),
          SIG_FORMAT_DATE_TIME), NUM_ONE), SIG_STORE_DAILY);
      // Opens the screen named Finish with start value 0. The result of that call becomes the
      // handler's return value.
      result = runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen$Mnwith$Mnstart$Mnvalue,
          LList.list2("Finish", NUM_ZERO), SIG_OPEN_FINISH_SCREEN, "open another screen with start value");
    } else {
      // When no round was finished, the handler returns no value.
      result = Values.empty;
    }
    return result;
  }

  /**
   * The namespace setting keeps the Counter, Photo and Mantra keys apart from the purposedb and
   * dailydb stores.
   */
  static Object settingReplProperties() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(SYM_SETTING, SYM_NAMESPACE, "setting", SYM_TEXT_TYPE);
  }

  static Object settingProperties() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(SYM_SETTING, SYM_NAMESPACE, "setting", SYM_TEXT_TYPE);
  }

  /**
   * Gives purposedb its own namespace, named purposedb.
   */
  static Object purposedbReplProperties() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(SYM_PURPOSEDB, SYM_NAMESPACE, "purposedb", SYM_TEXT_TYPE);
  }

  static Object purposedbProperties() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(SYM_PURPOSEDB, SYM_NAMESPACE, "purposedb", SYM_TEXT_TYPE);
  }

  /**
   * The namespace dailydb holds one key per finished round, written by Countertxt$Click.
   */
  static Object dailydbReplProperties() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(SYM_DAILYDB, SYM_NAMESPACE, "dailydb", SYM_TEXT_TYPE);
  }

  static Object dailydbProperties() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(SYM_DAILYDB, SYM_NAMESPACE, "dailydb", SYM_TEXT_TYPE);
  }

  /**
   * Gives the class name without its package, for example Button for Countertxt.
   * dispatchGenericEvent builds handler names from it. A null object throws NullPointerException.
   */
  public String getSimpleName(Object object) {
    return object.getClass().getSimpleName();
  }

  @Override
  public void onCreate(Bundle icicle) {
    // Classic mode is set before super.onCreate, so the base Form sees it while it creates itself.
    AppInventorCompatActivity.setClassicModeFromYail(true);
    super.onCreate(icicle);
  }

  /**
   * Discards its message. The callers in this class still build their formatted strings before
   * calling it.
   */
  public void androidLogForm(Object message) {}

  /**
   * Binds or rebinds name in the form environment. $define relies on this to bind each new
   * component under its own name, so that its children can find it as their container.
   */
  public void addToFormEnvironment(Symbol name, Object object) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, form$Mnenvironment, object));
    form$Mnenvironment.put(name, object);
  }

  /**
   * Returns the bound value, or default$Mnvalue when the environment has not been made yet or the
   * name is unbound. Through the one-argument overload the default is FALSE, which
   * dispatchGenericEvent tests for.
   */
  public Object lookupInFormEnvironment(Symbol name, Object default$Mnvalue) {
    // The symbol is only looked up while the form environment exists
    boolean hasEnvironment = form$Mnenvironment != null;
    return (hasEnvironment ? form$Mnenvironment.isBound(name) : hasEnvironment) ? form$Mnenvironment.get(name) : default$Mnvalue;
  }

  /**
   * Has no null check, so it needs run() to have created form$Mnenvironment first.
   */
  public boolean isBoundInFormEnvironment(Symbol name) {
    return form$Mnenvironment.isBound(name);
  }

  /**
   * Used by $define to bind each recorded global to the value its thunk returns.
   */
  public void addToGlobalVarEnvironment(Symbol name, Object object) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, global$Mnvar$Mnenvironment,
        object));
    global$Mnvar$Mnenvironment.put(name, object);
  }

  /**
   * Prepends one pair. $define reads its car as the component name and its cdr as the event name.
   */
  public void addToEvents(Object component$Mnname, Object event$Mnname) {
    events$Mnto$Mnregister = lists.cons(lists.cons(component$Mnname, event$Mnname), events$Mnto$Mnregister);
  }

  /**
   * The list4 order (container, type, name, thunk) is the order $define reads back with car, cadr,
   * caddr and cadddr.
   */
  public void addToComponents(Object container$Mnname, Object component$Mntype, Object component$Mnname,
      Object init$Mnthunk) {
    components$Mnto$Mncreate = lists.cons(LList.list4(container$Mnname, component$Mntype, component$Mnname,
        init$Mnthunk), components$Mnto$Mncreate);
  }

  /**
   * Stores the thunk, not its value. $define applies it later, once every component exists.
   */
  public void addToGlobalVars(Object var, Object val$Mnthunk) {
    global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, val$Mnthunk), global$Mnvars$Mnto$Mncreate);
  }

  /**
   * Each thunk must be something misc.force accepts. run() passes a Promise.
   */
  public void addToFormDoAfterCreation(Object thunk) {
    form$Mndo$Mnafter$Mncreation = lists.cons(thunk, form$Mndo$Mnafter$Mncreation);
  }

  /**
   * Passes the error's text to RetValManager, or null when the error is null.
   */
  public void sendError(Object error) {
    RetValManager.sendError(error == null ? null : error.toString());
  }

  /**
   * Calls getMessage on ex through Kawa's named-part lookup, so ex does not need a static type.
   * The alert title is the error type for a YailRuntimeError and Runtime Error for anything else.
   * The button is labelled End Application.
   */
  public void processException(Object ex) {
    try {
      // A failure while reading the message is rethrown unchecked through rethrow$, so no alert is
      // shown for it.
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, SYM_GET_MESSAGE));
      RuntimeErrorAlert.alert(this, message == null ? null : message.toString(),
          ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error",
          "End Application");
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  @Override
  public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName,
      Object[] args) {
    // Returns true only when a handler was found and ran without throwing.
    boolean handled = true;
    SimpleSymbol componentSymbol = misc.string$To$Symbol(registeredComponentName);
    // A component name missing from the form environment means the registration is stale. It is
    // removed so the same event is not routed here again.
    if (isBoundInFormEnvironment(componentSymbol)) {
      // Compares by identity, so the event is handled only if it comes from the very object bound
      // under that name.
      if (lookupInFormEnvironment(componentSymbol) == componentObject) {
        Object handler = lookupHandler(registeredComponentName, eventName);
        try {
          // The event arguments become a Scheme list and are applied to the handler. The
          // zero-argument handlers here expect an empty list.
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
        } catch (PermissionException exception) {
          exception.printStackTrace();
          boolean fromForm;
          if (this == componentObject) {
            fromForm = true;
          } else {
            fromForm = false;
          }
          // Traced by case: for an event from any component other than this form, fromForm is
          // false and PermissionDenied is called. For an event from the form, PermissionDenied is
          // called unless the event is PermissionNeeded. Only a PermissionException raised inside
          // the form's own PermissionNeeded handler goes to processException.
          if (fromForm ? !IsEqual.apply(eventName, "PermissionNeeded") : !fromForm) {
            PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
          } else {
            processException(exception);
          }
          handled = false;
        } catch (Throwable exception) {
          // Any other failure is logged, printed and shown through processException, and the event
          // counts as not handled.
          androidLogForm(exception.getMessage());
          exception.printStackTrace();
          processException(exception);
          handled = false;
        }
      } else {
        handled = false;
      }
    } else {
      EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
      handled = false;
    }
    return handled;
  }

  /**
   * Looks up a catch-all handler named from the component's class and the event. If one exists, it
   * is called with the component, the notAlreadyHandled flag and the event arguments. A missing
   * handler is skipped silently.
   */
  @Override
  public void dispatchGenericEvent(Component componentObject, String eventName, boolean notAlreadyHandled,
      Object[] args) {
    boolean fromForm = true;
    // For example, Click from a Button builds the symbol any$Button$Click.
    SimpleSymbol handler$Mnsymbol = misc.string$To$Symbol(strings.stringAppend("any$",
        getSimpleName(componentObject), "$", eventName));
    Object handler = lookupInFormEnvironment(handler$Mnsymbol);
    // FALSE is the not-found value from the one-argument lookupInFormEnvironment. A handler bound
    // to FALSE would be treated as absent.
    if (handler != Boolean.FALSE) {
      try {
        Scheme.apply.apply2(handler,
            lists.cons(componentObject,
            lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
      } catch (PermissionException exception) {
        exception.printStackTrace();
        // Uses the same rule as dispatchEvent: PermissionDenied is called unless the form itself
        // raised the exception in its PermissionNeeded handler.
        if (this != componentObject) {
          fromForm = false;
        }
        if (fromForm ? !IsEqual.apply(eventName, "PermissionNeeded") : !fromForm) {
          PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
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
   * Turns the names into a symbol through EventDispatcher.makeFullEventName. The result must equal
   * the symbol under which run() bound the handler, such as Home$Click or Countertxt$Click.
   * Returns FALSE when nothing is bound.
   */
  public Object lookupHandler(Object componentName, Object eventName) {
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null
        ? null : componentName.toString(), eventName != null ? eventName.toString() : null)));
  }

  /**
   * Builds the screen in order: run the body, bind this form, register events, force deferred form
   * steps, create components, fill globals, run property thunks, then call initialize on each
   * component. Each step needs the ones before it. Components need the form and their containers
   * bound, property thunks need the components, and initialize comes after the properties.
   */
  @Override
  public void $define() {
    try {
      // Makes Scheme the default language before run() so the Kawa calls in the body use Scheme
      // semantics.
      Language.setDefaults(Scheme.getInstance());
      try {
        // An Exception thrown by run() is reported through processException, and construction
        // continues with whatever run() recorded.
        run();
      } catch (Exception exception) {
        androidLogForm(exception.getMessage());
        processException(exception);
      }
      Japamala = this;
      // Components whose container is Japamala look that name up in the form environment. The form
      // must therefore be bound before the creation loop below.
      addToFormEnvironment(SYM_JAPAMALA, this);
      Pair eventPair;
      // Events are registered newest first, as the list holds them. Each entry is a (component .
      // event) pair turned into two strings.
      for (Object rest = events$Mnto$Mnregister; rest != LList.Empty; rest = eventPair.getCdr()) {
        try {
          eventPair = (Pair) rest;
          rest = eventPair;
        } catch (ClassCastException e) {
          throw new WrongType(e, "arg0", -2, rest);
        }
        Object event$Mninfo = eventPair.getCar();
        Object componentNameObject = lists.car.apply1(event$Mninfo);
        String componentName = componentNameObject == null ? null : componentNameObject.toString();
        Object eventNameObject = lists.cdr.apply1(event$Mninfo);
        EventDispatcher.registerEventForDelegation(this, componentName,
            eventNameObject == null ? null : eventNameObject.toString());
      }
      try {
        // Reversing restores declaration order, so HorizontalArrangement1 comes before Home and
        // VerticalArrangement1 before its three children.
        LList components = lists.reverse(components$Mnto$Mncreate);
        // Prepended after run() added g$counter, making the list (null-value, g$counter). Its
        // reversal below makes g$counter first and the null value last.
        addToGlobalVars(SYM_THE_NULL_VALUE, nullValueProc);
        Pair thunkPair;
        // Forced oldest first. Here that is only the form-properties Promise, so the form's look
        // is set before any child exists.
        for (Object rest = lists.reverse(form$Mndo$Mnafter$Mncreation); rest != LList.Empty; rest = thunkPair.getCdr()) {
          try {
            thunkPair = (Pair) rest;
            rest = thunkPair;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, rest);
          }
          misc.force(thunkPair.getCar());
        }
        LList component$Mndescriptors = components;
        Pair createPair;
        for (Object rest = component$Mndescriptors; rest != LList.Empty; rest = createPair.getCdr()) {
          try {
            createPair = (Pair) rest;
            rest = createPair;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, rest);
          }
          Object component$Mninfo = createPair.getCar();
          Object component$Mnname = lists.caddr.apply1(component$Mninfo);
          lists.cadddr.apply1(component$Mninfo);
          Object component$Mntype = lists.cadr.apply1(component$Mninfo);
          Object containerName = lists.car.apply1(component$Mninfo);
          Symbol symbol;
          try {
            symbol = (Symbol) containerName;
            containerName = symbol;
          } catch (ClassCastException e) {
            throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
          }
          Object component$Mncontainer = lookupInFormEnvironment(symbol);
          // Builds the component by calling its type's constructor with the container object. For
          // Home, the container is the HorizontalArrangement1 created earlier in this loop.
          Object component$Mnobject = Invoke.make.apply2(component$Mntype, component$Mncontainer);
          // Stores the new object in the Java field with the component's name, so for example
          // Countertxt is set here.
          SlotSet.set$Mnfield$Ex.apply3(this, component$Mnname, component$Mnobject);
          Symbol nameSymbol;
          try {
            nameSymbol = (Symbol) component$Mnname;
            component$Mnname = nameSymbol;
          } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-form-environment", 0, component$Mnname);
          }
          // Binding the component by name lets later entries use it as their container and lets
          // dispatchEvent match it by identity.
          addToFormEnvironment(nameSymbol, component$Mnobject);
        }
        LList var$Mnval$Mnpairs = lists.reverse(global$Mnvars$Mnto$Mncreate);
        Pair varPair;
        for (Object rest = var$Mnval$Mnpairs; rest != LList.Empty; rest = varPair.getCdr()) {
          try {
            varPair = (Pair) rest;
            rest = varPair;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, rest);
          }
          Object var$Mnval = varPair.getCar();
          Object var = lists.car.apply1(var$Mnval);
          Object val$Mnthunk = lists.cadr.apply1(var$Mnval);
          Symbol symbol;
          try {
            symbol = (Symbol) var;
            var = symbol;
          } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-global-var-environment", 0, var);
          }
          // Each thunk is called with no arguments. With the lists from run(), g$counter gets 0
          // and *the-null-value* gets null.
          addToGlobalVarEnvironment(symbol, Scheme.applyToArgs.apply1(val$Mnthunk));
        }
        component$Mndescriptors = components;
        Pair initPair;
        for (Object rest = component$Mndescriptors; rest != LList.Empty; rest = initPair.getCdr()) {
          try {
            initPair = (Pair) rest;
            rest = initPair;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, rest);
          }
          Object component$Mninfo = initPair.getCar();
          lists.caddr.apply1(component$Mninfo);
          Object init$Mnthunk = lists.cadddr.apply1(component$Mninfo);
          // Components recorded with FALSE, namely Sound1, Clock1 and the connector, have no
          // property thunk and are skipped.
          if (init$Mnthunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(init$Mnthunk);
          }
        }
        Pair initializePair;
        // Calls initialize for each component, in declaration order, after all properties are set.
        // Each component is read back from its field by name.
        for (Object rest = component$Mndescriptors; rest != LList.Empty; rest = initializePair.getCdr()) {
          try {
            initializePair = (Pair) rest;
            rest = initializePair;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, rest);
          }
          Object component$Mninfo = initializePair.getCar();
          Object component$Mnname = lists.caddr.apply1(component$Mninfo);
          lists.cadddr.apply1(component$Mninfo);
          callInitialize(SlotGet.field.apply2(this, component$Mnname));
        }
        return;
      } catch (YailRuntimeError exception) {
        processException(exception);
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Joins the names of the given symbols into one new symbol. For example, the symbols any$,
   * Button and $Click give any$Button$Click. A non-symbol argument throws WrongType naming
   * symbol->string.
   */
  public static SimpleSymbol symbolAppend(Object[] argsArray) throws Throwable {
    LList symbols = LList.makeList(argsArray, 0);
    LList names = LList.Empty;
    Object remaining = symbols;
    while (remaining != LList.Empty) {
      Pair pair;
      try {
        pair = (Pair) remaining;
        remaining = pair;
      } catch (ClassCastException e) {
        throw new WrongType(e, "arg0", -2, remaining);
      }
      remaining = pair.getCdr();
      Object car = pair.getCar();
      Symbol symbol;
      try {
        symbol = (Symbol) car;
      } catch (ClassCastException e) {
        throw new WrongType(e, "symbol->string", 1, car);
      }
      // Names are prepended, so they build up in reverse order. reverseInPlace below puts them
      // back in argument order before joining.
      names = Pair.make(misc.symbol$To$String(symbol), names);
    }
    Object appended = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
    CharSequence sequence;
    try {
      sequence = (CharSequence) appended;
    } catch (ClassCastException e) {
      throw new WrongType(e, "string->symbol", 1, appended);
    }
    return misc.string$To$Symbol(sequence);
  }

  /**
   * Body of nullValueProc. Its null becomes the value of *the-null-value* in the global
   * environment.
   */
  static Object nullValue() {
    return null;
  }

  public Japamala() {
    // Registers this instance with Kawa's module table before any ModuleMethod is made from it.
    ModuleInfo.register(this);
    // All ModuleMethods share one frame that points back to this form. Kawa hands each method's
    // selector number back to that frame when the method is applied.
    Japamala$frame frame = new Japamala$frame();
    frame.$main = this;
    // The last argument packs arity as min plus max shifted left 12 bits. 4097 means exactly one
    // argument, 8194 exactly two, 8193 one or two, 16388 exactly four, and 0 none.
    get$Mnsimple$Mnname = new ModuleMethod(frame, 1, SYM_GET_SIMPLE_NAME, 4097);
    onCreate = new ModuleMethod(frame, 2, "onCreate", 4097);
    android$Mnlog$Mnform = new ModuleMethod(frame, 3, SYM_ANDROID_LOG_FORM, 4097);
    add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 4, SYM_ADD_TO_FORM_ENVIRONMENT, 8194);
    // Arity 8193 accepts one or two arguments, matching the optional default of
    // lookupInFormEnvironment.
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
    // Has no name, being used only as the thunk for *the-null-value*. The source-location property
    // is where Kawa reports errors against it.
    ModuleMethod nullValueMethod = new ModuleMethod(frame, 18, null, 0);
    nullValueMethod.setProperty("source-location",
        "C:\\Users\\devuser\\AppData\\Local\\Temp\\runtime2347516207793484999.scm:622");
    nullValueProc = nullValueMethod;
    $define = new ModuleMethod(frame, 19, "$define", 0);
    // These unnamed zero-argument methods are the thunks that run() passes to addToGlobalVars,
    // addToComponents and the form-properties Promise.
    initialCounterProc = new ModuleMethod(frame, 20, null, 0);
    formPropertiesProc = new ModuleMethod(frame, 21, null, 0);
    Japamala$Initialize = new ModuleMethod(frame, 22, SYM_JAPAMALA_INITIALIZE, 0);
    horizontalArrangement1ReplPropertiesProc = new ModuleMethod(frame, 23, null, 0);
    horizontalArrangement1PropertiesProc = new ModuleMethod(frame, 24, null, 0);
    homeReplPropertiesProc = new ModuleMethod(frame, 25, null, 0);
    homePropertiesProc = new ModuleMethod(frame, 26, null, 0);
    Home$Click = new ModuleMethod(frame, 27, SYM_HOME_CLICK, 0);
    verticalArrangement1ReplPropertiesProc = new ModuleMethod(frame, 28, null, 0);
    verticalArrangement1PropertiesProc = new ModuleMethod(frame, 29, null, 0);
    godPhotoReplPropertiesProc = new ModuleMethod(frame, 30, null, 0);
    godPhotoPropertiesProc = new ModuleMethod(frame, 31, null, 0);
    mantratxtReplPropertiesProc = new ModuleMethod(frame, 32, null, 0);
    mantratxtPropertiesProc = new ModuleMethod(frame, 33, null, 0);
    countertxtReplPropertiesProc = new ModuleMethod(frame, 34, null, 0);
    countertxtPropertiesProc = new ModuleMethod(frame, 35, null, 0);
    Countertxt$Click = new ModuleMethod(frame, 36, SYM_COUNTERTXT_CLICK, 0);
    settingReplPropertiesProc = new ModuleMethod(frame, 37, null, 0);
    settingPropertiesProc = new ModuleMethod(frame, 38, null, 0);
    purposedbReplPropertiesProc = new ModuleMethod(frame, 39, null, 0);
    purposedbPropertiesProc = new ModuleMethod(frame, 40, null, 0);
    dailydbReplPropertiesProc = new ModuleMethod(frame, 41, null, 0);
    dailydbPropertiesProc = new ModuleMethod(frame, 42, null, 0);
  }

  /**
   * Defaults to FALSE, the value that dispatchGenericEvent and lookupHandler callers treat as not
   * found.
   */
  public Object lookupInFormEnvironment(Symbol symbol) {
    return lookupInFormEnvironment(symbol, Boolean.FALSE);
  }

  @Override
  public void run() {
    // Swaps in VoidConsumer so values that run(CallContext) writes are dropped. runCleanup then
    // handles any error and restores the saved consumer.
    CallContext context = CallContext.getInstance();
    Consumer consumer = context.consumer;
    context.consumer = VoidConsumer.instance;
    Throwable error;
    try {
      run(context);
      error = null;
    } catch (Throwable caught) {
      error = caught;
    }
    ModuleBody.runCleanup(context, error, consumer);
  }

  /**
   * The unchecked cast to T lets a checked Throwable be thrown without a throws clause. It never
   * returns. Its RuntimeException return type lets callers write throw rethrow$(e), so the
   * compiler sees the path end.
   */
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
