/*
 * Lifecycle queries with fixed answers. The setters and performDestroy do nothing, every boolean
 * check returns false, and getState always reports Destroyed, whatever page is passed, including
 * null.
 */
package unnamed;

// 默认实现：不做任何处理
public final class LifecycleStateHelper {

    public static void setState(LifecyclePage f, PageLifecycle.State state) {
    }

    public static boolean isAdded(LifecyclePage f) {
        return false;
    }

    public static boolean isResumed(LifecyclePage f) {
        return false;
    }

    public static boolean isStopped(LifecyclePage f) {
        return false;
    }

    public static boolean isHidden(LifecyclePage f) {
        return false;
    }

    public static boolean isDetached(LifecyclePage f) {
        return false;
    }

    public static boolean isInLayout(LifecyclePage f) {
        return false;
    }

    public static boolean isRemoving(LifecyclePage f) {
        return false;
    }

    public static boolean isVisible(LifecyclePage f) {
        return false;
    }

    public static PageLifecycle.State getState(LifecyclePage f) {
        return PageLifecycle.State.Destroyed;
    }

    public static void setRetainedFlag(LifecyclePage f, int flag) {
    }

    public static void performDestroy(LifecyclePage f) {
    }
}
