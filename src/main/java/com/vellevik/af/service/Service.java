package com.vellevik.af.service;

/**
 * Declares nothing. The shown entity services extend it, so they share one common type.
 */
public interface Service  // interface used for marking, similar to Serializable
{

}
