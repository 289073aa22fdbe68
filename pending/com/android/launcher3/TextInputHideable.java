/*
 * Hideable adapter whose hide() hides input through the platform service of the held session
 * holder.
 */
package com.android.launcher3;

public final class TextInputHideable implements Hideable {
    public final TextInputSessionHolder target;

    public TextInputHideable(TextInputSessionHolder target) {
        this.target = target;
    }

    @Override
    public final void hide() {
        target.platformService.hideInput();
    }
}
