/*
 * A zero-argument callback that opens the given URL in a browsing activity, started from the
 * sheet's context, and returns Unit.
 */
package projekt.launcher.views;

import com.android.launcher3.IntentUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class StartActivityAction extends Lambda implements Function0 {
  public final String url;
  public final AppInfoBottomSheet sheet;

  public StartActivityAction(AppInfoBottomSheet sheet, String url) {
    super(0);
    this.sheet = sheet;
    this.url = url;
  }

  @Override
  public final Object invoke() {
    sheet.getContext().startActivity(IntentUtils.browseUrl(url));
    return Unit.INSTANCE;
  }
}
