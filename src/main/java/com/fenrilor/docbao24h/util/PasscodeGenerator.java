/*
 * Produces fixed-length numeric codes: the counter is serialized and signed by the supplied
 * Signer, and the signature is cut down to a 31-bit number whose last codeLength decimal digits
 * form the code.
 */
package com.fenrilor.docbao24h.util;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

/**
 * HOTP (RFC 4226): a decimal code of the given length from an HMAC of the 8-byte big-endian
 * counter, by dynamic truncation. With a time-step counter (TotpCounter) it gives TOTP (RFC 6238).
 */
public class PasscodeGenerator {

    /**
     * Computes the HMAC of the data with the shared secret.
     */
    public interface Signer {
        byte[] sign(byte[] data) throws GeneralSecurityException;
    }

    private final Signer signer;
    private final int codeLength;

    public PasscodeGenerator(Signer signer, int passCodeLength) {
        this.signer = signer;
        this.codeLength = passCodeLength;
    }

    public String generateResponseCode(long state) throws GeneralSecurityException {
        if (signer == null) {
            // No usable secret: a signing failure, as the callers expect.
            throw new GeneralSecurityException("No signer");
        }
        byte[] value = ByteBuffer.allocate(8).putLong(state).array();
        byte[] hash = signer.sign(value);
        // The low four bits of the last byte pick a start offset from 0 to 15 for the four bytes
        // read next.
        int offset = hash[hash.length - 1] & 0xF;
        // The top bit is cleared, so the 31-bit value is never negative.
        int truncated = ((hash[offset] & 0x7F) << 24)
                | ((hash[offset + 1] & 0xFF) << 16)
                | ((hash[offset + 2] & 0xFF) << 8)
                | (hash[offset + 3] & 0xFF);
        int modulus = 1;
        for (int i = 0; i < codeLength; i++) {
            modulus *= 10;
        }
        // Example with length 6: truncated 1234 gives remainder 1234, padded to "001234".
        StringBuilder code = new StringBuilder(Integer.toString(truncated % modulus));
        while (code.length() < codeLength) {
            code.insert(0, '0');
        }
        return code.toString();
    }
}
