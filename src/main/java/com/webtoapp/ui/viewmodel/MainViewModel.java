/*
 * The app's main view model. It holds its Application itself, since androidx lifecycle's
 * AndroidViewModel comes only inside an AAR. syncConfig fetches the app config JSON from
 * configUrl into app_config.json in the files folder; importAppConfigJson turns it into a WebApp.
 */
package com.webtoapp.ui.viewmodel;

import android.app.Application;

import app.sync.ConfigSyncContinuation;
import app.sync.SplashConfigContinuation;
import app.sync.SyncStep;

import com.webtoapp.data.model.AppType;
import com.webtoapp.data.model.WebApp;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.json.JSONException;
import org.json.JSONObject;

public final class MainViewModel {
    private final Application application;
    /**
     * Must be set before syncConfig runs. SyncStep hands it to new URL, so a null or malformed
     * value makes the fetch fail and syncConfig throw.
     */
    public String configUrl;

    public MainViewModel(Application application) {
        this.application = application;
    }

    public final Application getApplication() {
        return this.application;
    }

    /**
     * syncConfig and importAppConfigJson both use this path, so the import reads exactly the file
     * the sync wrote.
     */
    private File configFile() {
        return new File(this.application.getFilesDir(), "app_config.json");
    }

    /**
     * Suspends while SyncStep fetches configUrl into app_config.json, replacing any earlier copy.
     * Returns Unit once done; a fetch failure is rethrown in case 1.
     */
    public final Object syncConfig(ContinuationImpl continuation) {
        ConfigSyncContinuation syncContinuation;
        if (continuation instanceof ConfigSyncContinuation && (((ConfigSyncContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            syncContinuation = (ConfigSyncContinuation) continuation;
            syncContinuation.label -= Integer.MIN_VALUE;
        } else {
            syncContinuation = new ConfigSyncContinuation(this, continuation);
        }
        Object result = syncContinuation.result;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (syncContinuation.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                syncContinuation.label = 1;
                if (new SyncStep(this.configUrl).execute(configFile(), syncContinuation) == coroutineSuspended) {
                    return coroutineSuspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }

    /**
     * Syncs first, then reads and parses the file. If the sync fails, the exception propagates and
     * nothing is read.
     */
    public final Object importAppConfigJson(ContinuationImpl continuation) {
        SplashConfigContinuation splashContinuation;
        if (continuation instanceof SplashConfigContinuation && (((SplashConfigContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            splashContinuation = (SplashConfigContinuation) continuation;
            splashContinuation.label -= Integer.MIN_VALUE;
        } else {
            splashContinuation = new SplashConfigContinuation(this, continuation);
        }
        Object result = splashContinuation.result;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (splashContinuation.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                splashContinuation.label = 1;
                // The sync runs under this method's continuation, so when it finishes the resume
                // comes back into case 1 here.
                if (syncConfig(splashContinuation) == coroutineSuspended) {
                    return coroutineSuspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        JSONObject json;
        try {
            // A missing file or invalid JSON becomes an IllegalStateException wrapping the cause.
            json = new JSONObject(new String(Files.readAllBytes(configFile().toPath()), StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            throw new IllegalStateException(e);
        }
        // With a null fallback, a missing appType key gives null and a record with no kind. A
        // present but unknown name, such as node, makes AppType.valueOf throw
        // IllegalArgumentException.
        String appType = json.optString("appType", null);
        // mask -39 takes only name, url and appType from the arguments, and mask2 131071 defaults
        // all of slots 32 to 48. optString without a fallback gives the empty string for a missing
        // name or url. The example's config yields id 0, name Shop, its url and NODEJS_APP.
        return new WebApp(0L, json.optString("name"), json.optString("url"), null, null, appType == null ? null : AppType.valueOf(appType), null, null, null, null, null, null, null, null, null, false, null, null, false, false, false, null, false, null, false, null, null, false, null, false, null, null, null, false, null, false, null, null, null, null, null, null, null, null, null, null, null, 0L, 0L, -39, 131071, null);
    }
}
