/*
 * Proxy-side view of UserService, declaring no methods beyond those it inherits.
 */
package com.vellevik.af.proxy;

import com.vellevik.af.service.UserService;

public interface UserServiceProxy extends UserService
{
}
