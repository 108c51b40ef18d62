/*
 * Proxy-side view of ServiceInfoService, declaring no methods beyond those it inherits.
 */
package com.vellevik.af.proxy;

import com.vellevik.af.service.ServiceInfoService;

public interface ServiceInfoServiceProxy extends ServiceInfoService
{ 
}
