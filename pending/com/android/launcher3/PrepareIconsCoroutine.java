/*
 * Coroutine body that picks up to four distinct random launcher activities and turns each one into
 * an AppInfo with an icon from the icon-pack repository and the activity's label. It publishes the
 * list through the producer scope. create builds a new instance sharing the context and stores the
 * scope in `result`; invoke then runs that instance at once. The body has no suspension points, so
 * it finishes in one pass.
 */
package com.android.launcher3;

import android.content.Context;
import android.content.pm.LauncherActivityInfo;

import java.util.ArrayList;
import java.util.NoSuchElementException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;
import kotlin.ResultKt;
import kotlin.Unit;

@DebugMetadata(
   c = "projekt.launcher.cui.settings.widget.IconPreviewWidgetKt$prepareIcons$1",
   f = "IconPreviewWidget.kt",
   l = {},
   m = "invokeSuspend"
)
public final class PrepareIconsCoroutine extends SuspendLambda implements Function2 {
   public final Context context;
   // Holds the producer scope passed to create; invokeSuspend reads it as the state to write.
   public Object result;

   public PrepareIconsCoroutine(Context context, Continuation<? super PrepareIconsCoroutine> completion) {
      super(2, (Continuation)completion);
      this.context = context;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      PrepareIconsCoroutine coroutine = new PrepareIconsCoroutine(this.context, (Continuation)completion);
      coroutine.result = value;
      return (Continuation<Unit>)(Continuation)coroutine;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((PrepareIconsCoroutine)(Object)this.create((StateProducerScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object outcome) {
      ResultKt.throwOnFailure(outcome);
      WritableState state = (StateProducerScope)this.result;
      Context appContext = this.context;
      ArrayList activities = DimenUtils.getActivityList(appContext);
      IconPackRepository repository = LauncherAppState.getInstance().getIconPackRepository();
      ArrayList apps = new ArrayList();
      ArrayList usedIndices = new ArrayList();

      // Draws no more apps than there are activities; an empty list makes the range empty,
      // so nextInt throws and surfaces as NoSuchElementException.
      for(int i = 0; i < 4 && i < Math.max(1, activities.size()); ++i) {
         // Redraws until it gets an index not used yet. Fewer picks than activities guarantees a
         // free index exists.
         while(true) {
            IntRange range = IntRanges.until(0, activities.size());
            Random.Default random = Random.Default;
            KotlinIntrinsics.checkNotNullParameter(range, "<this>");
            KotlinIntrinsics.checkNotNullParameter(random, "random");

            int index;
            try {
               index = FloatPreferenceAccessor.nextInt(random, range);
            } catch (IllegalArgumentException e) {
               throw new NoSuchElementException(e.getMessage());
            }

            // Boxed Integers compare by value in contains, so a repeated index is detected.
            if (!usedIndices.contains(new Integer(index))) {
               LauncherActivityInfo info = (LauncherActivityInfo)activities.get(index);
               AppInfo app = new AppInfo(appContext, info, android.os.Process.myUserHandle());
               app.iconBitmap = IconPackRepository.bitmapInfoOf(repository.getIcon(info.getComponentName()));
               app.title = info.getLabel();
               usedIndices.add(new Integer(index));
               apps.add(app);
               break;
            }
         }
      }

      // The whole list is published once, after all picks are made.
      state.setValue(apps);
      return Unit.INSTANCE;
   }
}
