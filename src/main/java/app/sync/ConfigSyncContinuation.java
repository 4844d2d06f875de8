/*
 * Suspended state of MainViewModel.syncConfig for one view model. invokeSuspend saves the
 * delivered result, flags the label and calls syncConfig again with this object as its only
 * argument.
 */
package app.sync;

import com.webtoapp.ui.viewmodel.MainViewModel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConfigSyncContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MainViewModel viewModel;

    public ConfigSyncContinuation(MainViewModel mainViewModel, ContinuationImpl completion) {
        super(completion);
        this.viewModel = mainViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.syncConfig(this);
    }
}
