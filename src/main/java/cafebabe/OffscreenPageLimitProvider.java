/*
 * Exposes the integer offscreen page limit an implementer wants to use.
 */
package cafebabe;

public interface OffscreenPageLimitProvider {
    int getOffscreenPageLimit();
}
