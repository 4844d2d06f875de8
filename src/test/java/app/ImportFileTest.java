/*
 * Tests ImportFileCoroutine and ExportAppCoroutine, which copy a picked file Uri into app storage.
 * picked writes text into the cache dir and returns that file's Uri. importFile runs one import on
 * a fresh MainViewModel with GlobalScope and a Completion. It uses invoke's return value directly
 * rather than awaiting a resume.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.net.Uri;
import app.sync.ExportAppCoroutine;
import app.sync.ImportFileCoroutine;
import com.webtoapp.ui.viewmodel.MainViewModel;
import java.io.File;
import java.nio.file.Files;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.GlobalScope;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ImportFileTest {
    private final Application application = RuntimeEnvironment.getApplication();
    private final CoroutineScope scope = GlobalScope.INSTANCE;

    private Uri picked(String name, String text) throws Exception {
        File file = new File(application.getCacheDir(), name);
        Files.writeString(file.toPath(), text);
        return Uri.fromFile(file);
    }

    /**
     * The callers cast this result to String, so they depend on the import finishing without
     * suspending; a suspended import would return COROUTINE_SUSPENDED.
     */
    private Object importFile(Uri uri, boolean replace, String previousPath) {
        return new ImportFileCoroutine(new MainViewModel(application), uri, replace, previousPath, null).invoke(scope, new Completion());
    }

    @Test
    public void importCopiesAndDeletesReplacedFile() throws Exception {
        File old = new File(application.getFilesDir(), "old.png");
        Files.writeString(old.toPath(), "old");
        // When replacing, the copy lands in filesDir under the picked name and the file at
        // previousPath is deleted.
        String path = (String) importFile(picked("icon.png", "new"), true, old.getPath());
        assertEquals(new File(application.getFilesDir(), "icon.png").getAbsolutePath(), path);
        assertEquals("new", Files.readString(new File(path).toPath()));
        assertFalse(old.exists());

        // When previousPath is the same target, the content is overwritten in place and the same
        // path comes back.
        assertEquals(path, importFile(picked("icon.png", "newer"), true, path));
        assertEquals("newer", Files.readString(new File(path).toPath()));

        // Without replace, a second import under the same name gets a different path and keeps the
        // earlier file.
        String other = (String) importFile(picked("icon.png", "third"), false, null);
        assertNotEquals(path, other);
        assertTrue(new File(path).exists());
        assertEquals("third", Files.readString(new File(other).toPath()));

        // A Uri to a nonexistent file yields null, and the file at previousPath stays.
        assertNull(importFile(Uri.fromFile(new File(application.getCacheDir(), "missing.png")), true, path));
        assertTrue(new File(path).exists());
    }

    @Test
    public void exportImportsThroughUriFileImporter() throws Exception {
        ExportAppCoroutine coroutine = new ExportAppCoroutine(application, picked("app.html", "<p>"), true, null, 5);
        // The copy from create carries kind 1 for a Uri with last argument 5, and kind 0 for a
        // null Uri with 0.
        assertEquals(1, ((ExportAppCoroutine) coroutine.create(scope, null)).kind);
        assertEquals(0, ((ExportAppCoroutine) new ExportAppCoroutine(application, null, true, null, 0).create(scope, null)).kind);
        String path = (String) coroutine.invoke(scope, new Completion());
        assertEquals("<p>", Files.readString(new File(path).toPath()));
        // Passing a String where the scope belongs throws ClassCastException.
        assertThrows(ClassCastException.class, () -> coroutine.invoke("no scope", new Completion()));
    }
}
