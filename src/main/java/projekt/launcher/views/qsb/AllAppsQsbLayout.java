package projekt.launcher.views.qsb;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;

import com.android.launcher3.AnimatorSetBuilder;
import com.android.launcher3.allapps.AllAppsContainerView;

import projekt.launcher.R;

/** The drawer's search bar: typing in it filters the drawer's list. */
public class AllAppsQsbLayout extends FrameLayout implements TextWatcher {

    private FallbackAppsSearchView input;
    private AllAppsContainerView container;

    public AllAppsQsbLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Must run before any other method, because input and container are null until then. The
     * search box must already be inflated as a child.
     */
    public void setup(AllAppsContainerView container) {
        this.container = container;
        input = findViewById(R.id.search_box_input);
        input.addTextChangedListener(this);
    }

    /** The user is searching: the bar holds a query. */
    public boolean isSearchBarActive() {
        // Any text counts as a query, even spaces alone.
        return input.getText().length() > 0;
    }

    /** Clears the query. */
    public void reset() {
        // setText fires afterTextChanged, so the container is also searched with the empty query.
        input.setText("");
        input.clearFocus();
    }

    /** The bar's content shows with the drawer's content and header. */
    public void applyAnimation(boolean headerVisible, boolean contentVisible,
            AnimatorSetBuilder builder, Interpolator interpolator) {
        // The bar is shown if either the header or the content is visible.
        builder.setProperty(input, headerVisible || contentVisible ? 1f : 0f, interpolator);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs on every edit, including the clearing in reset().
        container.search(s.toString());
    }
}
