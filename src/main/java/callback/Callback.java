package callback;

/**
 * A function of no argument.
 */
public interface Callback<R> {
    R invoke();
}
