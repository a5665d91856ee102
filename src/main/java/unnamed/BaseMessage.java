/*
 * An abstract class with no members; subclasses supply all content.
 */
package unnamed;

public abstract class BaseMessage {
}
