package callback;

/**
 * A function of one argument.
 */
public interface ValueCallback<P, R> {
    R invoke(P value);
}
