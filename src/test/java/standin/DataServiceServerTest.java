/*
 * Runs DataServiceServer on a free local port and drives its accessComments resource over plain
 * HttpURLConnection. An XML POST creates a record and returns its guid as text. A GET of that guid
 * returns XML holding the posted field plus a createdTime the server added, and a GET of an
 * unknown guid gives 404. open and body are small helpers that build a request and read a whole
 * response.
 */
package standin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import org.junit.Test;

public class DataServiceServerTest
{
    private static HttpURLConnection open(String url, String method, String accept) throws Exception
    {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setRequestMethod(method);
        conn.setRequestProperty("Accept", accept);
        return conn;
    }

    private static String body(HttpURLConnection conn) throws Exception
    {
        InputStream in = conn.getInputStream();
        // The \A delimiter matches only at the start of input, so the single token is the whole
        // stream; an empty body has no token and gives an empty string.
        Scanner scanner = new Scanner(in, "UTF-8").useDelimiter("\\A");
        String text = scanner.hasNext() ? scanner.next() : "";
        in.close();
        return text;
    }

    @Test
    public void createsGetsAndReportsMissingOverHttp() throws Exception
    {
        int port;
        // Binding port 0 lets the operating system choose a free port, which is noted and then
        // released so the server can bind it.
        ServerSocket socket = new ServerSocket(0);
        port = socket.getLocalPort();
        socket.close();
        DataServiceServer server = DataServiceServer.start(port);
        try {
            String base = "http://localhost:" + port + "/accessComments";
            // The POST asks for text/plain, and its body is then taken as the bare guid.
            HttpURLConnection post = open(base, "POST", "text/plain");
            post.setDoOutput(true);
            post.setRequestProperty("Content-Type", "application/xml");
            OutputStream out = post.getOutputStream();
            out.write("<accessComment><reason>late</reason><marker>7</marker></accessComment>".getBytes(StandardCharsets.UTF_8));
            out.close();
            assertEquals(200, post.getResponseCode());
            String guid = body(post);
            // 36 characters of hex digits and hyphens is the length of a UUID in its usual
            // 8-4-4-4-12 text form.
            assertTrue(guid.matches("[0-9a-f\\-]{36}"));

            HttpURLConnection get = open(base + "/" + guid, "GET", "application/xml");
            assertEquals(200, get.getResponseCode());
            String xml = body(get);
            // createdTime was not in the posted XML, so its presence shows the server stamps it on
            // create.
            assertTrue(xml, xml.contains("<reason>late</reason>") && xml.contains("<createdTime>"));

            assertEquals(404, open(base + "/no-such-guid", "GET", "application/xml").getResponseCode());
        } finally {
            // Stopping in finally frees the port even when an assertion fails.
            server.stop();
        }
    }
}
