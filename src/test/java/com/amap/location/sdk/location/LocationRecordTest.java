/*
 * Checks that LocationRecord.createRecord writes its first three values where FlatTable reads them
 * back.
 */
package com.amap.location.sdk.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.amap.location.FlatTable;
import com.google.flatbuffers.FlatBufferBuilder;

import org.junit.Test;

public class LocationRecordTest {

    @Test
    public void recordKeepsItsValuesAndLeavesZerosOut() {
        FlatBufferBuilder builder = new FlatBufferBuilder();
        builder.finish(LocationRecord.createRecord(builder, 1700000000000L, 2, 39.9, 0.0));
        FlatTable record = FlatTable.root(builder.dataBuffer());
        assertEquals(1700000000000L, record.l(0));
        assertEquals(2, record.i(1));
        assertEquals(39.9, record.d(2), 0.0);
        // The fourth value, 0.0, equals the FlatBuffers default, so it is not written and the
        // field reads as absent.
        assertFalse(record.has(3));
    }
}
