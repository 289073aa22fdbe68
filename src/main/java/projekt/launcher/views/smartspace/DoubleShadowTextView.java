package projekt.launcher.views.smartspace;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A smartspace line: text over the wallpaper with a soft shadow under it, so that it reads on
 * light and dark wallpapers. Icons beside the text take the same shadow colour.
 */
public class DoubleShadowTextView extends TextView {
    /** The colour of the shadow under the text. */
    public int shadowColor = Color.argb(0x66, 0, 0, 0);

    public DoubleShadowTextView(Context context) {
        this(context, null);
    }

    public DoubleShadowTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // Blur radius 2dp, moved 1dp down with no sideways offset. At density 3 that is a 6px blur
        // moved 3px. The colour is read once here, so later changes to shadowColor don't reach the
        // shadow.
        setShadowLayer(2 * density, 0, density, shadowColor);
    }
}
