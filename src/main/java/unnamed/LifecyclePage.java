package unnamed;

/**
 * A page of the app whose lifecycle is tracked.
 */
public interface LifecyclePage {
}
