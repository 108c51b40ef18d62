/*
 * Read-only view of six string properties, returned nested by AccessRecord.getReferrerInfo.
 */
package com.vellevik.ws;

public interface ReferrerInfoStruct
{
    String getReferer();
    String getUserAgent();
    String getLanguage();
    String getHostname();
    String getIpAddress();
    String getNote();
}
