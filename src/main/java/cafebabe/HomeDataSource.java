package cafebabe;

/**
 * The data a HomeView shows.
 */
public interface HomeDataSource {
}
