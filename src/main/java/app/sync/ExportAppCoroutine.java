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

public final class ExportAppCoroutine extends hf.i_2 implements pf.p_2 {
    public final int kind;
    public final Application application;
    public final Uri uri;
    public final boolean replace;

    public ExportAppCoroutine(Application application, Uri uri, boolean replace, ff.e_2 completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.application = application;
        this.uri = uri;
        this.replace = replace;
    }

    @Override
    public final ff.e_2 create(Object obj, ff.e_2 completion) {
        // A kind of, say, 5 becomes 1 in the copy, so a created instance only ever holds 0 or 1.
        switch (this.kind) {
            case 0:
                return new ExportAppCoroutine(this.application, this.uri, this.replace, completion, 0);
            default:
                return new ExportAppCoroutine(this.application, this.uri, this.replace, completion, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // The first argument is cast to ag.c0_2 and the second to the completion, so other
                // types throw ClassCastException before the import starts.
                return ((ExportAppCoroutine) create((ag.c0_2) obj, (ff.e_2) obj2)).invokeSuspend(bf.q_2.a);
            default:
                return ((ExportAppCoroutine) create((ag.c0_2) obj, (ff.e_2) obj2)).invokeSuspend(bf.q_2.a);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0: {
                gf.a_2 coroutineSuspended = gf.a_2.COROUTINE_SUSPENDED;
                rf.a_2.M0(obj);
                return UriFileImporter.importFile(this.application, this.uri, this.replace);
            }
            default: {
                gf.a_2 coroutineSuspended = gf.a_2.COROUTINE_SUSPENDED;
                rf.a_2.M0(obj);
                return UriFileImporter.importFile(this.application, this.uri, this.replace);
            }
        }
    }
}
