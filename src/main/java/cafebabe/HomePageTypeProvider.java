/*
 * Contract with one method that returns the home page type string.
 */
package cafebabe;

public interface HomePageTypeProvider {
    String getHomePageType();
}
