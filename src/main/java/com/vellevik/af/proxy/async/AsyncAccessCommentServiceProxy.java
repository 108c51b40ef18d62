/*
 * Turns single-record writes of access comments into tasks aimed at /rs/_task/r/accessComments/,
 * while every read, construct, refresh, bulk create and filter-based bulk delete call a
 * RemoteAccessCommentServiceProxy synchronously. A create or update converts the comment to an
 * AccessCommentStub with MarshalHelper, marshals it to XML with JAXB and enqueues it as a POST or
 * PUT, and a delete enqueues a bodyless DELETE. The queue name, size limit, dummy-payload switch
 * and cache all come from getters inherited from BaseAsyncServiceProxy. On the cache path the full
 * stub is stored under the task name and the task carries only the guid. Writes return as soon as
 * the task is enqueued.
 */
package com.vellevik.af.proxy.async;

import com.google.appengine.api.taskqueue.Queue;
import com.google.appengine.api.taskqueue.QueueFactory;
import com.google.appengine.api.taskqueue.TaskOptions;
import com.vellevik.af.bean.AccessCommentBean;
import com.vellevik.af.proxy.AccessCommentServiceProxy;
import com.vellevik.af.proxy.remote.RemoteAccessCommentServiceProxy;
import com.vellevik.af.util.MarshalHelper;
import com.vellevik.ws.AccessComment;
import com.vellevik.ws.BaseException;
import com.vellevik.ws.core.GUID;
import com.vellevik.ws.core.StringCursor;
import com.vellevik.ws.stub.AccessCommentStub;

import java.io.StringWriter;
import java.util.Date;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;

/**
 * This is a wrapper that uses the App Engine Task Queue within the same application
 * in order to fulfill the create, update and delete operations.
 * Read operations are delegated to RemoteAccessCommentServiceProxy. 
 */
public class AsyncAccessCommentServiceProxy extends BaseAsyncServiceProxy implements AccessCommentServiceProxy 
{
	private static final Logger log = Logger.getLogger(AsyncAccessCommentServiceProxy.class.getName());

    /**
     * Every non-queued operation passes through this one instance and returns whatever it returns;
     * the instance is created along with this proxy and is never replaced.
     */
    private RemoteAccessCommentServiceProxy remoteProxy = new RemoteAccessCommentServiceProxy();

    
	public AsyncAccessCommentServiceProxy()
	{
        super();
	}

    
    @Override
    public AccessComment getAccessComment(String guid) throws BaseException 
    {
        return remoteProxy.getAccessComment(guid);
    }

    @Override
    public Object getAccessComment(String guid, String field) throws BaseException 
    {
        return remoteProxy.getAccessComment(guid, field);
    }

    @Override
    public List<AccessComment> getAccessComments(List<String> guids) throws BaseException 
    {
        return remoteProxy.getAccessComments(guids);
    }


    /**
     * The shorter list and key overloads only pad the missing arguments with null and end in the
     * cursor-taking variant, which alone reaches the remote proxy, so those nulls arrive there
     * unchanged.
     */
    public List<AccessComment> getAllAccessComments() throws BaseException 
    {
        return getAllAccessComments(null, null, null);
    }

    public List<AccessComment> getAllAccessComments(String ordering, Long offset, Integer count) throws BaseException 
    {
        return getAllAccessComments(ordering, offset, count, null);
    }

    @Override
    public List<AccessComment> getAllAccessComments(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException 
    {
        return remoteProxy.getAllAccessComments(ordering, offset, count, forwardCursor);
    }

    public List<String> getAllAccessCommentKeys(String ordering, Long offset, Integer count) throws BaseException 
    {
        return getAllAccessCommentKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllAccessCommentKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException 
    {
        return remoteProxy.getAllAccessCommentKeys(ordering, offset, count, forwardCursor);
    }

    public List<AccessComment> findAccessComments(String filter, String ordering, String params, List<String> values) throws BaseException 
    {
        return findAccessComments(filter, ordering, params, values, null, null, null, null);
    }

    public List<AccessComment> findAccessComments(String filter, String ordering, String params,
            List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException 
    {
        return findAccessComments(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<AccessComment> findAccessComments(String filter, String ordering, String params,
            List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException 
    {
        return remoteProxy.findAccessComments(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    public List<String> findAccessCommentKeys(String filter, String ordering, String params,
            List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findAccessCommentKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findAccessCommentKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return remoteProxy.findAccessCommentKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        return remoteProxy.getCount(filter, params, values, aggregate);
    }


    @Override
    public String createAccessComment(String accessRecord, String extraInfo, Integer marker,
            String reason, Integer preUserRating, Integer postUserRating,
            Integer preSiteRating, Integer postSiteRating, String preComment,
            String postComment, Long exitTime) throws BaseException 
    {
        // The guid is passed as null so that the bean overload below generates one; the remaining
        // arguments go into the bean in the order of this method's parameters.
        AccessCommentBean bean = new AccessCommentBean(null, accessRecord, extraInfo, marker,
                reason, preUserRating, postUserRating, preSiteRating, postSiteRating,
                preComment, postComment, exitTime);        
        return createAccessComment(bean);
    }
    @Override
    public String createAccessComment(AccessComment accessComment) throws BaseException 
    {
        log.finer("BEGIN");

        // Precondition: when the guid is null, the argument must be an AccessCommentBean, because
        // the generated guid is written back through a cast, so the caller's object ends up
        // holding the returned guid.
        String guid = accessComment.getGuid();
        if(guid == null) {
            guid = GUID.generate();
            ((AccessCommentBean) accessComment).setGuid(guid);
        }

        // The queue is looked up by the name from getAsyncTaskQueueName() on every call, before
        // any marshalling is done.
        Queue queue = QueueFactory.getQueue(getAsyncTaskQueueName());

        // The task name joins an operation prefix, the guid and the current time in milliseconds,
        // so a later create of the same guid gets a new name; on the cache path the same string is
        // also the cache key of the full stub.
        String taskName = "RsCreateAccessComment-" + guid + "-" + (new Date()).getTime();
        // Conversion happens after the guid is set, so the stub, the task name and the return
        // value all carry the same guid.
        AccessCommentStub stub = MarshalHelper.convertAccessCommentToStub(accessComment);
        TaskOptions taskOpt = null;
        try {
            JAXBContext jaxbContext = JAXBContext.newInstance(AccessCommentStub.class);
            Marshaller marshaller = null;
            StringWriter stringWriter = null;
            String payload = null;

            // The size test uses twice the length of toString(), not the size of the marshalled
            // XML. For example, a toString() of 40,000 characters gives 80,000, and the cache path
            // is taken if that exceeds getMaxPayloadSize() or if the dummy switch is on.
            int approxPayloadSize = accessComment.toString().length() * 2;
            if(log.isLoggable(Level.FINE)) log.fine("approxPayloadSize = " + approxPayloadSize);
            if(isAlwaysUseDummyPayload() || approxPayloadSize > getMaxPayloadSize()) {
                // Without a cache there is nowhere to put the full stub, so the call fails before
                // anything is enqueued.
                if(getCache() == null) {
                    throw new BaseException("Marshaling failed during task enqueing because the memcache service is not avaiable.");
                }
                // Store the comment in the cache first, then put a reference in the queue.
                // Note: cache does NOT guarantee futher access.
                getCache().put(taskName, stub);

                // The dummy stub carries only the guid, so the task body stays small whatever the
                // size of the comment.
                AccessCommentStub dummyStub = new AccessCommentStub();
                dummyStub.setGuid(stub.getGuid());

                // Marshal again.
                marshaller = jaxbContext.createMarshaller();
                // JAXB_FRAGMENT makes the marshaller omit the XML declaration, so the payload is
                // just the stub element.
                marshaller.setProperty(Marshaller.JAXB_FRAGMENT, Boolean.TRUE);
                stringWriter = new StringWriter();
                marshaller.marshal(dummyStub, stringWriter);
                String dummyPayload = stringWriter.toString();
                if(log.isLoggable(Level.FINE)) log.log(Level.FINE, "createAccessComment(): dummyPayload = " + dummyPayload);
                
                // Creates are POSTed to the collection URL, and the X-AsyncTask-Payload header set
                // to DummyPayload marks this body as holding only the guid.
                taskOpt = TaskOptions.Builder
                        .withUrl("/rs/_task/r/accessComments/")
                        .method(TaskOptions.Method.POST)
                        .header("Content-Type", "application/xml")
                        .header("X-AsyncTask-Payload", "DummyPayload")
                        .taskName(taskName)
                        .payload(dummyPayload);                
            } else {
                // Marshal.
                marshaller = jaxbContext.createMarshaller();
                marshaller.setProperty(Marshaller.JAXB_FRAGMENT, Boolean.TRUE);
                stringWriter = new StringWriter();
                marshaller.marshal(stub, stringWriter);
                payload = stringWriter.toString();
                if(log.isLoggable(Level.FINE)) log.log(Level.FINE, "createAccessComment(): payload = " + payload);
                
                // On the full path the whole stub is the body, with the same URL, method and
                // content type as the cache path but without the dummy header.
                taskOpt = TaskOptions.Builder
                        .withUrl("/rs/_task/r/accessComments/")
                        .method(TaskOptions.Method.POST)
                        .header("Content-Type", "application/xml")
                        .taskName(taskName)
                        .payload(payload);
            }
        } catch (JAXBException e) {
            // JAXB failures while building the context or marshalling end here; nothing has been
            // enqueued yet, although on the cache path the stub may already have been stored.
            log.log(Level.WARNING, "Marshaling failed during task enqueing.");
            throw new BaseException("Marshaling failed during task enqueing.", e);
        } catch (Exception e) {
            // Any other exception from the try block, including the missing-cache BaseException
            // and failures from the cache put, is wrapped here with a generic message as its
            // cause.
            log.log(Level.WARNING, "Payload generation failed during task enqueing.");
            throw new BaseException("Payload generation failed during task enqueing.", e);
        }
        // Enqueueing comes last, after the cache put, so on the cache path the full stub is stored
        // before the task exists; an exception from add() is outside the try and propagates
        // unwrapped.
        queue.add(taskOpt);
        
		if(log.isLoggable(Level.FINER)) log.finer("END: guid = " + guid);
        // The guid is returned once the task is enqueued, not once the task has written the
        // record.
        return guid;
    }

    @Override
    public Boolean updateAccessComment(String guid, String accessRecord, String extraInfo, Integer marker,
            String reason, Integer preUserRating, Integer postUserRating,
            Integer preSiteRating, Integer postSiteRating, String preComment,
            String postComment, Long exitTime) throws BaseException 
    {
        // Unlike create, an update needs an existing guid: a null or empty one is rejected before
        // any bean is built.
        if(guid == null || guid.length() == 0) {
            log.log(Level.WARNING, "AccessComment guid is invalid.");
            throw new BaseException("AccessComment guid is invalid.");
        }
        
        AccessCommentBean bean = new AccessCommentBean(guid, accessRecord, extraInfo, marker,
                reason, preUserRating, postUserRating, preSiteRating, postSiteRating,
                preComment, postComment, exitTime);        
        return updateAccessComment(bean);
    }

    @Override
    public Boolean updateAccessComment(AccessComment accessComment) throws BaseException 
    {
        log.finer("BEGIN");

        String guid = accessComment.getGuid();
        // Checked again because callers may pass an AccessComment directly, and no guid is ever
        // generated for an update.
        if(guid == null || guid.length() == 0) {
            log.log(Level.WARNING, "AccessComment object is invalid.");
            throw new BaseException("AccessComment object is invalid.");
        }
        
        Queue queue = QueueFactory.getQueue(getAsyncTaskQueueName());

        // Same naming scheme as create, with an update prefix, and likewise used as the cache key
        // on the cache path.
        String taskName = "RsUpdateAccessComment-" + guid + "-" + (new Date()).getTime();
        AccessCommentStub stub = MarshalHelper.convertAccessCommentToStub(accessComment);
        TaskOptions taskOpt = null;
        try {
            JAXBContext jaxbContext = JAXBContext.newInstance(AccessCommentStub.class);
            Marshaller marshaller = null;
            StringWriter stringWriter = null;
            String payload = null;

            // Same size estimate and cache decision as in createAccessComment.
            int approxPayloadSize = accessComment.toString().length() * 2;
            if(log.isLoggable(Level.FINE)) log.fine("approxPayloadSize = " + approxPayloadSize);
            if(isAlwaysUseDummyPayload() || approxPayloadSize > getMaxPayloadSize()) {
                if(getCache() == null) {
                    throw new BaseException("Marshaling failed during task enqueing because the memcache service is not avaiable.");
                }
                // Store the comment in the cache first, then put a reference in the queue.
                // Note: cache does NOT guarantee futher access.
                getCache().put(taskName, stub);

                AccessCommentStub dummyStub = new AccessCommentStub();
                dummyStub.setGuid(stub.getGuid());

                // Marshal again.
                marshaller = jaxbContext.createMarshaller();
                marshaller.setProperty(Marshaller.JAXB_FRAGMENT, Boolean.TRUE);
                stringWriter = new StringWriter();
                marshaller.marshal(dummyStub, stringWriter);
                String dummyPayload = stringWriter.toString();
                if(log.isLoggable(Level.FINE)) log.log(Level.FINE, "updateAccessComment(): dummyPayload = " + dummyPayload);
                
                // Updates address the single record by appending the guid to the URL and use PUT;
                // apart from that, the task matches the create task, header included.
                taskOpt = TaskOptions.Builder
                        .withUrl("/rs/_task/r/accessComments/" + guid)
                        .method(TaskOptions.Method.PUT)
                        .header("Content-Type", "application/xml")
                        .header("X-AsyncTask-Payload", "DummyPayload")
                        .taskName(taskName)
                        .payload(dummyPayload);                
            } else {
                // Marshal.
                marshaller = jaxbContext.createMarshaller();
                marshaller.setProperty(Marshaller.JAXB_FRAGMENT, Boolean.TRUE);
                stringWriter = new StringWriter();
                marshaller.marshal(stub, stringWriter);
                payload = stringWriter.toString();
                if(log.isLoggable(Level.FINE)) log.log(Level.FINE, "updateAccessComment(): payload = " + payload);

                // Full-body update, with the same URL and method as the cache path.
                taskOpt = TaskOptions.Builder
                        .withUrl("/rs/_task/r/accessComments/" + guid)
                        .method(TaskOptions.Method.PUT)
                        .header("Content-Type", "application/xml")
                        .taskName(taskName)
                        .payload(payload);                
            }
        } catch (JAXBException e) {
            log.log(Level.WARNING, "Marshaling failed during task enqueing.");
            throw new BaseException("Marshaling failed during task enqueing.", e);
        } catch (Exception e) {
            log.log(Level.WARNING, "Payload generation failed during task enqueing.");
            throw new BaseException("Payload generation failed during task enqueing.", e);
        }
        // As in create, enqueueing happens outside the try, so queue failures are not wrapped.
        queue.add(taskOpt);

        log.finer("END");
        // True only means that the task was enqueued; the outcome of the PUT is not reported back
        // to this caller.
        return true;
    }

    @Override
    public Boolean deleteAccessComment(String guid) throws BaseException 
    {
        log.finer("BEGIN");

        Queue queue = QueueFactory.getQueue(getAsyncTaskQueueName());

        // Delete uses the same naming scheme with a delete prefix, and the task needs only the
        // guid, which goes in the URL.
        String taskName = "RsDeleteAccessComment-" + guid + "-" + (new Date()).getTime();
        // No body, content type or cache entry is involved, so the size limit and the dummy switch
        // play no part in deletes.
        TaskOptions taskOpt = TaskOptions.Builder
                            .withUrl("/rs/_task/r/accessComments/" + guid)
                            .method(TaskOptions.Method.DELETE)
                            .taskName(taskName);
        queue.add(taskOpt);

        log.finer("END");
        // As with update, true reports only that the DELETE task was enqueued.
        return true;
    }

    @Override
    public Boolean deleteAccessComment(AccessComment accessComment) throws BaseException 
    {
        // Only the guid of the given object is used; its other fields are ignored.
        String guid = accessComment.getGuid();
        return deleteAccessComment(guid);
    }

    @Override
    public Long deleteAccessComments(String filter, String params, List<String> values) throws BaseException 
    {
        // Filter-based deletes are not queued: they run through the remote proxy and return its
        // count directly.
        return remoteProxy.deleteAccessComments(filter, params, values);
    }

    /**
     * Construct, refresh and bulk create return what the data service stored, so they are not
     * queued either.
     */
    @Override
    public AccessComment constructAccessComment(AccessComment accessComment) throws BaseException
    {
        return remoteProxy.constructAccessComment(accessComment);
    }

    @Override
    public AccessComment refreshAccessComment(AccessComment accessComment) throws BaseException
    {
        return remoteProxy.refreshAccessComment(accessComment);
    }

    @Override
    public Integer createAccessComments(List<AccessComment> accessComments) throws BaseException
    {
        return remoteProxy.createAccessComments(accessComments);
    }


}
