/*
 * Runs the remote proxies against a DataServiceServer started once for the class on a free local
 * port. Its URL goes into the ingressdbapp.dataservice.baseurl property, which the proxies read.
 * The access comment test walks the whole lifecycle: create, read whole and by field, batch
 * create, paged find with a cursor, count, update, refresh and delete, and then calls on a deleted
 * guid. The access record test covers list fields and nested struct fields. The last test points
 * the base URL at a closed port and expects the failure to surface as BaseException.
 */
package com.vellevik.af.proxy.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.vellevik.af.bean.AccessCommentBean;
import com.vellevik.ws.AccessComment;
import com.vellevik.ws.AccessRecord;
import com.vellevik.ws.BaseException;
import com.vellevik.ws.core.StringCursor;
import com.vellevik.ws.stub.ReferrerInfoStructStub;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import standin.DataServiceServer;

public class RemoteServiceProxyTest
{
    private static final String BASE_URL_KEY = "ingressdbapp.dataservice.baseurl";

    private static DataServiceServer server;
    private static String baseUrl;

    @BeforeClass
    public static void startDataService() throws Exception
    {
        int port;
        // Port 0 asks the OS for a free port. The port number is read, and the socket is closed so
        // that DataServiceServer can bind that port.
        try(ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        server = DataServiceServer.start(port);
        baseUrl = "http://localhost:" + port + "/";
        System.setProperty(BASE_URL_KEY, baseUrl);
    }

    @AfterClass
    public static void stopDataService()
    {
        server.stop();
        System.clearProperty(BASE_URL_KEY);
    }

    @Test
    public void accessCommentOperations() throws Exception
    {
        RemoteAccessCommentServiceProxy proxy = new RemoteAccessCommentServiceProxy();
        // The reason holds quotes, an ampersand and angle brackets, to check that they survive the
        // encoding to the service and back unchanged.
        String guid = proxy.createAccessComment("rec-1", null, 1, "a \"b\" & <c>", 3, 4, 5, 6, "pre", "post", 100L);
        AccessComment read = proxy.getAccessComment(guid);
        assertEquals("a \"b\" & <c>", read.getReason());
        assertNotNull(read.getCreatedTime());
        assertEquals("3", proxy.getAccessComment(guid, "preUserRating"));
        // A field that was never set reads back as null.
        assertNull(proxy.getAccessComment(guid, "extraInfo"));

        // The parameter value needs URL encoding (space, plus, ampersand).
        String record = "rec 2+&x";
        List<AccessComment> more = new ArrayList<AccessComment>();
        for(int i = 0; i < 3; i++) {
            more.add(new AccessCommentBean(null, record, null, i, null, null, null, null, null, null, null, null));
        }
        assertEquals(Integer.valueOf(3), proxy.createAccessComments(more));
        StringCursor cursor = new StringCursor();
        List<String> values = Arrays.asList(record);
        // Page size 2 over three matching comments with markers 0, 1 and 2. The first call returns
        // two and leaves a web-safe string in the cursor. The second call, given the same cursor,
        // returns the last one, marker 2.
        List<AccessComment> page = proxy.findAccessComments("accessRecord == p1", "marker asc", "String p1", values, null, null, null, 2, cursor);
        assertEquals(2, page.size());
        assertNotNull(cursor.getWebSafeString());
        page = proxy.findAccessComments("accessRecord == p1", "marker asc", "String p1", values, null, null, null, 2, cursor);
        assertEquals(1, page.size());
        assertEquals(Integer.valueOf(2), page.get(0).getMarker());
        // The count ignores paging and covers all three batch-created comments.
        assertEquals(Long.valueOf(3), proxy.getCount("accessRecord == p1", "String p1", values, null));

        // The comment read back is cast to AccessCommentBean, so getAccessComment has to return
        // that type for the update and refresh calls below.
        AccessCommentBean bean = (AccessCommentBean) read;
        bean.setReason("changed");
        assertTrue(proxy.updateAccessComment(bean));
        assertEquals("changed", proxy.getAccessComment(guid).getReason());
        bean.setMarker(9);
        assertEquals(Integer.valueOf(9), proxy.refreshAccessComment(bean).getMarker());

        assertTrue(proxy.deleteAccessComment(guid));
        assertNull(proxy.getAccessComment(guid));
        assertNull(proxy.getAccessComment(guid, "reason"));
        // On a deleted guid, update and delete report false rather than throwing. The filtered
        // deleteAccessComments then removes the three batch-created comments.
        assertFalse(proxy.updateAccessComment(bean));
        assertFalse(proxy.deleteAccessComment(guid));
        assertEquals(Long.valueOf(3), proxy.deleteAccessComments("accessRecord == p1", "String p1", values));
        assertEquals(Long.valueOf(0), proxy.getCount("accessRecord == p1", "String p1", values, null));
    }

    @Test
    public void accessRecordListAndStructFields() throws Exception
    {
        RemoteAccessRecordServiceProxy proxy = new RemoteAccessRecordServiceProxy();
        ReferrerInfoStructStub referrerInfo = new ReferrerInfoStructStub();
        referrerInfo.setReferer("http://example.com/");
        referrerInfo.setLanguage("nb");
        String guid = proxy.createAccessRecord("app", null, null, null, Arrays.asList("a", "b"), null, null, null, null, null, null, null, null, null, true, null, null, null, null, null, null, referrerInfo, null, null, null);
        AccessRecord read = proxy.getAccessRecord(guid);
        assertEquals(Arrays.asList("a", "b"), read.getAttributes());
        assertEquals("nb", read.getReferrerInfo().getLanguage());
        assertEquals("http://example.com/", read.getReferrerInfo().getReferer());
        assertTrue(read.isIncognito());
        assertTrue(proxy.deleteAccessRecord(read));
    }

    @Test
    public void unreachableDataServiceIsBaseException()
    {
        // The test relies on nothing answering on port 1 on localhost. The finally block puts the
        // real base URL back so later tests reach the server again.
        System.setProperty(BASE_URL_KEY, "http://localhost:1/");
        try {
            new RemoteFiveTenServiceProxy().getFiveTen("abc");
            fail();
        } catch(BaseException e) {
            // expected
        } finally {
            System.setProperty(BASE_URL_KEY, baseUrl);
        }
    }
}
