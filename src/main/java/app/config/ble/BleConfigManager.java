package app.config.ble;

/**
 * Holds the controller of the BLE config flow that is running, if any.
 */
public class BleConfigManager {

  /** The running flow's controller; null while no flow runs. */
  public BleConfigController controller;
}
