/*
 * A concrete BaseChannel that adds nothing; all its behaviour comes from BaseChannel.
 */
package unnamed;

public class StandardChannel extends BaseChannel {
}
