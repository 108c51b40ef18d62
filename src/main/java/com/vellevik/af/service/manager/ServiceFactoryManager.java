/*
 * Gives one static entry point to the application's service factory; the private constructor keeps
 * the class from being instantiated.
 */
package com.vellevik.af.service.manager;

import com.vellevik.af.service.AbstractServiceFactory;
import com.vellevik.app.service.AppServiceFactory;

import java.util.logging.Logger;

public final class ServiceFactoryManager
{
    private static final Logger log = Logger.getLogger(ServiceFactoryManager.class.getName()); 

    // ServiceFactoryManager cannot be instantiated.
    private ServiceFactoryManager() {}

    // "Singleton"
    public static AbstractServiceFactory getServiceFactory()
    {
        // Returns whatever AppServiceFactory.getInstance() yields; nothing is cached here.
        return AppServiceFactory.getInstance();
    }

}
