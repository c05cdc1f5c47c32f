/*
 * Writes debug-level messages to logcat under the tag VideoMaker.
 */
package logging;

import android.util.Log;

public final class Logger {

    public static final Logger INSTANCE = new Logger();

    public final void log(String message) {
        Log.d("VideoMaker", message);
    }
}
