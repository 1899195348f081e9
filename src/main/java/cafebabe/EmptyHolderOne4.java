package cafebabe;

/**
 * 空壳，保留类
 */
public final class EmptyHolderOne4 {
}
