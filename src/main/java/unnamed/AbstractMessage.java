/*
 * Carries one message's header descriptor, body descriptor and raw bytes in public fields with
 * plain accessors. The nested Payload holds a byte array and offers consume hooks for the same
 * descriptors.
 */
package unnamed;

public abstract class AbstractMessage extends BaseMessage {
    public MessageTypes.HeaderInfo headerInfo;
    public MessageTypes.BodyInfo bodyInfo;
    public byte[] rawBytes;

    public void setHeaderInfo(MessageTypes.HeaderInfo headerInfo) {
        this.headerInfo = headerInfo;
    }

    public void setBodyInfo(MessageTypes.BodyInfo bodyInfo) {
        this.bodyInfo = bodyInfo;
    }

    public MessageTypes.HeaderInfo getHeaderInfo() {
        return this.headerInfo;
    }

    public MessageTypes.BodyInfo getBodyInfo() {
        return this.bodyInfo;
    }

    public static class Payload {
        public byte[] bytes;

        /**
         * The body is empty: the descriptor passed in is ignored and nothing changes, and
         * consumeBodyInfo behaves the same way.
         */
        public void consumeHeaderInfo(MessageTypes.HeaderInfo headerInfo) {
        }

        public void consumeBodyInfo(MessageTypes.BodyInfo bodyInfo) {
        }

        public void setBytes(byte[] bytes) {
            this.bytes = bytes;
        }

        public byte[] getBytes() {
            return this.bytes;
        }
    }
}
