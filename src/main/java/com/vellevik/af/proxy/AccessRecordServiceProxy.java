/*
 * Proxy-side view of AccessRecordService, declaring no methods beyond those it inherits.
 */
package com.vellevik.af.proxy;

import com.vellevik.af.service.AccessRecordService;

public interface AccessRecordServiceProxy extends AccessRecordService
{ 
}
