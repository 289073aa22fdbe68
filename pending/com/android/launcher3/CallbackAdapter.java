/*
 * Adapts one target object to several callback interfaces. The constructor stores an int type and
 * an untyped target, and each callback method casts the target to the class it expects. Only
 * onResult reads callbackType; the other methods always cast to one fixed class, so a target of
 * another class fails with ClassCastException. The callbacks set a paint or text color, clear
 * dropped log events and stamp an upload time in SQLite, pass a biometric failure to the client's
 * executor, and delete a report file once it has been enqueued.
 */
package com.android.launcher3;

import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;

import androidx.biometric.FH1EHc0w4XHNsq;
import androidx.biometric.HHmfVVUBJ1;

import com.android.launcher3.views.RecyclerViewFastScroller;

import java.io.File;
import java.util.concurrent.Executor;

import projekt.launcher.R;
import projekt.launcher.views.qsb.FallbackAppsSearchView;
import okhttp3.Request;

public final class CallbackAdapter implements TaskContinuation,
    DockDecorations.ResultListener,
    JavaFlow.FlowObserver, LogEventStore.DatabaseFunction,
    SavedStateHolder,
    CallbackSource {
  /**
   * Chooses the branch in onResult: 2 recolors a fast scroller, and any other value recolors the
   * search view.
   */
  public final int callbackType;
  
  public final Object target;
  
  @Override
  public final void saveState(Bundle paramBundle) {
    ((StateHost)this.target).callbacks.saveState(paramBundle);
  }
  
  @Override
  public final void onCancel() {}
  
  @Override
  public final Object apply(Object paramObject) {
    LogEventStore store = (LogEventStore)this.target;
    SQLiteDatabase database = (SQLiteDatabase)paramObject;
    // The delete runs before the update, and the time is read from the store's clock when apply
    // runs, then concatenated into the SQL text.
    database.compileStatement("DELETE FROM log_event_dropped").execute();
    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.now()).execute();
    return null;
  }
  
  public CallbackAdapter(int paramInt, Object paramObject) {
    this.callbackType = paramInt;
    this.target = paramObject;
  }
  
  @Override
  public final void onStart() {}
  
  @Override
  public final void onResult(Object paramObject) {
    switch (this.callbackType) {
      case 2: {
        RecyclerViewFastScroller scroller = (RecyclerViewFastScroller)this.target;
        Integer color = (Integer)paramObject;
        scroller.mThumbPaint.setColor(color.intValue());
        // Changing the paint alone does not redraw the view, so invalidate is needed for the new
        // thumb color to appear.
        scroller.invalidate();
        return;
      }
      default:
        ((FallbackAppsSearchView)this.target).setTextColor(((Integer)paramObject).intValue());
        return;
    }
  }
  
  @Override
  public final void onAuthenticationResult(Object paramObject) {
    HHmfVVUBJ1 fragment = (HHmfVVUBJ1)this.target;
    Boolean failurePending = (Boolean)paramObject;
    // Only a true value does anything; false leaves the fragment and its view model untouched.
    if (failurePending) {
      if (fragment.Saa6RaK8SqUByDlruKM3fl()) {
        fragment.j4rbKkFCGJZ1VHO0GlQLSgxLxiTiB(fragment.fNmbHlFaDHdC(R.string.fingerprint_not_recognized));
      }
      FH1EHc0w4XHNsq viewModel = fragment.UIUwuB2CQAmKSawGYhW9h7LNqa;
      // The failure is handed to the executor only when this view model flag is set; otherwise it
      // is just logged.
      if (!viewModel.fNmbHlFaDHdC) {
        Log.w("BiometricFragment", "Failure not sent to client. Client is not awaiting a result.");
      } else {
        // fall back to the default executor when the client gave none
        Executor executor = viewModel.Qp5TNClF5a56XBwT9Ixwo;
        (executor == null ? new FH1EHc0w4XHNsq.ce6pgcD4MT() : executor)
            .execute(new IndexedRunnable(0, fragment));
      }
      FH1EHc0w4XHNsq currentViewModel = fragment.UIUwuB2CQAmKSawGYhW9h7LNqa;
      // Creates the holder on first use so the reset to FALSE below always has a target.
      if (currentViewModel.NldheL7YqFPEEneWRlCoZVpmU == null) {
        currentViewModel.NldheL7YqFPEEneWRlCoZVpmU = new LiveValue<>();
      }
      FH1EHc0w4XHNsq.bJEzTVCmDSTco3UXDqV(currentViewModel.NldheL7YqFPEEneWRlCoZVpmU, Boolean.FALSE);
    }
  }
  
  @Override
  public final Object onReportEnqueued(Request paramRequest) {
    if (paramRequest.isSuccessful()) {
      Report report = (Report)paramRequest.getReport();
      CommonUtils logger = CommonUtils.LOGGER;
      StringBuilder stringBuilder = new StringBuilder();
      stringBuilder.append("Crashlytics report successfully enqueued to DataTransport: ");
      stringBuilder.append(report.getIdentifier());
      logger.d(stringBuilder.toString());
      File file = report.getFile();
      // File.delete reports failure by returning false, so a failed delete is logged as an error,
      // but the method still returns TRUE because the enqueue itself succeeded.
      if (file.delete()) {
        StringBuilder stringBuilder1 = new StringBuilder();
        stringBuilder1.append("Deleted report file: ");
        stringBuilder1.append(file.getPath());
        logger.d(stringBuilder1.toString());
      } else {
        StringBuilder stringBuilder1 = new StringBuilder();
        stringBuilder1.append("Crashlytics could not delete report file: ");
        stringBuilder1.append(file.getPath());
        logger.e(stringBuilder1.toString(), null);
      } 
      return Boolean.TRUE;
    } 
    // On failure the report file is left on disk and FALSE is returned.
    Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", paramRequest.getError());
    return Boolean.FALSE;
  }
}
