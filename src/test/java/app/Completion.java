/*
 * Test completion: takes the value that a call returns at once, or waits a few seconds for the
 * one that the call is resumed with.
 */
package app;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Being a ContinuationImpl lets a suspending call take this as its completion; latch and value
 * carry the resumed result to the thread blocked in await.
 */
public final class Completion extends ContinuationImpl {
    private final CountDownLatch latch = new CountDownLatch(1);
    private volatile Object value;

    public Completion() {
        // The parent completion ignores resumeWith, so the resumed outcome is seen here only
        // through invokeSuspend.
        super(new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
            }
        });
    }

    @Override
    public Object invokeSuspend(Object result) {
        // value is written before countDown, so await reads it once the latch opens.
        this.value = result;
        this.latch.countDown();
        return result;
    }

    public Object await(Object returned) throws InterruptedException {
        // Any other value means the call finished without suspending, so there is no resume to
        // wait for.
        if (returned != CoroutineSingletons.COROUTINE_SUSPENDED) {
            return returned;
        }
        // A call that never resumes fails the test after 10 seconds instead of hanging it.
        if (!this.latch.await(10, TimeUnit.SECONDS)) {
            throw new AssertionError("the call was not resumed");
        }
        return this.value;
    }
}
