/*
 * Implements the access-record service by sending reads, counts, filtered delete, construct,
 * refresh and bulk create straight to a remote proxy, while single create, update and delete
 * become App Engine task-queue tasks aimed at URLs under /rs/_task/r/accessRecords/. For create
 * and update, the record is turned into an AccessRecordStub and marshaled as an XML fragment for
 * the task body. When the size estimate is over the limit, or dummy payloads are forced, the full
 * stub goes into the cache under the task name and only a guid-only stub is sent, flagged by a
 * header. The queue name, size limit, dummy flag and cache all come from BaseAsyncServiceProxy.
 * Queued writes return as soon as the task is added, before the data service has done the work.
 */
package com.vellevik.af.proxy.async;

import com.google.appengine.api.taskqueue.Queue;
import com.google.appengine.api.taskqueue.QueueFactory;
import com.google.appengine.api.taskqueue.TaskOptions;
import com.google.appengine.api.taskqueue.TaskOptions.Method;
import com.vellevik.af.bean.AccessRecordBean;
import com.vellevik.af.proxy.AccessRecordServiceProxy;
import com.vellevik.af.proxy.remote.RemoteAccessRecordServiceProxy;
import com.vellevik.af.util.MarshalHelper;
import com.vellevik.ws.AccessRecord;
import com.vellevik.ws.BaseException;
import com.vellevik.ws.ReferrerInfoStruct;
import com.vellevik.ws.core.GUID;
import com.vellevik.ws.core.StringCursor;
import com.vellevik.ws.stub.AccessRecordStub;

import java.io.StringWriter;
import java.util.Date;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;

/**
 * Each instance pairs the inherited queue settings with its own remote proxy, so one object serves
 * both the synchronous and the queued half of the interface.
 */
public class AsyncAccessRecordServiceProxy extends BaseAsyncServiceProxy implements AccessRecordServiceProxy
{
    private static final Logger log = Logger.getLogger(AsyncAccessRecordServiceProxy.class.getName());

    // For now, run the synchronous versions of the read methods.
    private RemoteAccessRecordServiceProxy remoteProxy;

    public AsyncAccessRecordServiceProxy()
    {
        // Built eagerly in the constructor, so every read method can delegate without a null
        // check.
        this.remoteProxy = new RemoteAccessRecordServiceProxy();
    }


    @Override
    public AccessRecord getAccessRecord(String guid) throws BaseException
    {
        return remoteProxy.getAccessRecord(guid);
    }

    @Override
    public Object getAccessRecord(String guid, String field) throws BaseException 
    {
        return remoteProxy.getAccessRecord(guid, field);
    }

    @Override
    public List<AccessRecord> getAccessRecords(List<String> guids) throws BaseException
    {
        return remoteProxy.getAccessRecords(guids);
    }

    public List<AccessRecord> getAllAccessRecords() throws BaseException
    {
        // Passes nulls for ordering, offset and count; how the remote side reads those nulls
        // decides the default paging and order.
        return getAllAccessRecords(null, null, null);
    }

    public List<AccessRecord> getAllAccessRecords(String ordering, Long offset, Integer count) throws BaseException
    {
        // The null forward cursor means a listing that starts at the beginning rather than
        // resuming from an earlier page.
        return getAllAccessRecords(ordering, offset, count, null);
    }

    @Override
    public List<AccessRecord> getAllAccessRecords(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return remoteProxy.getAllAccessRecords(ordering, offset, count, forwardCursor);
    }

    public List<String> getAllAccessRecordKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllAccessRecordKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllAccessRecordKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return remoteProxy.getAllAccessRecordKeys(ordering, offset, count, forwardCursor);
    }

    public List<AccessRecord> findAccessRecords(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // Fills grouping, uniqueness, paging and cursor with nulls and funnels into the
        // nine-argument form, which alone reaches the remote proxy.
        return findAccessRecords(filter, ordering, params, values, null, null, null, null);
    }

    public List<AccessRecord> findAccessRecords(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findAccessRecords(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<AccessRecord> findAccessRecords(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return remoteProxy.findAccessRecords(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    public List<String> findAccessRecordKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findAccessRecordKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findAccessRecordKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return remoteProxy.findAccessRecordKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        // Counting stays synchronous because the caller needs the number back at once.
        return remoteProxy.getCount(filter, params, values, aggregate);
    }


    @Override
    public String createAccessRecord(String appId, String targetType, String targetAction, String targetGuid, List<String> attributes, String hostname, String requestUrl, String queryString, String customField1, String customField2, String customField3, String customField4, String customField5, String privacyType, Boolean incognito, Boolean markedUnread, String visitor, String userAgent, String ipAddress, String referer, String country, ReferrerInfoStruct referrerInfo, List<String> extras, Long firstAccessTime, Long lastAccessTime) throws BaseException
    {
        // The guid slot is null so the bean-based overload below generates one; the referrer
        // struct is converted to its bean form so the bean holds a single kind of referrer value.
        AccessRecordBean bean = new AccessRecordBean(null, appId, targetType, targetAction, targetGuid, attributes, hostname, requestUrl, queryString, customField1, customField2, customField3, customField4, customField5, privacyType, incognito, markedUnread, visitor, userAgent, ipAddress, referer, country, MarshalHelper.convertReferrerInfoStructToBean(referrerInfo), extras, firstAccessTime, lastAccessTime);
        return createAccessRecord(bean);
    }

    @Override
    public String createAccessRecord(AccessRecord accessRecord) throws BaseException
    {
        log.finer("BEGIN");

        // When the record has no guid, a fresh one is generated and written back into the caller's
        // object, so the returned guid and the queued stub agree. This write-back casts to
        // AccessRecordBean, so a record of any other class without a guid fails with a
        // ClassCastException that is not wrapped in BaseException.
        String guid = accessRecord.getGuid();
        if(guid == null) {
            guid = GUID.generate();
            ((AccessRecordBean) accessRecord).setGuid(guid);
        }

        Queue queue = QueueFactory.getQueue(getAsyncTaskQueueName());
        // The task name joins the guid with the current time in milliseconds, so repeated creates
        // for one guid at different moments get different names. The same string is also the cache
        // key for oversized payloads.
        String taskName = "RsCreateAccessRecord-" + guid + "-" + (new Date()).getTime();
        // The stub is built before the try block, so conversion errors reach the caller unwrapped
        // rather than as a BaseException.
        AccessRecordStub stub =  MarshalHelper.convertAccessRecordToStub(accessRecord);
        TaskOptions taskOpt = null;
        try {
            JAXBContext jaxbContext = JAXBContext.newInstance(AccessRecordStub.class);
            Marshaller marshaller = null;
            StringWriter writer = null;            
            // The estimate comes from the record's toString, not from the XML. For example, a
            // 3000-character string gives 6000, which is then compared with getMaxPayloadSize().
            int approxPayloadSize = accessRecord.toString().length() * 2;  // estimated roughly (assuming some escape chars)
            if(log.isLoggable(Level.FINE)) log.fine("approxPayloadSize = " + approxPayloadSize);
            // The cache path is taken either when dummy payloads are forced or when the estimate
            // is over the limit. With no cache set, this path throws instead of sending the large
            // payload.
            if(isAlwaysUseDummyPayload() || approxPayloadSize > getMaxPayloadSize()) {
                // If allowed, use the memcache to store the passed in data, if possible...
                if(getCache() != null) {
                    // Use the memcache service...
                    // TBD: Set the expiration time?
                    getCache().put(taskName, stub);
                    
                    // Create a dummy stub and use it as a payload...
                    AccessRecordStub dummyStub = new AccessRecordStub();
                    // The dummy carries only the guid, which is enough for the task to be routed
                    // while the full data waits in the cache under the task name.
                    dummyStub.setGuid(stub.getGuid());
                    marshaller = jaxbContext.createMarshaller();
                    // The fragment setting leaves out the XML declaration, so the body is just the
                    // stub element.
                    marshaller.setProperty(Marshaller.JAXB_FRAGMENT, Boolean.TRUE);
                    writer = new StringWriter();
                    marshaller.marshal(dummyStub, writer);
                    String dummyPayload = writer.toString();
                    if(log.isLoggable(Level.FINE)) log.log(Level.FINE, "createAccessRecord(): dummyPayload = " + dummyPayload);
                    
                    // The X-AsyncTask-Payload header tells the receiving handler that the body is
                    // a placeholder rather than the record.
                    taskOpt = TaskOptions.Builder.withUrl("/rs/_task/r/accessRecords/").method(Method.POST).header("Content-Type", "application/xml").header("X-AsyncTask-Payload", "DummyPayload").taskName(taskName).payload(dummyPayload);
                } else {
                    // Just give up...
                    throw new BaseException("Marshaling failed during task enqueing because the memcache service is not avaiable.");
                }
            } else {     
                // Small-payload path: the whole stub is marshaled and sent inline, and nothing is
                // written to the cache.
                marshaller = jaxbContext.createMarshaller();
                marshaller.setProperty(Marshaller.JAXB_FRAGMENT, Boolean.TRUE);
                writer= new StringWriter();
                marshaller.marshal(stub, writer);
                String payload = writer.toString();
                if(log.isLoggable(Level.FINE)) log.log(Level.FINE, "createAccessRecord(): payload = " + payload);
                taskOpt = TaskOptions.Builder.withUrl("/rs/_task/r/accessRecords/").method(Method.POST).header("Content-Type", "application/xml").taskName(taskName).payload(payload);
            }
            
        } catch (JAXBException e) {
            // JAXB errors are caught first so their message names marshaling specifically.
            log.log(Level.WARNING, "Marshaling failed during task enqueing.");
            throw new BaseException("Marshaling failed during task enqueing.", e);
        } catch(Exception e) {
            // This catch also takes the BaseException thrown above when no cache is set, so that
            // failure reaches the caller wrapped under the payload-generation message.
            log.log(Level.WARNING, "Payload generation failed during task enqueing.");
            throw new BaseException("Payload generation failed during task enqueing.", e);
        }

        // Adding to the queue happens outside the try, so queue failures propagate as thrown by
        // the task-queue API and are not turned into BaseException.
        queue.add(taskOpt);

        if (log.isLoggable(Level.FINER)) log.finer("END: guid = " + guid);

        // The guid is returned as soon as the task is queued, so a read right after this call may
        // not find the record yet.
        return guid;
    }

    @Override
    public Boolean updateAccessRecord(String guid, String appId, String targetType, String targetAction, String targetGuid, List<String> attributes, String hostname, String requestUrl, String queryString, String customField1, String customField2, String customField3, String customField4, String customField5, String privacyType, Boolean incognito, Boolean markedUnread, String visitor, String userAgent, String ipAddress, String referer, String country, ReferrerInfoStruct referrerInfo, List<String> extras, Long firstAccessTime, Long lastAccessTime) throws BaseException
    {
        // An empty or null guid is rejected before the bean is built, because an update must
        // target an existing record's URL.
        if(guid == null || guid.length() == 0) {
            log.log(Level.WARNING, "AccessRecord guid is invalid.");
            throw new BaseException("AccessRecord guid is invalid.");
        }

        // The referrer struct is converted the same way as in create, so both paths queue the same
        // stub shape.
        AccessRecordBean bean = new AccessRecordBean(guid, appId, targetType, targetAction, targetGuid, attributes, hostname, requestUrl, queryString, customField1, customField2, customField3, customField4, customField5, privacyType, incognito, markedUnread, visitor, userAgent, ipAddress, referer, country, MarshalHelper.convertReferrerInfoStructToBean(referrerInfo), extras, firstAccessTime, lastAccessTime);
        return updateAccessRecord(bean);
    }

    @Override
    public Boolean updateAccessRecord(AccessRecord accessRecord) throws BaseException
    {
        log.finer("BEGIN");

        String guid = accessRecord.getGuid();
        // Checked again here because callers may pass a record object directly without going
        // through the field-by-field overload.
        if(guid == null || guid.length() == 0) {
            log.log(Level.WARNING, "AccessRecord object is invalid.");
            throw new BaseException("AccessRecord object is invalid.");
        }

        Queue queue = QueueFactory.getQueue(getAsyncTaskQueueName());
        // The distinct prefix keeps update task names apart from create and delete names that use
        // the same guid and time.
        String taskName = "RsUpdateAccessRecord-" + guid + "-" + (new Date()).getTime();
        AccessRecordStub stub =  MarshalHelper.convertAccessRecordToStub(accessRecord);
        TaskOptions taskOpt = null;
        try {
            JAXBContext jaxbContext = JAXBContext.newInstance(AccessRecordStub.class);
            Marshaller marshaller = null;
            StringWriter writer = null;
            int approxPayloadSize = accessRecord.toString().length() * 2;  // estimated roughly (assuming some escape chars)
            if(log.isLoggable(Level.FINE)) log.fine("approxPayloadSize = " + approxPayloadSize);
            // Same size test and cache fallback as create; only the URL, the HTTP method and the
            // log labels differ.
            if(isAlwaysUseDummyPayload() || approxPayloadSize > getMaxPayloadSize()) {
                // If allowed, use the memcache to store the passed in data, if possible...
                if(getCache() != null) {
                    // Use the memcache service...
                    // TBD: Set the expiration time?
                    getCache().put(taskName, stub);
                    
                    // Create a dummy stub and use it as a payload...
                    AccessRecordStub dummyStub = new AccessRecordStub();
                    dummyStub.setGuid(stub.getGuid());
                    marshaller = jaxbContext.createMarshaller();
                    marshaller.setProperty(Marshaller.JAXB_FRAGMENT, Boolean.TRUE);
                    writer = new StringWriter();
                    marshaller.marshal(dummyStub, writer);
                    String dummyPayload = writer.toString();
                    if(log.isLoggable(Level.FINE)) log.log(Level.FINE, "updateAccessRecord(): dummyPayload = " + dummyPayload);
                    
                    // The guid is appended to the URL and the method is PUT, so the handler learns
                    // which record to replace even when the body is a placeholder.
                    taskOpt = TaskOptions.Builder.withUrl("/rs/_task/r/accessRecords/" + guid).method(Method.PUT).header("Content-Type", "application/xml").header("X-AsyncTask-Payload", "DummyPayload").taskName(taskName).payload(dummyPayload);
                } else {
                    // Just give up...
                    throw new BaseException("Marshaling failed during task enqueing because the memcache service is not avaiable.");
                }
            } else {     
                marshaller = jaxbContext.createMarshaller();
                marshaller.setProperty(Marshaller.JAXB_FRAGMENT, Boolean.TRUE);
                writer = new StringWriter();
                marshaller.marshal(stub, writer);
                String payload = writer.toString();
                if(log.isLoggable(Level.FINE)) log.log(Level.FINE, "updateAccessRecord(): payload = " + payload);
                // Inline update payload with the full marshaled stub and no dummy header.
                taskOpt = TaskOptions.Builder.withUrl("/rs/_task/r/accessRecords/" + guid).method(Method.PUT).header("Content-Type", "application/xml").taskName(taskName).payload(payload);
            }

        } catch (JAXBException e) {
            log.log(Level.WARNING, "Marshaling failed during task enqueing.");
            // As in create, JAXB failures are reported as marshaling failures.
            throw new BaseException("Marshaling failed during task enqueing.", e);
        } catch(Exception e) {
            log.log(Level.WARNING, "Payload generation failed during task enqueing.");
            // Any other failure, including the missing-cache BaseException above, is rewrapped
            // here.
            throw new BaseException("Payload generation failed during task enqueing.", e);
       }

        // Queue errors here also escape unwrapped.
        queue.add(taskOpt);

        log.finer("END");

        // True only confirms that the task was queued, not that the update succeeded.
        return true;
    }

    @Override
    public Boolean deleteAccessRecord(String guid) throws BaseException
    {
        log.finer("BEGIN");

        Queue queue = QueueFactory.getQueue(getAsyncTaskQueueName());
        // The guid is not checked here; it is joined as is into both the task name and the URL.
        String taskName = "RsDeleteAccessRecord-" + guid + "-" + (new Date()).getTime();
        // No body, content type or cache entry is needed, since the URL alone names the record to
        // delete.
        TaskOptions taskOpt = TaskOptions.Builder.withUrl("/rs/_task/r/accessRecords/" + guid).method(Method.DELETE).taskName(taskName);
                
        queue.add(taskOpt);

        log.finer("END");

        // As with update, true means the delete task was queued, not that the record is gone.
        return true;
    }

    @Override
    public Boolean deleteAccessRecord(AccessRecord accessRecord) throws BaseException
    {
        // Only the guid is used, so deleting by object behaves exactly like deleting by guid.
        String guid = accessRecord.getGuid();
        return deleteAccessRecord(guid);
    }

    @Override
    public Long deleteAccessRecords(String filter, String params, List<String> values) throws BaseException
    {
        // Filtered deletion runs synchronously, so the caller gets the removed count at once.
        return remoteProxy.deleteAccessRecords(filter, params, values);
    }

    /**
     * Construct, refresh and bulk create return what the data service stored, so they are not
     * queued either.
     */
    @Override
    public AccessRecord constructAccessRecord(AccessRecord accessRecord) throws BaseException
    {
        return remoteProxy.constructAccessRecord(accessRecord);
    }

    @Override
    public AccessRecord refreshAccessRecord(AccessRecord accessRecord) throws BaseException
    {
        // Refresh is synchronous, so it can return the data service's current copy.
        return remoteProxy.refreshAccessRecord(accessRecord);
    }

    @Override
    public Integer createAccessRecords(List<AccessRecord> accessRecords) throws BaseException
    {
        // The whole list goes in one remote call, and the returned integer comes straight from the
        // remote proxy.
        return remoteProxy.createAccessRecords(accessRecords);
    }

    
}
