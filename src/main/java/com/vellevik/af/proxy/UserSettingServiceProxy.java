/*
 * Proxy-side view of UserSettingService, declaring no methods beyond those it inherits.
 */
package com.vellevik.af.proxy;

import com.vellevik.af.service.UserSettingService;

public interface UserSettingServiceProxy extends UserSettingService
{ 
}
