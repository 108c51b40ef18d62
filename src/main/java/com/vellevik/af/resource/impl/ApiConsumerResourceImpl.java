/*
 * Serves the API-consumer REST endpoints by passing each request to the ApiConsumerService from
 * ServiceFactoryManager and turning the result into a JAX-RS Response. Incoming ApiConsumerStub
 * objects are ApiConsumer values themselves, so they go to the service directly with no bean
 * wrapping, and stored results come back out through MarshalHelper. List and key queries create a
 * cursor when none is given, then let the service move it, then copy its web-safe string into the
 * reply. Service failures become 500 responses through ResourceHelper.error, and absent records
 * are raised through ResourceHelper.notFound.
 */
package com.vellevik.af.resource.impl;

import com.vellevik.af.resource.ApiConsumerResource;
import com.vellevik.af.service.ApiConsumerService;
import com.vellevik.af.service.manager.ServiceFactoryManager;
import com.vellevik.af.util.MarshalHelper;
import com.vellevik.ws.ApiConsumer;
import com.vellevik.ws.BaseException;
import com.vellevik.ws.core.StringCursor;
import com.vellevik.ws.exception.resource.BaseResourceException;
import com.vellevik.ws.stub.ApiConsumerListStub;
import com.vellevik.ws.stub.ApiConsumerStub;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import javax.ws.rs.Path;
import javax.ws.rs.core.Response;

/**
 * Apart from the logger the class has no fields, and every handler looks up the service when it is
 * called.
 */
@Path("/apiConsumers/")
public class ApiConsumerResourceImpl extends BaseResourceImpl implements ApiConsumerResource
{
    private static final Logger log = Logger.getLogger(ApiConsumerResourceImpl.class.getName());

    /**
     * Resolved through the service factory on every call, so a factory swap takes effect on the
     * next request.
     */
    private static ApiConsumerService getService()
    {
        return ServiceFactoryManager.getServiceFactory().getApiConsumerService();
    }

    /**
     * A null lookup result means no consumer has this guid. It is raised through
     * ResourceHelper.notFound before any conversion is attempted.
     */
    private static ApiConsumerStub getStub(String guid) throws BaseException
    {
        ApiConsumer apiConsumer = getService().getApiConsumer(guid);
        if(apiConsumer == null) {
            throw ResourceHelper.notFound(guid);
        }
        return MarshalHelper.convertApiConsumerToStub(apiConsumer);
    }

    /**
     * A null list from the service becomes an empty one. The cursor, which is never null after
     * ResourceHelper.cursor, is read only after the service has advanced it.
     */
    private static ApiConsumerListStub toListStub(List<ApiConsumer> list, StringCursor forwardCursor)
    {
        ApiConsumerListStub stub = MarshalHelper.convertApiConsumerListToStub((list == null) ? new ArrayList<ApiConsumer>() : list);
        stub.setForwardCursor(forwardCursor.getWebSafeString());
        return stub;
    }

    /**
     * Shared by the plain and JSONP find endpoints, so both issue the same query.
     */
    private static List<ApiConsumer> findList(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return getService().findApiConsumers(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public Response getAllApiConsumers(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        // A missing cursor is replaced with a new one. The service writes the next position into
        // it, and toListStub reads it after the service returns.
        forwardCursor = ResourceHelper.cursor(forwardCursor);
        try {
            List<ApiConsumer> list = getService().getAllApiConsumers(ordering, offset, count, forwardCursor);
            return Response.ok(toListStub(list, forwardCursor)).build();
        } catch(BaseException e) {
            throw ResourceHelper.error(e);
        }
    }

    @Override
    public Response findApiConsumers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        forwardCursor = ResourceHelper.cursor(forwardCursor);
        try {
            List<ApiConsumer> list = findList(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
            return Response.ok(toListStub(list, forwardCursor)).build();
        } catch(BaseException e) {
            throw ResourceHelper.error(e);
        }
    }

    @Override
    public Response findApiConsumersAsJsonp(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor, String jsonpCallback) throws BaseResourceException
    {
        forwardCursor = ResourceHelper.cursor(forwardCursor);
        try {
            List<ApiConsumer> list = findList(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
            // Same list as findApiConsumers, but sent as callback(json) with the
            // application/x-javascript type. If serialization fails, the reply is a 500.
            return ResourceHelper.jsonp(jsonpCallback, toListStub(list, forwardCursor));
        } catch(BaseException e) {
            throw ResourceHelper.error(e);
        }
    }

    @Override
    public Response getAllApiConsumerKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        forwardCursor = ResourceHelper.cursor(forwardCursor);
        try {
            // ResourceHelper.keys wraps the key strings and the cursor's web-safe string in a
            // KeyListStub.
            return ResourceHelper.keys(getService().getAllApiConsumerKeys(ordering, offset, count, forwardCursor), forwardCursor);
        } catch(BaseException e) {
            throw ResourceHelper.error(e);
        }
    }

    @Override
    public Response findApiConsumerKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        forwardCursor = ResourceHelper.cursor(forwardCursor);
        try {
            return ResourceHelper.keys(getService().findApiConsumerKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor), forwardCursor);
        } catch(BaseException e) {
            throw ResourceHelper.error(e);
        }
    }

    @Override
    public Response getCount(String filter, String params, List<String> values, String aggregateExpr) throws BaseResourceException
    {
        try {
            // The service's count result is sent as its String.valueOf text.
            return ResourceHelper.text(getService().getCount(filter, params, values, aggregateExpr));
        } catch(BaseException e) {
            throw ResourceHelper.error(e);
        }
    }

    @Override
    public Response getApiConsumer(String guid) throws BaseResourceException
    {
        try {
            return Response.ok(getStub(guid)).build();
        } catch(BaseException e) {
            throw ResourceHelper.error(e);
        }
    }

    @Override
    public Response getApiConsumerAsJsonp(String guid, String jsonpCallback) throws BaseResourceException
    {
        try {
            return ResourceHelper.jsonp(jsonpCallback, getStub(guid));
        } catch(BaseException e) {
            throw ResourceHelper.error(e);
        }
    }

    @Override
    public Response getApiConsumer(String guid, String field) throws BaseResourceException
    {
        try {
            // A null here can mean a null field or a missing consumer. The full lookup runs only
            // when the value is null and separates the two cases: an existing consumer gives 204
            // with no body, and a missing one is raised as not found.
            Object value = getService().getApiConsumer(guid, field);
            if(value == null && getService().getApiConsumer(guid) == null) {
                throw ResourceHelper.notFound(guid);
            }
            return ResourceHelper.field(value);
        } catch(BaseException e) {
            throw ResourceHelper.error(e);
        }
    }

    @Override
    public Response constructApiConsumer(ApiConsumerStub apiConsumer) throws BaseResourceException
    {
        try {
            // The stub is handed to the service as it is, and the stored consumer it returns is
            // converted back and sent in full.
            ApiConsumer stored = getService().constructApiConsumer(apiConsumer);
            return Response.ok(MarshalHelper.convertApiConsumerToStub(stored)).build();
        } catch(BaseException e) {
            throw ResourceHelper.error(e);
        }
    }

    @Override
    public Response createApiConsumer(ApiConsumerStub apiConsumer) throws BaseResourceException
    {
        try {
            // Unlike constructApiConsumer, only the service's return value comes back, as plain
            // text.
            return ResourceHelper.text(getService().createApiConsumer(apiConsumer));
        } catch(BaseException e) {
            throw ResourceHelper.error(e);
        }
    }

    @Override
    public Response createApiConsumers(ApiConsumerListStub apiConsumers) throws BaseResourceException
    {
        // Stays empty when the body or its list is null, and the service is still called with that
        // empty list.
        List<ApiConsumer> apiConsumerList = new ArrayList<ApiConsumer>();
        if(apiConsumers != null && apiConsumers.getList() != null) {
            for(ApiConsumerStub stub : apiConsumers.getList()) {
                // Added without copying: ApiConsumerStub is an ApiConsumer, so the list holds the
                // request objects themselves.
                apiConsumerList.add(stub);
            }
        }
        try {
            return ResourceHelper.text(getService().createApiConsumers(apiConsumerList));
        } catch(BaseException e) {
            throw ResourceHelper.error(e);
        }
    }

    @Override
    public Response updateApiConsumer(String guid, ApiConsumerStub apiConsumer) throws BaseResourceException
    {
        // The path guid overwrites the body's guid before the update, so the URL decides which
        // consumer changes.
        apiConsumer.setGuid(guid);
        return update(guid, apiConsumer);
    }

    @Override
    public Response updateApiConsumer(String guid, String aeryId, String name, String description, String appKey, String appSecret, String status) throws BaseResourceException
    {
        // There is no ApiConsumer bean; the stub carries the given fields.
        ApiConsumerStub apiConsumer = new ApiConsumerStub();
        // Any ApiConsumer field without a parameter here keeps the value that a fresh
        // ApiConsumerStub starts with.
        apiConsumer.setGuid(guid);
        apiConsumer.setAeryId(aeryId);
        apiConsumer.setName(name);
        apiConsumer.setDescription(description);
        apiConsumer.setAppKey(appKey);
        apiConsumer.setAppSecret(appSecret);
        apiConsumer.setStatus(status);
        return update(guid, apiConsumer);
    }

    /**
     * Shared by both update forms. Boolean.TRUE from the service answers 204, and false or null is
     * raised as not found for this guid.
     */
    private static Response update(String guid, ApiConsumer apiConsumer)
    {
        try {
            return ResourceHelper.done(getService().updateApiConsumer(apiConsumer), guid);
        } catch(BaseException e) {
            throw ResourceHelper.error(e);
        }
    }

    @Override
    public Response refreshApiConsumer(String guid, ApiConsumerStub apiConsumer) throws BaseResourceException
    {
        // Same rule as updateApiConsumer: the path guid takes precedence over the body.
        apiConsumer.setGuid(guid);
        try {
            ApiConsumer stored = getService().refreshApiConsumer(apiConsumer);
            // A null refresh result means no such consumer. Otherwise the refreshed consumer is
            // returned as a stub.
            if(stored == null) {
                throw ResourceHelper.notFound(guid);
            }
            return Response.ok(MarshalHelper.convertApiConsumerToStub(stored)).build();
        } catch(BaseException e) {
            throw ResourceHelper.error(e);
        }
    }

    @Override
    public Response deleteApiConsumer(String guid) throws BaseResourceException
    {
        try {
            // Boolean.TRUE answers 204 with no body, and any other result is raised as not found.
            return ResourceHelper.done(getService().deleteApiConsumer(guid), guid);
        } catch(BaseException e) {
            throw ResourceHelper.error(e);
        }
    }

    @Override
    public Response deleteApiConsumers(String filter, String params, List<String> values) throws BaseResourceException
    {
        try {
            // Deletes by filter and replies with the service's result as plain text rather than
            // 204.
            return ResourceHelper.text(getService().deleteApiConsumers(filter, params, values));
        } catch(BaseException e) {
            throw ResourceHelper.error(e);
        }
    }
}
