/*
 * A one-argument function that takes an integer index, tests it with the holder's predicate, and
 * launches a LaunchBlock in the given coroutine scope when the test passes.
 */
package com.android.launcher3;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class LaunchOnMatchFunction extends Lambda implements Function1 {
  public LaunchOnMatchFunction(Repository.Holder<?> holder, CoroutineScope scope) {
    super(1);
    this.source = holder;
    this.target = scope;
  }

  @Override
  public final Object invoke(Object value) {
    int index = ((Number)value).intValue();
    Repository.Holder holder = this.source;
    // The holder must be a Repository.Holder.Data, since its predicate field is read through that
    // cast.
    if (((Boolean)((Repository.Holder.Data)holder).predicate.invoke(index)).booleanValue()) {
      LaunchBlock block = new LaunchBlock(holder, index, null);
      AnimationSpecs.launch(this.target, null, 0, block, 3);
    }
    // Returns Unit whether or not a launch happened.
    return Unit.INSTANCE;
  }

  public final Repository.Holder<?> source;
  public final CoroutineScope target;
}
