/*
 * Tests MainViewModel's config import against a local HTTP server. Before each test a JSON config
 * is written to a cache folder and served through RuntimeTest.serve, and configUrl is pointed at
 * it. One test checks the parsed WebApp record. The other drives ManifestCollector.emit and checks
 * that the served JSON lands in app_config.json, then points configUrl at an absent file and
 * expects a Result.Failure.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.sync.ManifestCollector;
import com.webtoapp.data.model.AppType;
import com.webtoapp.data.model.WebApp;
import com.webtoapp.ui.viewmodel.MainViewModel;
import java.io.File;
import java.nio.file.Files;
import kotlin.Result;
import kotlin.Unit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConfigSyncTest {
    private final MainViewModel viewModel = new MainViewModel(RuntimeEnvironment.getApplication());
    private final File synced = new File(viewModel.getApplication().getFilesDir(), "app_config.json");
    private final String config = "{\"name\":\"Shop\",\"url\":\"https://shop.test\",\"appType\":\"PHP_APP\"}";
    private String base;

    @Before
    public void serveConfig() throws Exception {
        File root = new File(viewModel.getApplication().getCacheDir(), "config");
        root.mkdirs();
        Files.writeString(new File(root, "config.json").toPath(), config);
        // The URL is built from the port that the returned Running reports, not from the 0 that is
        // passed in.
        base = "http://127.0.0.1:" + RuntimeTest.serve(root, 0).port + "/";
        viewModel.configUrl = base + "config.json";
    }

    @Test
    public void importAppConfigJsonGivesTheRecord() throws Exception {
        Completion completion = new Completion();
        WebApp app = (WebApp) completion.await(viewModel.importAppConfigJson(completion));
        assertEquals("Shop", app.name);
        assertEquals("https://shop.test", app.url);
        assertEquals(AppType.PHP_APP, app.appType);
    }

    @Test
    public void manifestEmitSyncsConfigAndUnreachableOneFails() throws Exception {
        // Deleting the file first makes the later read prove that this emit wrote it.
        synced.delete();
        Completion completion = new Completion();
        // emit yields Unit once it finishes, whether it returns at once or through a resume.
        assertSame(Unit.INSTANCE, completion.await(new ManifestCollector(viewModel).emit(new Object(), completion)));
        // The synced file holds exactly the served text, byte for byte the same as config.
        assertEquals(config, Files.readString(synced.toPath()));

        viewModel.configUrl = base + "gone.json";
        Completion failed = new Completion();
        // An unreachable file comes back as a Result.Failure value through the completion rather
        // than as a thrown exception.
        assertTrue(failed.await(viewModel.importAppConfigJson(failed)) instanceof Result.Failure);
    }
}
