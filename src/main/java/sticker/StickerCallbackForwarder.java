/*
 * Turns a sticker pick into a one-argument Kotlin function for the adapter. invoke casts its
 * argument to String and hands it to onStickerPicked, which passes it to the chooser's listener.
 */
package sticker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class StickerCallbackForwarder extends Lambda implements Function1 {
    public final StickerChooserView chooser;

    public StickerCallbackForwarder(StickerChooserView stickerChooserView) {
        super(1);
        this.chooser = stickerChooserView;
    }

    public final void onStickerPicked(@NotNull String stickerPath) {
        Intrinsics.checkNotNullParameter(stickerPath, "it");
        // The listener is fetched on every pick, so one set after construction is used. With none
        // set, the pick is dropped.
        StickerChooserView.StickerSelectionListener callback = chooser.getCallback();
        if (callback != null) {
            callback.onStickerSelected(stickerPath);
        }
    }

    @Override
    public Object invoke(Object obj) {
        onStickerPicked((String) obj);
        return Unit.INSTANCE;
    }
}
