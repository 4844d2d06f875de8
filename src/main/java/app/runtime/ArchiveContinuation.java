/*
 * Suspended state of ArchiveExtractor.extractArchive, tied to one extractor instance. Its public
 * fields keep a file iterator, an entry list, counters, names and log text between calls.
 * invokeSuspend saves the delivered result, flags the label and calls extractArchive again on the
 * same extractor, with null arguments and this object.
 */
package app.runtime;

import android.content.Context;

import java.io.File;
import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ArchiveContinuation extends ContinuationImpl {
    public int index;
    public Object result;
    public int label;
    public List entries;
    public File targetDir;
    public String returnLog;
    public Context context;
    public Iterator files;
    public String fileName;
    public String entryPath;
    public int count;
    public int total;
    public final ArchiveExtractor extractor;

    public ArchiveContinuation(ArchiveExtractor archiveExtractor, ContinuationImpl completion) {
        super(completion);
        this.extractor = archiveExtractor;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.extractor.extractArchive(null, null, null, null, this);
    }
}
