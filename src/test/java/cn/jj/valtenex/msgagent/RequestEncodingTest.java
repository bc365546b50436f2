/*
 * Checks the request wire format. Request.encode writes a PacketHeader in network byte order
 * followed by the protobuf body. PacketHeader's byte-array constructor reads the header back, and
 * the body parses into an equal RefreshTokenRequest. refreshRequest builds the message that
 * MsgAgentProxyTest also sends. A second test pins that parsing a body missing required fields
 * fails with a message naming refToken.
 */
package cn.jj.valtenex.msgagent;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;

import org.junit.Test;

import com.google.protobuf.InvalidProtocolBufferException;

import cn.jj.valtenex.protocol.ClientInfo;
import cn.jj.valtenex.protocol.RefreshTokenRequest;
import cn.jj.valtenex.protocol.RefreshTokenRequestBuilder;

public class RequestEncodingTest {

    /** The client info and refresh request as CombPlatRequestManager fills them. */
    static RefreshTokenRequest refreshRequest() {
        // deviceId is set to an empty string rather than left unset, so it is carried and compared
        // like every other field set here.
        ClientInfo clientInfo = ClientInfo.newBuilder()
                .setImei("860000000000001").setImsi("460000000000001").setOsType("android")
                .setMacAddress("02:00:00:00:00:00").setPromoteId("7").setLobbyVersion("1.0")
                .setLobbyPackage("cn.jj.xxdzz.aligames").setDeviceId("").setDeviceInfo("10.0.2.15")
                .setDeviceSerial("10.0.2.15").setNetworkType(1).setSessionKey("860000000000001S")
                .setClientVersion(3).build();
        RefreshTokenRequestBuilder builder = RefreshTokenRequest.newBuilder();
        builder.setSdkVersion(1);
        builder.setRefToken("ref-token");
        builder.setUserId(12345);
        builder.setClientInfo(clientInfo);
        return builder.build();
    }

    @Test
    public void requestRoundTripsThroughHeaderAndParser() throws Exception {
        RefreshTokenRequest message = refreshRequest();
        PacketHeader header = new PacketHeader();
        header.magic = 0x1234;
        header.requestId = 1700000000;
        header.flags = 2;
        header.type = 225283;
        header.param = 1;
        // bodyLength is never set on this header, yet the header read back carries the body's
        // length, so encode fills it in.
        byte[] wire = new Request(header, message.toByteArray(), new RequestConfig()).encode();

        // network byte order: type 0x00037003 at offset 12
        assertArrayEquals(new byte[] {0, 3, 0x70, 3}, Arrays.copyOfRange(wire, 12, 16));
        // Copying exactly headerSize bytes gives the constructor the header alone; the body starts
        // right after it.
        PacketHeader read = new PacketHeader(Arrays.copyOf(wire, PacketHeader.headerSize()));
        assertEquals(0x1234, read.magic);
        assertEquals(1700000000, read.requestId);
        assertEquals(2, read.flags);
        assertEquals(225283, read.type);
        assertEquals(1, read.param);
        assertEquals(wire.length - PacketHeader.headerSize(), read.bodyLength);

        byte[] body = Arrays.copyOfRange(wire, PacketHeader.headerSize(), wire.length);
        // buildParsed enforces required fields, unlike buildPartial. equals compares field values,
        // so any dropped or altered field fails the next assertion.
        RefreshTokenRequest parsed = RefreshTokenRequest.newBuilder().mergeFrom(body).buildParsed();
        assertEquals(message, parsed);
        assertEquals("10.0.2.15", parsed.getClientInfo().getDeviceSerial());
        assertEquals("860000000000001S", parsed.getClientInfo().getSessionKey());
    }

    @Test
    public void bodyMissingRequiredFieldIsRejected() {
        // buildPartial lets the message be built without refToken and clientInfo so that its bytes
        // exist at all. The required-field check happens on the parsing side.
        RefreshTokenRequest partial = RefreshTokenRequest.newBuilder().setSdkVersion(1).setUserId(5).buildPartial();
        try {
            RefreshTokenRequest.newBuilder().mergeFrom(partial.toByteArray()).buildParsed();
            fail("parsed a body without refToken and clientInfo");
        } catch (InvalidProtocolBufferException e) {
            // Besides the exception type, the message must name refToken, the first missing field.
            assertTrue(e.getMessage(), e.getMessage().contains("refToken"));
        }
    }
}
