/*
 * Converts Base32 text to bytes: the input is normalised, then each character's 5-bit value is
 * shifted into an int buffer and a byte is taken out whenever 8 or more bits are waiting.
 */
package com.fenrilor.docbao24h.util;

import java.util.Locale;

/**
 * Base32 decoding (RFC 4648 alphabet A-Z2-7), case-insensitive; spaces, dashes and trailing '='
 * padding are ignored.
 */
public class Base32String {
    private static final String ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567";

    public static class DecodingException extends Exception {
        public DecodingException(String message) {
            super(message);
        }
    }

    public static byte[] decode(String encoded) throws DecodingException {
        String text = encoded.trim().replace("-", "").replace(" ", "")
                .replaceFirst("=+$", "").toUpperCase(Locale.US);
        if (text.isEmpty()) {
            return new byte[0];
        }
        // Whole bytes only, rounded down: 16 characters give 80 bits and 10 bytes, while 10
        // characters give 6 bytes with 2 bits left over.
        byte[] result = new byte[text.length() * 5 / 8];
        int buffer = 0;
        int bitsLeft = 0;
        int next = 0;
        for (char c : text.toCharArray()) {
            int value = ALPHABET.indexOf(c);
            if (value < 0) {
                // Any character outside the alphabet after normalising, such as 0, 1 or 8, fails
                // the whole decode.
                throw new DecodingException("Illegal character: " + c);
            }
            buffer = (buffer << 5) | value;
            bitsLeft += 5;
            if (bitsLeft >= 8) {
                // Takes the top 8 of the waiting bits; the cast keeps only the low byte, so older
                // bits still in buffer do not matter.
                result[next++] = (byte) (buffer >> (bitsLeft - 8));
                bitsLeft -= 8;
            }
        }
        return result;
    }
}
