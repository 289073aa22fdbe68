/*
 * Callback for stepwise progress with listeners, plus a pair-reporting variant.
 */
package com.android.launcher3;

public interface TwoStepCallback {
  void onStep(int currentStep, StepListener onStepChanged, StepListener onStepCompleted, ComposableLambda2 onStepCancelled);
  void onPair(Object first, Object second, ComposableLambda2 onStepCancelled);

}
