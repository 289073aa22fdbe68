/*
 * A message subclass that declares no fields and adds nothing to ProtoMessageBase.
 */
package com.android.launcher3;

public final class EmptyProtoMessage extends ProtoMessageBase{
}
