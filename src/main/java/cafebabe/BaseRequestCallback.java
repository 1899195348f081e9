package cafebabe;

/**
 * Base of the room request callbacks: each one handles the success and failure of its request.
 */
public abstract class BaseRequestCallback implements RequestCallback2 {
}
