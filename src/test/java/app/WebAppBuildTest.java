/*
 * Builds WebApp records through WebAppBuildCoroutine, whose kind picks the app type, the config
 * field that receives the passed config, and the default name. build calls invoke directly with
 * project name site, title Title, creation time 7 and a null fourth argument, then casts the
 * result. Kinds 0 through 6 are checked as a table, followed by a custom name, an out-of-range
 * kind, a mismatched config and multi-site URLs.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import app.sync.WebAppBuildCoroutine;
import com.webtoapp.data.model.AppType;
import com.webtoapp.data.model.GalleryConfig;
import com.webtoapp.data.model.GoAppConfig;
import com.webtoapp.data.model.MultiWebConfig;
import com.webtoapp.data.model.MultiWebSite;
import com.webtoapp.data.model.NodeJsConfig;
import com.webtoapp.data.model.PhpAppConfig;
import com.webtoapp.data.model.PythonAppConfig;
import com.webtoapp.data.model.WebApp;
import com.webtoapp.data.model.WordPressConfig;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class WebAppBuildTest {
    private static WebApp build(int kind, String label, Object config) {
        return (WebApp) new WebAppBuildCoroutine(label, config, null, kind).invoke("site", "Title", 7L, null);
    }

    @Test
    public void eachKindGetsItsTypeConfigSlotAndDefaultName() {
        Object[] configs = {new GalleryConfig(), new GoAppConfig(), new MultiWebConfig(List.of()), new NodeJsConfig(),
                new PhpAppConfig(), new PythonAppConfig(), new WordPressConfig()};
        String[] names = {"Media Gallery", "Go Service", "Multi-Site App", "Node.js App", "PHP App", "Python App", "WordPress App"};
        AppType[] types = {AppType.GALLERY, AppType.GO_APP, AppType.MULTI_WEB, AppType.NODEJS_APP, AppType.PHP_APP,
                AppType.PYTHON_APP, AppType.WORDPRESS};
        for (int kind = 0; kind < 7; kind++) {
            // The blank label " " falls back to the kind's default name.
            WebApp app = build(kind, " ", configs[kind]);
            Object[] slots = {app.galleryConfig, app.goAppConfig, app.multiWebConfig, app.nodeJsConfig,
                    app.phpAppConfig, app.pythonAppConfig, app.wordPressConfig};
            assertEquals(types[kind], app.appType);
            // The same config object must sit in the kind's own slot, not a copy of it.
            assertSame(configs[kind], slots[kind]);
            assertEquals(names[kind], app.name);
            assertEquals(Arrays.asList("site", "Title", 7L), Arrays.asList(app.projectName, app.title, app.createdAt));
        }
        // A non-blank label is kept as the name.
        assertEquals("Mine", build(4, "Mine", new PhpAppConfig()).name);
        // Kind 9 lies outside 0 to 6 yet still yields WORDPRESS, the type of kind 6.
        assertEquals(AppType.WORDPRESS, build(9, "", new WordPressConfig()).appType);
        // Kind 0 takes a GalleryConfig, so handing it a GoAppConfig throws ClassCastException.
        assertThrows(ClassCastException.class, () -> build(0, "", new GoAppConfig()));
    }

    @Test
    public void multiSiteTakesFirstSiteUrlOrEmpty() {
        List<MultiWebSite> sites = List.of(new MultiWebSite("https://one.test"), new MultiWebSite("https://two.test"));
        // url comes from the first site; an empty list, or a first site whose url is null, gives
        // an empty url.
        assertEquals("https://one.test", build(2, "M", new MultiWebConfig(sites)).url);
        assertEquals("", build(2, "M", new MultiWebConfig(List.of())).url);
        assertEquals("", build(2, "M", new MultiWebConfig(Arrays.asList(new MultiWebSite(null)))).url);
    }
}
