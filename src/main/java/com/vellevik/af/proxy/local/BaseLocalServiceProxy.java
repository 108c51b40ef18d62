package com.vellevik.af.proxy.local;

import com.vellevik.af.service.AccessCommentService;
import com.vellevik.af.service.AccessRecordService;

import java.util.logging.Logger;

import standin.AccessCommentDataService;
import standin.AccessRecordDataService;

/**
 * Gives the local proxies the data services that run in this process. Each is created on first
 * use by this proxy.
 */
public abstract class BaseLocalServiceProxy
{
    private static final Logger log = Logger.getLogger(BaseLocalServiceProxy.class.getName());

    private AccessCommentService accessCommentService = null;
    private AccessRecordService accessRecordService = null;

    public BaseLocalServiceProxy()
    {
    }

    protected AccessCommentService getAccessCommentService()
    {
        if(accessCommentService == null) {
            accessCommentService = new AccessCommentDataService();
        }
        return accessCommentService;
    }

    protected AccessRecordService getAccessRecordService()
    {
        if(accessRecordService == null) {
            accessRecordService = new AccessRecordDataService();
        }
        return accessRecordService;
    }

}
