/*
 * Read-only view of a service entry: string properties plus three Long timestamps.
 */
package com.vellevik.ws;

public interface ServiceInfo
{
    String getGuid();
    String getUser();
    String getModule();
    String getServiceName();
    String getContent();
    Long getScheduledTime();
    Long getCreatedTime();
    Long getModifiedTime();
}
