/*
 * Declares no methods; User.getStreetAddress returns this type.
 */
package com.vellevik.ws;

public interface StreetAddressStruct
{
}
