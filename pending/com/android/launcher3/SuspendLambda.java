/*
 * Base for suspend lambdas that records their arity and gives a readable toString: with a
 * completion it defers to the parent class, without one it renders the lambda through
 * LambdaStrings.
 */
package com.android.launcher3;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.FunctionBase;

public abstract class SuspendLambda extends LambdaBase implements FunctionBase<Object> {
   public final int arity;

   public SuspendLambda(int arity, Continuation<Object> completion) {
      super(completion);
      this.arity = arity;
   }

   @Override
   public final int getArity() {
      return arity;
   }

   @Override
   public final String toString() {
      String result;
      if(completion != null) {
         result = super.toString();
      } else {
         // Calling getClass() on FACTORY throws a NullPointerException if the factory is null.
         ReflectionSupport.FACTORY.getClass();
         result = LambdaStrings.renderLambdaToString(this);
         KotlinIntrinsics.checkExpressionNotNull(result, "renderLambdaToString(this)");
      }

      return result;
   }
}
