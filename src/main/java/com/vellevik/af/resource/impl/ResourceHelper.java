package com.vellevik.af.resource.impl;

import com.google.appengine.api.memcache.MemcacheServiceFactory;
import com.vellevik.ws.BaseException;
import com.vellevik.ws.core.StringCursor;
import com.vellevik.ws.exception.resource.BaseResourceException;
import com.vellevik.ws.stub.KeyListStub;

import java.io.IOException;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import org.codehaus.jackson.map.AnnotationIntrospector;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.map.introspect.JacksonAnnotationIntrospector;
import org.codehaus.jackson.xc.JaxbAnnotationIntrospector;

// Response building shared by the resource implementations in this package.
final class ResourceHelper
{
    private static final Logger log = Logger.getLogger(ResourceHelper.class.getName());

    // Jackson and JAXB annotations, the same pair the JSON responses are written with.
    private static final ObjectMapper mapper = new ObjectMapper();
    static {
        mapper.setAnnotationIntrospector(AnnotationIntrospector.pair(new JacksonAnnotationIntrospector(), new JaxbAnnotationIntrospector()));
    }

    private ResourceHelper() {}

    // A request without a cursor still gets one, so the service can write the next position into it.
    static StringCursor cursor(StringCursor forwardCursor)
    {
        return (forwardCursor == null) ? new StringCursor() : forwardCursor;
    }

    static Response keys(List<String> keys, StringCursor forwardCursor)
    {
        return Response.ok(new KeyListStub(keys, forwardCursor.getWebSafeString())).build();
    }

    static Response jsonp(String callback, Object stub)
    {
        try {
            String js = callback + "(" + mapper.writeValueAsString(stub) + ")";
            return Response.ok(js).type("application/x-javascript").build();
        } catch(IOException e) {
            log.log(Level.WARNING, "JSON serialization failed.", e);
            throw new BaseResourceException(e, Response.Status.INTERNAL_SERVER_ERROR);
        }
    }

    static Response text(Object value)
    {
        return Response.ok(String.valueOf(value)).type(MediaType.TEXT_PLAIN).build();
    }

    // A null field value answers 204 no content.
    static Response field(Object value)
    {
        return (value == null) ? Response.noContent().build() : text(value);
    }

    // A write the service did not apply means the record is not there.
    static Response done(Boolean applied, String guid)
    {
        if(!Boolean.TRUE.equals(applied)) {
            throw notFound(guid);
        }
        return Response.noContent().build();
    }

    // With the DummyPayload header the task body holds only the guid, and the whole stub was put
    // in memcache under the task's name.
    static <T> T taskPayload(String payloadType, String taskName, T body, Class<T> type)
    {
        if(!"DummyPayload".equals(payloadType)) {
            return body;
        }
        Object cached = MemcacheServiceFactory.getMemcacheService().get(taskName);
        if(cached == null) {
            throw new BaseResourceException("No cached payload for task " + taskName, Response.Status.INTERNAL_SERVER_ERROR);
        }
        return type.cast(cached);
    }

    static BaseResourceException notFound(String guid)
    {
        return new BaseResourceException("No record with guid " + guid, Response.Status.NOT_FOUND);
    }

    static BaseResourceException error(BaseException e)
    {
        log.log(Level.WARNING, "Service call failed.", e);
        return new BaseResourceException(e, Response.Status.INTERNAL_SERVER_ERROR);
    }
}
