/*
 * Declares no methods; User.getGeoPoint returns this type.
 */
package com.vellevik.ws;

public interface GeoPointStruct
{
}
