/*
 * Singleton helper that formats durations as mm:ss and reports whether a network is connected.
 */
package util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.Locale;

import org.jetbrains.annotations.NotNull;

public final class AppUtils {

    @NotNull
    public static final AppUtils INSTANCE = new AppUtils();

    /**
     * Minutes and seconds as mm:ss, for example 75 gives "01:15".
     */
    @NotNull
    public final String formatDuration(int seconds) {
        // Minutes are not capped at 59: 3725 seconds gives 62 minutes and 5 seconds, "62:05".
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    public final boolean isNetworkConnected(@NotNull Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service and a missing active network both yield false, not an exception.
        NetworkInfo networkInfo = manager == null ? null : manager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }
}
