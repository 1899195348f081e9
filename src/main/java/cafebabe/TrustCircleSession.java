/*
 * Declares an interface that only extends ResultCallback21 and adds no members.
 */
package cafebabe;

public interface TrustCircleSession extends ResultCallback21 {}
