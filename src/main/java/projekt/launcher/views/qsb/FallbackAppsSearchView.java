package projekt.launcher.views.qsb;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/** The text field of the drawer's search bar. */
public class FallbackAppsSearchView extends EditText {

    /**
     * Only the inflation constructor; the field behaves as a plain EditText.
     */
    public FallbackAppsSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
