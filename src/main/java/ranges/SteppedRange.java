package ranges;

import kotlin.ranges.IntProgression;

/**
 * An integer range walked by a step.
 */
public final class SteppedRange {

    final IntProgression progression;

    SteppedRange(IntProgression progression) {
        this.progression = progression;
    }

    public int getFirst() {
        return progression.getFirst();
    }

    public int getLast() {
        return progression.getLast();
    }

    public int getStep() {
        return progression.getStep();
    }
}
