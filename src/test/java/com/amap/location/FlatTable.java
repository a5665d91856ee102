/*
 * Reads any FlatBuffers table by numeric field id. root finds the root table, at works out the
 * table's vtable, and each scalar or string getter returns a default when the field was not
 * written. t and v follow offsets to nested tables.
 */
package com.amap.location;

import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Reads any FlatBuffer table by field id, for checking what the encoders wrote.
 */
public class FlatTable extends Table {

    public static FlatTable root(ByteBuffer bb) {
        bb.order(ByteOrder.LITTLE_ENDIAN);
        // The buffer begins with a 32-bit offset to the root table, counted from the place where
        // it is read.
        return at(bb, bb.getInt(bb.position()) + bb.position());
    }

    static FlatTable at(ByteBuffer bb, int pos) {
        FlatTable table = new FlatTable();
        table.bb = bb;
        table.bb_pos = pos;
        table.vtable_start = pos - bb.getInt(pos);
        table.vtable_size = bb.getShort(table.vtable_start);
        return table;
    }

    private int field(int id) {
        // The vtable begins with two shorts, its own size and the table's size, so field id n sits
        // at byte 4 + 2n; id 3, for instance, sits at byte 10. __offset gives 0 for an unwritten
        // field or a slot past the vtable.
        return __offset(4 + 2 * id);
    }

    public boolean has(int id) {
        return field(id) != 0;
    }

    public int i(int id) {
        return has(id) ? bb.getInt(bb_pos + field(id)) : 0;
    }

    public long l(int id) {
        return has(id) ? bb.getLong(bb_pos + field(id)) : 0L;
    }

    public double d(int id) {
        return has(id) ? bb.getDouble(bb_pos + field(id)) : 0.0;
    }

    public float f(int id) {
        return has(id) ? bb.getFloat(bb_pos + field(id)) : 0f;
    }

    public String s(int id) {
        return has(id) ? __string(bb_pos + field(id)) : null;
    }

    public FlatTable t(int id) {
        return has(id) ? at(bb, __indirect(bb_pos + field(id))) : null;
    }

    public int len(int id) {
        return __vector_len(field(id));
    }

    public FlatTable v(int id, int j) {
        return at(bb, __indirect(__vector(field(id)) + 4 * j));
    }
}
