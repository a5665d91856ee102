package unnamed;

import android.os.Build;

public class ModelChannelSelector extends ModelChannel {

    @Override
    public ChannelImpl createRealChannelImpl() {
        return createRealChannel();
    }
    public BaseChannel createRealChannel() {
        // Exact, case-sensitive match on Build.MODEL. A matched channel runs its own
        // createRealChannel, whose result is discarded, and the new channel itself is
        // returned. Unknown models keep this channel.
        String model = Build.MODEL;
        if ("HlydV98".equals(model)) {
            HlydV98Channel channel = new HlydV98Channel();
            channel.createRealChannel();
            return channel;
        } else if ("HlydV99".equals(model)) {
            HlydV99Channel channel = new HlydV99Channel();
            channel.createRealChannel();
            return channel;
        } else if ("HlydV9M".equals(model)) {
            HlydV9MChannel channel = new HlydV9MChannel();
            channel.createRealChannel();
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
