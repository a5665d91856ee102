/*
 * Keeps one int per location switch type in a ten-slot array and forwards each change to the
 * engine through LocationLinkMonitorNative.switchState. Reads come only from the array: types 0–2
 * and 5–8 have int getters, type 9 reads as a boolean, and types 3 and 4 are stored without a
 * getter.
 */
package unnamed;

import com.autonavi.amapauto.location.LocationLinkMonitorNative;

/**
 * The location switches by type; a change also tells the engine.
 */
public class SwitchStateManager {
    public static final SwitchStateManager instance = new SwitchStateManager();
    public final int[] states = new int[10];

    public static SwitchStateManager getInstance() {
        return instance;
    }

    /**
     * A type outside 0–9 throws ArrayIndexOutOfBoundsException before the engine hears of the
     * change.
     */
    public void setState(int type, int value) {
        states[type] = value;
        LocationLinkMonitorNative.switchState(type, value);
    }

    public int getStateType0() {
        return states[0];
    }

    public int getStateType1() {
        return states[1];
    }

    public int getStateType2() {
        return states[2];
    }

    public int getStateType5() {
        return states[5];
    }

    public int getStateType6() {
        return states[6];
    }

    public int getStateType7() {
        return states[7];
    }

    public int getStateType8() {
        return states[8];
    }

    public boolean isStateType9() {
        return states[9] != 0;
    }
}
