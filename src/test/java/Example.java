/*
 * The README's example: on input that it makes itself, a zip extracted, served, one of its files
 * fetched, a config served and imported, then two app records built and a file imported,
 * printing each result. Robolectric is its host; the default test run skips it.
 */
import android.app.Application;
import android.net.Uri;
import app.Completion;
import app.runtime.ArchiveExtractor;
import app.runtime.ResultFetcher;
import app.runtime.Running;
import app.runtime.ServerWorker;
import app.sync.ExportAppCoroutine;
import app.sync.ImportFileCoroutine;
import app.sync.WebAppBuildCoroutine;
import com.webtoapp.data.model.GoAppConfig;
import com.webtoapp.data.model.MultiWebConfig;
import com.webtoapp.data.model.MultiWebSite;
import com.webtoapp.data.model.WebApp;
import com.webtoapp.ui.viewmodel.MainViewModel;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.GlobalScope;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Robolectric supplies the Application along with its files and cache folders.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void run() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        // The archive holds index.html and config/app.json, with no directory entry for config.
        File zip = new File(application.getCacheDir(), "shop.zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry("index.html"));
            out.write("<h1>Shop</h1>".getBytes(StandardCharsets.UTF_8));
            out.putNextEntry(new ZipEntry("config/app.json"));
            out.write("{\"name\":\"Shop\",\"url\":\"https://shop.test\",\"appType\":\"NODEJS_APP\"}".getBytes(StandardCharsets.UTF_8));
        }
        Completion extracted = new Completion();
        // Extracts into a folder named shop inside the files folder; the state printed afterwards
        // is Idle.
        String dir = (String) extracted.await(ArchiveExtractor.extract(application, zip.getPath(), extracted));
        System.out.println("extracted into " + dir + ", state " + ArchiveExtractor.INSTANCE.state.getClass().getSimpleName());

        Completion started = new Completion();
        // Port 0 lets the system pick a free port. Running carries the port actually bound, and
        // the URLs below use it.
        Running running = (Running) started.await(ServerWorker.start(new ServerWorker(new File(dir)), 0, started));
        System.out.println("serving: " + running);

        String base = "http://127.0.0.1:" + running.port + "/";
        File page = new File(application.getCacheDir(), "index.copy.html");
        Completion fetched = new Completion();
        // Fetches the served index.html through the local server into a cache file, so the printed
        // text is the archive's heading markup.
        fetched.await(new ResultFetcher().fetch(base + "index.html", page, fetched));
        System.out.println("fetched: " + Files.readString(page.toPath()));

        MainViewModel viewModel = new MainViewModel(application);
        // configUrl points at the extracted config/app.json on the same server. The import
        // therefore syncs it into app_config.json and prints Shop, its url and NODEJS_APP.
        viewModel.configUrl = base + "config/app.json";
        Completion imported = new Completion();
        WebApp app = (WebApp) imported.await(viewModel.importAppConfigJson(imported));
        System.out.println("imported: " + app.name + ", " + app.url + ", " + app.appType);

        WebApp go = (WebApp) new WebAppBuildCoroutine("", new GoAppConfig(), null, 1).invoke("api", "API", 1L, null);
        MultiWebConfig sites = new MultiWebConfig(List.of(new MultiWebSite("https://one.test")));
        WebApp multi = (WebApp) new WebAppBuildCoroutine("Sites", sites, null, 2).invoke("sites", "Sites", 2L, null);
        System.out.println("built: " + go.name + " " + go.appType + "; " + multi.name + " " + multi.appType + " " + multi.url);

        CoroutineScope scope = GlobalScope.INSTANCE;
        // A file Uri for the fetched copy; its last path segment is index.copy.html.
        Uri picked = Uri.fromFile(page);
        Object copied = new ImportFileCoroutine(viewModel, picked, false, null, null).invoke(scope, new Completion());
        Object exported = new ExportAppCoroutine(application, picked, false, null, 0).invoke(scope, new Completion());
        System.out.println("imported file: " + copied + "; through UriFileImporter: " + exported);
    }
}
