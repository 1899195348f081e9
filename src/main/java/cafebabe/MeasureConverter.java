package cafebabe;

import android.text.TextUtils;

import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;
import com.huawei.smarthome.common.entity.servicetype.CityEntity;
import com.huawei.smarthome.common.entity.servicetype.environment.AirDetectorCubeEntity;
import com.huawei.smarthome.common.entity.servicetype.environment.AirDetectorEntity;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Readings of the Siemens air detector: converts the raw HCHO, PM2.5 and battery values the
 * device reports into display values and levels, formats the dock's values, and parses the
 * detector's services ("airDetector", "cube", "city") from the device's service list.
 */
public class MeasureConverter {
    /**
     * HCHO is reported in ug/m3 and shown in mg/m3 with two decimals; the levels follow the
     * indoor limit of 0.1 mg/m3.
     */
    public static final LevelConverter hchoConverter =
        new LevelConverter("HCHO_LEVEL_", 1000.0f, "0.00", new float[]{0.05f, 0.1f, 0.3f});

    /**
     * PM2.5 is reported and shown in ug/m3; the levels follow the PM2.5 air quality breakpoints
     * 35, 75 and 115.
     */
    public static final LevelConverter pm25Converter =
        new LevelConverter("PM25_LEVEL_", 1.0f, "0", new float[]{35.0f, 75.0f, 115.0f});

    public static final BatteryConverter batteryConverter = new BatteryConverter();

    public static final ValueFormat HUMIDITY = new ValueFormat();

    public static final ValueFormat TEMPERATURE = new ValueFormat();

    public static final ValueFormat PM25 = new ValueFormat();

    private static final String NO_VALUE = "--";

    private static final String TIME_PATTERN = "yyyyMMdd'T'HHmmss'Z'";

    /**
     * Text shown for a value below 0.001 when the result view flags it as zero.
     */
    public static String getZeroValueText(boolean isHcho) {
        return new DecimalFormat(getValuePattern(isHcho)).format(0);
    }

    /**
     * Decimal pattern of a statistics value: two decimals for HCHO, whole numbers for PM2.5.
     */
    public static String getValuePattern(boolean isHcho) {
        return isHcho ? hchoConverter.pattern : pm25Converter.pattern;
    }

    /**
     * Decimal pattern of the histogram's vertical axis.
     */
    public static String getPattern(boolean isHcho) {
        return getValuePattern(isHcho);
    }

    public static AirDetectorCubeEntity getCubeEntity(List<ServiceEntity> services) {
        return (AirDetectorCubeEntity) parseService(services, new AirDetectorCubeEntity(), "cube");
    }

    public static AirDetectorEntity getAirDetectorEntity(List<ServiceEntity> services) {
        return (AirDetectorEntity) parseService(services, new AirDetectorEntity(), "airDetector");
    }

    public static CityEntity getCityEntity(List<ServiceEntity> services) {
        return (CityEntity) parseService(services, new CityEntity(), "city");
    }

    /**
     * Time of the last "airDetector" report (UTC timestamp of the service), or now when the
     * service or its timestamp is missing or unreadable.
     */
    public static Date getRefreshTime(List<ServiceEntity> services) {
        if (services != null) {
            for (ServiceEntity service : services) {
                if (service != null && TextUtils.equals(service.getServiceId(), "airDetector")
                    && !TextUtils.isEmpty(service.getTimeStamp())) {
                    SimpleDateFormat format = new SimpleDateFormat(TIME_PATTERN, Locale.ENGLISH);
                    format.setTimeZone(TimeZone.getTimeZone("UTC"));
                    try {
                        return format.parse(service.getTimeStamp());
                    } catch (ParseException e) {
                        break;
                    }
                }
            }
        }
        return new Date();
    }

    /**
     * Parses the data of the first service with the id into the given entity, which is returned
     * unparsed when no service matches.
     */
    private static BaseServiceTypeEntity parseService(List<ServiceEntity> services, BaseServiceTypeEntity entity,
        String serviceId) {
        if (services != null) {
            for (ServiceEntity service : services) {
                if (service != null && TextUtils.equals(service.getServiceId(), serviceId)) {
                    entity.parseJsonData(service.getData());
                    break;
                }
            }
        }
        return entity;
    }

    /**
     * Converts a raw reading to its display unit, formats it and gives its level key:
     * EXCELLENT, GOOD, MODERATE or UNHEALTHY by the three limits, UNKNOWN for a negative reading.
     */
    public static class LevelConverter {
        private final String keyPrefix;

        private final float divisor;

        private final String pattern;

        private final float[] limits;

        LevelConverter(String keyPrefix, float divisor, String pattern, float[] limits) {
            this.keyPrefix = keyPrefix;
            this.divisor = divisor;
            this.pattern = pattern;
            this.limits = limits;
        }

        /**
         * A negative reading stays -1, the value the statistics skip.
         */
        public float convert(Float rawValue) {
            if (rawValue == null || rawValue < 0) {
                return -1.0f;
            }
            return rawValue / divisor;
        }

        public String getLevelKey(int rawValue) {
            if (rawValue < 0) {
                return keyPrefix + "UNKNOWN";
            }
            float value = convert((float) rawValue);
            if (value <= limits[0]) {
                return keyPrefix + "EXCELLENT";
            }
            if (value <= limits[1]) {
                return keyPrefix + "GOOD";
            }
            if (value <= limits[2]) {
                return keyPrefix + "MODERATE";
            }
            return keyPrefix + "UNHEALTHY";
        }

        public String getValueText(int rawValue) {
            if (rawValue < 0) {
                return NO_VALUE;
            }
            return new DecimalFormat(pattern).format(convert((float) rawValue));
        }
    }

    /**
     * Battery percentage to the level of the battery icon: 0 to 4 by quarters, 5 when full.
     */
    public static class BatteryConverter {
        public int convert(int batteryValue) {
            if (batteryValue >= 100) {
                return 5;
            }
            if (batteryValue > 75) {
                return 4;
            }
            if (batteryValue > 50) {
                return 3;
            }
            if (batteryValue > 25) {
                return 2;
            }
            return batteryValue > 5 ? 1 : 0;
        }
    }

    /**
     * Whole-number text of a dock reading; a missing or negative reading shows "--".
     */
    public static class ValueFormat {
        public String format(Integer value) {
            if (value == null || value < 0) {
                return NO_VALUE;
            }
            return String.valueOf(value);
        }
    }
}
