package cafebabe;

/**
 * Context an operation carries from the card that produced it; pooled operations drop it on release.
 */
public class TangramConfig {
}
