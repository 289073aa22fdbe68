/*
 * Three named input modes: Default, UserInput and PreventUserInput.
 */
package com.android.launcher3;

public enum UserInputMode {
    Default,
    UserInput,
    PreventUserInput
}
