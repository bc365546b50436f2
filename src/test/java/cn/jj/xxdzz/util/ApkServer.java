/*
 * Serves one byte array over HTTP on the loopback interface. The constructor binds a free port and
 * starts an accept thread, and each connection is answered on its own daemon thread. Every
 * request's Range header is recorded before noRanges can drop it, so tests see what the client
 * asked for even when the server ignores it.
 */
package cn.jj.xxdzz.util;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A stand-in download server on 127.0.0.1 for one file: GET answers 200 with the whole file, or 206
 * with the part a "Range: bytes=a-b" header asks for. breakAfter > 0 cuts the next ranged answer
 * after that many bytes, as a broken connection would; noRanges answers every GET with the whole file,
 * as a server without ranges would.
 */
public class ApkServer implements Runnable {
	private final ServerSocket server;
	private final byte[] file;
	public volatile int breakAfter = 0;
	public volatile boolean noRanges = false;
	/** The Range header of each request, null where it had none. */
	public final List<String> ranges = new ArrayList<String>();

	public ApkServer(byte[] file) throws Exception {
		this.file = file;
		// Port 0 lets the system pick a free port, which url() reads back; the backlog is 50.
		server = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
		Thread t = new Thread(this, "ApkServer");
		t.setDaemon(true);
		t.start();
	}

	public String url(String name) {
		return "http://127.0.0.1:" + server.getLocalPort() + "/apk/" + name + "?v=1";
	}

	public void close() throws Exception {
		server.close();
	}

	public void run() {
		// close() makes accept throw, which ends this loop through the catch.
		while (!server.isClosed()) {
			try {
				final Socket s = server.accept();
				Thread t = new Thread(new Runnable() {
					public void run() {
						answer(s);
					}
				});
				t.setDaemon(true);
				t.start();
			} catch (Exception e) {
				return;
			}
		}
	}

	private void answer(Socket s) {
		try {
			BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.ISO_8859_1));
			// The first line read is the request line and is not inspected; headers are then read
			// up to the blank line that ends them.
			String line = in.readLine();
			String range = null;
			while ((line = in.readLine()) != null && line.length() > 0) {
				if (line.toLowerCase().startsWith("range:")) {
					range = line.substring(6).trim();
				}
			}
			synchronized (ranges) {
				ranges.add(range);
			}
			if (noRanges) {
				range = null;
			}
			int from = 0, to = file.length - 1;
			String status = "200 OK";
			if (range != null) {
				Matcher m = Pattern.compile("bytes=(\\d+)-(\\d*)").matcher(range);
				if (m.matches()) {
					from = Integer.parseInt(m.group(1));
					// An open range keeps to at the last byte, and a closed end past the file is
					// clipped to it: for a 40000-byte file, bytes=15000- gives from 15000, to
					// 39999 and 25000 bytes.
					if (m.group(2).length() > 0) to = Math.min(to, Integer.parseInt(m.group(2)));
					status = "206 Partial Content";
				}
			}
			int n = to - from + 1;
			String head = "HTTP/1.1 " + status + "\r\nContent-Type: application/vnd.android.package-archive\r\n"
					+ "Content-Length: " + n + "\r\n"
					+ (range != null ? "Content-Range: bytes " + from + "-" + to + "/" + file.length + "\r\n" : "")
					+ "Connection: close\r\n\r\n";
			OutputStream out = s.getOutputStream();
			out.write(head.getBytes(StandardCharsets.ISO_8859_1));
			int send = n;
			// The cut is one-shot and only hits ranged answers: breakAfter is reset to 0 after
			// use, so a retry receives the whole rest.
			if (range != null && breakAfter > 0) {
				send = Math.min(n, breakAfter);
				breakAfter = 0;
			}
			out.write(file, from, send);
			out.flush();
			s.close();
		} catch (Exception e) {
			try { s.close(); } catch (Exception ignored) { }
		}
	}
}
