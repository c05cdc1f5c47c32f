/*
 * Image view whose click handling takes a Kotlin function instead of a listener; the two
 * constructors serve creation in code and inflation from XML with attributes.
 */
package com.zalnozo.videomaker.custom_view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * An image button: setInstanceClick runs its function on every click.
 */
public final class RippleImageView extends AppCompatImageView {

    public RippleImageView(@NotNull Context context) {
        super(context);
    }

    public RippleImageView(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setInstanceClick(@NotNull Function0<Unit> onClick) {
        // setOnClickListener keeps a single listener, so a later call replaces the earlier
        // function.
        setOnClickListener(view -> onClick.invoke());
    }
}
