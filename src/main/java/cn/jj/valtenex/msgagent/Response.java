/*
 * Plain holder with public mutable fields; the constructor stores the references it is given.
 */
package cn.jj.valtenex.msgagent;

import cn.jj.common.util.StringUtils;

/**
 * One reply read from the server: its header, its body (null when empty) and the RequestConfig of
 * the request it answers.
 */
public class Response {
    public PacketHeader header;
    public byte[]       body;
    public RequestConfig config;

    public Response(PacketHeader pktHeader, byte[] bytes, RequestConfig requestConfig) {
        header = pktHeader;
        body = bytes;
        config = requestConfig;
    }

    @Override
    public String toString() {
        // Shows the header text, then "_" and the body length, which is 0 for a null body; a
        // 12-byte body ends in "_12".
        return StringUtils.format("%s_%d", header.toString(), (body != null) ? body.length : 0);
    }
}
