/*
 * A zero-argument Kotlin callback that, when invoked, asks the launcher owning the sheet to run a
 * HideViewAction over the sheet and item, passing the item's target component to runIfUnlocked,
 * and returns Unit.
 */
package projekt.launcher.views;

import android.content.ComponentName;

import com.android.launcher3.HideViewAction;
import com.android.launcher3.ItemInfo;
import com.android.launcher3.ItemInfoWithIcon;
import com.android.launcher3.Launcher;
import com.android.launcher3.widget.WidgetsBottomSheet;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ItemComponentAction extends Lambda implements Function0 {
  public final ItemInfo item;
  public final AppInfoBottomSheet sheet;

  public ItemComponentAction(AppInfoBottomSheet sheet, ItemInfo item) {
    // Zero is the arity handed to Kotlin's Lambda base, matching Function0.
    super(0);
    this.sheet = sheet;
    this.item = item;
  }

  @Override
  public final Object invoke() {
    int flags = AppInfoBottomSheet.DEFAULT_FLAGS;
    WidgetsBottomSheet baseSheet = sheet;
    Launcher launcher = baseSheet.launcher;
    ItemInfo item = this.item;
    // The item must be an ItemInfoWithIcon, or this cast throws ClassCastException.
    ComponentName targetComponent = ((ItemInfoWithIcon) item).getTargetComponent();
    launcher.runIfUnlocked(
      targetComponent,
      new HideViewAction(baseSheet, 8, item)
    );
    return Unit.INSTANCE;
  }
}
