package com.android.launcher3.folder;

import android.content.SharedPreferences;
import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.LinearLayout;

import com.android.launcher3.CellDropHelper;
import com.android.launcher3.DragController;
import com.android.launcher3.FolderCloseListener;
import com.android.launcher3.FolderInfo;
import com.android.launcher3.FolderResetRunnable;
import com.android.launcher3.Launcher;
import com.android.launcher3.ShortcutInfo;
import com.android.launcher3.ShortcutLaunchHelper;
import com.android.launcher3.ViewActionCallback;
import com.android.launcher3.ZoomGestureState;
import com.android.launcher3.BubbleTextView;
import com.android.launcher3.TypefaceApplier;
import com.android.launcher3.TypefaceLoader;

import java.util.ArrayList;

import projekt.launcher.App;
import projekt.launcher.R;

/**
 * An open folder over the home screen: its name, which the user can edit, above its apps. A tap
 * on an app starts it; a long press drags it out, and the folder closes.
 */
public class Folder extends LinearLayout implements FolderInfo.FolderListener,
        ViewActionCallback {

    private static final int CLOSE_DURATION = 150;

    public final Launcher launcher;
    public final FolderInfo folderInfo;
    /** The folder's icon on the home screen. */
    public final FolderIcon iconView;
    public final EditText titleView;
    private final GridLayout content;
    public boolean isOpening;
    public boolean isClosing;
    /** An item of the folder is being dropped somewhere else. */
    public boolean isDropping;
    /** The name is being edited: its hint is cleared meanwhile. */
    public boolean hintCleared;
    /** Gives the folder's name the label font while the folder is shown. */
    private final FolderTypefaceListener typefaceListener = new FolderTypefaceListener(this);

    /** The folder's name takes the font and text style that the settings pick. */
    public static final class FolderTypefaceListener
            implements SharedPreferences.OnSharedPreferenceChangeListener {
        public final Folder folder;

        public FolderTypefaceListener(Folder folder) {
            this.folder = folder;
        }

        /** Loads the label font for the name. */
        public void apply() {
            TypefaceLoader.load(folder.getContext(), new TypefaceApplier(this, 1));
        }

        @Override
        public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
            if ("primary_font_id".equals(key) || "pref_text_style".equals(key)) {
                apply();
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registered on attach and unregistered on detach, so the prefs hold no reference to a
        // folder that has left the layer. apply() picks up font changes made while the folder was
        // closed.
        App.getPrefs().registerOnSharedPreferenceChangeListener(typefaceListener);
        typefaceListener.apply();
    }

    @Override
    protected void onDetachedFromWindow() {
        App.getPrefs().unregisterOnSharedPreferenceChangeListener(typefaceListener);
        super.onDetachedFromWindow();
    }

    public Folder(Launcher launcher, FolderInfo info, FolderIcon icon) {
        super(launcher);
        this.launcher = launcher;
        this.folderInfo = info;
        this.iconView = icon;
        setOrientation(VERTICAL);
        setBackgroundResource(R.drawable.folder_background);
        int padding = getResources().getDimensionPixelSize(R.dimen.folder_label_padding_top);
        setPadding(padding, padding, padding, padding);
        titleView = new EditText(launcher);
        titleView.setId(R.id.folder_name);
        titleView.setHint(R.string.folder_hint_text);
        titleView.setSingleLine(true);
        titleView.setGravity(Gravity.CENTER_HORIZONTAL);
        titleView.setImeOptions(EditorInfo.IME_ACTION_DONE);
        // For a keyboard action the event is null, hence the check. Once editing ends, the hint
        // comes back.
        titleView.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE || (event != null
                    && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                saveTitle();
                titleView.clearFocus();
                titleView.setHint(R.string.folder_hint_text);
                hintCleared = false;
                return true;
            }
            return false;
        });
        titleView.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                // Posted, so it runs after the focus change and not inside it.
                post(new FolderResetRunnable(this));
            }
        });
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT));
        content = new GridLayout(launcher);
        // One grid column for each column of the workspace.
        content.setColumnCount(launcher.deviceProfile.columns);
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT));
        // The folder and its icon both listen to the same info.
        info.listeners.add(this);
    }

    /** The views of the folder's apps, in reading order. */
    public ArrayList<View> getItemsContainer() {
        ArrayList<View> views = new ArrayList<>();
        for (int i = 0; i < content.getChildCount(); i++) {
            views.add(content.getChildAt(i));
        }
        return views;
    }

    /** Shows the folder over the home screen. */
    public void animateOpen() {
        // A folder already in a layer is not added again.
        if (getParent() != null) {
            return;
        }
        // isOpening is true only while this method runs.
        isOpening = true;
        titleView.setText(folderInfo.title);
        // The grid is built from the contents before the folder is shown.
        onItemsChanged();
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER);
        launcher.dragLayer.addView(this, lp);
        isOpening = false;
    }

    /** Keeps the edited name and fades the folder away. */
    public void close() {
        // A close while the folder isn't shown or is already fading is ignored, so a second touch
        // outside starts no second animation.
        if (getParent() == null || isClosing) {
            return;
        }
        isClosing = true;
        // The name is saved before the fade, while the text is still what the user typed.
        saveTitle();
        ObjectAnimator fade = ObjectAnimator.ofFloat(this, ALPHA, 0f);
        fade.setDuration(CLOSE_DURATION);
        fade.addListener(new FolderCloseListener(this));
        fade.start();
    }

    public void onCloseComplete(boolean animated) {
        launcher.dragLayer.removeView(this);
        // The same Folder is shown again by its icon, so the alpha is put back to full for the
        // next opening.
        setAlpha(1f);
        isClosing = false;
    }

    /** After the folder closed, one that lost all but one app gives way to that app. */
    public void afterClose() {
        // While an app is being dragged out, onViewAction replaces the folder instead.
        if (!isDropping) {
            iconView.replaceFolderWithFinalItem();
        }
    }

    private void saveTitle() {
        String title = titleView.getText().toString();
        // A null title counts as empty. An unchanged name is not written to the database.
        if (!title.contentEquals(folderInfo.title == null ? "" : folderInfo.title)) {
            folderInfo.setTitle(title);
            launcher.modelWriter.updateItem(folderInfo);
        }
    }

    public void setIsDropping(boolean dropping) {
        isDropping = dropping;
    }

    /** Drags the app's view out of the folder; the folder closes while the app is dragged. */
    public void addItemToFolder(View view, ZoomGestureState options) {
        // The drag starts before the close, while the app's view is still in the grid.
        isDropping = true;
        launcher.dragController.startDrag(view, this, (ShortcutInfo) view.getTag(), options);
        close();
    }

    @Override
    public void onItemsChanged() {
        content.removeAllViews();
        for (ShortcutInfo item : folderInfo.contents) {
            BubbleTextView view = new BubbleTextView(getContext());
            view.applyFromItemInfo(item);
            view.setTextColor(Color.WHITE);
            view.setOnClickListener(ShortcutLaunchHelper.INSTANCE);
            view.setOnLongClickListener(CellDropHelper.CELL_DROP_TARGET);
            GridLayout.LayoutParams lp = new GridLayout.LayoutParams(
                    GridLayout.spec(GridLayout.UNDEFINED),
                    GridLayout.spec(GridLayout.UNDEFINED, 1f));
            // Width 0 with weight 1 in every column shares the row equally among the columns.
            lp.width = 0;
            content.addView(view, lp);
        }
    }

    /** An app dragged out of the folder has gone; the folder gives way if one app is left. */
    @Override
    public void onViewAction(View target, DragController.DragOptions d, boolean success) {
        isDropping = false;
        if (!success) {
            // A failed drop leaves the app in the folder, so the grid is built again from the
            // contents.
            onItemsChanged();
        }
        // Called in both cases; it does nothing while more than one app remains.
        iconView.replaceFolderWithFinalItem();
    }
}
