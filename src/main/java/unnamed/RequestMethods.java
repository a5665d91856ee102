package unnamed;

public enum RequestMethods {
    GET,
    POST;

    /**
     * The method with that code, its position here; null for an unknown code.
     */
    public static RequestMethods fromCode(int code) {
        return code >= 0 && code < values().length ? values()[code] : null;
    }
}
