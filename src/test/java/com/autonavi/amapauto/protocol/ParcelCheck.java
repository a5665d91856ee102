/*
 * Test helpers for Parcelable models. fill puts a distinct value in each writable public field,
 * and roundTrip writes the model to a Parcel and reads it back with its Creator. assertSameValues
 * then compares the two field by field, recursing into nested objects and lists.
 */
package com.autonavi.amapauto.protocol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * Fills a model's plain fields with distinct values, sends it through a Parcel and compares.
 */
public class ParcelCheck {
    /**
     * Shared by every fill call for the whole run, so values also differ between models and
     * between tests.
     */
    private static int next = 1;

    public static <T> T fill(T model) throws Exception {
        for (Field field : model.getClass().getFields()) {
            if (Modifier.isStatic(field.getModifiers()) || Modifier.isFinal(field.getModifiers()) || field.getName().equals("dataVersion")) {
                continue;
            }
            // The counter advances even for field types left unset below, so later values still
            // differ.
            int v = next++;
            Class<?> type = field.getType();
            if (type == int.class) {
                field.setInt(model, v);
            } else if (type == long.class) {
                // v is widened to long before the multiply, so there is no overflow; v = 3 gives
                // 3000000021.
                field.setLong(model, v * 1000000007L);
            } else if (type == double.class) {
                field.setDouble(model, v + 0.25);
            } else if (type == float.class) {
                field.setFloat(model, v + 0.5f);
            } else if (type == byte.class) {
                field.setByte(model, (byte) v);
            } else if (type == boolean.class) {
                // true is the only non-default boolean, so all boolean fields get the same value.
                field.setBoolean(model, true);
            } else if (type == String.class) {
                field.set(model, field.getName() + v);
            }
        }
        return model;
    }

    public static <T> T roundTrip(Parcelable model, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        try {
            model.writeToParcel(parcel, 0);
            // Rewinds to the start before reading, since writing leaves the position at the end.
            parcel.setDataPosition(0);
            T read = creator.createFromParcel(parcel);
            // Catches a Creator that reads fewer bytes than writeToParcel wrote.
            assertEquals("whole parcel read", parcel.dataSize(), parcel.dataPosition());
            return read;
        } finally {
            // The parcel goes back to the pool even when the read or the assertion throws.
            parcel.recycle();
        }
    }

    /** Compares public fields deeply, leaving out the named ones. */
    public static void assertSameValues(Object expected, Object actual, Set<String> skip) throws Exception {
        // Nulls and plain values compare by equals, so a null on only one side fails.
        if (expected == null || actual == null || expected instanceof String || expected instanceof Number || expected instanceof Boolean) {
            assertTrue(expected + " vs " + actual, Objects.equals(expected, actual));
        } else if (expected instanceof List) {
            assertEquals(((List<?>) expected).size(), ((List<?>) actual).size());
            for (int i = 0; i < ((List<?>) expected).size(); i++) {
                assertSameValues(((List<?>) expected).get(i), ((List<?>) actual).get(i), skip);
            }
        } else {
            // Other objects must share a class; the skip set applies at every depth.
            assertEquals(expected.getClass(), actual.getClass());
            for (Field field : expected.getClass().getFields()) {
                if (!Modifier.isStatic(field.getModifiers()) && !skip.contains(field.getName())) {
                    assertSameValues(field.get(expected), field.get(actual), skip);
                }
            }
        }
    }
}
