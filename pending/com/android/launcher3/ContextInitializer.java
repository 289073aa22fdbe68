/*
 * When invoked, launches the view model's initialization block with the stored context in the view
 * model's scope on Defaults.dispatcher, unless the state holder already reports isLoaded. It
 * always returns Unit.
 */
package com.android.launcher3;

import android.content.Context;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ContextInitializer extends Lambda implements Function0 {
   public final Context appContext;
   public final IconListState<IconListUiState> stateHolder;
   public final AppViewModel initializer;

   public ContextInitializer(Context context, IconListState stateHolder, AppViewModel initializer) {
      super(0);
      this.initializer = initializer;
      this.appContext = context;
      this.stateHolder = stateHolder;
   }

   @Override
   public final Object invoke() {
      // The state is read on every call, so calls after loading do nothing. Each call made while
      // isLoaded is still false launches its own block.
      if (!StateReader.currentValue(this.stateHolder).isLoaded) {
         AppViewModel viewModel = this.initializer;
         viewModel.getClass();
         Context context = this.appContext;
         KotlinIntrinsics.checkNotNullParameter(context, "context");
         CoroutineScope scope = ThemeUtils.getViewModelScope(viewModel);
         Dispatcher dispatcher = Defaults.dispatcher;
         int launchMask = 2 | 0;
         AnimationSpecs.launch(scope, dispatcher, 0, new ViewModelInitBlock(viewModel, context, null), 2);
      }

      return Unit.INSTANCE;
   }
}
