/*
 * A channel that inherits every BaseChannel default without overriding any of them.
 */
package unnamed;

public class DefaultChannel extends BaseChannel {
}
