/*
 * Holds settings-restore UI state in a mutable flow, exposed read-only through settingsState, and
 * owns an optional file that is removed when the view model is cleared.
 */
package com.android.launcher3;

import androidx.lifecycle.ViewModel;
import java.io.File;
import kotlin.io.FilesKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class SettingsRestoreViewModel extends ViewModel {
   public File file;
   public final MutableStateFlow<SettingsRestoreState> settingsFlow = StateFlowKt.MutableStateFlow(new SettingsRestoreState(true, false, false, null, null, null, null, null, null, null, false, false, false));
   public final StateFlow<SettingsRestoreState> settingsState = FlowKt.asStateFlow(this.settingsFlow);

   @Override
   public final void onCleared() {
      if(this.file != null) {
         // deleteRecursively removes a directory together with all its contents, not only a single
         // file.
         FilesKt.deleteRecursively(this.file);
      }

   }
}
