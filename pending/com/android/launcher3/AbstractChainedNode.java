/*
 * A named reference that forwards calls down a chain. forwardCall resolves a target through
 * computeTarget and hands the call to that target's own forwardCall.
 */
package com.android.launcher3;

public abstract class AbstractChainedNode extends NamedReference implements ForwardingNode {
    public AbstractChainedNode(String str, String str2) {
        super(str, str2);
    }

    @Override
    public final Object invoke(Object obj) {
        ((KeyedException) this).forwardCall();
        throw null;
    }

    @Override
    public final CallableNode computeSelf() {
        ReflectionSupport.factory.getClass();
        return this;
    }

    @Override
    public final void forwardCall() {
        CallableNode target = computeTarget();
        // A node that resolves to itself would forward to itself without end, so it throws
        // instead.
        if (target == this) {
            throw new ReflectionUnsupportedError();
        }
        ((ForwardingNode) ((CallableTarget) target)).forwardCall();
    }
}
