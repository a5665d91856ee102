/*
 * Checks the text forms and fixed answers of small record classes: CarStatusRecord's "::" fields,
 * BitFlags' hex, the bitmap slots in GlobalInfos, and the defaults of a few others.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import com.autonavi.amapauto.offline.model.StorageInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmallRecordsTest {

    @Test
    public void carStatusRecordRoundTrip() {
        // Six "::"-separated fields, the third being endTime; toString gives back the same text.
        CarStatusRecord record = CarStatusRecord.parse("night::100::200::1::2::3");
        assertEquals("night::100::200::1::2::3", record.toString());
        assertEquals(200L, record.endTime);
        // Five fields, a non-number where a number goes, or empty text each give null.
        assertNull(CarStatusRecord.parse("a::1::2::0::0"));
        assertNull(CarStatusRecord.parse("a::x::2::0::0::0"));
        assertNull(CarStatusRecord.parse(""));
    }

    @Test
    public void bitFlagsReadTheirOwnText() {
        BitFlags flags = new BitFlags();
        // Defaults are f8, 11111000 in binary.
        assertEquals("f8", flags.toString());
        flags.setFlag1(false);
        flags.setFlag5(true);
        BitFlags read = new BitFlags();
        read.parseFlags(flags.toString());
        // Going from f8 to bc clears 0x40 and sets 0x04, so flag1 is the 0x40 bit and flag5 the
        // 0x04 bit.
        assertEquals("bc", read.toString());
        assertFalse(read.getFlag1());
        assertTrue(read.getFlag5());

        read.parseFlags("0");
        // Parsing "0" clears the upper bits but leaves the 0x0c bits as they were in bc.
        assertEquals("0c", read.toString());
        read.parseFlags("zz");
        // Text that is not hex leaves the flags unchanged.
        assertEquals("0c", read.toString());
        assertEquals("11111000", CodeStringDecoder.decode("f8"));
        assertNull(CodeStringDecoder.decode(null));
    }

    @Test
    public void resetAllBitmapsRotatesSlots() {
        Bitmap oldRoad = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        Bitmap nextRoad = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        Bitmap nextGuide = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        GlobalInfos.naviRoadRecycleLineBitmap = oldRoad;
        GlobalInfos.nextNaviRoadLineBitmap = nextRoad;
        GlobalInfos.nextGuideTrafficBitmap = nextGuide;
        // Recycles the current road bitmap, moves each next bitmap into its current slot and
        // empties the next slots.
        GlobalInfos.resetAllBitmaps();
        assertTrue(oldRoad.isRecycled());
        assertSame(nextRoad, GlobalInfos.naviRoadRecycleLineBitmap);
        assertSame(nextGuide, GlobalInfos.guideRecycleTrafficBitmap);
        assertNull(GlobalInfos.nextNaviRoadLineBitmap);
        assertNull(GlobalInfos.nextGuideTrafficBitmap);
        GlobalInfos.resetAllBitmaps();
        assertTrue(nextRoad.isRecycled());
        // The second call recycles the road bitmap that is now current, but the guide bitmap is
        // only dropped from its slot, not recycled.
        assertFalse(nextGuide.isRecycled());
        assertNull(GlobalInfos.guideRecycleTrafficBitmap);
    }

    @Test
    public void fixedAnswersOfTheSmallRecords() {
        StorageInfo storage = new StorageInfo(StorageInfo.EXTERNALCARD, "/mnt/sd");
        storage.totalSize = 10;
        assertEquals("StorageInfo{isExternalCard=1, path='/mnt/sd', totalSize='10', usedSize='0', availableSize='0'}", storage.toString());
        LifecyclePage page = new LifecyclePage() { };
        assertSame(PageLifecycle.State.Destroyed, LifecycleStateHelper.getState(page));
        assertFalse(LifecycleStateHelper.isAdded(page));
        RequestConfig request = new RequestConfig();
        assertEquals(0, request.mMethod);
        // The statistics' method is the same object that fromCode gives for code 0.
        assertSame(RequestMethods.fromCode(request.mMethod), request.requestStatistics.method);
        AbstractMessage.Payload payload = new AbstractMessage.Payload();
        byte[] bytes = {1, 2};
        payload.setBytes(bytes);
        // The payload keeps the very array passed in, not a copy.
        assertSame(bytes, payload.getBytes());
        assertSame(CodecResultCode.RES_DEC_ERROR, CodecResultCode.RES_DEC_ERROR.fromThrowable(new RuntimeException()));
    }
}
