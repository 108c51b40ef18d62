/*
 * Read-only view holding an identifier, a count, a label and two timestamps.
 */
package com.vellevik.ws;

public interface FiveTen
{
    String getGuid();
    Integer getCount();
    String getLabel();
    Long getCreatedTime();
    Long getModifiedTime();
}
