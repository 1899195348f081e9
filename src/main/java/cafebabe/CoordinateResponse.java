package cafebabe;

/**
 * Geocoding answer for a district: status 0 means found, with the point in result.location.
 */
public class CoordinateResponse {
    public int mStatus = -1;

    public Result result;

    /**
     * The geocoding result.
     */
    public static class Result {
        public Location location;
    }

    /**
     * A point in degrees.
     */
    public static class Location {
        public double lng;

        public double lat;
    }
}
