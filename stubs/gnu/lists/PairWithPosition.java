// Stand-in for Kawa's gnu.lists.PairWithPosition: only the members this app calls.
package gnu.lists;

/** A pair made with a source position. Nothing in this app reads the position, so it is not kept. */
public class PairWithPosition extends Pair {
    PairWithPosition(Object car, Object cdr) {
        super(car, cdr);
    }

    public static PairWithPosition make(Object car, Object cdr, String fileName, int position) {
        // This drops fileName and position, which Kawa's PairWithPosition keeps.
        return new PairWithPosition(car, cdr);
    }
}
