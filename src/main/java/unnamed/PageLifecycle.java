/*
 * Declares a nested enum whose only constant is Destroyed.
 */
package unnamed;

public class PageLifecycle {

    public enum State {
        Destroyed
    }
}
