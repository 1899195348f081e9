package com.huawei.ailife.service.kit.manager;

/**
 * Stand-in for the home location and weather service of the separately installed IoT framework app: the
 * service object that AiLifeServiceHelper hands out; it offers no calls here.
 */
public class HomeLocationWeatherManager {
    private static final HomeLocationWeatherManager INSTANCE = new HomeLocationWeatherManager();

    private HomeLocationWeatherManager() {
    }

    public static HomeLocationWeatherManager getInstance() {
        return INSTANCE;
    }
}
