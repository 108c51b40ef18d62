/*
 * Receives queued create, update and delete calls for access records and forwards each one to a
 * RemoteAccessRecordServiceProxy. Creates reply with plain text, and applied updates and deletes
 * reply with 204. Create and update bodies arrive as XML stubs, but each first passes through
 * ResourceHelper.taskPayload, which can swap it for a copy held in memcache.
 */
package com.vellevik.af.resource.impl;

import com.vellevik.af.bean.AccessRecordBean;
import com.vellevik.af.proxy.remote.RemoteAccessRecordServiceProxy;
import com.vellevik.ws.BaseException;
import com.vellevik.ws.stub.AccessRecordStub;

import java.util.logging.Logger;

import javax.ws.rs.Consumes;
import javax.ws.rs.DELETE;
import javax.ws.rs.HeaderParam;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

/**
 * Runs the writes queued by AsyncAccessRecordServiceProxy. They go to the data service through
 * the remote proxy. A 2xx answer ends the task; any other answer makes the queue retry it.
 */
@Path("/_task/r/accessRecords/")
public class AccessRecordTaskResource
{
    private static final Logger log = Logger.getLogger(AccessRecordTaskResource.class.getName());

    /**
     * One proxy per resource instance, created along with the object and shared by all three
     * handlers.
     */
    private final RemoteAccessRecordServiceProxy proxy = new RemoteAccessRecordServiceProxy();

    @POST
    @Consumes("application/xml")
    public Response createAccessRecord(@HeaderParam("X-AsyncTask-Payload") String payloadType, @HeaderParam("X-AppEngine-TaskName") String taskName, AccessRecordStub accessRecord)
    {
        // With any payload header other than DummyPayload, the XML body is used as it is. With
        // DummyPayload, the stub cached under the task name replaces it, and a missing entry fails
        // with a 500, which leaves the task to be retried.
        accessRecord = ResourceHelper.taskPayload(payloadType, taskName, accessRecord, AccessRecordStub.class);
        try {
            return ResourceHelper.text(proxy.createAccessRecord(new AccessRecordBean(accessRecord)));
        } catch(BaseException e) {
            throw ResourceHelper.error(e);
        }
    }

    /**
     * The guid pattern allows only letters, digits, hyphen and underscore, so other guids do not
     * match this route.
     */
    @PUT
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Consumes("application/xml")
    public Response updateAccessRecord(@PathParam("guid") String guid, @HeaderParam("X-AsyncTask-Payload") String payloadType, @HeaderParam("X-AppEngine-TaskName") String taskName, AccessRecordStub accessRecord)
    {
        accessRecord = ResourceHelper.taskPayload(payloadType, taskName, accessRecord, AccessRecordStub.class);
        // Set after the payload swap, so the path guid wins over both the XML body and a cached
        // stub.
        accessRecord.setGuid(guid);
        try {
            // A result other than Boolean.TRUE is raised as not found. That is not a 2xx answer,
            // so the task stays queued.
            return ResourceHelper.done(proxy.updateAccessRecord(new AccessRecordBean(accessRecord)), guid);
        } catch(BaseException e) {
            throw ResourceHelper.error(e);
        }
    }

    @DELETE
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    public Response deleteAccessRecord(@PathParam("guid") String guid)
    {
        try {
            // Delete needs no body and no payload header; only the path guid is forwarded.
            return ResourceHelper.done(proxy.deleteAccessRecord(guid), guid);
        } catch(BaseException e) {
            throw ResourceHelper.error(e);
        }
    }
}
