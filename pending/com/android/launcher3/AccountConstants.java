/*
 * Adds a NONE value of 0 to the inherited account constants.
 */
package com.android.launcher3;

final public class AccountConstants extends Accounts.Constants {

    public static final int NONE = 0;
}
