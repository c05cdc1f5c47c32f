/*
 * Resolves the launcher activity through the package manager instead of naming it, so the run
 * follows whatever the manifest declares, and fills the stub store's catalog with all four prices
 * before the launch. The main looper is drained before the window is read, so work the activity
 * posted during startup shows in both the printed text and the image.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import com.android.billingclient.api.StoreCatalog;
import com.zalnozo.videomaker.base.BaseActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as Android does, from the manifest's MAIN/LAUNCHER entry, prints the texts on
 * its screen and saves a screenshot to target/start-screen.png. The store's catalog is filled
 * first, as the store would have it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        StoreCatalog.put(BaseActivity.WEEKLY_PRODUCT_ID, "subs", "$2.99");
        StoreCatalog.put(BaseActivity.MONTHLY_PRODUCT_ID, "subs", "$7.99");
        StoreCatalog.put(BaseActivity.YEARLY_PRODUCT_ID, "subs", "$39.99");
        StoreCatalog.put(BaseActivity.LIFETIME_PRODUCT_ID, "inapp", "$79.99");

        android.content.Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // asSubclass throws ClassCastException if the launcher class is not an Activity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        View root = activity.getWindow().getDecorView();
        System.out.println("Screen: " + launcher.getSimpleName());
        printTexts(root);

        // NATIVE graphics mode makes the draw produce real pixels; at xhdpi, 2 pixels per dp, a
        // full-screen 360 by 640 dp window is 720 by 1280 pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }

    private static void printTexts(View view) {
        // Returning on anything not VISIBLE skips the whole subtree of an invisible or gone view;
        // Buttons and other TextView subclasses print too, depth first in child order.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
