package com.android.launcher3;

import android.annotation.SuppressLint;

/**
 * Load status values: SUCCESS and IN_PROGRESS are shared constants, while each Failure is made per
 * error and carries its throwable; each state's toString gives a readable label.
 */
public interface LoadState {
    @SuppressLint("SyntheticAccessor")
    State.Success SUCCESS = new State.Success();
    @SuppressLint("SyntheticAccessor")
    State.InProgress IN_PROGRESS = new State.InProgress();

    abstract class State {
        public static final class Failure extends State {
            public final Throwable throwable;

            public Failure(Throwable e) {
                throwable = e;
            }

            @Override
            public final String toString() {
                // A null message prints as "FAILURE (null)"; a null throwable would throw here, so
                // a Failure needs a non-null one.
                return "FAILURE (" + throwable.getMessage() + ")";
            }
        }

        public static final class InProgress extends State {
            @Override
            public final String toString() {
                return "IN_PROGRESS";
            }
        }

        public static final class Success extends State {
            @Override
            public final String toString() {
                return "SUCCESS";
            }
        }
    }
}
