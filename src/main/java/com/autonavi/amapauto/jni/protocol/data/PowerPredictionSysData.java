/*
 * Carries a power prediction request. Two static entry points each log their argument through
 * AppLogger and then hand it to the PowerPredictionSender singleton, and neither reads or checks
 * any field first.
 */
package com.autonavi.amapauto.jni.protocol.data;

import java.util.Arrays;

import unnamed.AppLogger;
import unnamed.PowerPredictionSender;

public class PowerPredictionSysData {
    public final static String TAG = "PowerPredictionSysData";
    public long clientID; //数据请求客户端ID
    public long callContext; //回调参数
    /**
     * Stored as a signed byte, so only values from -128 to 127 fit.
     */
    public byte  startSoC; //起始SoC
    public int chargingMode;   //充电方式
    public int[] slotDuration;  //各时段时长
    public int[] slotPower;  //各时段功率值
    public byte[] slotTemperature;  //各时段外部温度值

    public static void jniNavTargetSocData(int[] targetSocArray) {
        AppLogger.log(TAG, "jniNavTargetSocData:{?}", new Object[]{targetSocArray});
        // The same array reference is forwarded, not a copy.
        PowerPredictionSender.getInstance().sendNavTargetSocData(targetSocArray);
    }

    public static void jniPowerPredictionSysData(PowerPredictionSysData powerPredictionSysData) {
        AppLogger.log(TAG, "jniPowerPredictionSysData:{?}", new Object[]{powerPredictionSysData});
        PowerPredictionSender.getInstance().sendPowerPredictionData(powerPredictionSysData);
    }

    @Override
    public String toString() {
        // Arrays.toString prints each slot array's contents, or null when the array is unset.
        return "PowerPredictionSysData{" +
                "clientID=" + clientID +
                ", callContext=" + callContext +
                ", startSoC=" + startSoC +
                ", chargingMode=" + chargingMode +
                ", slotDuration=" + Arrays.toString(slotDuration) +
                ", slotPower=" + Arrays.toString(slotPower) +
                ", slotTemperature=" + Arrays.toString(slotTemperature) +
                '}';
    }
}
