package com.android.launcher3;

public final class TextButtonHolder {

  /**
   * Stores the cancel-button content once so it is not rebuilt per composition.
   */
  public static final ComposableBlock TEXT_BUTTON_LAMBDA = ComposableLambdas.create(
    476599056,
    TextButtonContent.INSTANCE,
    false
  );
}
