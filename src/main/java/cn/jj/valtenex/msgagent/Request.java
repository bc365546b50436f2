/*
 * Pairs a header with its body bytes and per-request config; encode builds the wire form, the
 * header bytes followed directly by the body.
 */
package cn.jj.valtenex.msgagent;

import cn.jj.common.util.ByteUtils;
import cn.jj.common.util.StringUtils;

public class Request {
    public PacketHeader header;
    public byte[]       body;
    public transient String timestamp;
    public RequestConfig   options;

    public Request(PacketHeader pktHeader, byte[] bytes, RequestConfig config) {
        header = pktHeader;
        // bodyLength always comes from the body here, so the encoded header matches the bytes that
        // follow; a null body records 0.
        header.bodyLength = (bytes != null) ? bytes.length : 0;
        body = bytes;
        // Creation time in milliseconds, used only as the toString prefix in log lines.
        timestamp = String.valueOf(System.currentTimeMillis());
        options = config;
    }

    public byte[] encode() {
        byte[] data = null;
        if ( header != null && body != null ) {
            byte[] headerBytes = header.toBytes();
            data = ByteUtils.concat(headerBytes, body);
        }
        return data;
    }

    @Override
    public String toString() {
        return StringUtils.format("%s_%s", timestamp, header.toString());
    }
}
