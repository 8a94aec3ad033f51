// Stand-in for Kawa's gnu.kawa.functions.Format: only the members this app calls.
package gnu.kawa.functions;

/** Scheme format strings; only the ~A directive is used here. */
public class Format {
    /** Replaces each ~A in format with the display form of the next argument. */
    public static String formatToString(int unused, String format, Object... args) {
        StringBuilder text = new StringBuilder();
        int next = 0;
        for (int i = 0; i < format.length(); i++) {
            char c = format.charAt(i);
            // Other directives such as ~S or ~% stay as plain text, while Kawa's format acts on
            // them.
            if (c == '~' && i + 1 < format.length() && Character.toUpperCase(format.charAt(i + 1)) == 'A') {
                text.append(args[next++]);
                i++;
            } else {
                text.append(c);
            }
        }
        return text.toString();
    }
}
