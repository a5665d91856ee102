package unnamed;

/**
 * A device function of the car that the app reads or listens to.
 */
public interface DeviceFunction {
}
