/*
 * Runs UriFileImporter.importFile on an application, a URI and a replace flag, and returns its
 * result directly. kind carries one of two codes: create keeps 0 and turns any other value into 1.
 * invoke builds that fresh copy bound to the completion and runs it at once, and invokeSuspend
 * makes the same importer call on both branches without suspending.
 */
package app.sync;

import android.app.Application;
import android.net.Uri;

import com.webtoapp.util.UriFileImporter;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ExportAppCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final Application application;
    public final Uri uri;
    public final boolean replace;

    public ExportAppCoroutine(Application application, Uri uri, boolean replace, Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.application = application;
        this.uri = uri;
        this.replace = replace;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // A kind of, say, 5 becomes 1 in the copy, so a created instance only ever holds 0 or 1.
        switch (this.kind) {
            case 0:
                return new ExportAppCoroutine(this.application, this.uri, this.replace, completion, 0);
            default:
                return new ExportAppCoroutine(this.application, this.uri, this.replace, completion, 1);
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        switch (this.kind) {
            case 0:
                // The first argument is cast to CoroutineScope and the second to the completion, so
                // other types throw ClassCastException before the import starts.
                return ((ExportAppCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ExportAppCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.kind) {
            case 0: {
                ResultKt.throwOnFailure(result);
                return UriFileImporter.importFile(this.application, this.uri, this.replace);
            }
            default: {
                ResultKt.throwOnFailure(result);
                return UriFileImporter.importFile(this.application, this.uri, this.replace);
            }
        }
    }
}
