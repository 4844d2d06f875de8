/*
 * Empty abstract base type that declares no members or behavior.
 */
package app.sync;

public abstract class SyncResult {}
