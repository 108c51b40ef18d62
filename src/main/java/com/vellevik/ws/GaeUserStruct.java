/*
 * Declares no methods; User.getGaeUser returns this type.
 */
package com.vellevik.ws;

public interface GaeUserStruct
{
}
