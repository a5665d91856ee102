package unnamed;

public class CodeStringDecoder {

    /**
     * Hex digits to their bits, four a digit, most significant first: "f8" gives "11111000".
     * Null for null or non-hex text.
     */
    public static String decode(String text) {
        if (text == null) {
            return null;
        }
        StringBuilder bits = new StringBuilder();
        for (char c : text.toCharArray()) {
            int digit = Character.digit(c, 16);
            if (digit < 0) {
                return null;
            }
            String nibble = Integer.toBinaryString(digit | 16);
            bits.append(nibble, 1, 5);
        }
        return bits.toString();
    }
}
