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
            HlydV98Channel cvbsChannel = new HlydV98Channel();
            cvbsChannel.createRealChannelImpl_2();
            return cvbsChannel;
        } else if ("HlydV99".equals(model)) {
            HlydV99Channel cvbsChannel = new HlydV99Channel();
            cvbsChannel.createRealChannelImpl_2();
            return cvbsChannel;
        } else if ("HlydV9M".equals(model)) {
            HlydV9MChannel n = new HlydV9MChannel();
            n.createRealChannelImpl_2();
            return n;
        } else {
            return this;
        }
    }
    @Override
    public boolean getBooleanValue(int name) {
        return super.getBooleanValue(name);
    }
}
