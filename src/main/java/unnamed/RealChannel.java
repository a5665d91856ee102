/*
 * A channel that resolves to itself. Both create methods return this instance, and b() returns
 * true.
 */
package unnamed;

public class RealChannel extends StandardChannel {

    @Override
    public boolean b() {
        return true;
    }

    @Override
    public ChannelImpl createRealChannelImpl() {
        createRealChannel();
        return this;
    }
    public BaseChannel createRealChannel() {
        return this;
    }
}
