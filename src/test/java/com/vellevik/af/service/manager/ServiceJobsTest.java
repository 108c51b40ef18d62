/*
 * Starts a DataServiceServer on a free port once for the class and points the base URL setting at
 * it, so tests reach it through the remote proxies unless the proxy type says otherwise. The tests
 * cover access comments through ServiceManager, the other kinds through the factory, the
 * web-service layer, and the local proxy type with the base URL pointed at a closed port. The
 * server lives for the whole class, so each test filters on values of its own, such as rec-a,
 * rec-w or rec-l. Counts such as the three FiveTens deleted at the end hold only because no other
 * test here creates that kind.
 */
package com.vellevik.af.service.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.vellevik.af.service.AbstractServiceFactory;
import com.vellevik.af.service.AccessCommentService;
import com.vellevik.af.service.AccessRecordService;
import com.vellevik.af.service.ApiConsumerService;
import com.vellevik.af.service.FiveTenService;
import com.vellevik.af.service.ServiceInfoService;
import com.vellevik.af.service.UserService;
import com.vellevik.af.service.UserSettingService;
import com.vellevik.fe.WebException;
import com.vellevik.fe.bean.AccessCommentJsBean;
import com.vellevik.wa.service.AccessCommentWebService;
import com.vellevik.wa.service.AccessRecordWebService;
import com.vellevik.ws.AccessRecord;
import com.vellevik.ws.ApiConsumer;
import com.vellevik.ws.core.StringCursor;
import com.vellevik.ws.stub.FiveTenStub;

import java.net.ServerSocket;
import java.util.Arrays;
import java.util.Collections;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import standin.DataServiceServer;

/**
 * The service jobs as the program joins them: services from ServiceFactoryManager and ServiceManager,
 * through the proxy the proxytype setting picks, to the data-service stand-in.
 */
public class ServiceJobsTest
{
    private static DataServiceServer server;
    private static String baseUrl;

    @BeforeClass
    public static void startDataService() throws Exception
    {
        int port;
        try(ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        server = DataServiceServer.start(port);
        baseUrl = "http://localhost:" + port + "/";
        System.setProperty("ingressdbapp.dataservice.baseurl", baseUrl);
    }

    @AfterClass
    public static void stopDataService()
    {
        server.stop();
        System.clearProperty("ingressdbapp.dataservice.baseurl");
        // The proxy type is cleared as well, so no setting from this class reaches later test
        // classes.
        System.clearProperty("ingressdbapp.dataservice.proxytype");
    }

    private static AbstractServiceFactory factory()
    {
        // Fetched on every call rather than kept in a field.
        return ServiceFactoryManager.getServiceFactory();
    }

    @Test
    public void accessCommentsThroughServiceManager() throws Exception
    {
        AccessCommentService service = ServiceManager.getAccessCommentService();
        // Three comments with markers 1, 2 and 3; two of them share record rec-a, which the finds
        // and counts below filter on.
        String g1 = service.createAccessComment("rec-a", null, 1, "first", 1, 2, 3, 4, null, null, 10L);
        String g2 = service.createAccessComment("rec-a", null, 2, "second", 1, 2, 3, 4, null, null, 20L);
        service.createAccessComment("rec-b", null, 3, "third", 1, 2, 3, 4, null, null, 30L);
        assertEquals("first", service.getAccessComment(g1).getReason());
        assertEquals("second", service.getAccessComment(g2, "reason"));
        // Sorted by marker descending, rec-a's keys come back as g2 (marker 2) and then g1 (marker
        // 1).
        assertEquals(Arrays.asList(g2, g1), service.findAccessCommentKeys("accessRecord == 'rec-a'", "marker desc", null, null, null, null, null, null));
        assertEquals(3, service.getAllAccessComments("marker", 1L, 3).size());
        StringCursor cursor = new StringCursor();
        // One comment per page. The first call fills the cursor, and the second call continues
        // from that cursor and returns the comment whose reason is "second".
        assertEquals(1, service.findAccessComments("accessRecord == p1", "marker", "String p1", Arrays.asList("rec-a"), null, null, null, 1, cursor).size());
        assertEquals("second", service.findAccessComments("accessRecord == p1", "marker", "String p1", Arrays.asList("rec-a"), null, null, null, 1, cursor).get(0).getReason());
        assertEquals(Long.valueOf(2), service.getCount("accessRecord == 'rec-a'", null, null, null));
        // No marker exceeds 99, so the find returns an empty list, not null.
        assertTrue(service.findAccessComments("marker > 99", null, null, null).isEmpty());
        // update takes the guid and every field again; refresh then rereads the stored comment and
        // shows the changed reason.
        assertTrue(service.updateAccessComment(g1, "rec-a", null, 1, "changed", 1, 2, 3, 4, null, null, 10L));
        assertEquals("changed", service.refreshAccessComment(service.getAccessComment(g1)).getReason());
        assertTrue(service.deleteAccessComment(g1));
        assertNull(service.getAccessComment(g1));
        // After g1 is deleted, the comments with a marker of at least 2 are g2 and the rec-b one,
        // so 2 are deleted.
        assertEquals(Long.valueOf(2), service.deleteAccessComments("marker >= 2", null, null));
    }

    @Test
    public void otherKindsThroughTheFactory() throws Exception
    {
        AccessRecordService records = factory().getAccessRecordService();
        // The attribute list and the incognito flag must come back unchanged from the service.
        String r = records.createAccessRecord("app", "page", "view", null, Arrays.asList("x", "y"), "host", null, null, null, null, null, null, null, null, true, null, "visitor", null, null, null, "NO", null, null, 1L, 2L);
        AccessRecord record = records.getAccessRecord(r);
        assertEquals(Arrays.asList("x", "y"), record.getAttributes());
        assertEquals(Boolean.TRUE, record.isIncognito());

        UserSettingService settings = factory().getUserSettingService();
        String s = settings.createUserSetting("user-1", "public", null, true, false, "/home", null, null);
        assertTrue(settings.updateUserSetting(s, "user-1", "private", null, true, false, "/home", null, null));
        assertEquals("private", settings.getUserSetting(s).getProfileAccess());

        ApiConsumerService consumers = factory().getApiConsumerService();
        String c = consumers.createApiConsumer("client", null, "key-1", "secret-1", "web", "active");
        // The consumer is found through an appKey filter, and its guid must equal the one create
        // returned.
        ApiConsumer consumer = consumers.findApiConsumers("appKey == 'key-1'", null, null, null).get(0);
        assertEquals(c, consumer.getGuid());
        assertEquals("secret-1", consumer.getAppSecret());

        UserService users = factory().getUserService();
        String u = users.createUser(null, 7L, null, null, null, "ann", null, null, "ann@localhost", null, null, null, null, null, null, false, false, null, null, null, null, null, null, "new", null, null, null);
        assertEquals("ann", users.getUser(u).getUsername());
        assertTrue(users.deleteUser(u));
        assertNull(users.getUser(u));

        ServiceInfoService infos = factory().getServiceInfoService();
        String i = infos.createServiceInfo("user-1", "mod", "svc", "text", 5L);
        // Only one service info in module "mod" is created here, so the count is 1.
        assertEquals(Long.valueOf(1), infos.getCount("module == 'mod'", null, null, null));
        assertEquals("svc", infos.getServiceInfo(i, "serviceName"));

        FiveTenService fiveTens = factory().getFiveTenService();
        // Two empty stubs are created as a batch and one more singly, so deleteFiveTens with no
        // filter removes all three.
        assertEquals(Integer.valueOf(2), fiveTens.createFiveTens(Arrays.asList(new FiveTenStub(), new FiveTenStub())));
        String f = fiveTens.createFiveTen(5, "five");
        assertEquals("five", fiveTens.getFiveTens(Collections.singletonList(f)).get(0).getLabel());
        assertEquals(Long.valueOf(3), fiveTens.deleteFiveTens(null, null, null));
    }

    @Test
    public void webServicesTakeJsonAndWrapFailures() throws Exception
    {
        // AccessCommentWebService takes each entity as a JSON string and returns
        // AccessCommentJsBean objects.
        AccessCommentWebService web = new AccessCommentWebService();
        String guid = web.createAccessComment("{\"accessRecord\":\"rec-w\",\"reason\":\"web\",\"marker\":5}");
        AccessCommentJsBean bean = web.getAccessComment(guid);
        assertEquals("web", bean.getReason());
        assertEquals(1, web.findAccessComments("accessRecord == 'rec-w'", null, null, null).size());
        assertTrue(web.updateAccessComment("{\"guid\":\"" + guid + "\",\"accessRecord\":\"rec-w\",\"reason\":\"again\"}"));
        assertEquals("again", web.getAccessComment(guid).getReason());
        assertTrue(web.deleteAccessComment(guid));
        try {
            // The malformed filter operator makes the call fail, and the web layer must throw
            // WebException; fail runs only if no exception comes.
            web.findAccessComments("reason ~~ 'x'", null, null, null);
            fail("a bad filter must come out as a WebException");
        } catch(WebException e) {
            // expected
        }

        AccessRecordWebService records = new AccessRecordWebService();
        // The nested JSON object maps onto the record's referrerInfo struct.
        String r = records.createAccessRecord("{\"appId\":\"app-w\",\"referrerInfo\":{\"referer\":\"http://localhost/\"}}");
        assertEquals("http://localhost/", records.getAccessRecord(r).getReferrerInfo().getReferer());
    }

    @Test
    public void localModeNeedsNoServer() throws Exception
    {
        // With the local proxy type, comments and records go through the local proxies. The base
        // URL points at port 1, so any remote call would fail instead of reaching the server.
        System.setProperty("ingressdbapp.dataservice.proxytype", "local");
        System.setProperty("ingressdbapp.dataservice.baseurl", "http://localhost:1/");
        try {
            AccessCommentService comments = factory().getAccessCommentService();
            String c = comments.createAccessComment("rec-l", null, 1, "local", null, null, null, null, null, null, null);
            assertEquals("local", comments.getAccessComment(c).getReason());
            AccessRecordService records = factory().getAccessRecordService();
            String r = records.createAccessRecord(null, null, null, null, null, "local-host", null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
            // The hostname "local-host" is used only in this test, so the count is 1.
            assertEquals(Long.valueOf(1), records.getCount("hostname == 'local-host'", null, null, null));
            assertTrue(records.deleteAccessRecord(r));
        } finally {
            System.clearProperty("ingressdbapp.dataservice.proxytype");
            // The base URL is restored to the running server rather than cleared, because other
            // tests in this class still use it.
            System.setProperty("ingressdbapp.dataservice.baseurl", baseUrl);
        }
    }
}
