/*
 * Publishes six resource classes through Jersey on a JDK HTTP server, with POJO JSON mapping
 * turned on, and drives them over HTTP with a Jersey client. The remote proxies behind the
 * resources talk to a DataServiceServer on a second free port. App Engine's local memcache is set
 * up once for the whole class. The drive method runs one collection through its calls. The
 * remaining tests cover per-user credential settings and the task resources, both with a plain
 * body and with a dummy payload read from memcache.
 */
package com.vellevik.af.resource.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.appengine.api.memcache.MemcacheServiceFactory;
import com.google.appengine.tools.development.testing.LocalMemcacheServiceTestConfig;
import com.google.appengine.tools.development.testing.LocalServiceTestHelper;
import com.google.apphosting.api.ApiProxy;
import com.sun.jersey.api.client.Client;
import com.sun.jersey.api.client.ClientResponse;
import com.sun.jersey.api.client.WebResource;
import com.sun.jersey.api.container.httpserver.HttpServerFactory;
import com.sun.jersey.api.core.DefaultResourceConfig;
import com.sun.jersey.api.json.JSONConfiguration;
import com.sun.net.httpserver.HttpServer;
import com.vellevik.ws.core.GUID;
import com.vellevik.ws.stub.AccessRecordStub;

import java.net.ServerSocket;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import standin.DataServiceServer;

// The resources under Jersey's own dispatch, over the remote proxies and the stand-in data service.
public class ResourceImplTest
{
    private static final String XML = "application/xml", JSON = "application/json", TEXT = "text/plain";
    /**
     * Static and set up only once per class, because the server thread reuses the environment
     * captured in start for every request.
     */
    private static final LocalServiceTestHelper helper = new LocalServiceTestHelper(new LocalMemcacheServiceTestConfig());
    private static DataServiceServer dataService;
    private static HttpServer server;
    private static WebResource rs;

    @BeforeClass
    public static void start() throws Exception
    {
        int dataPort = freePort();
        dataService = DataServiceServer.start(dataPort);
        System.setProperty("ingressdbapp.dataservice.baseurl", "http://localhost:" + dataPort + "/");
        // The proxy type is cleared so the manager falls back to the remote proxies, which reach
        // the data service at the base URL set just above.
        System.clearProperty("ingressdbapp.dataservice.proxytype");
        helper.setUp();
        // Captured on the test thread after helper.setUp, so the executor below can install it on
        // each request thread.
        final ApiProxy.Environment env = ApiProxy.getCurrentEnvironment();
        DefaultResourceConfig config = new DefaultResourceConfig(AccessCommentResourceImpl.class, AccessRecordResourceImpl.class,
                UserSettingResourceImpl.class, ApiConsumerResourceImpl.class, AccessCommentTaskResource.class, AccessRecordTaskResource.class);
        config.getFeatures().put(JSONConfiguration.FEATURE_POJO_MAPPING, true);
        // The base ends in rs/, the same prefix as the task URL the async proxy queues.
        String base = "http://localhost:" + freePort() + "/rs/";
        server = HttpServerFactory.create(base, config);
        // Requests run on the server's thread, which needs the test's App Engine environment.
        server.setExecutor(r -> { ApiProxy.setEnvironmentForCurrentThread(env); r.run(); });
        server.start();
        rs = Client.create().resource(base);
    }

    @AfterClass
    public static void stop()
    {
        server.stop(0);
        dataService.stop();
        helper.tearDown();
    }

    private static int freePort() throws Exception
    {
        try(ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    // Every call of one collection: create, construct, reads, find, count, updates, delete.
    private static void drive(String kinds, String kind, String field)
    {
        WebResource c = rs.path(kinds);
        String v1 = kind + "-one", v2 = kind + "-two";
        String guid = c.type(XML).accept(TEXT).post(String.class, "<" + kind + "><" + field + ">" + v1 + "</" + field + "></" + kind + ">");
        // The JSON create answers with the stored object as JSON, createdTime included. Both
        // creates store v1, so the filter below matches two entities and the count reads 2.
        String stored = c.type(JSON).accept(JSON).post(String.class, "{\"" + field + "\":\"" + v1 + "\"}");
        assertTrue(stored, stored.contains("\"createdTime\":1"));

        assertTrue(c.path(guid).accept(XML).get(String.class).contains("<" + field + ">" + v1 + "</" + field + ">"));
        assertTrue(c.path(guid).accept(JSON).get(String.class).contains("\"" + field + "\":\"" + v1 + "\""));
        // With a callback parameter and the x-javascript type, the JSON comes back wrapped as a
        // cb(...) call.
        String js = c.path(guid).queryParam("callback", "cb").accept("application/x-javascript").get(String.class);
        assertTrue(js, js.startsWith("cb({") && js.contains("\"guid\":\"" + guid + "\"") && js.endsWith("})"));
        assertEquals(v1, c.path(guid).path(field).accept(TEXT).get(String.class));

        String filter = field + " == '" + v1 + "'";
        // count=1 limits the page to one of the two matches, and the result's forward cursor then
        // reads 1.
        String found = c.queryParam("filter", filter).queryParam("count", "1").accept(XML).get(String.class);
        assertTrue(found, found.contains("<" + kind + ">") && found.contains("<forwardCursor>1</forwardCursor>"));
        assertEquals("2", c.path("count").queryParam("filter", filter).accept(TEXT).get(String.class));

        // PUT replaces the entity from the XML body and answers 204. The POST with a query
        // parameter that follows sets only that one field back to v1.
        assertEquals(204, c.path(guid).type(XML).put(ClientResponse.class, "<" + kind + "><" + field + ">" + v2 + "</" + field + "></" + kind + ">").getStatus());
        assertEquals(v2, c.path(guid).path(field).accept(TEXT).get(String.class));
        assertEquals(204, c.path(guid).queryParam(field, v1).post(ClientResponse.class).getStatus());
        assertEquals(v1, c.path(guid).path(field).accept(TEXT).get(String.class));

        assertEquals(204, c.path(guid).delete(ClientResponse.class).getStatus());
        // A deleted guid gives 404 for both read and delete.
        assertEquals(404, c.path(guid).accept(XML).get(ClientResponse.class).getStatus());
        assertEquals(404, c.path(guid).delete(ClientResponse.class).getStatus());
        // Deleting by filter removes the remaining JSON-created entity and answers the number
        // removed, 1, as text.
        assertEquals("1", c.queryParam("filter", filter).accept(TEXT).delete(String.class));
    }

    @Test
    public void accessComments()
    {
        // Each collection test passes drive its path, its XML element name and one string field.
        drive("accessComments", "accessComment", "reason");
    }

    @Test
    public void accessRecords()
    {
        drive("accessRecords", "accessRecord", "hostname");
    }

    @Test
    public void userSettings()
    {
        drive("userSettings", "userSetting", "startPage");
    }

    @Test
    public void apiConsumers()
    {
        drive("apiConsumers", "apiConsumer", "name");
    }

    @Test
    public void credentialsAreEachUsersOwnSetting()
    {
        // Tokens come from a system property keyed by username, so u1's token is not seen for u2.
        // No basic-auth setting is made, so that lookup returns null.
        System.setProperty("ingressdbapp.webservice.oauth2.accesstoken.u1", "token-u1");
        BaseResourceImpl resource = new ApiConsumerResourceImpl();
        assertEquals("token-u1", resource.getUserOAuth2AccessToken("u1"));
        assertNull(resource.getUserOAuth2AccessToken("u2"));
        assertNull(resource.getHttpBasicAuthUsernameAndPassword("u1"));
        System.clearProperty("ingressdbapp.webservice.oauth2.accesstoken.u1");
    }

    @Test
    public void taskWithPlainBody()
    {
        String guid = GUID.generate();
        String body = "<accessComment><guid>" + guid + "</guid><reason>queued</reason></accessComment>";
        // The task resource stores the plain body as the entity and returns its guid.
        // X-AppEngine-TaskName is the header App Engine's queue sets on task requests.
        assertEquals(guid, rs.path("_task/r/accessComments/").type(XML).header("X-AppEngine-TaskName", "t1").post(String.class, body));
        assertEquals("queued", rs.path("accessComments").path(guid).path("reason").accept(TEXT).get(String.class));
        // DELETE under the task path removes the comment, and the public path then reports 404.
        assertEquals(204, rs.path("_task/r/accessComments/").path(guid).delete(ClientResponse.class).getStatus());
        assertEquals(404, rs.path("accessComments").path(guid).accept(XML).get(ClientResponse.class).getStatus());
    }

    @Test
    public void taskWithDummyPayload()
    {
        // The record is created with hostname "before", so the later read can show that the value
        // came from the cached stub and not from the request body.
        String guid = rs.path("accessRecords").type(XML).accept(TEXT).post(String.class, "<accessRecord><hostname>before</hostname></accessRecord>");
        AccessRecordStub cached = new AccessRecordStub();
        cached.setGuid(guid);
        cached.setHostname("cached");
        // Stored under "t2", the same value sent as X-AppEngine-TaskName. With X-AsyncTask-Payload
        // set to DummyPayload, the body holds only the guid, and the stub is found by that task
        // name.
        MemcacheServiceFactory.getMemcacheService().put("t2", cached);
        ClientResponse response = rs.path("_task/r/accessRecords/").path(guid).type(XML).header("X-AsyncTask-Payload", "DummyPayload")
                .header("X-AppEngine-TaskName", "t2").put(ClientResponse.class, "<accessRecord><guid>" + guid + "</guid></accessRecord>");
        assertEquals(204, response.getStatus());
        assertEquals("cached", rs.path("accessRecords").path(guid).path("hostname").accept(TEXT).get(String.class));
    }
}
