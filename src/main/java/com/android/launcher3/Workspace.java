package com.android.launcher3;

import android.animation.ObjectAnimator;
import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.LongSparseArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.android.launcher3.popup.PopupContainerWithArrow;
import com.android.launcher3.folder.FolderIcon;

import java.util.ArrayList;

import projekt.launcher.App;
import projekt.launcher.R;
import projekt.launcher.views.DockView;

/**
 * The home screen's pages: grids of cells over the wallpaper, side by side, one shown at a time.
 * Each page has a screen id that its items store; the order of the pages is stored apart. While
 * an item is dragged, an extra empty page at the end takes drops for a new page.
 */
public class Workspace extends PagedView<DockView> implements DragController, ViewActionCallback {

    /** The id of the empty page added at the end while an item is dragged. */
    public static final long EXTRA_EMPTY_SCREEN_ID = -201;
    /** The id of the first page, whose top row can hold the smartspace. */
    public static final long FIRST_SCREEN_ID = 0;
    /**
     * The length in ms of the fade of an emptied page before it is removed.
     */
    private static final int REMOVE_PAGE_DURATION = 150;

    public final Launcher launcher;
    /** The screen ids of the pages, in their order. */
    public final ArrayList<Long> screenIds = new ArrayList<>();
    /** The page of each screen id. */
    public final LongSparseArray<CellLayout> idToLayout = new LongSparseArray<>();
    /**
     * Main-thread handler; it posts the removal of the extra empty page after a drag.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** The item dragged from a cell of the home screen, or null. */
    public CellLayout.ItemPlacement pendingPlacement;
    public boolean dragInProgress;
    /** The page the home button returns to (default_page_id). */
    public int defaultPageId;
    /** False while the hide_content gesture keeps the pages' items hidden. */
    public boolean contentsVisible = true;
    /** Whether the feed page (the overlay left of the first page) is open. */
    public boolean isOverlayOpen;
    /** The feed page's callbacks, as the google_page gesture reaches them. */
    public final LauncherOverlayProvider overlayHolder = new LauncherOverlayProvider();

    /** The smartspace in the first page's top row, or null. */
    private View firstScreenSearch;

    /** The feed page left of the first page, while its service has it attached. */
    public WorkspaceOverlayController launcherOverlay;
    /** The feed page is fully shown. */
    public boolean overlayShown;
    private float overlayDownX;
    private boolean overlayScrolling;
    private final int[] tmpCell = new int[2];
    /**
     * Scratch space reused by every findDropCell call, so use it on the main thread only.
     */
    private final float[] tmpPoint = new float[2];

    public Workspace(Context context, AttributeSet attrs) {
        super(context, attrs);
        launcher = Launcher.getLauncher(context);
        // The preference is read once here; later changes reach the field only by setting it.
        defaultPageId = App.getPrefs().getInt("default_page_id", 0);
        setOnClickListener(ShortcutLaunchHelper.INSTANCE);
    }

    /** Adds an empty page for the screen id after the others (before the extra empty page). */
    public CellLayout insertNewWorkspaceScreen(long screenId) {
        CellLayout page = new CellLayout(getContext());
        page.screenId = screenId;
        page.setGridSize(launcher.deviceProfile.columns, launcher.deviceProfile.rows);
        if (App.getPrefs().getBoolean("pref_padding_page", false)) {
            // Page padding: space around the edges of the page.
            int padding = launcher.deviceProfile.edgeMargin;
            page.setPadding(padding, padding, padding, padding);
        }
        page.setOnClickListener(ShortcutLaunchHelper.INSTANCE);
        // A long press on the empty page shows the home screen's options.
        page.setOnLongClickListener(new OnLongClickAction(2));
        // New pages go before the extra empty page so that it stays last. For example ids [0, 5,
        // -201] plus 7 give [0, 5, 7, -201]. The extra page itself, or any page when there is no
        // extra page, goes at the end.
        int index = screenIds.indexOf(EXTRA_EMPTY_SCREEN_ID);
        if (index < 0 || screenId == EXTRA_EMPTY_SCREEN_ID) {
            index = screenIds.size();
        }
        // screenIds, idToLayout and the child views must stay in step: the same ids and the same
        // order.
        screenIds.add(index, screenId);
        idToLayout.put(screenId, page);
        addView(page, index);
        if (screenId == FIRST_SCREEN_ID) {
            bindFirstScreenSearch(page);
        }
        return page;
    }

    /**
     * The first page's top row holds the smartspace ("pref_smartspace"), else the search bar
     * ("pref_show_workspace_search_bar"), when the first page shows
     * its search ({@link LauncherFeatures#showFirstScreenSearch}); the row takes no items. The
     * same view stays when the pages are bound again (AOSP Launcher3 keeps its search box so).
     */
    private void bindFirstScreenSearch(CellLayout page) {
        boolean showSmartspace = App.getPrefs().getBoolean("pref_smartspace", false);
        if (!LauncherFeatures.showFirstScreenSearch || (!showSmartspace
                && !App.getPrefs().getBoolean("pref_show_workspace_search_bar", false))) {
            return;
        }
        View smartspace = firstScreenSearch;
        // The view is inflated once and reused on every rebind. The layout chosen the first time
        // stays, even if the preferences change later.
        if (smartspace == null) {
            smartspace = LayoutInflater.from(getContext()).inflate(showSmartspace
                    ? R.layout.smartspace_workspace : R.layout.search_container_hotseat, page, false);
            firstScreenSearch = smartspace;
        }
        // The view spans every column of row 0.
        page.addView(smartspace, new CellLayout.LayoutParams(0, 0, page.countX, 1));
    }

    /** Takes every page away, before the model binds the pages again. */
    public void removeAllWorkspaceScreens() {
        // The smartspace is detached first: it is reused on the next first page, and a view that
        // still has a parent can't be added to another.
        if (firstScreenSearch != null && firstScreenSearch.getParent() != null) {
            ((CellLayout) firstScreenSearch.getParent()).removeView(firstScreenSearch);
        }
        removeAllViews();
        screenIds.clear();
        idToLayout.clear();
        currentPage = 0;
    }

    public CellLayout getScreenWithId(long screenId) {
        return idToLayout.get(screenId);
    }

    public long getIdForScreen(CellLayout layout) {
        // LongSparseArray compares values by identity. A page that isn't registered gives -1.
        int index = idToLayout.indexOfValue(layout);
        return index < 0 ? -1 : idToLayout.keyAt(index);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (pageIndicator != null) {
            pageIndicator.setScroll(l, getMaxScroll());
        }
        // Scroll wallpaper: the wallpaper's offset follows the pages (centred for one page).
        if (App.getPrefs().getBoolean("key_scroll_wallpaper", true) && getWindowToken() != null) {
            int maxScroll = getMaxScroll();
            // The x offset is the scroll fraction clamped to 0..1, for example 500 / 2000 = 0.25.
            // With one page (maxScroll 0) it is 0.5, centred; y is always 0.5.
            WallpaperManager.getInstance(getContext()).setWallpaperOffsets(getWindowToken(),
                    maxScroll > 0 ? Math.max(0f, Math.min(1f, (float) l / maxScroll)) : 0.5f, 0.5f);
        }
    }

    @Override
    public CellLayout getPageAt(int index) {
        return (CellLayout) getChildAt(index);
    }

    /** Spoken description of the page shown, such as "Page 1 of 2". */
    public String getPageDescription() {
        // The page number counts from 1, and the page count is never below 1.
        return getContext().getString(R.string.workspace_scroll_format, currentPage + 1,
                Math.max(getChildCount(), 1));
    }

    /** Applies the desktop settings: the grid size of every page. */
    public void applyWorkspaceSettings() {
        GridProfile profile = launcher.deviceProfile;
        for (int i = 0; i < getChildCount(); i++) {
            getPageAt(i).setGridSize(profile.columns, profile.rows);
        }
    }

    /** Scrolls to the default page (default_page_id). */
    public void moveToDefaultScreen() {
        // defaultPageId is used as a page index, not a screen id.
        snapToPage(defaultPageId);
    }

    /** Leaves the overview of pages and returns to the home screen. */
    public void exitOverview() {
        launcher.stateManager.goToState(InteractionType.NORMAL);
    }

    /** Whether taps on items are taken now: not while the launcher moves between states. */
    public boolean isReadyForInteraction() {
        return !launcher.dragLayer.workspaceState.isAnimating && !dragInProgress;
    }

    /** Shows the purchase dialog, for the parts of the home screen that need the upgrade. */
    public void showPurchaseDialog() {
        launcher.showPurchaseDialog();
    }

    /** Makes the view of a placed app or shortcut. */
    public View createShortcut(ShortcutInfo info) {
        BubbleTextView view = new BubbleTextView(getContext());
        view.applyFromItemInfo(info);
        view.setOnClickListener(ShortcutLaunchHelper.INSTANCE);
        view.setOnLongClickListener(CellDropHelper.CELL_DROP_TARGET);
        return view;
    }

    /** Adds the item's view in the cells its container, screen and cell name. */
    public boolean addInScreen(View child, ItemInfo info) {
        CellLayout layout = getLayoutFor(info.container, info.screenId);
        // False when the container and screen match no layout, or when the layout refuses the
        // view.
        return layout != null && layout.addViewToCellLayout(child, info);
    }

    /** The page or dock page of the container and screen id, or null. */
    public CellLayout getLayoutFor(long container, long screenId) {
        // Any container other than the dock is looked up among the desktop pages by screen id.
        return container == ItemInfo.CONTAINER_HOTSEAT
                ? launcher.hotseat.getPage(screenId) : getScreenWithId(screenId);
    }

    /**
     * Starts dragging the view's item: the view stays where it is, hidden, until the drop. An
     * app's icon shows its popup, and the drag waits until the finger moves away.
     */
    public void startDrag(View child, ViewActionCallback source, ZoomGestureState options,
            boolean fromLongPress) {
        // Only an app icon with a popup gets the pre-drag condition that delays the drag until the
        // finger moves.
        if (child instanceof BubbleTextView) {
            PopupContainerWithArrow popup =
                    PopupContainerWithArrow.showForIcon((BubbleTextView) child);
            if (popup != null) {
                options.listener = popup.createPreDragCondition();
            }
        }
        launcher.dragController.startDrag(child, source, (ItemInfo) child.getTag(), options);
    }

    // Drag listener part: an extra empty page takes drops for a new page while a drag runs.

    @Override
    public void onDragStart(DragOptions dragOptions, ZoomGestureState options) {
        dragInProgress = true;
        // The pages shrink towards the dock, so the drop targets above leave the top row free.
        setPivotX(getWidth() / 2f);
        setPivotY(getHeight());
        setScaleX(launcher.deviceProfile.springLoadShrinkFactor);
        setScaleY(launcher.deviceProfile.springLoadShrinkFactor);
        // There is never more than one extra page.
        if (!screenIds.contains(EXTRA_EMPTY_SCREEN_ID)) {
            insertNewWorkspaceScreen(EXTRA_EMPTY_SCREEN_ID);
        }
    }

    @Override
    public void onDragEnd() {
        dragInProgress = false;
        setScaleX(1f);
        setScaleY(1f);
        pendingPlacement = null;
        CellLayout extra = getScreenWithId(EXTRA_EMPTY_SCREEN_ID);
        if (extra != null) {
            // The removal is posted to run after this call. A page already committed by a drop no
            // longer has the extra id and stays.
            handler.post(new WorkspaceRemoveRunnable(this, extra, true));
        }
    }

    /** Whether the workspace is set up: it has its first page. */
    public boolean isInitialized() {
        return !screenIds.isEmpty();
    }

    /**
     * Fades out the pages left without items, but the first; each goes once its fade ends, and
     * the page order is stored again.
     */
    public void removeEmptyScreen() {
        // The loop stops before index 0, so the first page by position always stays. Pages already
        // fading (alpha below 1) are skipped, so repeated calls don't start a second fade.
        for (int i = getChildCount() - 1; i > 0; i--) {
            CellLayout page = getPageAt(i);
            if (page.getChildCount() == 0 && getIdForScreen(page) != EXTRA_EMPTY_SCREEN_ID
                    && page.getAlpha() == 1f) {
                ObjectAnimator fade = ObjectAnimator.ofFloat(page, View.ALPHA, 0f);
                fade.setDuration(REMOVE_PAGE_DURATION);
                fade.addListener(new WorkspaceRemovePageListener(this, i, page, null));
                fade.start();
            }
        }
    }

    /** Lays the pages out again and keeps the current page inside the page count. */
    public void refreshLayout() {
        setCurrentPage(Math.min(currentPage, getChildCount() - 1));
        requestLayout();
    }

    /** Gives the extra empty page a real screen id, when an item is dropped on it. */
    public long commitExtraEmptyScreen() {
        // Call this only while the extra page exists.
        CellLayout page = getScreenWithId(EXTRA_EMPTY_SCREEN_ID);
        long screenId = launcher.getLauncherAppState().modelHelper.generateNewScreenId();
        idToLayout.remove(EXTRA_EMPTY_SCREEN_ID);
        idToLayout.put(screenId, page);
        // The id is replaced in place, so the page keeps its position; the new order is stored at
        // once.
        screenIds.set(screenIds.indexOf(EXTRA_EMPTY_SCREEN_ID), screenId);
        page.screenId = screenId;
        launcher.modelWriter.updateScreenOrder(screenIds);
        return screenId;
    }

    // Drop target part.

    @Override
    public boolean canDrop() {
        return isShown() && !launcher.isInState(InteractionType.ALL_APPS);
    }

    @Override
    public void getDragBounds(Rect rect) {
        launcher.dragLayer.getDescendantRectRelativeToSelf(this, rect);
    }

    @Override
    public boolean acceptsItem(DragOptions d) {
        CellLayout page = getPageAt(currentPage);
        // Only the page shown is tested.
        return page != null && findDropCell(page, d) != null;
    }

    @Override
    public void onDragEnter(DragOptions dragOptions) {
    }

    @Override
    public void onDragExit(DragOptions dragOptions) {
    }

    @Override
    public void onDrop(DragOptions d) {
        CellLayout page = getPageAt(currentPage);
        // The extra page gets a real id before the drop, so the item is stored with that id.
        if (getIdForScreen(page) == EXTRA_EMPTY_SCREEN_ID) {
            commitExtraEmptyScreen();
        }
        dropOnLayout(page, d);
    }

    /**
     * The cell of the layout under the dragged item's centre if the item can go there: a free
     * cell, or a cell whose app or folder takes the dragged app into a folder. Null otherwise.
     */
    int[] findDropCell(CellLayout layout, DragOptions d) {
        d.getCenter(tmpPoint);
        int[] xy = {Math.round(tmpPoint[0]), Math.round(tmpPoint[1])};
        // The page's frame, not the page, so a page turn that is still scrolling doesn't count.
        launcher.dragLayer.mapCoordInSelfToDescendant((View) layout.getParent(), xy);
        ItemInfo item = d.dragItem;
        // An item of several cells is placed by its top-left cell.
        int[] cell = new int[2];
        // The centre is moved back to the middle of the top-left cell. For example with span 3 and
        // cells 100 px wide, (3 - 1) * 100 / 2 = 100 px to the left; a span of 1 moves nothing.
        layout.pointToCell(xy[0] - (item.spanX - 1) * layout.getCellWidth() / 2,
                xy[1] - (item.spanY - 1) * layout.getCellHeight() / 2, cell);
        View occupant = layout.getChildAt(cell[0], cell[1]);
        View source = pendingPlacement != null ? pendingPlacement.placedView : null;
        // The dragged item's own cells count as free.
        boolean own = source != null && source.getParent() == layout;
        if (own) {
            // The cells are unmarked only for the vacancy test and marked again right after, so
            // the grid ends as it started.
            layout.occupied.markCells(item, false);
        }
        boolean vacant = layout.isRegionVacant(cell[0], cell[1], item.spanX, item.spanY);
        if (own) {
            layout.occupied.markCells(item, true);
        }
        if (vacant) {
            return cell;
        }
        // A folder is made only for an app or shortcut dropped on another app, shortcut or folder,
        // never on its own view.
        if (occupant != null && occupant != source && isFolderable(item)
                && (occupant.getTag() instanceof ShortcutInfo || occupant instanceof FolderIcon)) {
            return cell;
        }
        return null;
    }

    private static boolean isFolderable(ItemInfo item) {
        return item instanceof ShortcutInfo || item instanceof AppInfo;
    }

    /** Places the dragged item on the layout: in a free cell, or into a folder with an app. */
    void dropOnLayout(CellLayout layout, DragOptions d) {
        // cell must not be null, so call this only where findDropCell found a cell, as acceptsItem
        // checks.
        int[] cell = findDropCell(layout, d);
        View occupant = layout.getChildAt(cell[0], cell[1]);
        ModelWriter writer = launcher.modelWriter;
        View source = pendingPlacement != null ? pendingPlacement.placedView : null;
        if (occupant != null && occupant != source) {
            ShortcutInfo shortcut = takeShortcut(d.dragItem, source);
            if (occupant instanceof FolderIcon) {
                ((FolderIcon) occupant).addItem(shortcut);
            } else {
                FolderIcon.createUserFolder(launcher, layout, occupant, shortcut);
            }
            return;
        }
        // A negative container other than NO_ID means the desktop or the dock. Folder items have
        // container ids of 0 or more (see takeShortcut).
        if (source != null && d.dragItem.container != ItemInfo.NO_ID
                && d.dragItem.container < 0) {
            // An item moved within the home screen keeps its view.
            ((android.view.ViewGroup) source.getParent()).removeView(source);
            writer.moveItemInDatabase(d.dragItem, layout.container, layout.screenId, cell[0],
                    cell[1]);
            layout.addViewToCellLayout(source, d.dragItem);
            source.setVisibility(VISIBLE);
            return;
        }
        ItemInfo item = d.dragItem;
        View view;
        // A widget is placed through binding, possibly after an activity returns, so nothing is
        // written here.
        if (item instanceof PendingAddWidgetInfo) {
            launcher.addAppWidgetFromDrop((PendingAddWidgetInfo) item, layout.container,
                    layout.screenId, cell);
            return;
        }
        ShortcutInfo shortcut = takeShortcut(item, source);
        writer.addOrMoveItemInDatabase(shortcut, layout.container, layout.screenId, cell[0],
                cell[1]);
        view = createShortcut(shortcut);
        layout.addViewToCellLayout(view, shortcut);
    }

    /**
     * The shortcut to place for the dragged item: a new one for an app from the drawer, else the
     * item itself, taken out of the folder it was in.
     */
    private ShortcutInfo takeShortcut(ItemInfo item, View source) {
        if (item instanceof AppInfo) {
            // An app from the drawer gets a new shortcut, and its source view is left alone.
            return ((AppInfo) item).toShortcutInfo();
        }
        ShortcutInfo shortcut = (ShortcutInfo) item;
        if (source != null && source.getParent() != null) {
            ((android.view.ViewGroup) source.getParent()).removeView(source);
        }
        // A container id of 0 or more is a folder's id.
        if (item.container >= 0) {
            FolderInfo folder = (FolderInfo) launcher.getLauncherAppState().getModel()
                    .bgDataModel.itemsIdMap.get(item.container);
            if (folder != null) {
                folder.remove(shortcut);
            }
        }
        return shortcut;
    }

    /** Every placed item's view, on the desktop pages and in the dock. */
    public ArrayList<View> getAllItemViews() {
        ArrayList<View> views = new ArrayList<>();
        ArrayList<CellLayout> layouts = new ArrayList<>();
        // Desktop pages come first, then dock pages.
        for (int i = 0; i < getChildCount(); i++) {
            layouts.add(getPageAt(i));
        }
        for (int i = 0; i < launcher.hotseat.pagedView.getChildCount(); i++) {
            layouts.add(launcher.hotseat.pagedView.getPageAt(i));
        }
        for (CellLayout layout : layouts) {
            for (int j = 0; j < layout.getChildCount(); j++) {
                views.add(layout.getChildAt(j));
            }
        }
        return views;
    }

    /** Draws the items' views again from the items, such as a promise icon's progress. */
    public void updateItemViews(java.util.Collection<ItemInfo> items) {
        for (View view : getAllItemViews()) {
            if (items.contains(view.getTag()) && view instanceof BubbleTextView
                    && view.getTag() instanceof ShortcutInfo) {
                ((BubbleTextView) view).applyFromItemInfo((ShortcutInfo) view.getTag());
            }
        }
    }

    /** Shows the widget's new view in its cells. */
    public void updateWidget(View view, ItemInfo info) {
        addInScreen(view, info);
    }

    /** Takes away the promise icons of the package whose install was given up. */
    public void removeAbandonedPromise(String packageName) {
        for (View view : getAllItemViews()) {
            if (view.getTag() instanceof ShortcutInfo) {
                ShortcutInfo info = (ShortcutInfo) view.getTag();
                android.content.ComponentName target = info.getTargetComponent();
                // The loop walks a list built beforehand, so removing a view doesn't skip the next
                // one.
                if (info.hasPromiseIconUi() && target != null
                        && target.getPackageName().equals(packageName)) {
                    ((android.view.ViewGroup) view.getParent()).removeView(view);
                    launcher.modelWriter.deleteItemFromDatabase(info);
                }
            }
        }
    }

    // Drag source part.

    @Override
    public void onViewAction(View target, DragOptions d, boolean success) {
        if (!success && pendingPlacement != null) {
            // After a failed drop, the hidden source view is shown again.
            pendingPlacement.placedView.setVisibility(VISIBLE);
        }
    }

    // Notification dots.

    /** Visits the placed items' views; true stops the walk. */
    public interface ItemOperator {
        boolean apply(View view, ItemInfo info);
    }

    /** Walks the desktop's and the dock's items, and with recurse the apps in their folders. */
    public void mapOverItems(boolean recurse, ItemOperator operator) {
        for (View view : getAllItemViews()) {
            if (!(view.getTag() instanceof ItemInfo)) {
                continue;
            }
            if (operator.apply(view, (ItemInfo) view.getTag())) {
                // A true from any item, including an app inside a folder, ends the whole walk.
                return;
            }
            if (recurse && view instanceof FolderIcon) {
                for (View item : ((FolderIcon) view).folder.getItemsContainer()) {
                    if (item.getTag() instanceof ItemInfo
                            && operator.apply(item, (ItemInfo) item.getTag())) {
                        return;
                    }
                }
            }
        }
    }

    /**
     * The badges of the apps of the keys changed: their icons, also in folders, show them, and
     * the folders that hold them show their apps' badges together.
     */
    public void updateNotificationDots(java.util.Set<PackageUserKey> keys) {
        // One key is reused for every lookup, and setKey rewrites it each time. Its hash is
        // recomputed there because the key is changed in place.
        PackageUserKey key = new PackageUserKey(null, null);
        java.util.HashSet<Long> folderIds = new java.util.HashSet<>();
        mapOverItems(true, (view, info) -> {
            if (info instanceof ShortcutInfo && view instanceof BubbleTextView
                    && keys.contains(setKey(key, info))) {
                ((BubbleTextView) view).applyItemInfo(info, true);
            } else if (info instanceof FolderInfo) {
                // A closed folder has no views of its apps: its items say whether it changed.
                for (ShortcutInfo item : ((FolderInfo) info).contents) {
                    if (keys.contains(setKey(key, item))) {
                        folderIds.add(info.id);
                    }
                }
            }
            return false;
        });
        // This second pass refreshes only the folders that the first pass collected.
        mapOverItems(false, new FolderIconUpdater(this, folderIds));
    }

    /** Points the key at the item's app; a null package for an item without one. */
    private static PackageUserKey setKey(PackageUserKey key, ItemInfo info) {
        boolean app = ShortcutQueryHelper.supportsPackageKey(info);
        key.packageName = app ? info.getTargetComponent().getPackageName() : null;
        key.user = info.user;
        key.hash = java.util.Arrays.hashCode(new Object[]{key.packageName, key.user});
        return key;
    }

    /** The feed page scrolled in by progress (0 hidden, 1 shown): the desktop moves with it. */
    public void onOverlayScrollChanged(float progress) {
        // Values between 0 and 1 leave overlayShown as it was.
        if (progress == 1f) {
            overlayShown = true;
        } else if (progress == 0f) {
            overlayShown = false;
        }
        // At progress 1 the desktop is moved one full width to the right.
        setTranslationX(progress * getMeasuredWidth());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The feed swipe is checked first; once it takes the gesture, paging doesn't see it.
        return trackOverlaySwipe(ev) || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return trackOverlaySwipe(ev) || super.onTouchEvent(ev);
    }

    /** A swipe right on the first page scrolls the feed page in, when one is attached. */
    private boolean trackOverlaySwipe(MotionEvent ev) {
        if (launcherOverlay == null || launcherOverlay.overlayCallback == null) {
            return false;
        }
        OverlayHost host = launcherOverlay.overlayCallback;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                overlayDownX = ev.getX();
                overlayScrolling = false;
                // The down event is never taken, so children still receive it.
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - overlayDownX;
                // The swipe starts only on the first page at its left edge, moving right beyond
                // the touch slop.
                if (!overlayScrolling && currentPage == 0 && getScrollX() <= 0
                        && dx > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    overlayScrolling = true;
                    host.startMove();
                }
                if (overlayScrolling) {
                    // progress = dx / width, clamped to 0..1; for example dx 540 on width 1080
                    // gives 0.5. The width floor of 1 avoids dividing by 0.
                    host.updateMove(Math.max(0f, Math.min(1f, dx / Math.max(getWidth(), 1))));
                }
                return overlayScrolling;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (overlayScrolling) {
                    overlayScrolling = false;
                    host.endMove();
                    return true;
                }
                return false;
            default:
                // Other events are taken only while the swipe runs.
                return overlayScrolling;
        }
    }
}
