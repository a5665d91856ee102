/*
 * Declares no members; all behaviour comes from ModelChannel and BaseChannel.
 */
package unnamed;

public class HlydV99Channel extends ModelChannel {
}
