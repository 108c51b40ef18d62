/*
 * Declares no methods; User.getName returns this type.
 */
package com.vellevik.ws;

public interface FullNameStruct
{
}
