/*
 * Holds a road name that is set through a setter without any checks.
 */
package unnamed;

public class CruiseInfo {
    public String roadName;

    public void setRoadName(String roadName) {
        this.roadName = roadName;
    }
}
