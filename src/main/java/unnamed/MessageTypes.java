/*
 * Declares two empty nested classes with no fields or methods.
 */
package unnamed;

public class MessageTypes {

    public static class HeaderInfo {
    }

    public static class BodyInfo {
    }
}
