/*
 * Enumerates 27 result codes of a request/response codec, each given a number and a description.
 * The hundreds digit tells the phase: 0 is success, 101–110 request decoding, 201–205 request
 * encoding, 301–305 response encoding and 401–406 response decoding. For example, 106 is a
 * request-decode failure and 304 a response-encode failure.
 */
package unnamed;

public enum CodecResultCode {
    SUCCESS(0, "\u6210\u529f"),
    REQ_DEC_MSG_IS_NULL(101, "ApsMessage4Http\u7a7a"),
    REQ_DEC_INTERRUPT_BY_EXCEPTION(102, "req\u89e3\u7801\u8fc7\u7a0b\u4e2d\u53d1\u751f\u5f02\u5e38\uff08\u5b57\u6bb5\u672a\u88ab\u5168\u90e8\u89e3\u6790\uff0c\u4f46\u5df2\u89e3\u6790\u51fa\u6765\u7684\u4ecd\u53ef\u88ab\u4f7f\u7528\uff09"),
    REQ_DEC_BIN_SIZE_ERROR(103, "req\u89e3\u7801\u957f\u5ea6\u4e0e\u9884\u671f\u4e0d\u4e00\u81f4\uff0c\u4f46\u5df2\u89e3\u6790\u51fa\u6765\u7684\u4ecd\u53ef\u88ab\u4f7f\u7528"),
    REQ_DEC_XXTEA_DECRYPT_ERROR(104, "req\u89e3\u7801\u524d\u89e3\u5bc6\u9519\u8bef"),
    REQ_DEC_UNGZIP_ERROR(105, "req\u89e3\u7801\u524d\u89e3\u538b\u9519\u8bef"),
    REQ_DEC_CRC_ERROR(106, "req\u89e3\u7801\u524dCRC\u9519\u8bef"),
    REQ_DEC_INVALID_XML_CONTENT(107, "reqXml\u5185\u5bb9\u9519\u8bef"),
    REQ_DEC_XML_DECRYPT_ERROR(108, "reqXml\u89e3\u5bc6\u9519\u8bef"),
    REQ_DEC_PARSE_CONTEXT_ERROR(109, "req\u89e3\u6790Context\u5931\u8d25\uff0c\u4f46\u5176\u4ed6\u5b57\u6bb5\u89e3\u6790\u6210\u529f"),
    REQ_DEC_INVALID_VERSION(110, "req\u89e3\u7801\u65f6\u6307\u5b9a\u4e86\u65e0\u6548\u7684\u7248\u672c\u53f7"),
    REQ_ENC_SIZE_ERROR(201, "req\u7f16\u7801\u957f\u5ea6\u4e0e\u9884\u671f\u4e0d\u4e00\u81f4"),
    REQ_ENC_ERROR(202, "req\u7f16\u7801\u9519\u8bef"),
    REQ_ENC_ENCRYPT_ERROR(203, "req\u7f16\u7801\u540e\u52a0\u5bc6\u9519\u8bef"),
    REQ_ENC_GZIP_ERROR(204, "req\u7f16\u7801\u540e\u538b\u7f29\u9519\u8bef"),
    REQ_ENC_INVALID_VERSION(205, "req\u7f16\u7801\u65f6\u6307\u5b9a\u4e86\u65e0\u6548\u7684\u7248\u672c\u53f7"),
    RES_ENC_OBJECT_EMPTY(301, "res\u5bf9\u8c61\u6216\u53c2\u6570\u4e3a\u7a7a"),
    RES_ENC_FORMAT_TYPE_ERROR(302, "res\u54cd\u5e94\u7ed3\u679c\u7684\u683c\u5f0f\u7c7b\u578b\u9519\u8bef"),
    RES_ENC_ERROR(303, "res\u7f16\u7801\u5931\u8d25"),
    RES_ENC_ENCRYPT_ERROR(304, "res\u52a0\u5bc6\u5931\u8d25"),
    RES_ENC_FAILED_AND_RETURN_DEFAULT_MSG(305, "res\u7f16\u7801\u5931\u8d25\uff0c\u8fd4\u56de\u9ed8\u8ba4\u7684\u5931\u8d25msg"),
    RES_DEC_OBJECT_EMPTY(401, "res\u5bf9\u8c61\u6216\u53c2\u6570\u4e3a\u7a7a"),
    RES_DEC_FORMAT_TYPE_ERROR(402, "res\u54cd\u5e94\u7ed3\u679c\u7684\u683c\u5f0f\u7c7b\u578b\u9519\u8bef"),
    RES_DEC_ERROR(403, "res\u89e3\u7801\u5931\u8d25"),
    RES_DEC_RGEO_PARSE_ERROR(404, "res\u9006\u5730\u7406\u89e3\u6790\u5931\u8d25"),
    RES_DEC_INDOOR_PARSE_ERROR(405, "res\u5ba4\u5185\u5b9a\u4f4d\u89e3\u6790\u5931\u8d25"),
    RES_DEC_CONTEXT_PARSE_ERROR(406, "res\u4e0a\u4e0b\u6587\u4fe1\u606f\u89e3\u6790\u5931\u8d25");

    /**
     * The body is empty, so the number and description are accepted but kept in no field; shown
     * code can only tell results apart by the constant itself, for example through name() or
     * ordinal().
     */
    CodecResultCode(int code, String description) {
    }

    /**
     * This is an instance method and returns the constant it is called on whatever throwable is
     * passed, including null, so the argument never selects a different code.
     */
    public CodecResultCode fromThrowable(Throwable throwable) {
        return this;
    }
}
