/*
 * Compresses a byte array in one pass into an in-memory GZIP stream and returns the compressed
 * bytes.
 */
package com.amap.location.common.codec;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPOutputStream;

/**
 * Encoding of data for upload: GZIP.
 */
public class DataCodec {

    public static byte[] encode(byte[] data) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (GZIPOutputStream gzip = new GZIPOutputStream(out)) {
            gzip.write(data);
        }
        // The bytes are read only after the try block has closed the GZIP stream, which writes its
        // trailer.
        return out.toByteArray();
    }
}
