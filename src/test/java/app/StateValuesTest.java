/*
 * Checks value semantics of the state types Running, Extracting and ManifestSyncState: equality by
 * field, hashCode and toString text, including the default values of the no-argument constructors.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import app.runtime.Extracting;
import app.runtime.Running;
import app.sync.ManifestSyncState;
import org.junit.Test;

public class StateValuesTest {
    @Test
    public void stateValuesCompareHashAndPrint() {
        assertEquals(new Running(8080), new Running(8080));
        assertNotEquals(new Running(8080), new Running(8081));
        // Running's hashCode equals its port, so Running(8080) hashes to 8080.
        assertEquals(8080, new Running(8080).hashCode());
        assertEquals("Running(port=8080)", new Running(8080).toString());
        assertEquals(new Extracting(), new Extracting());
        assertEquals(new Extracting().hashCode(), new Extracting().hashCode());
        // A no-argument Extracting has fileName Node.js.
        assertEquals("Extracting(fileName=Node.js)", new Extracting().toString());
        assertEquals(new ManifestSyncState(), new ManifestSyncState());
        assertEquals(new ManifestSyncState().hashCode(), new ManifestSyncState().hashCode());
        // A new ManifestSyncState is not syncing, has both versions at 0, has no sync time, and
        // has neither a conflict nor a cloud manifest.
        assertEquals("ManifestSyncState(syncing=false, localVersion=0, cloudVersion=0, lastSyncedAt=null, hasConflict=false, hasCloudManifest=false)",
                new ManifestSyncState().toString());
    }
}
