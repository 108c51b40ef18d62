/*
 * Unchecked JAX-RS exception that carries a ready-built response, so the runtime answers with the
 * given status and a body holding the message. The message is also kept in a field and returned
 * from getMessage, so both constructors report the same text that went into the body.
 */
package com.vellevik.ws.exception.resource;

import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

/**
 * The response carries the status and the message as text/plain.
 */
public class BaseResourceException extends WebApplicationException
{
    private static final long serialVersionUID = 1L;

    /**
     * Same text that was placed in the response entity; null when built from a null cause.
     */
    private final String message;

    public BaseResourceException(String message, Response.Status status)
    {
        super(buildResponse(message, status));
        this.message = message;
    }
    public BaseResourceException(Throwable cause, Response.Status status)
    {
        // A null cause yields a null message, so the response is built with a null entity and
        // getMessage returns null.
        super(cause, buildResponse((cause == null) ? null : cause.getMessage(), status));
        this.message = (cause == null) ? null : cause.getMessage();
    }

    private static Response buildResponse(String message, Response.Status status)
    {
        return Response.status(status).entity(message).type(MediaType.TEXT_PLAIN).build();
    }

    /**
     * Returns the stored text rather than whatever the superclass would derive from its cause or
     * response.
     */
    @Override
    public String getMessage()
    {
        return message;
    }
}
