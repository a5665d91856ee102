/*
 * Checks that WakeUp passes its keywords to the voice controller and reports each wake-up result
 * to EngineState, paired with the number most recently passed to startWakeUp.
 */
package com.autonavi.amapauto.vr;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import host.EngineState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.AppRuntime;

@RunWith(RobolectricTestRunner.class)
public class WakeUpTest {

    @Test
    public void wakeUpWordsReachTheRecognizerAndResultTheEngine() {
        EngineState.reset();
        KeyWords words = new KeyWords();
        words.keywords = new String[]{"hello car"};
        WakeUp.startWakeUp(words, 3);
        assertSame(words.keywords, AppRuntime.getInstance().getVoiceController().keywords);
        WakeUp.wakeUpResult(1);
        assertArrayEquals(new int[]{3, 1}, EngineState.wakeUpResults.get(0));

        // A null KeyWords leaves the controller's earlier keywords in place, yet 4 still replaces
        // 3 as the number paired with the next result.
        WakeUp.startWakeUp(null, 4);
        assertSame(words.keywords, AppRuntime.getInstance().getVoiceController().keywords);
        WakeUp.wakeUpResult(0);
        assertArrayEquals(new int[]{4, 0}, EngineState.wakeUpResults.get(1));
        assertEquals(2, EngineState.wakeUpResults.size());
    }
}
