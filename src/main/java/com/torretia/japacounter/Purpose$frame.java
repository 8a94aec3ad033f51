/*
 * Routes calls made through Kawa ModuleMethod objects to the Purpose screen, picking the target by
 * each method's integer selector. A matchN method checks the argument types for its arity. On
 * success it stores the arguments, the procedure and the argument count in the CallContext. The
 * applyN of the same arity then casts those values and calls the Purpose method, either on the
 * instance in $main or statically. Methods with no Java result yield Values.empty, boolean results
 * come back as Boolean.TRUE or Boolean.FALSE, and selectors not handled here go to ModuleBody.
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
 * Each selector number appears in both the matchN and the applyN of the same arity; adding a case
 * to only one of them makes the pair disagree about which calls this class handles.
 */
public class Purpose$frame extends ModuleBody
{
  /**
   * Every instance-method case reads this field, so it must be set before any of those selectors
   * is applied. The static nullValue and *Properties cases never use it.
   */
  Purpose $main;
  
  /**
   * Handles selectors that take no arguments. Event handlers such as home$Click and
   * Purpose$Initialize run on the Purpose instance, while nullValue and the *Properties thunks are
   * static. Unlisted selectors go to ModuleBody.
   */
  public Object apply0(ModuleMethod proc) throws Throwable
  {
    Object result;
    // Cases are not in numeric order, but each one ends in break and stands alone, so their order
    // has no effect.
    switch (proc.selector)
    {
    case 27: 
      // Click handlers run on the live screen instance, and whatever the handler returns is passed
      // back unchanged.
      result = this.$main.home$Click();
      break;
    case 52: 
      result = this.$main.delete$Click();
      break;
    case 49: 
      result = this.$main.Save$Click();
      break;
    case 54: 
      result = Purpose.purposedbProperties();
      break;
    case 53: 
      result = Purpose.purposedbReplProperties();
      break;
    case 51: 
      result = Purpose.deleteProperties();
      break;
    case 20: 
      result = Purpose.formProperties();
      break;
    case 50: 
      result = Purpose.deleteReplProperties();
      break;
    case 48: 
      result = Purpose.saveProperties();
      break;
    case 19: 
      // $define produces no Java value, so Values.empty is returned as the no-result value.
      this.$main.$define();
      result = Values.empty;
      break;
    case 47: 
      result = Purpose.saveReplProperties();
      break;
    case 33: 
      result = Purpose.label1ReplProperties();
      break;
    case 46: 
      result = Purpose.settingProperties();
      break;
    case 45: 
      result = Purpose.settingReplProperties();
      break;
    case 22: 
      result = this.$main.Purpose$Initialize();
      break;
    case 44: 
      result = Purpose.label2Properties();
      break;
    case 43: 
      result = Purpose.label2ReplProperties();
      break;
    case 23: 
      result = Purpose.horizontalArrangement1ReplProperties();
      break;
    case 42: 
      result = Purpose.godPhotoProperties();
      break;
    case 41: 
      result = Purpose.godPhotoReplProperties();
      break;
    case 24: 
      result = Purpose.horizontalArrangement1Properties();
      break;
    case 40: 
      result = Purpose.verticalArrangement2Properties();
      break;
    case 39: 
      result = Purpose.verticalArrangement2ReplProperties();
      break;
    case 25: 
      result = Purpose.homeReplProperties();
      break;
    case 38: 
      result = Purpose.horizontalArrangement2Properties();
      break;
    case 37: 
      result = Purpose.horizontalArrangement2ReplProperties();
      break;
    case 26: 
      result = Purpose.homeProperties();
      break;
    case 36: 
      result = Purpose.purposetxtProperties();
      break;
    case 35: 
      result = Purpose.purposetxtReplProperties();
      break;
    case 34: 
      result = Purpose.label1Properties();
      break;
    case 31: 
      result = Purpose.purposespnProperties();
      break;
    case 30: 
      result = Purpose.purposespnReplProperties();
      break;
    case 28: 
      result = Purpose.verticalArrangement1ReplProperties();
      break;
    case 29: 
      result = Purpose.verticalArrangement1Properties();
      break;
    case 18: 
      result = Purpose.nullValue();
      break;
    default: 
      // Selectors that have no zero-argument case here, such as 32 or 5, are passed to ModuleBody
      // instead of being rejected.
      result = super.apply0(proc);
    }
    return result;
  }
  
  /**
   * Handles one-argument selectors. onCreate (2) and the form-environment calls (5, 7) cast the
   * argument to its declared type first; the other cases pass the raw Object through.
   */
  public Object apply1(ModuleMethod proc, Object arg1) throws Throwable
  {
    Object result;
    switch (proc.selector)
    {
    case 32: 
      // arg1 reaches the handler as-is, because match1 applies no type test to selector 32.
      result = this.$main.Purposespn$AfterSelecting(arg1);
      break;
    case 1: 
      result = this.$main.getSimpleName(arg1);
      break;
    case 12: 
      this.$main.addToFormDoAfterCreation(arg1);
      result = Values.empty;
      break;
    case 2: 
    {
      Bundle bundle;
      try
      {
        // match1 has already rejected non-Bundle values, including null, but this cast lets null
        // through, so a direct apply1 call with null reaches onCreate.
        bundle = (Bundle)arg1;
      }
      catch (ClassCastException e)
      {
        // WrongType records the procedure name and the 1-based argument position, so the error
        // points at the argument that failed.
        throw new WrongType(e, "onCreate", 1, arg1);
      }
      this.$main.onCreate(bundle);
      result = Values.empty;
      break;
    }
    case 13: 
      this.$main.sendError(arg1);
      result = Values.empty;
      break;
    case 14: 
      this.$main.processException(arg1);
      result = Values.empty;
      break;
    case 3: 
      this.$main.androidLogForm(arg1);
      result = Values.empty;
      break;
    case 7: 
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "is-bound-in-form-environment", 1, arg1);
      }
      // The boolean is boxed to the shared Boolean constants, so identity tests against
      // Boolean.FALSE, like the one in apply4, work on these results.
      result = this.$main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
      break;
    }
    // Selector 5 also appears in apply2 with an extra argument; this one-argument form calls the
    // single-parameter lookupInFormEnvironment overload.
    case 5: 
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
      }
      result = this.$main.lookupInFormEnvironment(symbol);
      break;
    }
    default: 
      result = super.apply1(proc, arg1);
    }
    return result;
  }
  
  /**
   * Handles two-argument selectors. Selectors 4, 5 and 8 require a Symbol as the first argument,
   * and the rest forward both values unchanged.
   */
  public Object apply2(ModuleMethod proc, Object arg1, Object arg2) throws Throwable
  {
    Object result;
    switch (proc.selector)
    {
    case 11: 
      this.$main.addToGlobalVars(arg1, arg2);
      result = Values.empty;
      break;
    case 9: 
      this.$main.addToEvents(arg1, arg2);
      result = Values.empty;
      break;
    case 17: 
      result = this.$main.lookupHandler(arg1, arg2);
      break;
    // Same selector as the one-argument lookup in apply1; here arg2 goes to the two-parameter
    // overload.
    case 5: 
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
      }
      result = this.$main.lookupInFormEnvironment(symbol, arg2);
      break;
    }
    case 4: 
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "add-to-form-environment", 1, arg1);
      }
      this.$main.addToFormEnvironment(symbol, arg2);
      result = Values.empty;
      break;
    }
    case 8: 
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
      }
      this.$main.addToGlobalVarEnvironment(symbol, arg2);
      result = Values.empty;
      break;
    }
    default: 
      result = super.apply2(proc, arg1, arg2);
    }
    return result;
  }
  
  /**
   * Handles four-argument selectors. Selector 10 forwards all values unchecked, while 15 and 16
   * cast each typed argument in order, so the first bad argument is the one reported.
   */
  public Object apply4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable
  {
    Object result;
    switch (proc.selector)
    {
    case 10: 
      this.$main.addToComponents(arg1, arg2, arg3, arg4);
      result = Values.empty;
      break;
    case 16: 
    {
      Component component;
      try
      {
        // Casts run in argument order, so when both arg1 and arg2 are wrong, the WrongType names
        // position 1.
        component = (Component)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchGenericEvent", 1, arg1);
      }
      String eventName;
      try
      {
        eventName = (String)arg2;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchGenericEvent", 2, arg2);
      }
      // Anything other than Boolean.FALSE counts as true
      boolean notAlreadyHandled = arg3 != Boolean.FALSE;
      Object[] args;
      try
      {
        // arg4 must itself be an Object[]; any other container type fails this cast.
        args = (Object[])arg4;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchGenericEvent", 4, arg4);
      }
      // Nothing from this call is passed back; callers always receive Values.empty for selector
      // 16.
      this.$main.dispatchGenericEvent(component, eventName, notAlreadyHandled, args);
      result = Values.empty;
      break;
    }
    case 15: 
    {
      Component component;
      try
      {
        component = (Component)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 1, arg1);
      }
      String componentName;
      try
      {
        componentName = (String)arg2;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 2, arg2);
      }
      String eventName;
      try
      {
        eventName = (String)arg3;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 3, arg3);
      }
      Object[] args;
      try
      {
        args = (Object[])arg4;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 4, arg4);
      }
      // Unlike the generic form, dispatchEvent's boolean outcome is returned, boxed.
      result = this.$main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
      break;
    }
    default: 
      result = super.apply4(proc, arg1, arg2, arg3, arg4);
    }
    return result;
  }
  
  /**
   * Accepts each listed zero-argument selector without conditions, since there is nothing to
   * check. It records the procedure and sets pc to 0, the number of stored values.
   */
  public int match0(ModuleMethod proc, CallContext ctx)
  {
    switch (proc.selector)
    {
    case 27: 
      ctx.proc = proc;ctx.pc = 0;return 0;
    case 52: 
      ctx.proc = proc;ctx.pc = 0;return 0;
    case 49: 
      ctx.proc = proc;ctx.pc = 0;return 0;
    case 54: 
      ctx.proc = proc;ctx.pc = 0;return 0;
    case 53: 
      ctx.proc = proc;ctx.pc = 0;return 0;
    case 51: 
      ctx.proc = proc;ctx.pc = 0;return 0;
    case 20: 
      ctx.proc = proc;ctx.pc = 0;return 0;
    case 50: 
      ctx.proc = proc;ctx.pc = 0;return 0;
    case 48: 
      ctx.proc = proc;ctx.pc = 0;return 0;
    case 19: 
      ctx.proc = proc;ctx.pc = 0;return 0;
    case 47: 
      ctx.proc = proc;ctx.pc = 0;return 0;
    case 33: 
      ctx.proc = proc;ctx.pc = 0;return 0;
    case 46: 
      ctx.proc = proc;ctx.pc = 0;return 0;
    case 45: 
      ctx.proc = proc;ctx.pc = 0;return 0;
    case 22: 
      ctx.proc = proc;ctx.pc = 0;return 0;
    case 44: 
      ctx.proc = proc;ctx.pc = 0;return 0;
    case 43: 
      ctx.proc = proc;ctx.pc = 0;return 0;
    case 23: 
      ctx.proc = proc;ctx.pc = 0;return 0;
    case 42: 
      ctx.proc = proc;ctx.pc = 0;return 0;
    case 41: 
      ctx.proc = proc;ctx.pc = 0;return 0;
    case 24: 
      ctx.proc = proc;ctx.pc = 0;return 0;
    case 40: 
      ctx.proc = proc;ctx.pc = 0;return 0;
    case 39: 
      ctx.proc = proc;ctx.pc = 0;return 0;
    case 25: 
      ctx.proc = proc;ctx.pc = 0;return 0;
    case 38: 
      ctx.proc = proc;ctx.pc = 0;return 0;
    case 37: 
      ctx.proc = proc;ctx.pc = 0;return 0;
    case 26: 
      ctx.proc = proc;ctx.pc = 0;return 0;
    case 36: 
      ctx.proc = proc;ctx.pc = 0;return 0;
    case 35: 
      ctx.proc = proc;ctx.pc = 0;return 0;
    case 34: 
      ctx.proc = proc;ctx.pc = 0;return 0;
    case 31: 
      ctx.proc = proc;ctx.pc = 0;return 0;
    case 30: 
      ctx.proc = proc;ctx.pc = 0;return 0;
    case 28: 
      ctx.proc = proc;ctx.pc = 0;return 0;
    case 29: 
      ctx.proc = proc;ctx.pc = 0;return 0;
    case 18: 
      ctx.proc = proc;ctx.pc = 0;return 0;
    }
    return super.match0(proc, ctx);
  }
  
  /**
   * After the checks pass, stores arg1 in ctx.value1 and sets pc to 1. Selectors 2, 5 and 7 refuse
   * a wrongly typed argument with a negative code before anything is stored.
   */
  public int match1(ModuleMethod proc, Object arg1, CallContext ctx)
  {
    switch (proc.selector)
    {
    case 32: 
      ctx.value1 = arg1;ctx.proc = proc;ctx.pc = 1;return 0;
    case 1: 
      ctx.value1 = arg1;ctx.proc = proc;ctx.pc = 1;return 0;
    case 12: 
      ctx.value1 = arg1;ctx.proc = proc;ctx.pc = 1;return 0;
    case 2: 
      // instanceof is false for null, so a null argument fails here even though the cast in apply1
      // would accept it.
      if (!(arg1 instanceof Bundle)) {
        return -786431;
      }
      ctx.value1 = arg1;ctx.proc = proc;ctx.pc = 1;return 0;
    case 13: 
      ctx.value1 = arg1;ctx.proc = proc;ctx.pc = 1;return 0;
    case 14: 
      ctx.value1 = arg1;ctx.proc = proc;ctx.pc = 1;return 0;
    case 3: 
      ctx.value1 = arg1;ctx.proc = proc;ctx.pc = 1;return 0;
    case 7: 
      if (!(arg1 instanceof Symbol)) {
        return -786431;
      }
      ctx.value1 = arg1;ctx.proc = proc;ctx.pc = 1;return 0;
    case 5: 
      if (!(arg1 instanceof Symbol)) {
        return -786431;
      }
      ctx.value1 = arg1;ctx.proc = proc;ctx.pc = 1;return 0;
    }
    return super.match1(proc, arg1, ctx);
  }
  
  /**
   * Follows the same pattern with two stored values and pc set to 2. Only the first argument is
   * ever type-checked, and only for selectors 5, 4 and 8.
   */
  public int match2(ModuleMethod proc, Object arg1, Object arg2, CallContext ctx)
  {
    switch (proc.selector)
    {
    case 11: 
      ctx.value1 = arg1;ctx.value2 = arg2;ctx.proc = proc;ctx.pc = 2;return 0;
    case 9: 
      ctx.value1 = arg1;ctx.value2 = arg2;ctx.proc = proc;ctx.pc = 2;return 0;
    case 17: 
      ctx.value1 = arg1;ctx.value2 = arg2;ctx.proc = proc;ctx.pc = 2;return 0;
    case 5: 
      if (!(arg1 instanceof Symbol)) {
        return -786431;
      }
      ctx.value1 = arg1;ctx.value2 = arg2;ctx.proc = proc;ctx.pc = 2;return 0;
    case 4: 
      if (!(arg1 instanceof Symbol)) {
        return -786431;
      }
      ctx.value1 = arg1;ctx.value2 = arg2;ctx.proc = proc;ctx.pc = 2;return 0;
    case 8: 
      if (!(arg1 instanceof Symbol)) {
        return -786431;
      }
      ctx.value1 = arg1;ctx.value2 = arg2;ctx.proc = proc;ctx.pc = 2;return 0;
    }
    return super.match2(proc, arg1, arg2, ctx);
  }
  
  /**
   * For 15 and 16, each checked argument is stored before the next test, so a failure can leave
   * earlier values in the context. The negative code rises by one per position, from -786431 for
   * arg1 to -786428 for arg4.
   */
  public int match4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4, CallContext ctx)
  {
    switch (proc.selector)
    {
    case 10: 
      ctx.value1 = arg1;ctx.value2 = arg2;ctx.value3 = arg3;ctx.value4 = arg4;ctx.proc = proc;ctx.pc = 4;return 0;
    case 16: 
      if (!(arg1 instanceof Component)) {
        return -786431;
      }
      ctx.value1 = arg1;
      if (!(arg2 instanceof String)) {
        return -786430;
      }
      // Selector 16 does not check arg3, because apply4 turns any value into a boolean.
      ctx.value2 = arg2;ctx.value3 = arg3;
      if (!(arg4 instanceof Object[])) {
        return -786428;
      }
      ctx.value4 = arg4;ctx.proc = proc;ctx.pc = 4;return 0;
    case 15: 
      if (!(arg1 instanceof Component)) {
        return -786431;
      }
      ctx.value1 = arg1;
      if (!(arg2 instanceof String)) {
        return -786430;
      }
      ctx.value2 = arg2;
      if (!(arg3 instanceof String)) {
        return -786429;
      }
      ctx.value3 = arg3;
      if (!(arg4 instanceof Object[])) {
        return -786428;
      }
      ctx.value4 = arg4;ctx.proc = proc;ctx.pc = 4;return 0;
    }
    // Selectors not listed in this switch, including 10, 15 and 16 at other arities, are matched
    // by ModuleBody.
    return super.match4(proc, arg1, arg2, arg3, arg4, ctx);
  }
}
