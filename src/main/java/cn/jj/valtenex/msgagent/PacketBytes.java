/*
 * Converts between header bytes and Java ints and shorts without bounds checks, so callers must
 * leave room for 4 or 2 bytes at offset.
 */
package cn.jj.valtenex.msgagent;

/**
 * Reads and writes the header's integers in network (big-endian) byte order.
 */
public class PacketBytes {

    public static int readInt(final byte[] bytes, int offset) {
        // Masking with 0xff stops negative bytes from spreading sign bits: {0x00,0x00,0x01,0x02}
        // reads as 258.
        return ((bytes[offset] & 0xff) << 24) | ((bytes[offset + 1] & 0xff) << 16)
                | ((bytes[offset + 2] & 0xff) << 8) | (bytes[offset + 3] & 0xff);
    }

    public static short readShort(final byte[] bytes, int offset) {
        // The cast keeps the top bit as the sign: {0xFF,0xFE} reads as -2.
        return (short) (((bytes[offset] & 0xff) << 8) | (bytes[offset + 1] & 0xff));
    }

    public static void writeInt(byte[] bytes, int offset, int value) {
        // Each cast keeps only the low 8 bits, so writeInt of 258 at offset 0 stores 0x00, 0x00,
        // 0x01, 0x02.
        bytes[offset] = (byte) (value >>> 24);
        bytes[offset + 1] = (byte) (value >>> 16);
        bytes[offset + 2] = (byte) (value >>> 8);
        bytes[offset + 3] = (byte) value;
    }

    public static void writeShort(byte[] bytes, int offset, short value) {
        bytes[offset] = (byte) (value >>> 8);
        bytes[offset + 1] = (byte) value;
    }
}
