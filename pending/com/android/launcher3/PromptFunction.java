/*
 * Captures every argument of one `PromptHelper.show` call and replays that call when invoked as a
 * Compose function of a `Composer` and an int. This lets the same prompt be drawn again later
 * without the caller rebuilding its arguments. Each invocation returns `Unit` and changes no state
 * of its own.
 */
package com.android.launcher3;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class PromptFunction extends Lambda implements Function2 {
    public final Modifier launcher;
    public final Dimensions controller;
    public final String label;
    public final boolean enabled;
    public final Function0<Unit> callback;
    public final int requestCode;
    public final int mode;

    public PromptFunction(Dimensions dimensions, Modifier modifier, String string, boolean bl2, Function0<Unit> function0, int n2, int n3) {
        super(2);
        this.controller = dimensions;
        this.launcher = modifier;
        this.label = string;
        this.enabled = bl2;
        this.callback = function0;
        this.requestCode = n2;
        this.mode = n3;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        ((Number)object2).intValue();
        // `requestCode` is passed with its lowest bit forced on, so a stored 6 reaches `show` as 7
        // while 7 stays 7; `mode` goes through unchanged.
        PromptHelper.show(this.controller, this.launcher, this.label, this.enabled, this.callback, composer, this.requestCode | 1, this.mode);
        return Unit.INSTANCE;
    }
}
