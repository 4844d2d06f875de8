/*
 * Tests the runtime helpers. ArchiveExtractor unpacks a zip into filesDir, ServerWorker serves a
 * directory over loopback HTTP, and ResultFetcher downloads from it. The static serve and fetch
 * helpers, which ConfigSyncTest also uses, each wrap one suspending call in a Completion and wait
 * for its outcome. ArchiveExtractor's shared state is checked to be back at Idle after both
 * success and failure. ServerWorker's state is checked after each start.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import app.runtime.ArchiveExtractor;
import app.runtime.Idle;
import app.runtime.ResultFetcher;
import app.runtime.Running;
import app.runtime.ServerState;
import app.runtime.ServerWorker;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import kotlin.Result;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RuntimeTest {
    private final Application application = RuntimeEnvironment.getApplication();

    /**
     * The cast fails if start reports anything other than Running, such as STOPPED.
     */
    static Running serve(File root, int port) throws Exception {
        Completion completion = new Completion();
        return (Running) completion.await(ServerWorker.start(new ServerWorker(root), port, completion));
    }

    static Object fetch(String url, File target) throws Exception {
        Completion completion = new Completion();
        // The outcome arrives wrapped in bf.l_2; its value is the target File on success or a
        // Result.Failure.
        return ((bf.l_2) completion.await(new ResultFetcher().fetch(url, target, completion))).value;
    }

    @Test
    public void extractWritesNestedEntriesAndLogsCount() throws Exception {
        File zip = new File(application.getCacheDir(), "site.zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry("index.html"));
            out.write("<h1>".getBytes(StandardCharsets.UTF_8));
            out.putNextEntry(new ZipEntry("js/app.js"));
            out.write("run()".getBytes(StandardCharsets.UTF_8));
        }
        Completion completion = new Completion();
        // For site.zip the returned directory is the absolute path of filesDir/site.
        String dir = (String) completion.await(ArchiveExtractor.extract(application, zip.getPath(), completion));
        assertEquals(new File(application.getFilesDir(), "site").getAbsolutePath(), dir);
        assertEquals("run()", Files.readString(new File(dir, "js/app.js").toPath()));
        // Extraction leaves the shared state at Idle once it ends.
        assertSame(Idle.INSTANCE, ArchiveExtractor.INSTANCE.state);

        Completion logged = new Completion();
        // Both entries, including the nested js/app.js, count as extracted, which gives 2 of 2.
        assertEquals("Extracted 2 of 2 entries of site.zip",
                logged.await(ArchiveExtractor.INSTANCE.extractArchive(application, zip, new File(dir), "site.zip", logged)));
    }

    @Test
    public void missingZipReachesCompletionAsFailure() throws Exception {
        Completion completion = new Completion();
        // A missing zip reaches the completion as Result.Failure, and state still returns to Idle.
        Object outcome = completion.await(ArchiveExtractor.extract(application, "/missing/site.zip", completion));
        assertTrue(outcome instanceof Result.Failure);
        assertSame(Idle.INSTANCE, ArchiveExtractor.INSTANCE.state);
    }

    @Test
    public void servedFileIsFetchedAndMissingOneFails() throws Exception {
        File root = new File(application.getCacheDir(), "www");
        root.mkdirs();
        Files.writeString(new File(root, "page.html").toPath(), "hello");
        Running running = serve(root, 0);
        File target = new File(application.getCacheDir(), "page.copy");
        String base = "http://127.0.0.1:" + running.port + "/";
        // On success the fetch yields the target File itself.
        assertEquals(target, fetch(base + "page.html", target));
        assertEquals("hello", Files.readString(target.toPath()));
        assertTrue(fetch(base + "none.html", target) instanceof Result.Failure);
    }

    @Test
    public void takenPortMovesStartOnAndTenTakenStop() throws Exception {
        List<ServerSocket> taken = new ArrayList<>();
        int port = 0;
        // Searches for ten consecutive ports that are free on loopback. The first socket takes any
        // free port, and each later socket binds port plus its index. If any bind fails, all
        // sockets are closed and the search starts over; for example, a first port of 50000 leads
        // to 50001 through 50009.
        while (taken.size() < 10) {
            try {
                taken.add(new ServerSocket(taken.isEmpty() ? 0 : port + taken.size(), 50, InetAddress.getByName("127.0.0.1")));
                port = taken.get(0).getLocalPort();
            } catch (IOException e) {
                for (ServerSocket socket : taken) {
                    socket.close();
                }
                taken.clear();
            }
        }
        ServerWorker worker = new ServerWorker(application.getCacheDir());
        Completion completion = new Completion();
        // With port through port+9 all held, start gives up and reports STOPPED, which
        // worker.state also keeps.
        assertSame(ServerState.STOPPED, completion.await(ServerWorker.start(worker, port, completion)));
        assertSame(ServerState.STOPPED, worker.state);

        // Freeing only the last port lets start skip the nine taken ones; with port 50000 it runs
        // on 50009.
        taken.remove(9).close();
        Completion next = new Completion();
        assertEquals(new Running(port + 9), next.await(ServerWorker.start(worker, port, next)));
        assertEquals(new Running(port + 9), worker.state);
    }
}
