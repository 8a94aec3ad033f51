// Stand-in for App Inventor's EventDispatcher: hands a component's event to the forms registered for it.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class EventDispatcher {
    private record Delegate(HandlesEventDispatching form, String componentName) {
    }

    private static final Map<String, Set<Delegate>> delegates = new HashMap<>();

    private EventDispatcher() {
    }

    public static void registerEventForDelegation(HandlesEventDispatching form, String componentName, String eventName) {
        delegates.computeIfAbsent(eventName, name -> new LinkedHashSet<>()).add(new Delegate(form, componentName));
    }

    public static void unregisterEventForDelegation(HandlesEventDispatching form, String componentName, String eventName) {
        Set<Delegate> forEvent = delegates.get(eventName);
        if (forEvent != null) {
            forEvent.remove(new Delegate(form, componentName));
        }
    }

    public static String makeFullEventName(String componentName, String eventName) {
        return componentName + "$" + eventName;
    }

    /**
     * Offers the event to each registered (form, component name) until a form's handler takes it
     * (each form checks that the name is bound to this very component), then to the generic
     * handlers of those forms. Returns whether a handler took it.
     */
    public static boolean dispatchEvent(Component component, String eventName, Object... args) {
        // A copy, since handlers may register or unregister while the event is offered.
        List<Delegate> offers = new ArrayList<>(delegates.getOrDefault(eventName, Set.of()));
        boolean handled = false;
        for (Delegate delegate : offers) {
            makeActive(delegate.form());
            if (delegate.form().dispatchEvent(component, delegate.componentName(), eventName, args)) {
                handled = true;
                break;
            }
        }
        Set<HandlesEventDispatching> forms = new LinkedHashSet<>();
        for (Delegate delegate : offers) {
            forms.add(delegate.form());
        }
        for (HandlesEventDispatching form : forms) {
            makeActive(form);
            form.dispatchGenericEvent(component, eventName, !handled, args);
        }
        return handled;
    }

    /** The form a handler runs on is the one the runtime's setThisForm picks up. */
    private static void makeActive(HandlesEventDispatching form) {
        if (form instanceof Form) {
            Form.setActiveForm((Form) form);
        }
    }
}
