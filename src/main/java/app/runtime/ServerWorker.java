/*
 * Local HTTP server for an app's files. start binds 127.0.0.1 on a worker thread, moving to the
 * next port while one is taken, up to ten tries, and gives Running(port), or STOPPED when no port
 * binds. The thread then answers each GET of a file under root with its bytes, anything else 404.
 */
package app.runtime;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ServerWorker {
    public final File root;
    /**
     * Stays IDLE until start finishes, then becomes Running with the bound port, or STOPPED.
     */
    public WorkerState state = ServerState.IDLE;

    public ServerWorker(File root) {
        this.root = root;
    }

    /**
     * Tries port, port+1 and so on, one bind per resume. Each try suspends while bind's thread
     * opens the socket. A null resume means that port failed, and index moves on. For example,
     * with 8080 requested and already taken, index 0 fails, index 1 binds, and the result is
     * Running(8081).
     */
    public static Object start(ServerWorker serverWorker, int port, ContinuationImpl continuation) {
        ServerContinuation serverContinuation;
        if (continuation instanceof ServerContinuation && (((ServerContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            serverContinuation = (ServerContinuation) continuation;
            serverContinuation.label -= Integer.MIN_VALUE;
        } else {
            serverContinuation = new ServerContinuation(serverWorker, continuation);
        }
        Object result = serverContinuation.result;
        switch (serverContinuation.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                serverContinuation.worker = serverWorker;
                serverContinuation.port = port;
                // worker, port and limit are kept in the continuation, and every later step reads
                // them from there.
                serverContinuation.limit = 10;
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                // A non-null result is the port actually bound, which differs from the one
                // requested when 0 asks the system to choose.
                if (result != null) {
                    serverContinuation.worker.state = new Running((Integer) result);
                    return serverContinuation.worker.state;
                }
                serverContinuation.index++;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Reached on the first call and after each failed try; once index reaches limit, 10 failed
        // tries, the worker is left STOPPED.
        if (serverContinuation.index >= serverContinuation.limit) {
            serverContinuation.worker.state = ServerState.STOPPED;
            return ServerState.STOPPED;
        }
        // label is set before bind because bind's thread may resume the continuation at once.
        serverContinuation.label = 1;
        serverContinuation.worker.bind(serverContinuation.port + serverContinuation.index, serverContinuation);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    /**
     * Binds on a new thread. After reporting the port, that same thread keeps serving connections
     * one after another.
     */
    private void bind(int port, ServerContinuation continuation) {
        new Thread(() -> {
            ServerSocket server;
            try {
                // The backlog is 50, and the socket is bound to the loopback address only, so only
                // this device can connect.
                server = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
            } catch (IOException e) {
                // resumeWith(null) tells start that this port failed, for example because it is
                // already in use.
                continuation.resumeWith(null);
                return;
            }
            // getLocalPort gives the real port, which is needed when port is 0.
            continuation.resumeWith(server.getLocalPort());
            while (true) {
                // Each socket is closed after one request, matching the HTTP/1.0 responses that
                // serve writes.
                try (Socket socket = server.accept()) {
                    serve(socket);
                } catch (IOException e) {
                    // a broken connection ends only that request
                }
            }
        }).start();
    }

    /**
     * Reads the request line, skips the headers, and writes either a 200 carrying the file's bytes
     * and their length or an empty 404.
     */
    private void serve(Socket socket) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
        // If the connection closes before a line, String.valueOf turns the null into the text
        // "null". That splits to a single token, not GET, so the answer is 404.
        String[] request = String.valueOf(reader.readLine()).split(" ");
        for (String header = reader.readLine(); header != null && !header.isEmpty(); header = reader.readLine()) {
            // the headers are read so that closing the connection does not reset it
        }
        // java.io.File joins root and the request path even though the path starts with a slash:
        // GET /index.html maps to root/index.html. With no path token the file is root itself, a
        // folder, so isFile fails and the answer is 404.
        File file = new File(this.root, request.length > 1 ? request[1] : "");
        OutputStream out = socket.getOutputStream();
        if (request[0].equals("GET") && file.isFile()) {
            // The whole file is read into memory so that its length can go into Content-Length
            // ahead of the body.
            byte[] body = Files.readAllBytes(file.toPath());
            out.write(("HTTP/1.0 200 OK\r\nContent-Length: " + body.length + "\r\n\r\n").getBytes(StandardCharsets.UTF_8));
            out.write(body);
        } else {
            out.write("HTTP/1.0 404 Not Found\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.UTF_8));
        }
        // Flushed before bind's try-with-resources closes the socket.
        out.flush();
    }
}
