/*
 * Hands out the service objects the app uses through one shared factory, reached only by
 * getInstance. The factory itself is created once, on first use, by a nested holder class; the
 * getters keep no state and build a fresh service on every call. Callers that want to reuse a
 * service must keep the returned reference themselves, because calling a getter again gives a
 * different object.
 */
package com.vellevik.app.service;

import com.vellevik.af.service.AbstractServiceFactory;
import com.vellevik.af.service.AccessCommentService;
import com.vellevik.af.service.AccessRecordService;
import com.vellevik.af.service.ApiConsumerService;
import com.vellevik.af.service.FiveTenService;
import com.vellevik.af.service.ServiceInfoService;
import com.vellevik.af.service.UserService;
import com.vellevik.af.service.UserSettingService;
import com.vellevik.af.service.impl.ApiConsumerServiceImpl;
import com.vellevik.af.service.impl.FiveTenServiceImpl;
import com.vellevik.af.service.impl.ServiceInfoServiceImpl;
import com.vellevik.af.service.impl.UserServiceImpl;
import com.vellevik.af.service.impl.UserSettingServiceImpl;

import java.util.logging.Logger;

/**
 * The app's service factory: the app services for AccessComment and AccessRecord, and the plain
 * implementations for the other kinds. Each getter returns a new instance.
 */
public class AppServiceFactory extends AbstractServiceFactory
{
    private static final Logger log = Logger.getLogger(AppServiceFactory.class.getName());

    /**
     * Private so the holder's INSTANCE stays the only factory; code outside the class cannot call
     * new on it.
     */
    private AppServiceFactory()
    {
    }

    // Lazy initialization.
    private static final class AppServiceFactoryHolder
    {
        /**
         * The JVM initializes this holder class only when getInstance first reads INSTANCE. Class
         * initialization runs once and under the JVM's own lock, so concurrent first calls still
         * see a single factory.
         */
        private static final AppServiceFactory INSTANCE = new AppServiceFactory();
    }

    public static AppServiceFactory getInstance()
    {
        // Every call returns the same object.
        return AppServiceFactoryHolder.INSTANCE;
    }

    @Override
    public ApiConsumerService getApiConsumerService()
    {
        return new ApiConsumerServiceImpl();
    }

    @Override
    public UserService getUserService()
    {
        return new UserServiceImpl();
    }

    @Override
    public UserSettingService getUserSettingService()
    {
        return new UserSettingServiceImpl();
    }

    @Override
    public AccessRecordService getAccessRecordService()
    {
        // The return type is the AccessRecordService interface, so callers depend only on that
        // interface and not on which class is built here.
        return new AccessRecordAppService();
    }

    @Override
    public AccessCommentService getAccessCommentService()
    {
        return new AccessCommentAppService();
    }

    @Override
    public ServiceInfoService getServiceInfoService()
    {
        return new ServiceInfoServiceImpl();
    }

    @Override
    public FiveTenService getFiveTenService()
    {
        return new FiveTenServiceImpl();
    }

}
