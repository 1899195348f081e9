package cafebabe;

public class EnvironmentState {
    public int airQuality = Integer.MIN_VALUE;
    public int ambientLight = Integer.MIN_VALUE;
    public String ambientLightDesc;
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

    public void setAirQuality(int i) {
        this.airQuality = i;
    }

    public void setAmbientLight(int i) {
        this.ambientLight = i;
    }

    public void setAmbientLightDesc(String str) {
        this.ambientLightDesc = str;
    }

    public void setHumidity(float f) {
        this.humidity = f;
    }

    public void setTemperature(float f) {
        this.temperature = f;
    }
}
