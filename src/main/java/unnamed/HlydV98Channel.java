/*
 * Has no overrides of its own, so it behaves as ModelChannel.
 */
package unnamed;

public class HlydV98Channel extends ModelChannel {
}
