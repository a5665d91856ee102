package unnamed;

import android.os.Build;

public class ModelChannelSelector extends ModelChannel {

    @Override
    public ChannelImpl createRealChannelImpl() {
        return createRealChannelImpl_2();
    }
    public BaseChannel createRealChannelImpl_2() {
        // Exact, case-sensitive match on Build.MODEL. A matched channel runs its own
        // createRealChannelImpl_2, whose result is discarded, and the new channel itself is
        // returned. Unknown models keep this channel.
        String model = Build.MODEL;
        if ("HlydV98".equals(model)) {
            HlydV98Channel channel = new HlydV98Channel();
            channel.createRealChannelImpl_2();
            return channel;
        } else if ("HlydV99".equals(model)) {
            HlydV99Channel channel = new HlydV99Channel();
            channel.createRealChannelImpl_2();
            return channel;
        } else if ("HlydV9M".equals(model)) {
            HlydV9MChannel channel = new HlydV9MChannel();
            channel.createRealChannelImpl_2();
            return channel;
        } else {
            return this;
        }
    }
    @Override
    public boolean getBooleanValue(int name) {
        return super.getBooleanValue(name);
    }
}
