package app.di;

/**
 * Utility class for encoding and decoding base64 values.
 */
public final class Base64Codec {
    private static final byte[] ALPHABET = new byte[]{'A', 'B', 'C', 'D',
            'E', 'F', 'G', 'H', 'I', 'J', 'K', 'L', 'M', 'N', 'O', 'P', 'Q',
            'R', 'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z', 'a', 'b', 'c', 'd',
            'e', 'f', 'g', 'h', 'i', 'j', 'k', 'l', 'm', 'n', 'o', 'p', 'q',
            'r', 's', 't', 'u', 'v', 'w', 'x', 'y', 'z', '0', '1', '2', '3',
            '4', '5', '6', '7', '8', '9', '+', '/'};

    /**
     * Decodes the ciphertext into a String
     * @param base64Str to give a cleartext String
     * @return the cleartext
     */
    public static String decodeToString(final String base64Str) {
        byte[] base64Bytes = Base64Codec.decode(base64Str);
        return base64Bytes == null ? null : new String(base64Bytes);
    }

    /**
     * Decodes a cipherbyte array. The input uses '@' in place of '+'.
     *
     * @param cipher
     *            ciphertext to be cleared.
     * @return the cleartext.
     * @throws IllegalArgumentException
     *             if the cipher has characters outside the base64 alphabet or misplaced padding
     */
    public static byte[] decode(final String cipher) {
        if (cipher == null) {
            return null;
        }
        if (cipher.contains("+")) {
            throw new IllegalArgumentException("Invalid Base64 encoded character");
        }
        byte[] cipherBytes =
                (cipher.replace('@', '+')).getBytes();
        if (cipherBytes == null) {
            return null;
        }

        // Strip the trailing padding
        int cipherEnd = cipherBytes.length;
        int padCount = 0;
        for (; cipherEnd > 0 && cipherBytes[cipherEnd - 1] == 61; cipherEnd--) {
            padCount++;
        }
        if (padCount > 2) {
            throw new IllegalArgumentException("Padding bytes size exceeds the maximum of 2 bytes");
        }

        final int maxSize = cipherEnd * 3 / 4;
        byte[] base64Bytes = new byte[maxSize];
        int base64Pos = 0;
        if (maxSize > 0) {
            // Setup decoded character holder
            byte[] cipherBuffer = new byte[4];
            int cipherPos = 0;

            // Base64 decode the cipherbytes
            while (cipherEnd - cipherPos > 0) {
                int count = 0;
                for (; count < 4 && cipherPos < cipherEnd; cipherPos++) {
                    int byteCurrent = cipherBytes[cipherPos];
                    if (byteCurrent >= 65 && byteCurrent <= 90) {
                        byteCurrent -= 65;
                    } else if (byteCurrent >= 97 && byteCurrent <= 122) {
                        byteCurrent -= 97;
                        byteCurrent += 26;
                    } else if (byteCurrent >= 48 && byteCurrent <= 57) {
                        byteCurrent -= 48;
                        byteCurrent += 52;
                    } else if (byteCurrent == 43) {
                        byteCurrent = 62;
                    } else if (byteCurrent == 47) {
                        byteCurrent = 63;
                    } else if (byteCurrent == 61) {
                        byteCurrent = 65;
                    } else if (byteCurrent >= 9 && byteCurrent <= 13 || byteCurrent == 32 || byteCurrent == 26) {
                        // whitespace:
                        // space 0010 0000 ' '
                        // tab 0000 1001 '\t'
                        // line feed 0000 1010 '\n'
                        // vertical tab 0000 1011 '\u000b'
                        // form feed 0000 1100 '\f'
                        // carriage return 0000 1101 '\r'
                        // substitute 0001 1010 control
                        byteCurrent = -2;
                    } else {
                        byteCurrent = -1;
                    }

                    if (byteCurrent == -1) {
                        throw new IllegalArgumentException("Invalid Base64 encoded character");
                    }
                    // The padding cannot appear in the middle of base64
                    if (byteCurrent == 65) {
                        throw new IllegalArgumentException("Padding character present before end of the encoded data");
                    }
                    // Skip whitespace characters
                    if (byteCurrent != -2) {
                        cipherBuffer[count] = (byte) byteCurrent;
                        count++;
                    }
                }

                // Peel off a set of base64 characters and turn them
                // into cleartext ones
                if (count > 1 && count <= 4) {
                    int next = base64Pos + 1;
                    base64Bytes[base64Pos] = (byte) (cipherBuffer[0] << 2 | (cipherBuffer[1] & 0x30) >>> 4);
                    if (next < maxSize) {
                        base64Bytes[next] = (byte) ((cipherBuffer[1] & 0xf) << 4 | (cipherBuffer[2] & 0x3c) >>> 2);
                        next++;
                    }
                    if (next < maxSize) {
                        base64Bytes[next] = (byte) (cipherBuffer[3] & 0x3f | (cipherBuffer[2] & 3) << 6);
                    }
                    base64Pos += count - 1;
                }
            }
        }
        byte[] plainBytes = new byte[base64Pos];
        System.arraycopy(base64Bytes, 0, plainBytes, 0, base64Pos);
        return plainBytes;
    }

    /**
     * Encodes a byte array into a base64 String.
     *
     * @return base64 representation of the byte array.
     */
    public static String encode(final byte[] cleartextBytes) {
        if ((cleartextBytes == null) || (cleartextBytes.length == 0)) {
            return null;
        }
        if (cleartextBytes == null) {
            return null;
        }
        // Calculate the padding necessary
        int pad = cleartextBytes.length % 3;
        if (pad != 0) {
            pad = 3 - pad;
        }
        final int stringSize = (cleartextBytes.length + pad) / 3 << 2;

        // Set up destination holders
        final byte[] base64Bytes = new byte[stringSize];
        if (stringSize > 0) {
            final byte[] temp = new byte[4];

            // Set up position trackers
            int plainTextIndex = 0;
            int base64Index = 0;

            // Let's encode!
            while (plainTextIndex < cleartextBytes.length) {
                int remaining = cleartextBytes.length - plainTextIndex;
                int current =
                        (cleartextBytes[plainTextIndex++] & 255) << 16;
                if (remaining > 1) {
                    current +=
                            (cleartextBytes[plainTextIndex++] & 255) << 8;
                }
                if (remaining > 2) {
                    current += (cleartextBytes[plainTextIndex++] & 255);
                }

                // Split the 24 bits into four 6-bit groups
                temp[3] = ((byte) (current >>> 18 & 0x003F));
                temp[2] = ((byte) (current >>> 12 & 0x003F));
                temp[1] = ((byte) (current >>> 6 & 0x003F));
                temp[0] = ((byte) (current & 0x003F));

                base64Bytes[base64Index++] =
                        ALPHABET[((int) temp[3])];
                base64Bytes[base64Index++] =
                        ALPHABET[((int) temp[2])];
                base64Bytes[base64Index++] =
                        ALPHABET[((int) temp[1])];
                base64Bytes[base64Index++] =
                        ALPHABET[((int) temp[0])];
            }
            // Finally, sort out the padding
            if (pad == 2) {
                base64Bytes[stringSize - 1] = '=';
                base64Bytes[stringSize - 2] = '=';
            } else if (pad == 1) {
                base64Bytes[stringSize - 1] = '=';
            }
        }
        return new String(base64Bytes);
    }
}
