/*
 * Equality, hash and text ignore the instance entirely, so any two ManifestSyncState objects are
 * interchangeable in comparisons and hashed collections.
 */
package app.sync;

// Every instance stands for the default state, so all of them are equal.
public final class ManifestSyncState {
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ManifestSyncState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Built from constants only, so every instance hashes alike, as equal objects must.
        return (36851467 * 31 + 1237) * 31 + 1237;
    }

    @Override
    public final String toString() {
        return "ManifestSyncState(syncing=false, localVersion=0, cloudVersion=0, lastSyncedAt=null, hasConflict=false, hasCloudManifest=false)";
    }
}
