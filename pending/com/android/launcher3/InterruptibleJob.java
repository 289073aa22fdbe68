/*
 * Lets a parent cancellation interrupt the thread that created this object, using an atomic
 * integer state shared by three methods. State 0 is idle, 1 is disposed, 2 is interrupting and 3
 * is interrupted. The parent calls invoke, while the owning thread calls await and later dispose.
 */
package com.android.launcher3;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class InterruptibleJob implements OneArgFunction {
	public static final AtomicIntegerFieldUpdater stateUpdater;
	public CompletionHandle handle;
	public final Cancellable parent;
	private volatile int _state;
	public final Thread thread;

	static {
		stateUpdater = AtomicIntegerFieldUpdater.newUpdater(InterruptibleJob.class, "_state");
	}

	public InterruptibleJob(Cancellable cancellable0) {
		this.parent = cancellable0;
		this._state = 0;
		// The thread is captured here, so construction must happen on the thread that invoke
		// should interrupt.
		this.thread = Thread.currentThread();
	}

	public static void failOnState(int v) {
		throw new IllegalStateException(("Illegal state " + v).toString());
	}

	public final void await() {
		// Registers this object as the parent's handler, and the returned handle is kept so
		// dispose can detach it.
		this.handle = this.parent.attach(true, true, this);
		do {
			int v = this._state;
			switch(v) {
				case 0: {
					if(InterruptibleJob.stateUpdater.compareAndSet(this, v, 0)) {
						return;
					}
					break;
				}
				case 2: 
				case 3: {
					return;
				}
				default: {
					InterruptibleJob.failOnState(v);
					throw null;
				}
			}
		}
		while(true);
	}

	public final void dispose() {
		do {
			int v = this._state;
			switch(v) {
				case 0: {
					if(InterruptibleJob.stateUpdater.compareAndSet(this, v, 1)) {
						CompletionHandle completionHandle0 = this.handle;
						if(completionHandle0 != null) {
							completionHandle0.dispose();
						}
						return;
					}
					break;
				}
				case 2: {
					// The interrupt is still in flight, so this spins until invoke moves the state
					// to 3.
					break;
				}
				case 3: {
					// Clears the interrupt flag that invoke set, so it does not leak into later
					// work on this thread.
					Thread.interrupted();
					return;
				}
				default: {
					InterruptibleJob.failOnState(v);
					throw null;
				}
			}
		}
		while(true);
	}

	@Override
	public final Object invoke(Object object0) {
		do {
			int v = this._state;
			switch(v) {
				case 0: {
					// Only the 0 to 2 transition interrupts, so a disposed object or a repeated
					// call does nothing.
					if(InterruptibleJob.stateUpdater.compareAndSet(this, v, 2)) {
						this.thread.interrupt();
						this._state = 3;
						return UnitValue.INSTANCE;
					}
					break;
				}
				case 1: 
				case 2: 
				case 3: {
					return UnitValue.INSTANCE;
				}
				default: {
					InterruptibleJob.failOnState(v);
					throw null;
				}
			}
		}
		while(true);
	}
}
