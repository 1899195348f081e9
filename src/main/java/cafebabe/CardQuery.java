package cafebabe;

/**
 * A query that a QueryResolver answers with cards.
 */
public class CardQuery {
}
