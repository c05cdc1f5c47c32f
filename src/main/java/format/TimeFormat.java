/*
 * Formats a duration in seconds as text with two decimals, adding a minutes part only from 60
 * seconds up.
 */
package format;

import java.util.Locale;

public final class TimeFormat {

    private TimeFormat() {
    }

    /**
     * A readable duration, for example 75.5 seconds gives "1 min 15.50 s".
     */
    public static String format(float seconds) {
        // The cast truncates, so 59.99 s gives minutes 0 and "59.99 s"; Locale.US keeps the
        // decimal point.
        int minutes = (int) (seconds / 60);
        float rest = seconds - minutes * 60;
        return minutes > 0
                ? String.format(Locale.US, "%d min %.2f s", minutes, rest)
                : String.format(Locale.US, "%.2f s", rest);
    }
}
