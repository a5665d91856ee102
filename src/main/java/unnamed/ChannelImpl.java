package unnamed;

/**
 * A device channel: the settings and behaviour of one car maker or model.
 */
public interface ChannelImpl {
}
