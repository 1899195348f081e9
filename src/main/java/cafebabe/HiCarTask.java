package cafebabe;

/**
 * A card request for the HiCar host, run once the host service is connected.
 */
public abstract class HiCarTask {
    /**
     * Runs the request against the connected host service.
     */
    public abstract void execute();

    /**
     * The host service could not be used; the request is dropped.
     */
    public abstract void onFailed();
}
