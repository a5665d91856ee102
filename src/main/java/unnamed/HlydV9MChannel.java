/*
 * An empty subclass of ModelChannel that adds or changes nothing.
 */
package unnamed;

public class HlydV9MChannel extends ModelChannel {
}
