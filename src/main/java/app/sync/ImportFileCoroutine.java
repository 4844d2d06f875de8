/*
 * Calls FileStorage.copyFromUri with the application, the URI and the replace flag, and returns
 * the path it gives back. When that path differs from withName, the file named by withName is
 * deleted. create copies the four captured values into a fresh coroutine bound to the given
 * completion, and invoke runs that copy at once, so each call works on its own instance.
 */
package app.sync;

import android.net.Uri;

import com.webtoapp.ui.viewmodel.MainViewModel;
import com.webtoapp.util.FileStorage;

public final class ImportFileCoroutine extends hf.i_2 implements pf.p_2 {
    public final MainViewModel viewModel;
    public final Uri uri;
    public final boolean replace;
    public final String withName;

    public ImportFileCoroutine(MainViewModel mainViewModel, Uri uri, boolean replace, String withName, ff.e_2 completion) {
        super(2, completion);
        this.viewModel = mainViewModel;
        this.uri = uri;
        this.replace = replace;
        this.withName = withName;
    }

    @Override
    public final ff.e_2 create(Object obj, ff.e_2 completion) {
        return new ImportFileCoroutine(this.viewModel, this.uri, this.replace, this.withName, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ImportFileCoroutine) create((ag.c0_2) obj, (ff.e_2) obj2)).invokeSuspend(bf.q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        gf.a_2 coroutineSuspended = gf.a_2.COROUTINE_SUSPENDED;
        rf.a_2.M0(obj);
        int stable = FileStorage.$stable;
        String path = FileStorage.copyFromUri(this.viewModel.getApplication(), this.uri, this.replace);
        // the previous file is removed once it has been replaced by a new one
        if (path != null && this.withName != null && !this.withName.equals(path)) {
            FileStorage.delete(this.withName);
        }
        return path;
    }
}
