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

import org.json.JSONException;
import org.json.JSONObject;

public final class MainViewModel {
    private final Application application;
    public String configUrl;

    public MainViewModel(Application application) {
        this.application = application;
    }

    public final Application getApplication() {
        return this.application;
    }

    private File configFile() {
        return new File(this.application.getFilesDir(), "app_config.json");
    }

    public final Object syncConfig(hf.c_2 continuation) {
        ConfigSyncContinuation syncContinuation;
        if (continuation instanceof ConfigSyncContinuation && (((ConfigSyncContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            syncContinuation = (ConfigSyncContinuation) continuation;
            syncContinuation.label -= Integer.MIN_VALUE;
        } else {
            syncContinuation = new ConfigSyncContinuation(this, continuation);
        }
        Object obj = syncContinuation.result;
        gf.a_2 coroutineSuspended = gf.a_2.COROUTINE_SUSPENDED;
        switch (syncContinuation.label) {
            case 0:
                rf.a_2.M0(obj);
                syncContinuation.label = 1;
                if (new SyncStep(this.configUrl).execute(configFile(), syncContinuation) == coroutineSuspended) {
                    return coroutineSuspended;
                }
                break;
            case 1:
                rf.a_2.M0(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return bf.q_2.a;
    }

    public final Object importAppConfigJson(hf.c_2 continuation) {
        SplashConfigContinuation splashContinuation;
        if (continuation instanceof SplashConfigContinuation && (((SplashConfigContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            splashContinuation = (SplashConfigContinuation) continuation;
            splashContinuation.label -= Integer.MIN_VALUE;
        } else {
            splashContinuation = new SplashConfigContinuation(this, continuation);
        }
        Object obj = splashContinuation.result;
        gf.a_2 coroutineSuspended = gf.a_2.COROUTINE_SUSPENDED;
        switch (splashContinuation.label) {
            case 0:
                rf.a_2.M0(obj);
                splashContinuation.label = 1;
                if (syncConfig(splashContinuation) == coroutineSuspended) {
                    return coroutineSuspended;
                }
                break;
            case 1:
                rf.a_2.M0(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        JSONObject json;
        try {
            json = new JSONObject(new String(Files.readAllBytes(configFile().toPath()), StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            throw new IllegalStateException(e);
        }
        String appType = json.optString("appType", null);
        return new WebApp(0L, json.optString("name"), json.optString("url"), null, null, appType == null ? null : AppType.valueOf(appType), null, null, null, null, null, null, null, null, null, false, null, null, false, false, false, null, false, null, false, null, null, false, null, false, null, null, null, false, null, false, null, null, null, null, null, null, null, null, null, null, null, 0L, 0L, -39, 131071, null);
    }
}
