/*
 * Holds six boolean switches, with flags 0–4 on and flag 5 off by default. parseFlags overwrites
 * them from a decoded string of '0'/'1' characters, and toString packs them back into a two-digit
 * hex byte.
 */
package unnamed;

public class BitFlags {
    public boolean flag0 = true;
    public boolean flag1 = true;
    public boolean flag2 = true;
    public boolean flag3 = true;
    public boolean flag4 = true;
    public boolean flag5 = false;

    public void parseFlags(String code) {
        String bits = CodeStringDecoder.decode(code);
        // A null decode result returns at once, so every flag keeps its current value.
        if (bits == null) {
            return;
        }
        // Character i sets flag i to true only when it is '1', and any other character clears it;
        // positions past the end keep their earlier values, so "10" sets flag0, clears flag1 and
        // leaves flags 2–5 untouched.
        int length = bits.length();
        if (length > 0) {
            setFlag0(bits.charAt(0) == '1');
        }
        if (length > 1) {
            setFlag1(bits.charAt(1) == '1');
        }
        if (length > 2) {
            setFlag2(bits.charAt(2) == '1');
        }
        if (length > 3) {
            setFlag3(bits.charAt(3) == '1');
        }
        if (length > 4) {
            setFlag4(bits.charAt(4) == '1');
        }
        if (length > 5) {
            setFlag5(bits.charAt(5) == '1');
        }
    }

    public void setFlag5(boolean value) {
        this.flag5 = value;
    }

    public boolean getFlag5() {
        return this.flag5;
    }

    public void setFlag1(boolean value) {
        this.flag1 = value;
    }

    public boolean getFlag1() {
        return this.flag1;
    }

    public void setFlag3(boolean value) {
        this.flag3 = value;
    }

    public boolean getFlag3() {
        return this.flag3;
    }

    public void setFlag4(boolean value) {
        this.flag4 = value;
    }

    public boolean getFlag4() {
        return this.flag4;
    }

    public void setFlag0(boolean value) {
        this.flag0 = value;
    }

    public boolean getFlag0() {
        return this.flag0;
    }

    public void setFlag2(boolean value) {
        this.flag2 = value;
    }

    public boolean getFlag2() {
        return this.flag2;
    }

    @Override
    public String toString() {
        // Flag0 maps to bit 7 (128) down to flag5 at bit 2 (4), and bits 1 and 0 stay zero; the
        // defaults sum to 128+64+32+16+8 = 248, printed as "f8".
        int bits = 0;
        if (this.flag0) {
            bits |= 128;
        }
        if (this.flag1) {
            bits |= 64;
        }
        if (this.flag2) {
            bits |= 32;
        }
        if (this.flag3) {
            bits |= 16;
        }
        if (this.flag4) {
            bits |= 8;
        }
        if (this.flag5) {
            bits |= 4;
        }
        String hexString = Integer.toHexString(bits);
        // Integer.toHexString drops leading zeros, so values under 16 are padded: all flags off
        // gives "00" and flag5 alone gives "04".
        return hexString.length() == 1 ? "0" + hexString : hexString;
    }
}
