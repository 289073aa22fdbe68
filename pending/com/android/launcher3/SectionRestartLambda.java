/*
 * Stores the arguments of one SectionKt.Section call so it can run again: the constructor captures
 * them, and invoke passes them back with the Composer it receives.
 */
package com.android.launcher3;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class SectionRestartLambda extends Lambda implements Function2 {
    public final String title;
    public final Function3 content;
    public final Function0 action;
    public final int changed;

    /**
     * Parameters arrive as flags, title, action, content; Section takes title, content, action, so
     * the order is swapped when calling.
     */
    public SectionRestartLambda(int i2, String str, Function0 function0, Function3 function3) {
        // Arity 2 matches invoke's Composer and int arguments.
        super(2);
        this.title = str;
        this.content = function3;
        this.action = function0;
        this.changed = i2;
    }

    // Calls the composable again with the same arguments.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Setting bit 0 makes the restarted call treat the recomposition as forced.
        int i2 = this.changed | 1;
        Function3 function3 = this.content;
        Function0 function0 = this.action;
        // The second invoke argument is read but ignored; only the stored flags are passed.
        SectionKt.Section(this.title, function3, function0, composer, i2);
        return Unit.INSTANCE;
    }
}
