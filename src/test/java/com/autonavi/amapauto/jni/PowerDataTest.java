/*
 * Checks that the engine's power callbacks reach the vehicle as broadcasts. It also checks
 * PowerInfoData's battery arithmetic and its copy constructor.
 */
package com.autonavi.amapauto.jni;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.autonavi.amapauto.jni.protocol.data.PowerInfoData;
import com.autonavi.amapauto.jni.protocol.data.PowerPredictionSysData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import unnamed.PowerPredictionSender;

@RunWith(RobolectricTestRunner.class)
public class PowerDataTest {

    @Test
    public void enginePowerDataReachesTheVehicle() {
        Application app = RuntimeEnvironment.getApplication();
        // Two engine callbacks in a row; the broadcasts are expected in the same order, target SOC
        // first.
        PowerPredictionSysData.jniNavTargetSocData(new int[]{80, 60});
        PowerPredictionSysData data = new PowerPredictionSysData();
        data.clientID = 9;
        data.startSoC = 75;
        data.slotPower = new int[]{10, 20};
        data.slotTemperature = new byte[]{-5, 3};
        PowerPredictionSysData.jniPowerPredictionSysData(data);

        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        assertEquals(PowerPredictionSender.ACTION_NAV_TARGET_SOC, sent.get(0).getAction());
        assertArrayEquals(new int[]{80, 60}, sent.get(0).getIntArrayExtra("targetSoc"));
        Intent prediction = sent.get(1);
        assertEquals(PowerPredictionSender.ACTION_POWER_PREDICTION, prediction.getAction());
        // The extras keep their field types, so clientID is read as a long and startSoC as a byte;
        // a getter of another type would return only the default.
        assertEquals(9L, prediction.getLongExtra("clientID", 0));
        assertEquals(75, prediction.getByteExtra("startSoC", (byte) 0));
        assertArrayEquals(new int[]{10, 20}, prediction.getIntArrayExtra("slotPower"));
        assertArrayEquals(new byte[]{-5, 3}, prediction.getByteArrayExtra("slotTemperature"));
    }

    @Test
    public void batteryPercentageAndCopy() {
        PowerInfoData power = new PowerInfoData();
        power.setHvBattEnergy(30.0);
        power.setMaxBatteryEnergy(60.0);
        // 30 of 60 energy units gives 50 percent.
        assertEquals(50.0, power.getBatteryPercentage(), 0.0);
        power.setPowertrainLoss(new ArrayList<>());
        power.setSlopeCostList(new double[]{1.5});
        PowerInfoData copy = new PowerInfoData(power);
        assertEquals(50.0, copy.getBatteryPercentage(), 0.0);
        // The copy shares the slope array with the original, yet its powertrain loss list is null
        // even though the original's was set.
        assertSame(power.getSlopeCostList(), copy.getSlopeCostList());
        assertNull(copy.getPowertrainLoss());
        power.setMaxBatteryEnergy(0.0);
        // With zero maximum energy, 30 / 0 in double arithmetic gives positive infinity instead of
        // an exception.
        assertEquals(Double.POSITIVE_INFINITY, power.getBatteryPercentage(), 0.0);
    }
}
