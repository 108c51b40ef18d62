/*
 * Declares no methods; User.getGaeApp returns this type.
 */
package com.vellevik.ws;

public interface GaeAppStruct
{
}
