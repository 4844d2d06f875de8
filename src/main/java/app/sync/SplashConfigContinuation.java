/*
 * Suspended state of MainViewModel.importAppConfigJson for one view model. Its fields keep a name,
 * data and SplashConfig, BgmConfig, ApkExportConfig and TranslateConfig values between calls.
 * invokeSuspend saves the delivered result, flags the label and calls importAppConfigJson again
 * with this object alone. The importAppConfigJson field is a second MainViewModel slot, separate
 * from the final viewModel used for the call.
 */
package app.sync;

import com.webtoapp.data.model.ApkExportConfig;
import com.webtoapp.data.model.BgmConfig;
import com.webtoapp.data.model.SplashConfig;
import com.webtoapp.data.model.TranslateConfig;
import com.webtoapp.ui.viewmodel.MainViewModel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SplashConfigContinuation extends ContinuationImpl {
    public int label;
    public MainViewModel importAppConfigJson;
    public Object data;
    public String name;
    public SplashConfig splash;
    public BgmConfig bgm;
    public ApkExportConfig apk;
    public TranslateConfig translate;
    public Object result;
    public final MainViewModel viewModel;

    public SplashConfigContinuation(MainViewModel mainViewModel, ContinuationImpl completion) {
        super(completion);
        this.viewModel = mainViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.importAppConfigJson(this);
    }
}
