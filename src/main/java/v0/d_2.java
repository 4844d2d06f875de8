/*
 * Empty abstract base for the server state values ServerState and Running.
 */
package v0;

public abstract class d_2 {}
