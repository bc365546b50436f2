package cn.jj.jjgamesdk.channelpay;

import cn.jj.valtenex.msgagent.PacketHeader;
import cn.jj.valtenex.protocol.CombPlatSdk;

import com.google.protobuf.Descriptors;
import com.google.protobuf.DynamicMessage;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

/**
 * Sits between the platform service and the platform server stand-in on 127.0.0.1 and passes every
 * packet through, except that a placed order's pay info becomes the one set here: the platform
 * prepares it for each vendor's pay call, while the stand-in answers one pay info for all.
 */
class PayInfoRelay implements Runnable {

	private static final int PLACE_ORDER = 0x37001;

	private final ServerSocket serverSocket;
	private final int upstreamPort;
	volatile String payInfo;

	PayInfoRelay(int upstreamPort) throws IOException {
		this.upstreamPort = upstreamPort;
		serverSocket = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
		Thread thread = new Thread(this, "pay-info-relay");
		thread.setDaemon(true);
		thread.start();
	}

	int getPort() {
		return serverSocket.getLocalPort();
	}

	@Override
	public void run() {
		while (!serverSocket.isClosed()) {
			try (Socket client = serverSocket.accept(); Socket server = new Socket("127.0.0.1", upstreamPort)) {
				DataInputStream fromClient = new DataInputStream(client.getInputStream());
				PacketHeader request = readHeader(fromClient);
				if (request == null) {
					continue;
				}
				byte[] requestBody = new byte[request.bodyLength];
				fromClient.readFully(requestBody);
				server.getOutputStream().write(request.toBytes());
				server.getOutputStream().write(requestBody);

				DataInputStream fromServer = new DataInputStream(server.getInputStream());
				PacketHeader reply = readHeader(fromServer);
				if (reply == null) {
					continue;
				}
				byte[] body = new byte[reply.bodyLength];
				fromServer.readFully(body);
				String info = payInfo;
				if ((reply.type & ~0x80000040) == PLACE_ORDER && info != null) {
					Descriptors.Descriptor ack = CombPlatSdk.getDescriptor().getMessageTypes().get(7);
					body = DynamicMessage.parseFrom(ack, body).toBuilder()
							.setField(ack.findFieldByName("payInfo"), info).build().toByteArray();
					reply.bodyLength = body.length;
				}
				OutputStream out = client.getOutputStream();
				out.write(reply.toBytes());
				out.write(body);
				out.flush();
			} catch (IOException e) {
				// this request's connection ended early; the next request gets its own
			}
		}
	}

	/** The next packet's header, or null when the other side closed without sending one. */
	private static PacketHeader readHeader(DataInputStream in) throws IOException {
		byte[] bytes = new byte[PacketHeader.headerSize()];
		try {
			in.readFully(bytes);
		} catch (EOFException e) {
			return null;
		}
		return new PacketHeader(bytes);
	}
}
