package com.android.launcher3.folder;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import java.util.ArrayList;

import com.android.launcher3.ArrayGroup;
import com.android.launcher3.BadgeInfo;
import com.android.launcher3.BubbleTextView;
import com.android.launcher3.CellDropHelper;
import com.android.launcher3.CellLayout;
import com.android.launcher3.FolderInfo;
import com.android.launcher3.Launcher;
import com.android.launcher3.LauncherAppState;
import com.android.launcher3.ModelWriter;
import com.android.launcher3.ShortcutInfo;
import com.android.launcher3.ShortcutLaunchHelper;

import projekt.launcher.R;

/**
 * A folder on the home screen: a round icon with small icons of its first apps, and its name. A
 * tap opens the folder; an app dropped on it goes in.
 */
public class FolderIcon extends BubbleTextView implements FolderInfo.FolderListener {

    private static final int PREVIEW_ITEMS = 4;

    public final Launcher launcher;
    public final FolderInfo folderInfo;
    public final Folder folder;
    /** The view of the folder's name: the icon's own label. */
    public final FolderIcon mFolderName = this;
    /** The icon is drawn into a picture of the folder's icon alone, without its name. */
    public boolean capturingIcon;
    /** The folder's name is drawn by the icon itself, under its preview. */
    public final BubbleTextView labelView = this;

    private FolderIcon(Launcher launcher, FolderInfo info) {
        super(launcher);
        this.launcher = launcher;
        this.folderInfo = info;
        // Each icon owns one Folder, which is shown again at every opening.
        this.folder = new Folder(launcher, info, this);
        setTag(info);
        setOnClickListener(ShortcutLaunchHelper.INSTANCE);
        setOnLongClickListener(CellDropHelper.CELL_DROP_TARGET);
        info.listeners.add(this);
        // Called now because the listener hears only later changes.
        onItemsChanged();
    }

    /** The icon of the folder, with the folder it opens. */
    public static FolderIcon fromInfo(Launcher launcher, FolderInfo info) {
        return new FolderIcon(launcher, info);
    }

    /**
     * Puts the app of the occupied cell and the dropped app into a new folder in that cell.
     */
    public static FolderIcon createUserFolder(Launcher launcher, CellLayout layout, View occupant,
            ShortcutInfo dropped) {
        ShortcutInfo existing = (ShortcutInfo) occupant.getTag();
        // The cell is read before the occupant is removed; the new folder takes that same cell.
        int cellX = existing.cellX;
        int cellY = existing.cellY;
        layout.removeView(occupant);
        FolderInfo info = new FolderInfo();
        // An empty title makes the icon show the hint text as its label.
        info.title = "";
        launcher.modelWriter.addItemToDatabase(info, layout.container, layout.screenId, cellX,
                cellY);
        FolderIcon icon = fromInfo(launcher, info);
        layout.addViewToCellLayout(icon, info);
        // The occupant goes in first, so it gets rank 0 and the dropped app rank 1.
        icon.addItem(existing);
        icon.addItem(dropped);
        return icon;
    }

    /** Adds the app at the end of the folder. */
    public void addItem(ShortcutInfo item) {
        // The rank is the current size, so the app goes after the last one.
        launcher.modelWriter.addOrMoveItemInDatabase(item, folderInfo.id, 0,
                folderInfo.contents.size(), 0);
        folderInfo.add(item);
    }

    /**
     * A folder left with one app is replaced by that app in its cell, and an empty one goes
     * away.
     */
    public void replaceFolderWithFinalItem() {
        // Acts only with 0 or 1 apps, and only while the icon sits in a CellLayout.
        if (folderInfo.contents.size() > 1 || !(getParent() instanceof CellLayout)) {
            return;
        }
        CellLayout layout = (CellLayout) getParent();
        ModelWriter writer = launcher.modelWriter;
        layout.removeView(this);
        if (folderInfo.contents.size() == 1) {
            ShortcutInfo last = folderInfo.contents.get(0);
            // The contents are cleared before the app moves out, so the folder holds nothing when
            // it is deleted.
            folderInfo.contents.clear();
            // The last app takes over the folder's container, screen and cell.
            writer.moveItemInDatabase(last, folderInfo.container, folderInfo.screenId,
                    folderInfo.cellX, folderInfo.cellY);
            last.rank = 0;
            layout.addViewToCellLayout(launcher.workspace.createShortcut(last), last);
        }
        // The folder's row is deleted whether it was empty or held one app.
        writer.deleteItemFromDatabase(folderInfo);
    }

    @Override
    public void onItemsChanged() {
        CharSequence title = folderInfo.title == null || folderInfo.title.length() == 0
                ? getContext().getString(R.string.folder_hint_text) : folderInfo.title;
        setText(title);
        setContentDescription(title);
        int size = LauncherAppState.getInstance(getContext()).iconCache.iconSize;
        // A folderIcon bitmap, when set, takes the place of the drawn preview.
        Bitmap preview = folderInfo.folderIcon != null ? folderInfo.folderIcon : drawPreview(size);
        BitmapDrawable icon = new BitmapDrawable(getResources(), preview);
        // setCompoundDrawables uses the bounds as given, so they are set first.
        icon.setBounds(0, 0, size, size);
        setCompoundDrawables(null, icon, null, null);
        updateItemGroup();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!capturingIcon) {
            super.onDraw(canvas);
            return;
        }
        // While capturing, the label is drawn transparent, so the picture holds the icon alone.
        // The colour is put back afterwards.
        int color = getCurrentTextColor();
        setTextColor(Color.TRANSPARENT);
        super.onDraw(canvas);
        setTextColor(color);
    }

    /** A folder shown as its mask app: that app's icon and name. */
    public void refreshMask() {
        if (!folderInfo.isMask || folderInfo.maskInfo == null) {
            onItemsChanged();
            return;
        }
        setText(folderInfo.maskInfo.title);
        setContentDescription(folderInfo.maskInfo.title);
        applyIcon(new BitmapDrawable(getResources(), folderInfo.maskInfo.iconBitmap));
    }

    /** A round background with the icons of the first apps, two by two. */
    private Bitmap drawPreview(int size) {
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(getResources().getColor(R.color.folder_preview_background, null));
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
        // Example: size 96 gives cell 48 and inset 9; the second app's icon fills (57, 9, 92, 44).
        int cell = size / 2;
        int inset = size / 10;
        // At most four icons are drawn; an app without a bitmap leaves its quarter empty.
        for (int i = 0; i < Math.min(PREVIEW_ITEMS, folderInfo.contents.size()); i++) {
            Bitmap item = folderInfo.contents.get(i).iconBitmap;
            if (item == null) {
                continue;
            }
            int left = (i % 2) * cell;
            int top = (i / 2) * cell;
            canvas.drawBitmap(item, null, new Rect(left + inset, top + inset,
                    left + cell - inset / 2, top + cell - inset / 2), null);
        }
        return bitmap;
    }

    // The folder's notification dot: the badges of its apps together.

    /** The notifications of the folder's apps. */
    public ArrayGroup itemGroup = new ArrayGroup();

    @Override
    protected BadgeInfo getBadge() {
        return itemGroup;
    }

    /** Takes the badges of the folder's apps again, as its apps changed. */
    private void updateItemGroup() {
        ArrayGroup group = new ArrayGroup();
        for (ShortcutInfo item : folderInfo.contents) {
            group.addAll(launcher.getGroupForItem(item));
        }
        // The old and new states are passed before the swap, so a dot appearing or going away can
        // be told apart.
        updateGroupState(itemGroup.isNotEmpty(), group.isNotEmpty());
        itemGroup = group;
    }

    /** The views of the folder's apps on the page (the folder has one page). */
    public ArrayList<BubbleTextView> getPreviewViews(int page) {
        ArrayList<BubbleTextView> views = new ArrayList<>();
        // Any page other than 0 gives an empty list.
        if (page == 0) {
            for (View view : folder.getItemsContainer()) {
                if (view instanceof BubbleTextView) {
                    views.add((BubbleTextView) view);
                }
            }
        }
        return views;
    }
}
