/*
 * Mutable holder for one set of environment readings: air quality, ambient light with a text
 * description, humidity and temperature, each read and written through plain getters and setters.
 */
package cafebabe;

public class EnvironmentState {
    /**
     * Both integer readings start at Integer.MIN_VALUE until a setter runs.
     */
    public int airQuality = Integer.MIN_VALUE;
    public int ambientLight = Integer.MIN_VALUE;
    public String ambientLightDesc;
    /**
     * Float.MIN_VALUE is the smallest positive float, about 1.4e-45, not the most negative one, so
     * an unset humidity or temperature reads as a tiny positive number.
     */
    public float humidity = Float.MIN_VALUE;
    public float temperature = Float.MIN_VALUE;

    public int getAirQuality() {
        return this.airQuality;
    }

    public int getAmbientLight() {
        return this.ambientLight;
    }

    public float getHumidity() {
        return this.humidity;
    }

    public float getTemperature() {
        return this.temperature;
    }

    public String getAmbientLightDesc() {
        return this.ambientLightDesc;
    }

    public void setAirQuality(int airQuality) {
        this.airQuality = airQuality;
    }

    public void setAmbientLight(int ambientLight) {
        this.ambientLight = ambientLight;
    }

    public void setAmbientLightDesc(String ambientLightDesc) {
        this.ambientLightDesc = ambientLightDesc;
    }

    public void setHumidity(float humidity) {
        this.humidity = humidity;
    }

    public void setTemperature(float temperature) {
        this.temperature = temperature;
    }
}
