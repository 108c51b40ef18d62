/*
 * Proxy-side view of AccessCommentService, declaring no methods beyond those it inherits.
 */
package com.vellevik.af.proxy;

import com.vellevik.af.service.AccessCommentService;

public interface AccessCommentServiceProxy extends AccessCommentService
{ 
}
