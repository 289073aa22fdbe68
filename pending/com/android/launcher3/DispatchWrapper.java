/*
 * Adapts one object to several callback interfaces, so a single instance can be handed to draw,
 * content-insert, task, cursor, listener and request-completion code. Each call casts the stored
 * `target` to the type that method expects. The callers must pair each `kind` with a matching
 * target type, or the cast throws ClassCastException. `kind` picks the branch in `call()` and
 * `onResult()`, and the other methods ignore it.
 */
package com.android.launcher3;

import android.app.KeyguardManager;
import android.content.ClipData;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Canvas;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputContentInfo;

import com.android.launcher3.allapps.PersonalWorkSlidingTabStrip;

import java.util.Objects;

import java.util.concurrent.ExecutorService;

import projekt.launcher.R;
import okhttp3.Request;
import androidx.work.impl.model.WorkSpecDao;

public final class DispatchWrapper implements 
    DrawDelegate, 
    ValueObserver, 
    ActionCallbacks.ActionListener, 
    SynchronizedRunner.Section, 
    TaskChain.Step, 
    LocalEventStore.CursorFunction, 
    CallbackSource {
  /**
   * Branch selector: 6, 7 or any other value in call(); 2, 4, 5 or any other value in onResult().
   */
  public final int kind;
  /**
   * Cast again on every call rather than held as a typed field, so one instance can serve
   * whichever interface method it is invoked through.
   */
  public final Object target;

  public DispatchWrapper(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void draw(Canvas canvas) {
    ScalableDrawable drawable = (ScalableDrawable) this.target;
    // A scale of 1.0 draws the drawable at its natural size.
    drawable.drawWithScale(1.0F, canvas);
  }

  /**
   * Wraps the IME content's URI and description in a ClipData and hands it to
   * ViewContentHelper.onReceiveContent. Returns true only when that helper returns null.
   */
  public final boolean commitContent(InputContentWrapper inputContent, int flags, Bundle extras) {
    View view = (View) this.target;
    int sdkVersion = Build.VERSION.SDK_INT;

    // Only on API 25+ with flag bit 1 set: permission is requested first, and a failure returns
    // false without delivering anything.
    if (sdkVersion >= 25 && (flags & 1) != 0) {
      try {
        inputContent.content.requestPermission();
      } catch (Exception e) {
        Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
        return false;
      }

      InputContentInfo info = (InputContentInfo) inputContent.content.getInfo();
      // The caller's bundle is copied rather than modified by putParcelable; a null bundle becomes
      // a fresh one.
      if (extras == null) {
        extras = new Bundle();
      } else {
        extras = new Bundle(extras);
      }
      extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", info);
    }

    InputContentWrapper.InputContent contentWrapper = inputContent.content;
    ClipData clipData = new ClipData(
        contentWrapper.getDescription(), 
        new ClipData.Item(contentWrapper.getContentUri()));

    ReceivedContent.ContentBuilder builder;
    // API 31+ gets the platform builder and older releases the legacy one; both receive the same
    // clip and the same second argument, 2.
    if (sdkVersion >= 31) {
      builder = new ReceivedContent.PlatformContentBuilder(clipData, 2);
    } else {
      builder = new ReceivedContent.LegacyContentBuilder(clipData, 2);
    }

    builder.setLinkUri(contentWrapper.getLinkUri());
    builder.setExtras(extras);
    
    return ViewContentHelper.onReceiveContent(view, builder.build()) == null;
  }

  @Override
  public final Object call() {
    int localKind = this.kind;
    Object localTarget = this.target;
    
    if (localKind != 6) {
      if (localKind != 7) {
        TimerScheduleInitializer task = (TimerScheduleInitializer) localTarget;
        // Each timer is dispatched with argument 1; an empty timer list dispatches nothing.
        for (WorkTimer timer : task.source.getAllTimers()) {
          task.dispatcher.dispatch(timer, 1);
        }
        
      } else {
        WorkDatabase2 database = (WorkDatabase2) localTarget;
        database.scheduler.stop();
      }
      
    } else {
      WorkSpecDao dao = (WorkSpecDao) localTarget;
      return dao.load();
    }
    
    return null;
  }

  @Override
  public final void onCancel() {
  }

  @Override
  public final Object apply(Object cursorObj) {
    LocalEventStore task = (LocalEventStore) this.target;
    Cursor cursor = (Cursor) cursorObj;
    PayloadEncoding cursorWrapper = LocalEventStore.PAYLOAD_ENCODING;
    
    task.getClass();
    
    while (cursor.moveToNext()) {
      int id = cursor.getInt(0);
      String message = cursor.getString(1);
      DroppedEventLog.Reason type = DroppedEventLog.Reason.MESSAGE_TOO_OLD;
      task.process(id, type, message);
    }
    
    return null;
  }

  @Override
  public final void onStart() {
  }

  @Override
  public final void onResult(Object value) {
    int localKind = this.kind;
    Object localTarget = this.target;
    
    if (localKind != 2) {
      if (localKind != 4) {
        if (localKind != 5) {
          BubbleTextView view = (BubbleTextView) localTarget;
          int color = ((Integer) value).intValue();
          view.setTextColor(color);
          
        } else {
          DynamicLayoutView layoutView = (DynamicLayoutView) localTarget;
          int flags = DynamicLayoutView.flags;
          layoutView.requestLayout();
          
        }
      } else {
        WorkspaceState state = (WorkspaceState) localTarget;
        Integer colorObj = (Integer) value;
        state.color = colorObj;
        int pending = state.pendingCount;
        // The color is stored in every case, but listeners are notified only while pendingCount is
        // above zero.
        if (pending > 0) {
          state.notifyChanged();
        }
      }
      
    } else {
      PersonalWorkSlidingTabStrip strip = (PersonalWorkSlidingTabStrip) localTarget;
      Integer colorObj = (Integer) value;
      int color = colorObj.intValue();

      // The paint color is set before updateIndicator() so the redraw uses the new color.
      strip.indicatorPaint.setColor(color);
      strip.updateIndicator();
    }
  }

  @Override
  public final void onError(Object value) {
    androidx.biometric.HHmfVVUBJ1 fragment = (androidx.biometric.HHmfVVUBJ1) this.target;
    AuthErrorResult result = (AuthErrorResult) value;
    int sdkVersion = androidx.biometric.HHmfVVUBJ1.utwWY3OePkLh504xLLmC6QL8;
    
    fragment.getClass();
    
    if (result != null) {
      int errorCode = result.errorCode;
      boolean isValid = false;
      
      switch (errorCode) {
        case 1:
        case 2:
        case 3:
        case 4:
        case 5:
        case 7:
        case 8:
        case 9:
        case 10:
        case 11:
        case 12:
        case 13:
        case 14:
        case 15:
          isValid = true;
          break;
        default:
          isValid = false;
      }
      
      if (!isValid) {
        errorCode = 8;
      }

      Context context = fragment.WHFlKjLIKEZJ4YyPgVPN4XnFoS0m();
      
      // A do/while(false) block, so `break` can skip all error display and jump straight to the
      // final clearing call.
      do {
        int currentSdkVersion = Build.VERSION.SDK_INT;
        // Below API 29, codes 7 and 9 on a secure device call X2gQ4sTORmL() instead of showing an
        // error, but only when the K1gWKtORjJlXJGxBk check passes.
        if (currentSdkVersion < 29) {
          boolean needsDeviceCredential = (errorCode == 7 || errorCode == 9);
          
          if (needsDeviceCredential) {
            if (context != null) {
              KeyguardManager keyguardManager = KeyguardHelper.getKeyguardManager(context);
              boolean isSecure = false;
              
              if (keyguardManager != null) {
                // API 23+ asks whether the device is secure, and older releases ask whether the
                // keyguard is secure.
                if (currentSdkVersion >= 23) {
                  isSecure = KeyguardHelper.MarshmallowImpl.isDeviceSecure(keyguardManager);
                } else {
                  isSecure = KeyguardHelper.LegacyImpl.isKeyguardSecure(keyguardManager);
                }
              }
              
              if (isSecure) {
                if (androidx.biometric.ir2BFSTTti3rD64kvlSMhDiJBMsz.K1gWKtORjJlXJGxBk(
                    fragment.UIUwuB2CQAmKSawGYhW9h7LNqa.GSALSUhjc2jzuuGTly())) {
                  fragment.X2gQ4sTORmL();
                  break;
                }
              }
            }
          }
        }
        
        boolean hasHardware = fragment.Saa6RaK8SqUByDlruKM3fl();
        CharSequence errString = result.errString;
        
        if (hasHardware) {
          CharSequence displayMessage = errString;
          if (errString == null) {
            // A missing error string is replaced by a message looked up from the normalized code.
            displayMessage = ErrorMessages.getErrorString(fragment.WHFlKjLIKEZJ4YyPgVPN4XnFoS0m(), errorCode);
          }
          
          // For code 5, the error is reported only when zw3zixiql7C is 0 or 3, but
          // mXxS5AKKczAa3eiyQs1egpWy0vxwD() always runs.
          if (errorCode == 5) {
            int reason = fragment.UIUwuB2CQAmKSawGYhW9h7LNqa.zw3zixiql7C;
            if (reason == 0 || reason == 3) {
              fragment.z6xDqzWaOqwoUQnDcXMM6h(errorCode, displayMessage);
            }
            fragment.mXxS5AKKczAa3eiyQs1egpWy0vxwD();
            
          } else {
            // Once st8DolmHjPhcug7fgotmC is true, errors are reported immediately. The first error
            // instead shows its message and reports later through DelayedErrorRunnable. The flag
            // is set afterwards in both paths.
            if (fragment.UIUwuB2CQAmKSawGYhW9h7LNqa.st8DolmHjPhcug7fgotmC) {
              fragment.UtFoMnjt8Y(errorCode, displayMessage);
              
            } else {
              fragment.j4rbKkFCGJZ1VHO0GlQLSgxLxiTiB(displayMessage);
              
              Handler handler = fragment.BOGbnLId9jt6W;
              Runnable task = new DelayedErrorRunnable(fragment, errorCode, displayMessage);
              
              // The delay is 0 only with a context on API 28 when the device model starts with one
              // of the hide_fingerprint_instantly_prefixes. Every other case waits 2000 ms; for
              // example, any device on API 30 waits 2000 ms.
              int delay = 0;
              Context targetContext = fragment.WHFlKjLIKEZJ4YyPgVPN4XnFoS0m();
              
              if (targetContext != null) {
                String manufacturer = Build.MODEL;
                boolean isProner = (currentSdkVersion != 28);
                
                if (!isProner) {
                  isProner = !ResourceStringMatcher.startsWithAny(targetContext, manufacturer, R.array.hide_fingerprint_instantly_prefixes);
                  if (isProner) {
                    delay = 2000;
                  }
                } else {
                  delay = 2000;
                }
              } else {
                delay = 2000;
              }
              
              handler.postDelayed(task, delay);
            }
            
            fragment.UIUwuB2CQAmKSawGYhW9h7LNqa.st8DolmHjPhcug7fgotmC = true;
          }
          
        } else {
          CharSequence displayMessage = errString;
          if (errString == null) {
            int code = errorCode;
            // With no error string, the message is the default text, a space and the code; for
            // example, code 8 gives the default text followed by " 8".
            displayMessage = fragment.fNmbHlFaDHdC(R.string.default_error_msg) + " " + code;
          }
          
          fragment.UtFoMnjt8Y(errorCode, displayMessage);
        }
        
      } while (false);
      
      // Runs after every non-null result, including the early-break path.
      fragment.UIUwuB2CQAmKSawGYhW9h7LNqa.WHFlKjLIKEZJ4YyPgVPN4XnFoS0m(null);
    }
  }

  @Override
  public final Object onComplete(Request request) {
    CompletionCallback callback = (CompletionCallback) this.target;
    ExecutorService executor = BackgroundExecutors.executor;
    
    boolean isSuccessful = request.isSuccessful();
    if (isSuccessful) {
      callback.onSuccess(request.getResult());
    } else {
      Exception error = request.getError();
      Objects.requireNonNull(error);
      callback.onFailure(error);
    }
    
    return null;
  }
}
