/*
 * Fetches a URL into a file on a worker thread. The resumed call gives the Result: the file, or a
 * Failure when the URL can't be read (an HTTP error status included).
 */
package app.runtime;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultFetcher {
    /**
     * Starts a thread that copies the URL's stream into target, replacing any file already there,
     * and suspends. The thread resumes the continuation with target, or with a Result.Failure if
     * opening or copying throws.
     */
    public final Object fetch(String url, File target, ContinuationImpl continuation) {
        ResultContinuation resultContinuation;
        if (continuation instanceof ResultContinuation && (((ResultContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            resultContinuation = (ResultContinuation) continuation;
            resultContinuation.label -= Integer.MIN_VALUE;
        } else {
            resultContinuation = new ResultContinuation(this, continuation);
        }
        Object result = resultContinuation.result;
        switch (resultContinuation.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                ResultContinuation saved = resultContinuation;
                // label is set before the thread starts because the thread can resume the
                // continuation before this call returns.
                saved.label = 1;
                new Thread(() -> {
                    Object outcome = target;
                    try (InputStream in = new URL(url).openStream()) {
                        Files.copy(in, target.toPath(), StandardCopyOption.REPLACE_EXISTING);
                    } catch (Exception e) {
                        outcome = new Result.Failure(e);
                    }
                    saved.resumeWith(outcome);
                }).start();
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
            case 1:
                // The resumed value is returned as it came, without throwOnFailure, so a Failure
                // travels on as a value until a caller's throwOnFailure, such as SyncStep's, turns
                // it back into an exception.
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
