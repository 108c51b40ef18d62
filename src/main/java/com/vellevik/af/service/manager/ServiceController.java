/*
 * Holds one reference to each of seven service interfaces, so callers can fetch a configured
 * service from one object instead of wiring each service themselves. The constructor fills every
 * field, and each setter later replaces a single reference. The getters return the current
 * reference with no checks, so a null passed in comes back out as null. Nothing here synchronizes
 * access, so this class gives no ordering between a setter on one thread and a getter on another.
 */
package com.vellevik.af.service.manager;

import com.vellevik.af.service.AccessCommentService;
import com.vellevik.af.service.AccessRecordService;
import com.vellevik.af.service.ApiConsumerService;
import com.vellevik.af.service.FiveTenService;
import com.vellevik.af.service.ServiceInfoService;
import com.vellevik.af.service.UserService;
import com.vellevik.af.service.UserSettingService;

import java.util.logging.Logger;

public class ServiceController
{
    private static final Logger log = Logger.getLogger(ServiceController.class.getName()); 

    // Service cache/instance.
    // ServiceController is initialized with the service instances/implementation classes to use.
    private ApiConsumerService apiConsumerService = null;
    private UserService userService = null;
    private UserSettingService userSettingService = null;
    private AccessRecordService accessRecordService = null;
    private AccessCommentService accessCommentService = null;
    private ServiceInfoService serviceInfoService = null;
    private FiveTenService fiveTenService = null;

    /**
     * Stores each argument exactly as given, without null checks, so a service passed as null
     * stays unset until its setter is called.
     */
    public ServiceController(ApiConsumerService apiConsumerService, UserService userService, UserSettingService userSettingService, AccessRecordService accessRecordService, AccessCommentService accessCommentService, ServiceInfoService serviceInfoService, FiveTenService fiveTenService)
    {
        this.apiConsumerService = apiConsumerService;
        this.userService = userService;
        this.userSettingService = userSettingService;
        this.accessRecordService = accessRecordService;
        this.accessCommentService = accessCommentService;
        this.serviceInfoService = serviceInfoService;
        this.fiveTenService = fiveTenService;
    }

    public ApiConsumerService getApiConsumerService()
    {
        return this.apiConsumerService;
    }
    /**
     * Swapping the reference affects only later getter calls; a caller that already fetched the
     * previous service keeps using that object.
     */
    public void setApiConsumerService(ApiConsumerService service)
    {
        this.apiConsumerService = service;
    } 

    public UserService getUserService()
    {
        return this.userService;
    }
    public void setUserService(UserService service)
    {
        this.userService = service;
    } 

    public UserSettingService getUserSettingService()
    {
        return this.userSettingService;
    }
    public void setUserSettingService(UserSettingService service)
    {
        this.userSettingService = service;
    } 

    public AccessRecordService getAccessRecordService()
    {
        return this.accessRecordService;
    }
    public void setAccessRecordService(AccessRecordService service)
    {
        this.accessRecordService = service;
    } 

    public AccessCommentService getAccessCommentService()
    {
        return this.accessCommentService;
    }
    public void setAccessCommentService(AccessCommentService service)
    {
        this.accessCommentService = service;
    } 

    public ServiceInfoService getServiceInfoService()
    {
        return this.serviceInfoService;
    }
    public void setServiceInfoService(ServiceInfoService service)
    {
        this.serviceInfoService = service;
    } 

    public FiveTenService getFiveTenService()
    {
        return this.fiveTenService;
    }
    /**
     * Like the other setters, the new service is seen by the next getFiveTenService call, not by
     * code already holding the old one.
     */
    public void setFiveTenService(FiveTenService service)
    {
        this.fiveTenService = service;
    } 



}
