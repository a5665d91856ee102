/*
 * Turns the engine's charge-target and power-prediction results into system broadcasts.
 * sendNavTargetSocData and sendPowerPredictionData each build an Intent with their own action and
 * hand it to send. send broadcasts it through the application context held by AppRuntime. The
 * broadcasts name no receiver, so any component registered for these actions gets them.
 */
package unnamed;

import android.content.Intent;

import com.autonavi.amapauto.jni.protocol.data.PowerPredictionSysData;

/**
 * Hands the engine's power data to the vehicle as broadcasts.
 */
public class PowerPredictionSender {
    public static final String ACTION_NAV_TARGET_SOC = "com.autonavi.amapauto.NAV_TARGET_SOC";
    public static final String ACTION_POWER_PREDICTION = "com.autonavi.amapauto.POWER_PREDICTION";
    public static final PowerPredictionSender instance = new PowerPredictionSender();

    public static PowerPredictionSender getInstance() {
        return instance;
    }

    public void sendNavTargetSocData(int[] targetSoc) {
        send(new Intent(ACTION_NAV_TARGET_SOC).putExtra("targetSoc", targetSoc));
    }

    public void sendPowerPredictionData(PowerPredictionSysData data) {
        // Each extra keeps the Java type of its field in PowerPredictionSysData, so a receiver
        // must read clientID as a long and startSoC as a byte, as PowerDataTest does.
        send(new Intent(ACTION_POWER_PREDICTION)
                .putExtra("clientID", data.clientID)
                .putExtra("callContext", data.callContext)
                .putExtra("startSoC", data.startSoC)
                .putExtra("chargingMode", data.chargingMode)
                .putExtra("slotDuration", data.slotDuration)
                .putExtra("slotPower", data.slotPower)
                .putExtra("slotTemperature", data.slotTemperature));
    }

    public void send(Intent intent) {
        AppRuntime.getInstance().getContext().sendBroadcast(intent);
    }
}
