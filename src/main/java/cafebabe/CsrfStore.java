package cafebabe;

/**
 * The CSRF parameter and token store under the name SessionManager uses; the values live in
 * CsrfHolder.
 */
public class CsrfStore extends CsrfHolder {
}
