/*
 * Extracts a zip archive into a folder of the app's files folder named after the archive. The
 * entries are written on a worker thread, while state is Extracting; state is Idle before and after.
 */
package app.runtime;

import android.content.Context;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Collections;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * state is an instance field of the shared INSTANCE, so callers, the example among them, read
 * ArchiveExtractor.INSTANCE.state to see whether an extraction is under way.
 */
public final class ArchiveExtractor {
    public static final ArchiveExtractor INSTANCE = new ArchiveExtractor();
    public RuntimeState state = Idle.INSTANCE;

    /**
     * Works out the target folder, hands the work to extractArchive and returns
     * COROUTINE_SUSPENDED while that runs. After the resume it gives the folder's absolute path,
     * not extractArchive's summary string.
     */
    public static Object extract(Context context, String path, Continuation continuation) {
        ExtractContinuation extractContinuation;
        // A set sign bit in label marks a re-entry through this method's own continuation after a
        // resume. Clearing it leaves the plain state number. Any other continuation means a first
        // call, which gets a fresh ExtractContinuation wrapping the caller's.
        if (continuation instanceof ExtractContinuation && (((ExtractContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            extractContinuation = (ExtractContinuation) continuation;
            extractContinuation.label -= Integer.MIN_VALUE;
        } else {
            extractContinuation = new ExtractContinuation(continuation);
        }
        Object result = extractContinuation.result;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (extractContinuation.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                File sourceFile = new File(path);
                String fileName = sourceFile.getName();
                int dot = fileName.lastIndexOf('.');
                // The folder name is the archive name without its last extension: shop.zip gives
                // shop and site.v2.zip gives site.v2. Because dot must be above 0, a name like
                // .zip or one with no dot stays whole. targetDir is kept in the continuation
                // because case 1 needs it again after the resume.
                extractContinuation.targetDir = new File(context.getFilesDir(), dot > 0 ? fileName.substring(0, dot) : fileName);
                // label is set before the call so that, if extractArchive suspends, its resume
                // comes back into case 1 here.
                extractContinuation.label = 1;
                if (INSTANCE.extractArchive(context, sourceFile, extractContinuation.targetDir, fileName, extractContinuation) == coroutineSuspended) {
                    return coroutineSuspended;
                }
                break;
            }
            case 1:
                // A failed extraction is rethrown here, so the path is returned only after a
                // successful run.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return extractContinuation.targetDir.getAbsolutePath();
    }

    /**
     * Marks the state Extracting, starts a thread that writes each zip entry under targetDir, and
     * suspends. When the thread resumes the continuation, case 1 resets the state and returns a
     * summary such as "Extracted 2 of 2 entries of shop.zip". count, total and fileName live in
     * the continuation, so the thread and the resumed call see the same values.
     */
    public final Object extractArchive(Context context, File sourceFile, File targetDir, String fileName, ContinuationImpl continuation) {
        ArchiveContinuation archiveContinuation;
        if (continuation instanceof ArchiveContinuation && (((ArchiveContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            archiveContinuation = (ArchiveContinuation) continuation;
            archiveContinuation.label -= Integer.MIN_VALUE;
        } else {
            archiveContinuation = new ArchiveContinuation(this, continuation);
        }
        Object result = archiveContinuation.result;
        switch (archiveContinuation.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                // Set before the thread starts, so the state reads Extracting for the whole time
                // entries are being written.
                this.state = new Extracting();
                ArchiveContinuation saved = archiveContinuation;
                saved.fileName = fileName;
                // label must be 1 before start, since the thread may resume the continuation
                // before this call has returned COROUTINE_SUSPENDED.
                saved.label = 1;
                new Thread(() -> {
                    Object outcome = Unit.INSTANCE;
                    try (ZipFile zip = new ZipFile(sourceFile)) {
                        // total counts directory entries too, and so does count, so a complete run
                        // ends with count equal to total.
                        saved.total = zip.size();
                        for (ZipEntry entry : Collections.list(zip.entries())) {
                            File file = new File(targetDir, entry.getName());
                            if (entry.isDirectory()) {
                                file.mkdirs();
                            } else {
                                // Parent folders are made for each file because an archive need
                                // not list directory entries; the example's config/app.json
                                // arrives with no config/ entry.
                                file.getParentFile().mkdirs();
                                try (InputStream in = zip.getInputStream(entry)) {
                                    Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
                                }
                            }
                            // If an exception stops the loop, count keeps the number of entries
                            // done, but case 1 throws before any summary is built.
                            saved.count++;
                        }
                    } catch (Exception e) {
                        outcome = new Result.Failure(e);
                    }
                    // The thread resumes with Unit on success or a Result.Failure carrying the
                    // exception; either way the resumed call enters case 1.
                    saved.resumeWith(outcome);
                }).start();
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
            case 1:
                // The state goes back to Idle before throwOnFailure, so a failed extraction also
                // leaves the extractor Idle.
                this.state = Idle.INSTANCE;
                ResultKt.throwOnFailure(result);
                return "Extracted " + archiveContinuation.count + " of " + archiveContinuation.total + " entries of " + archiveContinuation.fileName;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
