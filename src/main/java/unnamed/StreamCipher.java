/*
 * Encrypts or decrypts one byte per call by XORing it with the next seed-key byte after the first
 * 16 and with a right-rotated byte cycling through payloadKey followed by the seed's first 16
 * bytes. A fresh instance given the same keys and bytes in the same order undoes the output.
 */
package unnamed;

import java.util.Arrays;

class StreamCipher {
    private final byte[] keyStream;
    private final byte[] mixBuffer;
    private int keyIndex;
    private int bufferIndex;
    private int rotation;

    /**
     * seedKey needs at least 16 bytes, or copyOfRange throws.
     */
    public StreamCipher(byte[] seedKey, byte[] payloadKey) {
        keyStream = Arrays.copyOfRange(seedKey, 16, seedKey.length);
        mixBuffer = new byte[payloadKey.length + 16];
        System.arraycopy(payloadKey, 0, mixBuffer, 0, payloadKey.length);
        System.arraycopy(seedKey, 0, mixBuffer, payloadKey.length, 16);
    }

    public byte process(byte input) {
        return transform(input);
    }

    // XORs with the key stream and a rotated mix byte; the rotation grows after each full pass over the key stream.
    public byte transform(byte value) {
        if (keyIndex >= keyStream.length) {
            keyIndex = 0;
            rotation++;
        }
        if (bufferIndex >= mixBuffer.length) {
            bufferIndex = 0;
        }
        return (byte) (value ^ keyStream[keyIndex++] ^ rotateRight(mixBuffer[bufferIndex++], rotation & 7));
    }

    private byte rotateRight(byte value, int shift) {
        // The byte cast drops bits shifted past bit 7, so a shift of 0 returns value unchanged;
        // 0x81 rotated by 1 gives 0xC0.
        return (byte) ((value & 0xFF) >>> shift | (value & 0xFF) << (8 - shift));
    }
}
