/*
 * Function2 wrapper that ignores its integer argument and runs ComposerUtils.runContent with the
 * given composer and the stored flags with bit 0 set.
 */
package com.android.launcher3;

public final class ContentLambda extends Lambda implements Function2 {
    public final int flags;

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        ComposerUtils.runContent(composer, flags | 1);
        return Unit.INSTANCE;
    }

    public ContentLambda(int flags) {
        super(2);
        this.flags = flags;
    }
}
