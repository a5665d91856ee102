/*
 * A request that holds an int method and a statistics object created along with it.
 */
package unnamed;

public class BaseRequest {
    public int mMethod;
    public final RequestStatistics requestStatistics = new RequestStatistics();

    public static class RequestStatistics {
        public RequestMethods method;
    }
}
