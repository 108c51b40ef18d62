/*
 * Proxy-side view of ApiConsumerService, declaring no methods beyond those it inherits.
 */
package com.vellevik.af.proxy;

import com.vellevik.af.service.ApiConsumerService;

public interface ApiConsumerServiceProxy extends ApiConsumerService
{
}
