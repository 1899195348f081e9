/*
 * Declares an empty public class with no fields, methods or explicit supertype.
 */
package cafebabe;

public class PlaceholderOne {}
