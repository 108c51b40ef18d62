/*
 * Receives task callbacks under /_task/r/accessComments/ and forwards each create, update or
 * delete to the RemoteAccessCommentServiceProxy held by the resource instance. The bodies for
 * create and update first pass through ResourceHelper.taskPayload, along with the
 * X-AsyncTask-Payload and X-AppEngine-TaskName header values, and are then wrapped in
 * AccessCommentBean.
 */
package com.vellevik.af.resource.impl;

import com.vellevik.af.bean.AccessCommentBean;
import com.vellevik.af.proxy.remote.RemoteAccessCommentServiceProxy;
import com.vellevik.ws.BaseException;
import com.vellevik.ws.stub.AccessCommentStub;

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
 * Runs the writes queued by AsyncAccessCommentServiceProxy. They go to the data service through
 * the remote proxy. A 2xx answer ends the task; any other answer makes the queue retry it.
 */
@Path("/_task/r/accessComments/")
public class AccessCommentTaskResource
{
    private static final Logger log = Logger.getLogger(AccessCommentTaskResource.class.getName());

    /**
     * One proxy per resource object, created with it; apart from the logger, the class keeps no
     * other state.
     */
    private final RemoteAccessCommentServiceProxy proxy = new RemoteAccessCommentServiceProxy();

    @POST
    @Consumes("application/xml")
    public Response createAccessComment(@HeaderParam("X-AsyncTask-Payload") String payloadType, @HeaderParam("X-AppEngine-TaskName") String taskName, AccessCommentStub accessComment)
    {
        // The stub is replaced by whatever taskPayload returns for these header values, and the
        // bean is built from that result.
        accessComment = ResourceHelper.taskPayload(payloadType, taskName, accessComment, AccessCommentStub.class);
        try {
            return ResourceHelper.text(proxy.createAccessComment(new AccessCommentBean(accessComment)));
        } catch(BaseException e) {
            throw ResourceHelper.error(e);
        }
    }

    /**
     * The guid may contain only letters, digits, hyphens and underscores; any other path segment
     * does not match this method.
     */
    @PUT
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Consumes("application/xml")
    public Response updateAccessComment(@PathParam("guid") String guid, @HeaderParam("X-AsyncTask-Payload") String payloadType, @HeaderParam("X-AppEngine-TaskName") String taskName, AccessCommentStub accessComment)
    {
        accessComment = ResourceHelper.taskPayload(payloadType, taskName, accessComment, AccessCommentStub.class);
        // The guid is set after taskPayload, so the path guid overrides any guid in the resolved
        // payload.
        accessComment.setGuid(guid);
        try {
            return ResourceHelper.done(proxy.updateAccessComment(new AccessCommentBean(accessComment)), guid);
        } catch(BaseException e) {
            throw ResourceHelper.error(e);
        }
    }

    @DELETE
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    public Response deleteAccessComment(@PathParam("guid") String guid)
    {
        try {
            // A delete takes no body; the path guid alone selects the record, and done receives
            // the Boolean result with it.
            return ResourceHelper.done(proxy.deleteAccessComment(guid), guid);
        } catch(BaseException e) {
            throw ResourceHelper.error(e);
        }
    }
}
