package core;

/**
 * The single "no value" result.
 */
public final class Empty {

    public static final Empty INSTANCE = new Empty();

    private Empty() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
