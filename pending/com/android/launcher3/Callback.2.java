/*
 * Receives a call's outcome: either the failure's throwable or a response box.
 */
package com.android.launcher3;

public interface Callback<T> {
  void onFailure(Call<T> call, Throwable throwable);

  void onResponse(Call<T> call, Box<T> response);
}
