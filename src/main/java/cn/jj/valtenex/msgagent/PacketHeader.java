/*
 * Converts the fixed 24-byte packet header to and from bytes. It reads two ints, two shorts and
 * three ints at offsets 0, 4, 8, 10, 12, 16 and 20 through PacketBytes, and toBytes writes them
 * back in the same layout.
 */
package cn.jj.valtenex.msgagent;

import cn.jj.common.util.StringUtils;

public class PacketHeader {
    public int     magic;
    public int     requestId;
    public short   flags;
    public short   reserved;
    public int     type;
    public int     param;
    public int     bodyLength;

    public PacketHeader() {
        magic = 0;
        requestId = 0;
        flags = 0;
        reserved = 0;
        type = 0;
        param = 0;
        bodyLength = 0;
    }

    /**
     * Expects at least headerSize() bytes; these offsets must stay in step with toBytes and
     * headerSize.
     */
    public PacketHeader(final byte[] bytes) {
        magic = PacketBytes.readInt(bytes, 0);
        requestId = PacketBytes.readInt(bytes, 4);
        flags = PacketBytes.readShort(bytes, 8);
        reserved = PacketBytes.readShort(bytes, 10);
        type = PacketBytes.readInt(bytes, 12);
        param = PacketBytes.readInt(bytes, 16);
        bodyLength = PacketBytes.readInt(bytes, 20);
    }

    /**
     * The sum of the field widths, 24. receiveReply reads exactly this many bytes before parsing,
     * so a new field means changing this value and both offset lists.
     */
    public static int headerSize() {
        return (4 + 4 + 2 + 2 + 4 + 4 + 4);
    }

    public byte[] toBytes() {
        byte[] bytes = new byte[headerSize()];
        PacketBytes.writeInt(bytes, 0, magic);
        PacketBytes.writeInt(bytes, 4, requestId);
        PacketBytes.writeShort(bytes, 8, flags);
        PacketBytes.writeShort(bytes, 10, reserved);
        PacketBytes.writeInt(bytes, 12, type);
        PacketBytes.writeInt(bytes, 16, param);
        PacketBytes.writeInt(bytes, 20, bodyLength);
        return bytes;
    }

    @Override
    public String toString() {
        // The reserved field is left out of the text form.
        return StringUtils.format("{%x-%x-%x-%x-%x-%x}", magic, requestId, flags, type, param, bodyLength);
    }
}
