/*
 * Offers static getters for seven service interfaces, each reading from a single
 * ServiceController. The controller is built inside a nested holder class the first time any
 * getter runs, by asking ServiceFactoryManager's factory for all seven services at once. After
 * that, every getter returns the same objects.
 */
package com.vellevik.af.service.manager;

import com.vellevik.af.service.AbstractServiceFactory;
import com.vellevik.af.service.AccessCommentService;
import com.vellevik.af.service.AccessRecordService;
import com.vellevik.af.service.ApiConsumerService;
import com.vellevik.af.service.FiveTenService;
import com.vellevik.af.service.ServiceInfoService;
import com.vellevik.af.service.UserService;
import com.vellevik.af.service.UserSettingService;

import java.util.logging.Logger;

/**
 * Static access to one instance of each service, taken from the service factory the first time
 * any of them is asked for.
 */
public final class ServiceManager
{
    private static final Logger log = Logger.getLogger(ServiceManager.class.getName());

    // Static methods only.
    private ServiceManager() {}

    // Lazy initialization.
    private static final class ServiceControllerHolder
    {
        /**
         * The JVM initialises the holder class only on first access to INSTANCE, and does so once
         * and thread-safely, so no locking is needed. If createServiceController throws, the
         * holder's initialisation fails and later calls fail as well rather than retrying.
         */
        private static final ServiceController INSTANCE = createServiceController();

        private static ServiceController createServiceController()
        {
            AbstractServiceFactory factory = ServiceFactoryManager.getServiceFactory();
            // All seven services are fetched in one step, even if only one is asked for. Their
            // positions must match ServiceController's constructor parameters.
            return new ServiceController(factory.getApiConsumerService(), factory.getUserService(), factory.getUserSettingService(), factory.getAccessRecordService(), factory.getAccessCommentService(), factory.getServiceInfoService(), factory.getFiveTenService());
        }
    }

    private static ServiceController getServiceController()
    {
        // Reading INSTANCE here is what triggers the one-time holder initialisation.
        return ServiceControllerHolder.INSTANCE;
    }

    public static ApiConsumerService getApiConsumerService()
    {
        return getServiceController().getApiConsumerService();
    }

    public static UserService getUserService()
    {
        return getServiceController().getUserService();
    }

    public static UserSettingService getUserSettingService()
    {
        return getServiceController().getUserSettingService();
    }

    public static AccessRecordService getAccessRecordService()
    {
        return getServiceController().getAccessRecordService();
    }

    public static AccessCommentService getAccessCommentService()
    {
        return getServiceController().getAccessCommentService();
    }

    public static ServiceInfoService getServiceInfoService()
    {
        return getServiceController().getServiceInfoService();
    }

    public static FiveTenService getFiveTenService()
    {
        return getServiceController().getFiveTenService();
    }

}
