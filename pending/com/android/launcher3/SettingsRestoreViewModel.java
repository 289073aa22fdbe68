package com.android.launcher3;

import java.io.File;
import kotlinx.coroutines.flow.FlowKt;

public final class SettingsRestoreViewModel extends StateHolderBase {
   public File file;
   /**
    * Starts in the initial state with the first flag true and all optional fields empty.
    */
   public final kotlinx.coroutines.flow.VUqUg8Te8EAnv2ZAjV settingsFlow = PlatformAdapterApi24.createStateFlow(new SettingsRestoreState(true, false, false, null, null, null, null, null, null, null, false, false, false));
   public final StateStream settingsState = FlowKt.asReadOnly(this.settingsFlow);

   @Override
   public final void onCleared() {
      // No file means nothing was staged for restore, so clearing the view model leaves the disk
      // untouched.
      if(this.file != null) {
         FileUtilsKt.deleteFile(this.file);
      }

   }
}
