/*
 * Calls FileStorage.copyFromUri with the application, the URI and the replace flag, and returns
 * the path it gives back. When that path differs from previousPath, the file at previousPath is
 * deleted. create copies the four captured values into a fresh coroutine bound to the given
 * completion, and invoke runs that copy at once, so each call works on its own instance.
 */
package app.sync;

import android.net.Uri;

import com.webtoapp.ui.viewmodel.MainViewModel;
import com.webtoapp.util.FileStorage;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ImportFileCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainViewModel viewModel;
    public final Uri uri;
    public final boolean replace;
    public final String previousPath;

    public ImportFileCoroutine(MainViewModel mainViewModel, Uri uri, boolean replace, String previousPath, Continuation completion) {
        super(2, completion);
        this.viewModel = mainViewModel;
        this.uri = uri;
        this.replace = replace;
        this.previousPath = previousPath;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ImportFileCoroutine(this.viewModel, this.uri, this.replace, this.previousPath, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ImportFileCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        String path = FileStorage.copyFromUri(this.viewModel.getApplication(), this.uri, this.replace);
        // the previous file is removed once it has been replaced by a new one
        if (path != null && this.previousPath != null && !this.previousPath.equals(path)) {
            FileStorage.delete(this.previousPath);
        }
        return path;
    }
}
