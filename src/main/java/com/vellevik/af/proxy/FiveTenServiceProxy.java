/*
 * Proxy-side view of FiveTenService, declaring no methods beyond those it inherits.
 */
package com.vellevik.af.proxy;

import com.vellevik.af.service.FiveTenService;

public interface FiveTenServiceProxy extends FiveTenService
{
}
