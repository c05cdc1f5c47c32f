package progression;

import kotlin.ranges.IntProgression;

public final class Progressions {

    private Progressions() {
    }

    /**
     * The last value that from..to reaches stepping by step, for example 0..100 by 30 gives 90.
     */
    public static int lastInStep(int from, int to, int step) {
        return IntProgression.Companion.fromClosedRange(from, to, step).getLast();
    }
}
