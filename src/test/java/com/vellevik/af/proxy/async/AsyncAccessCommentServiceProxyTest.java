/*
 * Tests how access comments reach the "asynctask" task queue. The first test goes through
 * AccessCommentServiceImpl with the async proxy type selected and expects the whole comment stub
 * serialized as XML in the body of a POST task. The other two call AsyncAccessCommentServiceProxy
 * directly. They expect a DummyPayload header, a body that carries only the guid, and the full
 * stub in memcache under the task's name. One test forces this path by setting; the other forces
 * it with a payload limit too small for the stub. Automatic task execution is off, so each queued
 * task stays in the queue to be inspected.
 */
package com.vellevik.af.proxy.async;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.appengine.api.memcache.MemcacheServiceFactory;
import com.google.appengine.api.taskqueue.dev.QueueStateInfo.HeaderWrapper;
import com.google.appengine.api.taskqueue.dev.QueueStateInfo.TaskStateInfo;
import com.google.appengine.tools.development.testing.LocalMemcacheServiceTestConfig;
import com.google.appengine.tools.development.testing.LocalServiceTestHelper;
import com.google.appengine.tools.development.testing.LocalTaskQueueTestConfig;
import com.vellevik.af.bean.AccessCommentBean;
import com.vellevik.af.service.impl.AccessCommentServiceImpl;
import com.vellevik.ws.stub.AccessCommentStub;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class AsyncAccessCommentServiceProxyTest
{
    private static final String PROXY_TYPE = "ingressdbapp.dataservice.proxytype";
    private static final String MAX_PAYLOAD_SIZE = "ingressdbapp.async.maxpayloadsize";
    private static final String ALWAYS_DUMMY = "ingressdbapp.async.alwaysusedummypayload";

    // The app's queue.xml declares the queue named by the default setting.
    private final LocalServiceTestHelper helper = new LocalServiceTestHelper(
            new LocalTaskQueueTestConfig().setDisableAutoTaskExecution(true).setQueueXmlPath("src/main/webapp/WEB-INF/queue.xml"),
            new LocalMemcacheServiceTestConfig());

    @Before
    public void setUp()
    {
        helper.setUp();
    }

    @After
    public void tearDown()
    {
        // Every setting any test here may set is cleared before the helper's teardown, so no proxy
        // type or payload rule carries over to the next test.
        System.clearProperty(PROXY_TYPE);
        System.clearProperty(MAX_PAYLOAD_SIZE);
        System.clearProperty(ALWAYS_DUMMY);
        helper.tearDown();
    }

    @Test
    public void serviceCreateQueuesStubAsPayload() throws Exception
    {
        System.setProperty(PROXY_TYPE, "async");
        // The pre comment "before" is passed so the body checks below can show that the full stub
        // was queued, not just its guid.
        String guid = new AccessCommentServiceImpl().createAccessComment("rec-1", null, 3, "why", null, null, null, null, "before", null, 100L);

        TaskStateInfo task = onlyTask();
        assertEquals("/rs/_task/r/accessComments/", task.getUrl());
        assertEquals("POST", task.getMethod());
        // A missing payload header marks the plain-body form, in contrast to the DummyPayload form
        // the other two tests expect.
        assertNull(header(task, "X-AsyncTask-Payload"));
        String body = task.getBody();
        assertTrue(body, body.contains("<guid>" + guid + "</guid>"));
        assertTrue(body, body.contains("<accessRecord>rec-1</accessRecord>"));
        assertTrue(body, body.contains("<preComment>before</preComment>"));
    }

    @Test
    public void alwaysDummyPayloadSendsGuidAndCachesStub() throws Exception
    {
        System.setProperty(ALWAYS_DUMMY, "true");
        assertDummyTaskAndCachedStub(createComment());
    }

    @Test
    public void oversizedStubSendsGuidAndCachesStub() throws Exception
    {
        // The serialized stub, holding at least the guid and the record, is far longer than 10, so
        // the proxy has to take the dummy-payload path.
        System.setProperty(MAX_PAYLOAD_SIZE, "10");
        assertDummyTaskAndCachedStub(createComment());
    }

    private static String createComment() throws Exception
    {
        AccessCommentBean bean = new AccessCommentBean(null, "rec-1", null, null, null, null, null, null, null, "before", null, null);
        return new AsyncAccessCommentServiceProxy().createAccessComment(bean);
    }

    private static void assertDummyTaskAndCachedStub(String guid)
    {
        TaskStateInfo task = onlyTask();
        assertEquals("DummyPayload", header(task, "X-AsyncTask-Payload"));
        String body = task.getBody();
        assertTrue(body, body.contains("<guid>" + guid + "</guid>"));
        // The record value must be absent from the body, which shows it travels only through
        // memcache.
        assertFalse(body, body.contains("rec-1"));

        // The stub is looked up by the task's name, the key under which the proxy stored it.
        AccessCommentStub cached = (AccessCommentStub) MemcacheServiceFactory.getMemcacheService().get(task.getTaskName());
        assertEquals(guid, cached.getGuid());
        assertEquals("rec-1", cached.getAccessRecord());
    }

    private static TaskStateInfo onlyTask()
    {
        // Each test must leave exactly one task in the asynctask queue; if no queue had that name,
        // get would return null and the call would throw.
        List<TaskStateInfo> tasks = LocalTaskQueueTestConfig.getLocalTaskQueue().getQueueStateInfo().get("asynctask").getTaskInfo();
        assertEquals(1, tasks.size());
        return tasks.get(0);
    }

    private static String header(TaskStateInfo task, String key)
    {
        // Header names are compared without regard to case, as HTTP header names are
        // case-insensitive; null comes back when the header is absent.
        for(HeaderWrapper h : task.getHeaders()) {
            if(h.getKey().equalsIgnoreCase(key)) {
                return h.getValue();
            }
        }
        return null;
    }
}
