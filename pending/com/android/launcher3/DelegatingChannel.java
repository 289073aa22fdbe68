/*
 * Wraps another channel so it can also act as a coroutine job. Every send, receive, poll,
 * iteration and close call is forwarded unchanged to the delegate, while cancellation goes through
 * this object's own job state. cancel first checks whether the job is already closed or
 * cancelling. If not, cancelInternal cancels the delegate before cancelling this job, so both get
 * the same exception.
 */
package com.android.launcher3;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.channels.ChannelIterator;
import kotlinx.coroutines.channels.ChannelResult;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.JobCancellationException;
import kotlinx.coroutines.JobSupport;
import kotlinx.coroutines.selects.SelectClause1;
import kotlin.Unit;

public class DelegatingChannel<E> extends AbstractChannel<Unit> implements Channel<E> {
    /**
     * Target of every channel call below; this class adds no channel logic beyond forwarding.
     */
    public final Channel<E> delegate;

    public DelegatingChannel(CoroutineContext coroutineContext, ChannelImpl channelImpl) {
        super(coroutineContext, true);
        // The ChannelImpl passed in is stored under the Channel interface type.
        this.delegate = channelImpl;
    }

    @Override
    public final SelectClause1<ChannelResult<E>> onReceiveCatching() {
        return this.delegate.onReceiveCatching();
    }

    @Override
    public final Object send(E e, Continuation<? super Unit> continuation) {
        return this.delegate.send(e, continuation);
    }

    @Override
    public final void cancelInternal(CancellationException cancellationException) {
        // The delegate is cancelled first, and the same exception is then passed to cancelImpl for
        // this job's own state.
        this.delegate.cancel(cancellationException);
        cancelImpl(cancellationException);
    }

    @Override
    public final void cancel(CancellationException cancellationException) {
        Object state = getState();
        // finished stays true when the state is Closed, or Finishing with isCancelling set. Any
        // other state, including a Finishing state that is not cancelling, falls through to
        // cancellation.
        boolean finished = true;
        if (!(state instanceof Closed)) {
            if (!(state instanceof JobSupport.Finishing) || !((JobSupport.Finishing) state).isCancelling()) {
                finished = false;
            }
        }
        // Already completed exceptionally or being cancelled: nothing to do.
        if (finished) {
            return;
        }
        if (cancellationException == null) {
            // A null argument is replaced by a JobCancellationException built from
            // defaultCancellationException() with this job attached, so cancelInternal never
            // receives null.
            cancellationException = new JobCancellationException(defaultCancellationException(), null, this);
        }
        cancelInternal(cancellationException);
    }

    @Override
    public final Object trySend(E e) {
        return this.delegate.trySend(e);
    }

    @Override
    public final Object receiveCatching(Continuation<? super ChannelResult<? extends E>> continuation) {
        return this.delegate.receiveCatching(continuation);
    }

    @Override
    public final Object tryReceive() {
        return this.delegate.tryReceive();
    }

    @Override
    public final ChannelIterator<E> iterator() {
        return this.delegate.iterator();
    }

    @Override
    public final void invokeOnClose(ComposableSingletonsLambda composableSingletonsLambda) {
        this.delegate.invokeOnClose(composableSingletonsLambda);
    }

    @Override
    public final boolean isClosedForSend() {
        return this.delegate.isClosedForSend();
    }

    @Override
    public final boolean close(Throwable cause) {
        // Closes only the delegate; unlike cancel, this job's own state is not touched here.
        return this.delegate.close(cause);
    }

    @Override
    public final Object receive(Continuation<? super E> continuation) {
        return this.delegate.receive(continuation);
    }
}
