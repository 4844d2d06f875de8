/*
 * Builds a WebApp record for one of seven app kinds from a label, a kind-specific config, and a
 * name, title and creation time supplied per call. The kind code picks both the config type to
 * cast to and the AppType: 0 gallery, 1 Go, 2 multi-site, 3 Node.js, 4 PHP, 5 Python, anything
 * else WordPress. invoke makes a fresh instance with the same label, config and kind, stores the
 * three call arguments in its mutable fields, then runs invokeSuspend on it. invokeSuspend only
 * assembles the record and never suspends.
 */
package app.sync;

import com.webtoapp.data.model.AppType;
import com.webtoapp.data.model.BgmConfig;
import com.webtoapp.data.model.GalleryConfig;
import com.webtoapp.data.model.GoAppConfig;
import com.webtoapp.data.model.MultiWebConfig;
import com.webtoapp.data.model.MultiWebSite;
import com.webtoapp.data.model.NodeJsConfig;
import com.webtoapp.data.model.PhpAppConfig;
import com.webtoapp.data.model.PythonAppConfig;
import com.webtoapp.data.model.WebApp;
import com.webtoapp.data.model.WordPressConfig;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;
import kotlin.text.StringsKt;

public final class WebAppBuildCoroutine extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    /**
     * These three are unset on the instance invoke is called on and are filled only on the copy
     * invoke creates just before running it.
     */
    public String name;
    public String title;
    public Long createdAt;
    public final int kind;
    public final String label;
    public final Object config;

    /**
     * The 4 given to the base matches the four arguments invoke takes. config must be an instance
     * of the type that kind selects, or the casts in invoke and invokeSuspend throw
     * ClassCastException.
     */
    public WebAppBuildCoroutine(String label, Object config, Continuation completion, int kind) {
        super(4, completion);
        this.kind = kind;
        this.label = label;
        this.config = config;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        String name = (String) obj;
        String title = (String) obj2;
        Long createdAt = (Long) obj3;
        Continuation completion = (Continuation) obj4;
        // Every branch does the same work and differs only in the config cast, which checks the
        // config type before the record is built. The receiver itself is never changed, so one
        // instance can be invoked repeatedly.
        switch (this.kind) {
            case 0: {
                WebAppBuildCoroutine coroutine = new WebAppBuildCoroutine(this.label, (GalleryConfig) this.config, completion, 0);
                coroutine.name = name;
                coroutine.title = title;
                coroutine.createdAt = createdAt;
                return coroutine.invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                WebAppBuildCoroutine coroutine = new WebAppBuildCoroutine(this.label, (GoAppConfig) this.config, completion, 1);
                coroutine.name = name;
                coroutine.title = title;
                coroutine.createdAt = createdAt;
                return coroutine.invokeSuspend(Unit.INSTANCE);
            }
            case 2: {
                WebAppBuildCoroutine coroutine = new WebAppBuildCoroutine(this.label, (MultiWebConfig) this.config, completion, 2);
                coroutine.name = name;
                coroutine.title = title;
                coroutine.createdAt = createdAt;
                return coroutine.invokeSuspend(Unit.INSTANCE);
            }
            case 3: {
                WebAppBuildCoroutine coroutine = new WebAppBuildCoroutine(this.label, (NodeJsConfig) this.config, completion, 3);
                coroutine.name = name;
                coroutine.title = title;
                coroutine.createdAt = createdAt;
                return coroutine.invokeSuspend(Unit.INSTANCE);
            }
            case 4: {
                WebAppBuildCoroutine coroutine = new WebAppBuildCoroutine(this.label, (PhpAppConfig) this.config, completion, 4);
                coroutine.name = name;
                coroutine.title = title;
                coroutine.createdAt = createdAt;
                return coroutine.invokeSuspend(Unit.INSTANCE);
            }
            case 5: {
                WebAppBuildCoroutine coroutine = new WebAppBuildCoroutine(this.label, (PythonAppConfig) this.config, completion, 5);
                coroutine.name = name;
                coroutine.title = title;
                coroutine.createdAt = createdAt;
                return coroutine.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                // Covers kind 6 and any other unmatched code. The copy always gets kind 6, so its
                // invokeSuspend also reaches the WordPress default.
                WebAppBuildCoroutine coroutine = new WebAppBuildCoroutine(this.label, (WordPressConfig) this.config, completion, 6);
                coroutine.name = name;
                coroutine.title = title;
                coroutine.createdAt = createdAt;
                return coroutine.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Each case calls ResultKt.throwOnFailure on the incoming object, then returns a finished
        // WebApp in one step, with first argument 0L, the call's name and title, and createdAt as
        // given, which may be null.
        switch (this.kind) {
            case 0: {
                ResultKt.throwOnFailure(result);
                // When StringsKt.isBlank returns true for the label, the fixed name Media Gallery
                // replaces it. The URL slot is the empty string, and a new BgmConfig with fixed
                // arguments is attached.
                return new WebApp(0L, StringsKt.isBlank(this.label) ? "Media Gallery" : this.label, "", this.name, null, AppType.GALLERY, null, (GalleryConfig) this.config, null, null, null, null, null, null, null, false, EmptyList.INSTANCE, EmptyList.INSTANCE, false, false, false, null, false, null, false, null, null, false, null, false, new BgmConfig(null, null, 0.0f, false, false, null, 63, null), null, this.title, false, null, false, null, null, null, null, null, null, null, null, null, this.createdAt, null, 0L, 0L, -1610842287, 122878, null);
            }
            case 1: {
                ResultKt.throwOnFailure(result);
                // Go kind uses the same label rule with default Go Service and an empty URL. It
                // passes null where gallery passes a BgmConfig, and places the config in its own
                // constructor slot.
                return new WebApp(0L, StringsKt.isBlank(this.label) ? "Go Service" : this.label, "", this.name, null, AppType.GO_APP, null, null, null, null, null, null, null, (GoAppConfig) this.config, null, false, null, null, false, false, false, null, false, null, false, null, null, false, null, false, null, null, this.title, false, null, false, null, null, null, null, null, null, null, null, null, this.createdAt, null, 0L, 0L, -8239, 122878, null);
            }
            case 2: {
                ResultKt.throwOnFailure(result);
                String appName = StringsKt.isBlank(this.label) ? "Multi-Site App" : this.label;
                // the first site's address becomes the app URL
                MultiWebSite site = (MultiWebSite) CollectionsKt.firstOrNull(((MultiWebConfig) this.config).getSites());
                String url;
                // A null site or a site with a null URL both leave url as the empty string. For
                // example, a config whose first site has URL null yields a record with URL "".
                if (site == null || (url = site.getUrl()) == null) {
                    url = "";
                }
                // The multi-site config is both the source of the URL and stored on the record in
                // its own slot.
                return new WebApp(0L, appName, url, this.name, null, AppType.MULTI_WEB, null, null, null, null, null, null, null, null, (MultiWebConfig) this.config, false, null, null, false, false, false, null, false, null, false, null, null, false, null, false, null, null, this.title, false, null, false, null, null, null, null, null, null, null, null, null, this.createdAt, null, 0L, 0L, -16431, 122878, null);
            }
            case 3: {
                ResultKt.throwOnFailure(result);
                // Node.js kind mirrors the gallery case, with default name Node.js App, the config
                // in its own slot and a new BgmConfig attached.
                return new WebApp(0L, StringsKt.isBlank(this.label) ? "Node.js App" : this.label, "", this.name, null, AppType.NODEJS_APP, null, null, null, null, (NodeJsConfig) this.config, null, null, null, null, false, EmptyList.INSTANCE, EmptyList.INSTANCE, false, false, false, null, false, null, false, null, null, false, null, false, new BgmConfig(null, null, 0.0f, false, false, null, 63, null), null, this.title, false, null, false, null, null, null, null, null, null, null, null, null, this.createdAt, null, 0L, 0L, -1610843183, 122878, null);
            }
            case 4: {
                ResultKt.throwOnFailure(result);
                // PHP kind follows the Go pattern, with default name PHP App and no BgmConfig.
                return new WebApp(0L, StringsKt.isBlank(this.label) ? "PHP App" : this.label, "", this.name, null, AppType.PHP_APP, null, null, null, null, null, (PhpAppConfig) this.config, null, null, null, false, null, null, false, false, false, null, false, null, false, null, null, false, null, false, null, null, this.title, false, null, false, null, null, null, null, null, null, null, null, null, this.createdAt, null, 0L, 0L, -2095, 122878, null);
            }
            case 5: {
                ResultKt.throwOnFailure(result);
                // Python kind follows the Go pattern too, with default name Python App and no
                // BgmConfig.
                return new WebApp(0L, StringsKt.isBlank(this.label) ? "Python App" : this.label, "", this.name, null, AppType.PYTHON_APP, null, null, null, null, null, null, (PythonAppConfig) this.config, null, null, false, null, null, false, false, false, null, false, null, false, null, null, false, null, false, null, null, this.title, false, null, false, null, null, null, null, null, null, null, null, null, this.createdAt, null, 0L, 0L, -4143, 122878, null);
            }
            default: {
                ResultKt.throwOnFailure(result);
                // WordPress uses the same extra values as gallery and Node.js, including a fresh
                // BgmConfig, with default name WordPress App.
                return new WebApp(0L, StringsKt.isBlank(this.label) ? "WordPress App" : this.label, "", this.name, null, AppType.WORDPRESS, null, null, null, (WordPressConfig) this.config, null, null, null, null, null, false, EmptyList.INSTANCE, EmptyList.INSTANCE, false, false, false, null, false, null, false, null, null, false, null, false, new BgmConfig(null, null, 0.0f, false, false, null, 63, null), null, this.title, false, null, false, null, null, null, null, null, null, null, null, null, this.createdAt, null, 0L, 0L, -1610842671, 122878, null);
            }
        }
    }
}
