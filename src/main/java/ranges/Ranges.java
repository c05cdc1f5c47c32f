package ranges;

import kotlin.ranges.RangesKt;

public final class Ranges {

    private Ranges() {
    }

    /**
     * start up to, not including, endExclusive.
     */
    public static SteppedRange until(int start, int endExclusive) {
        return new SteppedRange(RangesKt.until(start, endExclusive));
    }

    public static SteppedRange step(SteppedRange range, int step) {
        return new SteppedRange(RangesKt.step(range.progression, step));
    }
}
