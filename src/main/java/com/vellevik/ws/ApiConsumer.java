/*
 * Read-only view of an API consumer record; ApiConsumerStub implements it and copies every
 * getter's value in its copy constructor.
 */
package com.vellevik.ws;

public interface ApiConsumer
{
    String getGuid();
    String getAeryId();
    String getName();
    String getDescription();
    String getAppKey();
    String getAppSecret();
    String getAppType();
    String getStatus();
    Long getCreatedTime();
    Long getModifiedTime();
}
