// Stand-in for Kawa's gnu.mapping.Environment: only the members this app calls.
package gnu.mapping;

import java.util.HashMap;
import java.util.Map;
import java.util.NoSuchElementException;

/** A named table of bindings from symbols to values. Each make gives a new, empty one. */
public class Environment {
    private final String name;
    private final Map<Symbol, Object> bindings = new HashMap<>();

    private Environment(String name) {
        this.name = name;
    }

    public static Environment make(String name) {
        return new Environment(name);
    }

    public void put(Symbol symbol, Object value) {
        bindings.put(symbol, value);
    }

    /** Returns the bound value, which may be null; an unbound symbol throws. */
    public Object get(Symbol symbol) {
        if (!bindings.containsKey(symbol)) {
            // Kawa's Environment.get throws UnboundLocationException for an unbound symbol; this
            // stub throws NoSuchElementException instead.
            throw new NoSuchElementException("unbound variable " + symbol + " in " + this);
        }
        return bindings.get(symbol);
    }

    public boolean isBound(Symbol symbol) {
        return bindings.containsKey(symbol);
    }

    @Override
    public String toString() {
        return "#<environment " + name + ">";
    }
}
