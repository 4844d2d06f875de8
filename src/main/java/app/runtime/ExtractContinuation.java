/*
 * Suspended state of ArchiveExtractor.extract. invokeSuspend saves the delivered result, flags the
 * label, then calls extract again with null arguments and this object. A resumed call therefore
 * gets nothing through its parameters, only through this object.
 */
package app.runtime;

import java.io.File;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ExtractContinuation extends ContinuationImpl {
    public ArchiveExtractor extractor;
    public String path;
    public File sourceFile;
    public File targetDir;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return ArchiveExtractor.extract(null, null, this);
    }

    public ExtractContinuation(Continuation completion) {
        super(completion);
    }
}
