/*
 * Presets method code 0 and records the matching statistics method.
 */
package unnamed;

public class RequestConfig extends BaseRequest {
    public RequestConfig() {
        mMethod = 0;
        requestStatistics.method = RequestMethods.fromCode(0);
    }
}
