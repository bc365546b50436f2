/*
 * Runs MsgAgentProxy as a real thread against a loopback ServerSocket and checks what it posts to
 * its Handler. serveOnce plays the server for one connection: it reads a header and the body
 * length it declares, then replies with a chosen header type and body. startProxy gives the proxy
 * a main-looper handler that keeps a copy of the first message, and awaitPosted pumps the main
 * looper until that copy appears. A successful exchange and two failures, a refused connection and
 * a reply of the wrong type, are told apart by what, arg1 and obj.
 */
package cn.jj.valtenex.msgagent;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.io.DataInputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MsgAgentProxyTest {

    /**
     * Set on the main looper, which only the test thread runs while idling it, so it is read and
     * written on one thread. It must be reset to null before a second exchange is awaited.
     */
    private Message posted;

    /** Starts a proxy towards 127.0.0.1:port whose handler keeps the first message posted. */
    private MsgAgentProxy startProxy(int port) {
        MsgAgentProxy proxy = new MsgAgentProxy(RuntimeEnvironment.getApplication(), "127.0.0.1", port);
        proxy.setHandler(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (posted == null) {
                    // The copy is kept because the looper recycles the original message once
                    // handleMessage returns.
                    posted = Message.obtain(msg);
                }
            }
        });
        // A daemon thread so that a proxy still blocked on its socket does not keep the test JVM
        // alive.
        proxy.setDaemon(true);
        proxy.start();
        return proxy;
    }

    private Message awaitPosted() throws InterruptedException {
        // Waits up to ten seconds. Each round runs what the proxy thread posted to the main
        // looper, then sleeps 10 ms.
        long end = System.currentTimeMillis() + 10000;
        while (posted == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertNotNull("nothing posted to the handler", posted);
        return posted;
    }

    private static Request request(int type, byte[] body) {
        PacketHeader header = new PacketHeader();
        header.type = type;
        return new Request(header, body, new RequestConfig());
    }

    /** Answers one connection: reads header and body, writes a header of ackType and replyBody. */
    private static Thread serveOnce(final ServerSocket server, final int ackType, final byte[] replyBody,
            final byte[][] received) {
        Thread t = new Thread(() -> {
            try (Socket s = server.accept()) {
                DataInputStream in = new DataInputStream(s.getInputStream());
                byte[] head = new byte[PacketHeader.headerSize()];
                in.readFully(head);
                // The header's bodyLength says how many bytes follow, so the read ends exactly at
                // the request's end. received[0] lets the test compare what was sent.
                byte[] body = new byte[new PacketHeader(head).bodyLength];
                in.readFully(body);
                received[0] = body;
                PacketHeader ack = new PacketHeader();
                ack.type = ackType;
                // bodyLength matches replyBody, so the proxy knows how many reply bytes to read.
                ack.bodyLength = replyBody.length;
                OutputStream out = s.getOutputStream();
                out.write(ack.toBytes());
                out.write(replyBody);
                out.flush();
                // shutdownOutput ends the reply stream but leaves the socket open. The following
                // read blocks until the proxy closes its side, so the server does not close under
                // the proxy mid-read.
                s.shutdownOutput();
                in.read();
            } catch (Exception e) {
                // A failure here only ends this thread. The test then sees it as nothing posted or
                // as received[0] still null.
                throw new RuntimeException(e);
            }
        });
        t.setDaemon(true);
        t.start();
        return t;
    }

    @Test
    public void replyFromServerReachesHandler() throws Exception {
        byte[] body = RequestEncodingTest.refreshRequest().toByteArray();
        byte[] replyBody = {8, 1, 16, 0};
        byte[][] received = new byte[1][];
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            // The reply type is the request type with the top bit set, which is what the proxy
            // takes as this request's ack.
            serveOnce(server, 0x80000000 | 225283, replyBody, received);
            Request request = request(225283, body);
            startProxy(server.getLocalPort()).enqueue(request);

            Message msg = awaitPosted();
            assertEquals(1001, msg.what);
            Response response = (Response) msg.obj;
            assertEquals(0x80000000 | 225283, response.header.type);
            assertArrayEquals(replyBody, response.body);
            // The response carries the very RequestConfig object the request was built with, not a
            // copy.
            assertSame(request.options, response.config);
            assertArrayEquals(body, received[0]);
        }
    }

    @Test
    public void failuresComeBackAsTheRequestWithTheirCode() throws Exception {
        int closedPort;
        try (ServerSocket probe = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            // The port is bound and released at once, so nothing listens on it and the proxy's
            // connect fails.
            closedPort = probe.getLocalPort();
        }
        Request request = request(225283, new byte[] {8, 1});
        startProxy(closedPort).enqueue(request);
        Message msg = awaitPosted();
        // A failure is posted as what 1002 with the request itself as obj and the code in arg1.
        // Here arg1 is 1001 for the connection that never opened. Below it is 200 for a reply
        // whose type is not the ack type.
        assertEquals(1002, msg.what);
        assertEquals(1001, msg.arg1);
        assertSame(request, msg.obj);

        // a reply whose type is not the request's ack type is a failure too
        posted = null;
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            serveOnce(server, 0x80000000 | 225280, new byte[] {8, 1}, new byte[1][]);
            Request other = request(225283, new byte[] {8, 1});
            startProxy(server.getLocalPort()).enqueue(other);
            msg = awaitPosted();
            assertEquals(1002, msg.what);
            assertEquals(200, msg.arg1);
            assertSame(other, msg.obj);
        }
    }
}
