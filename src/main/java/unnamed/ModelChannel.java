/*
 * Extends BaseChannel without overriding anything, so BaseChannel's defaults apply.
 */
package unnamed;

public class ModelChannel extends BaseChannel {
}
