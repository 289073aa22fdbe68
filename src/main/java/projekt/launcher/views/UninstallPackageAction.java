/*
 * A zero-argument callback that asks the system to uninstall the given package and then closes the
 * sheet.
 */
package projekt.launcher.views;

import android.content.Intent;
import android.net.Uri;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class UninstallPackageAction extends Lambda implements Function0 {
  public final String packageName;
  public final AppInfoBottomSheet sheet;

  public UninstallPackageAction(AppInfoBottomSheet sheet, String string) {
    super(0);
    this.sheet = sheet;
    this.packageName = string;
  }

  @Override
  public final Object invoke() {
    Intent intent = new Intent(Intent.ACTION_DELETE);
    // ACTION_DELETE reads the package to remove from a "package:" URI.
    intent.setData(Uri.parse("package:" + packageName));
    sheet.getContext().startActivity(intent);
    // The sheet is dismissed only after the uninstall request has been started.
    sheet.dismiss(true);
    return Unit.INSTANCE;
  }
}
