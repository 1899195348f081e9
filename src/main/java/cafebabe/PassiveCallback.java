/*
 * A final PairSink implementation that adds no members of its own.
 */
package cafebabe;

public final class PassiveCallback implements PairSink {
}
