/*
 * Sends queued requests one by one to a configured host and port, opening a new TCP connection for
 * each request and reading back a single reply packet. Callers add work through enqueue, and
 * doWork takes it out through pollRequest; both lock the shared pending list. For each request,
 * doWork checks connectivity, connects using the request's timeouts, writes the encoded packet,
 * reads a fixed-size header and then bodyLength body bytes, and closes the socket. A matching ack
 * is posted with what 1001. A failure or a mismatched ack posts the original request with what
 * 1002 and the result code as arg1. Timing marks from the network steps are appended to the config
 * that travels with the posted object.
 */
package cn.jj.valtenex.msgagent;

import android.content.Context;

import cn.jj.valtenex.service.util.TimeRecord;
import cn.jj.common.model.Holder;
import cn.jj.common.util.ByteUtils;
import cn.jj.common.util.DeviceInfo;
import cn.jj.common.util.Logger;
import cn.jj.common.util.StringUtils;
import cn.jj.common.util.WorkerThread;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.LinkedList;

public class MsgAgentProxy extends WorkerThread {

    private Context         mContext = null;
    private String          mHost = "";
    private int             mPort = 0;
    /**
     * FIFO of waiting requests, shared between enqueue and doWork; every access synchronizes on
     * this list.
     */
    private LinkedList<Request> mPendingRequests = null; 

    public MsgAgentProxy(Context context, String host, int port) {
        mContext = context;
        mHost = host;
        mPort = port;
        mPendingRequests = new LinkedList<Request>();
    }

    @Override
    protected void doWork() {
        Request request = null;
        Response response = null;
        // Reused for every request and cleared before each one, so a reply from an earlier request
        // is not left in it.
        Holder<Response> replyHolder = new Holder<Response>(); 
        Logger.info(Logger.makeTag("MsgAgentProxy"), "msg agent proxy start");
        do {
            request = pollRequest();
            if ( request != null ) {
                // rc moves through the stages: 1002 when offline, 1001 when connect returns null,
                // 100 after a full send, then 200 after a full reply. Any other value, such as 101
                // or 201, is reported as arg1 of a 1002 message.
                int rc = 0;
                replyHolder.clear();
                TimeRecord tr = new TimeRecord();

                // Net1 is marked before the connectivity check, Net2 after the send and Net3 after
                // the socket closes, so the gaps cover connect plus send and receive plus close.
                tr.addMark("Net1");

                if ( DeviceInfo.isNetworkConnected(mContext) == false ) {
                    rc = 1002;
                } else {
                    Socket socket = connect(mHost, mPort, request.options.connectTimeout, request.options.readTimeout);
                    if ( socket == null ) {
                        rc = 1001;
                    } else {
                        rc = sendRequest(socket, request);

                        tr.addMark("Net2");

                        // A reply is read only after the whole request was flushed; a failed send
                        // leaves rc at 101 and goes straight to closing.
                        if ( rc == 100 ) {
                            rc = receiveReply(socket, replyHolder, request.options);
                        }
                        // Runs on every path once a socket exists, whether the send or the receive
                        // failed, so no connection outlives its request.
                        closeSocket(socket);

                        tr.addMark("Net3");
                    }
                }
                // receiveReply returns 200 only after storing a Response in replyHolder, so a
                // value is present here.
                if ( rc == 200 ) {
                    response = replyHolder.getValue();
                    // an ack carries the request type with the high bit set
                    if ( response.header.type == ((0x80000000) | request.header.type) ) {
                        Logger.verbose(Logger.makeTag("MsgAgentProxy"), "ACK=" + response.toString());
                        if ( response.config != null ) {
                            response.config.timeRecord.appendRecords(tr);
                        }
                        super.sendMessage(1001, response);
                    } else {
                        Logger.warn(Logger.makeTag("MsgAgentProxy"), new String[]{"recv an unexpected ack"});
                        String errorDetail = StringUtils.format("unexpected ACK=%s, req type=%x, ack type=%x", 
                                     response.toString(), request.header.type, response.header.type);
                        Logger.debug(Logger.makeTag("MsgAgentProxy"), errorDetail);      
                        if ( request.options != null ) {
                            request.options.timeRecord.appendRecords(tr);
                        }
                        // A mismatched ack is handled as a failure; arg1 is 200 here because the
                        // transport itself succeeded.
                        super.sendMessageWithArg1(1002, request, rc);
                    }
                } else {
                    Logger.warn(Logger.makeTag("MsgAgentProxy"), new String[]{"dialogue with remote failed, rc=" + rc});
                    Logger.debug(Logger.makeTag("MsgAgentProxy"), "failed REQ=" + request.toString());
                    if ( request.options != null ) {
                        request.options.timeRecord.appendRecords(tr);
                    }

                    super.sendMessageWithArg1(1002, request, rc);
                }
                // The pause after each request and on an empty queue keeps the loop from spinning.
                // The exit check runs only between requests, so a request in flight is always
                // finished and reported.
                WorkerThread.pauseMillis(5);
            } else {
                WorkerThread.pauseMillis(5);
            }
        } while ( ! super.isFinished() && ! super.isCancelled() );
        Logger.info(Logger.makeTag("MsgAgentProxy"), "msg agent proxy exit");
    }

    /**
     * Requests leave in arrival order, because pollRequest takes from the head of the list.
     */
    public void enqueue(final Request request) {
        synchronized(mPendingRequests) {
            mPendingRequests.offer(request);
        }
    }

    /**
     * Only the host changes; the port stays as given to the constructor, and the new host takes
     * effect at the next connect in doWork.
     */
    public void setHost(final String host) {
        if ( mHost.equals(host) == false ) {
            mHost = host;
        }
    }

    /**
     * Returns 100 when the whole encoded packet was written and flushed. It returns 101 when the
     * socket is unconnected, its output is shut down, or the write throws, and 1001 for a null
     * socket. The buffered stream is not closed here; closeSocket releases the socket.
     */
    private int sendRequest(final Socket socket, final Request request) {
        int rc = 100;
        if ( socket == null ) {
            rc = 1001;
        } else if ( socket.isConnected() == false || socket.isOutputShutdown() == true ) {
            rc = 101;
        } else {
            Logger.verbose(Logger.makeTag("MsgAgentProxy"), "REQ=" + request.toString());
            try {
                BufferedOutputStream bos = new BufferedOutputStream(socket.getOutputStream());    
                bos.write(request.encode());
                // Without the flush, bytes could stay in the buffer and never reach the server
                // before the reply read starts.
                bos.flush();
            } catch (IOException e) {
                rc = 101;
                Logger.error(Logger.makeTag("MsgAgentProxy"), new String[]{"send request failed, exception=" + e.toString()});
                Logger.debug(Logger.makeTag("MsgAgentProxy"), "failed request=" + request.toString());
            }
        }
        return rc;
    }
    
    /**
     * Reads exactly one packet: headerSize() bytes, then bodyLength bytes if that is positive. It
     * returns 200 and stores the Response only when both parts were read in full. A short read,
     * end of stream, closed input or a read timeout all give 201.
     */
    private int receiveReply(final Socket socket, Holder<Response> reply, RequestConfig config) {
        int rc = 200;
        if ( socket == null ) {
            rc = 1001;
        } else if ( socket.isConnected() == false || socket.isInputShutdown() == true ) {
            rc = 201;
        } else {
            try {
                BufferedInputStream bis = new BufferedInputStream(socket.getInputStream());
                byte[] headerBuffer = ByteUtils.zeroedBytes(PacketHeader.headerSize());

                boolean fullyRead = readFully(bis, headerBuffer);
                if ( fullyRead == true ) {
                    PacketHeader header = new PacketHeader(headerBuffer);
                    byte[] bodyBuffer = null;
                    // A header with bodyLength of zero or less gets a null body and still counts
                    // as a complete reply.
                    if ( header.bodyLength > 0 ) {
                        bodyBuffer = readBody(bis, header.bodyLength);
                        fullyRead = (bodyBuffer != null);
                    }
                    if ( fullyRead == true ) {
                        rc = 200;
                        reply.setValue(new Response(header, bodyBuffer, config));
                    } else {
                        rc = 201;
                    }
                } else {
                    rc = 201;
                }
            } catch (IOException e) {
                rc = 201;
                Logger.error(Logger.makeTag("MsgAgentProxy"), new String[]{"recv reply failed, exception=" + e.toString()});
            }
        }
        return rc;
    }

    /**
     * Returns a connected socket, or null on any failure, such as an unresolved host, a refused
     * connection or no connection within connectTimeoutMillis. The read timeout makes later
     * blocking reads throw instead of waiting forever.
     */
    public static Socket connect(final String host, int port, int connectTimeoutMillis, int readTimeoutMillis) {
        Socket socket = null;
        try {
            socket = new Socket();
            socket.connect(new InetSocketAddress(host, port), connectTimeoutMillis);
            // Turning off Nagle sends the small request packet at once instead of holding it to
            // coalesce with later data.
            socket.setTcpNoDelay(true);
            socket.setKeepAlive(true);
            socket.setSoTimeout(readTimeoutMillis);
        } catch (Exception e) {
            socket = null;
            Logger.error(Logger.makeTag("MsgAgentProxy"), new String[]{"create socket failed, exception=" + e.getClass().getName()});
            Logger.debug(Logger.makeTag("MsgAgentProxy"), "remote addr=" + host + ", port=" + port 
                         + ", detail=" + e.toString());
        }
        return socket;
    }

    /**
     * Shuts down each direction before closing. If a shutdown throws, it falls back to a plain
     * close and swallows any further error, so callers never get an exception.
     */
    public static void closeSocket(Socket socket) {
        if ( socket != null ) {
            try {
                socket.shutdownInput();
                socket.shutdownOutput();
                socket.close();
            } catch (Exception e) {
                try {
                    socket.close();
                } catch (Exception ignored) {
                }
            }
        }
    }

    /**
     * Loops because one read may return fewer bytes than asked; for example, a 24-byte header
     * arriving as 10 then 14 bytes takes two passes. End of stream or an IOException, a read
     * timeout included, stops the loop, and the method returns false unless every byte arrived.
     */
    private boolean readFully(BufferedInputStream bis, byte[] buffer) {
        boolean ret = false;
        int totalReadBytes = 0;
        int needReadBytes = buffer.length;
        do {
            try {
                int readBytes = bis.read(buffer, totalReadBytes, needReadBytes - totalReadBytes);
                if ( readBytes == -1 ) {
                    break;
                } else {
                    totalReadBytes += readBytes;
                }
                
            } catch (IOException e) {
                Logger.error(Logger.makeTag("MsgAgentProxy"), new String[]{"read buffer failed, exception=" + e.toString()});
                Logger.debug(Logger.makeTag("MsgAgentProxy"), "buffer size=" + buffer.length);
                break;
            }
        } while (totalReadBytes != needReadBytes);
        ret = (totalReadBytes == needReadBytes);
        return ret;
    }

    /**
     * Reads exactly length bytes in chunks of at most 8192, growing the output only as bytes
     * actually arrive. For example, a length of 20000 reads up to 8192, 8192 and then 3616.
     * Returns null on end of stream or a read error.
     */
    private byte[] readBody(BufferedInputStream bis, int length) {
        int chunkSize = Math.min(length, 8192);
        ByteArrayOutputStream bos = new ByteArrayOutputStream(chunkSize);
        byte[] chunk = new byte[chunkSize];
        int remaining = length;
        while ( remaining > 0 ) {
            int readBytes;
            try {
                readBytes = bis.read(chunk, 0, Math.min(chunk.length, remaining));
            } catch (IOException e) {
                Logger.error(Logger.makeTag("MsgAgentProxy"), new String[]{"read buffer failed, exception=" + e.toString()});
                Logger.debug(Logger.makeTag("MsgAgentProxy"), "buffer size=" + length);
                return null;
            }
            if ( readBytes == -1 ) {
                return null;
            }
            bos.write(chunk, 0, readBytes);
            remaining -= readBytes;
        }
        return bos.toByteArray();
    }

    /**
     * Returns the oldest queued request, or null when the queue is empty; doWork treats null as
     * idle and pauses.
     */
    private final Request pollRequest() {
        Request request = null;
        synchronized(mPendingRequests) {
            if ( mPendingRequests.isEmpty() == false ) {
                request = mPendingRequests.poll();
            }
        }
        return request;
    }
}
