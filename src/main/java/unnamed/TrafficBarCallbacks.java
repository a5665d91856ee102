package unnamed;

/**
 * Which destination the widget's home/company button means now: 0 home, 1 company, -1 unset.
 */
public class TrafficBarCallbacks {
    public static final TrafficBarCallbacks instance = new TrafficBarCallbacks();
    public int homeCompanyState = -1;

    public static TrafficBarCallbacks getInstance() {
        return instance;
    }

    public int getHomeCompanyState() {
        return homeCompanyState;
    }
}
