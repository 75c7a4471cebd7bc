/*
 * Opens a listening socket on the gateway host and port from WebUtility.properties. It then runs
 * IMMapping.main and _main in turn, checking that each sends the exact XML invite and prints the
 * gateway's one-line reply. listenOnce is started before each call, so the accept waits on another
 * thread while the code under test blocks on its connection.
 */
package com.evtaren.common.constant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evtaren.common.utilities.http.WebUtilityForGNum;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CompletableFuture;

import org.junit.Test;

public class IMMappingTest {

    /**
     * The expected invite byte for byte, including the blank line that ends it; listenOnce stops
     * reading at that blank line.
     */
    private static final String INVITE = "<?xml version=\"1.0\"?><auto_invite><srvid>gtalk</srvid>"
            + "<operation>add</operation><userid>user@mail.example</userid></auto_invite>\r\n\r\n";

    /**
     * Accepts one connection, reads the invite up to the blank line, answers one line and closes.
     */
    private static CompletableFuture<String> listenOnce(ServerSocket server) {
        return CompletableFuture.supplyAsync(() -> {
            try (Socket socket = server.accept()) {
                InputStream in = socket.getInputStream();
                ByteArrayOutputStream invite = new ByteArrayOutputStream();
                // Reads one byte per pass and decodes the whole buffer again, so the loop ends
                // only once the received text ends with CRLF CRLF.
                while (!invite.toString("UTF-8").endsWith("\r\n\r\n")) {
                    invite.write(in.read());
                }
                socket.getOutputStream().write("OK invite taken\r\n".getBytes(StandardCharsets.UTF_8));
                return invite.toString("UTF-8");
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
    }

    private static String stdoutOf(Runnable run) {
        PrintStream original = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true));
        try {
            run.run();
        } finally {
            // Restoring in finally keeps later output on the real console even if the run throws.
            System.setOut(original);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    @Test
    public void inviteReachesTheGatewayAndItsReplyIsPrinted() throws Exception {
        // A backlog of 1 is enough, because each round takes exactly one connection.
        try (ServerSocket server = new ServerSocket(Integer.parseInt(WebUtilityForGNum.getProperty("im_gateway_port")), 1,
                InetAddress.getByName(WebUtilityForGNum.getProperty("im_gateway_host")))) {
            CompletableFuture<String> received = listenOnce(server);
            String printed = stdoutOf(() -> IMMapping.main(new String[0]));
            assertEquals(INVITE, received.get());
            // main prints the reply after a "receive:" prefix, with the trailing CRLF reduced to a
            // bare newline. The _main assert below expects the raw line with CRLF intact.
            assertTrue(printed, printed.contains("receive:OK invite taken\n"));

            // The same server socket is reused; a new accept is queued for the second call.
            received = listenOnce(server);
            printed = stdoutOf(() -> IMMapping._main(new String[0]));
            assertEquals(INVITE, received.get());
            assertTrue(printed, printed.contains("OK invite taken\r\n"));
        }
    }
}
