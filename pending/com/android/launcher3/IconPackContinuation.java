/*
 * Builds the list of name and icon pairs offered for icon picking, then stores it in the
 * ResultHolder it was given. When the pack name from selectingIconPack is null or empty, it uses
 * the launchable activities of the current user, keyed by package name and redrawn as bitmaps.
 * Otherwise it asks sheet.customIconCache for the pack's drawable names and an icon for each.
 * invoke makes a fresh copy through create and runs it once with Unit.
 */
package com.android.launcher3;

import android.content.Context;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.os.Process;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

import projekt.launcher.views.EditBottomSheet;
import androidx.compose.ui.graphics.CanvasHolder;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlinx.coroutines.Deferred;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

@DebugMetadata(
        c = "projekt.launcher.views.EditBottomSheet$setup$1$6$1$1$allIcons$2$1",
        f = "EditBottomSheet.kt",
        l = {}, m = "invokeSuspend"
)
public final class IconPackContinuation extends SuspendLambda implements Function2 {

    // Receives the finished list; create passes this same holder on to each copy it makes.
    public final ResultHolder<List<FloatPair<String, Drawable>>> resultHolder;
    public final EditBottomSheet sheet;
    public final Deferred<String> selectingIconPack;

    public IconPackContinuation(ResultHolder<List<FloatPair<String, Drawable>>> resultHolder,
            EditBottomSheet sheet, Deferred<String> selectingIconPack,
            Continuation<? super IconPackContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.resultHolder = resultHolder;
        this.sheet = sheet;
        this.selectingIconPack = selectingIconPack;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        KotlinUtils.throwOnFailure(object);

        List<FloatPair<String, Drawable>> netLabelDrawables;

        String packName = DeferredUtils.getCompletedValue(selectingIconPack);

        // Both null and "" count as no pack chosen and take the activity branch.
        if (packName == null || packName.length() == 0) {
            // No icon pack selected: list the launchable activities with their own icons
            Iterable<LauncherActivityInfo> allActivities =
                    (Iterable<LauncherActivityInfo>) CollectionSlicer.sortedWith(
                            sheet.getContext().getSystemService(LauncherApps.class)
                                    .getActivityList(null, Process.myUserHandle()), new LabelComparator<>());

            // Labels and icons come from two passes over the same ordered iterable, so index i in
            // each list refers to one activity, which the zip below relies on. The label is the
            // package name, so two activities of one app get the same label.
            List<String> labels = new ArrayList<>(
                    ListUtils.collectionSizeOrDefault(allActivities, 10));

            for (LauncherActivityInfo launcherActivityInfo : allActivities) {
                labels.add(launcherActivityInfo.getApplicationInfo().packageName);
            }

            List<Drawable> icons = new ArrayList<>(
                    ListUtils.collectionSizeOrDefault(allActivities, 10));

            for (LauncherActivityInfo launcherActivityInfo : allActivities) {
                // Density 0 asks for the icon at the default density.
                Drawable original = launcherActivityInfo.getIcon(0);
                Context context = sheet.customIconCache.context;

                // Each icon is drawn to a bitmap through a CanvasHolder obtained from the icon
                // cache's context and recycled straight after, so no holder is kept between items.
                CanvasHolder holder = CanvasHolder.obtain(context);
                Bitmap drawable = holder.drawToBitmap(original);
                holder.recycle();
                icons.add(new BitmapDrawable(context.getResources(), drawable));
            }

            netLabelDrawables = CollectionSlicer.zip(labels, icons);
        } else {
            List<String> labels = sheet.customIconCache.getAllDrawables(selectingIconPack.getValue());
            Intrinsics.checkNotNullExpressionValue(labels, "iconsHandler.getAllDrawables(selectingIconPack)");

            // Drawable names are ordered case-insensitively, and NullSafeStringComparator also
            // accepts null names.
            Iterable<String> sortedLabels = (Iterable<String>) CollectionSlicer.sortedWith(
                    labels, new NullSafeStringComparator<>());
            List<Drawable> icons = new ArrayList<>(
                    ListUtils.collectionSizeOrDefault(sortedLabels, 10));

            // Icons are fetched in the same order as sortedLabels so the zip pairs each name with
            // its own icon.
            for (String name : sortedLabels) {
                icons.add(sheet.customIconCache.getCustomIcon(
                        selectingIconPack.getValue(), name));
            }

            List<FloatPair<String, Drawable>> labelDrawables = CollectionSlicer.zip(sortedLabels, icons);
            netLabelDrawables = new ArrayList<>();

            // Keep only entries that have both a name and an icon
            for (FloatPair<String, Drawable> pair : labelDrawables) {
                String name = (String) pair.first;
                Drawable drawable = (Drawable) pair.second;
                // For example, names [a, null, c] with icons [A, B, null] keep only (a, A).
                if (name != null && drawable != null) {
                    netLabelDrawables.add(pair);
                }
            }
        }
        // Only the icon-pack branch went through the null filter before reaching here.
        resultHolder.setValue(netLabelDrawables);

        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Unlike AllIconsContinuation.create, the scope argument is ignored; the copy reuses this
        // instance's holder, sheet and deferred.
        EditBottomSheet sheet = this.sheet;
        Deferred<String> selectingIconPack = this.selectingIconPack;

        return (Continuation<Unit>) (Continuation) new IconPackContinuation(resultHolder, sheet, selectingIconPack,
                (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object object) {
        return ((IconPackContinuation) (Object) create(coroutineScope, (Continuation<?>) object))
                .invokeSuspend(Unit.INSTANCE);
    }

}
