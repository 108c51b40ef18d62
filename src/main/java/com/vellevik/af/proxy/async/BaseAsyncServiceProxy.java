package com.vellevik.af.proxy.async;

import com.google.appengine.api.memcache.MemcacheService;
import com.google.appengine.api.memcache.MemcacheServiceFactory;
import com.vellevik.af.config.Config;

import java.util.logging.Logger;

/**
 * Settings and the cache shared by the async proxies. The settings are read on each call.
 */
public abstract class BaseAsyncServiceProxy
{
    private static final Logger log = Logger.getLogger(BaseAsyncServiceProxy.class.getName());

    // Param names.
    private static final String CONFIG_KEY_ASYNC_TASK_QUEUE_NAME = "ingressdbapp.async.queuename";
    private static final String CONFIG_KEY_MAX_PAYLOAD_SIZE = "ingressdbapp.async.maxpayloadsize";
    private static final String CONFIG_KEY_ALWAYS_USE_DUMMY_PAYLOAD = "ingressdbapp.async.alwaysusedummypayload";

    // Default values.
    private static final String DEFAULT_ASYNC_TASK_QUEUE_NAME = "asynctask";
    private static final Integer DEFAULT_MAX_PAYLOAD_SIZE = 8192;
    private static final Boolean DEFAULT_ALWAYS_USE_DUMMY_PAYLOAD = false;

    public BaseAsyncServiceProxy()
    {
    }

    protected String getAsyncTaskQueueName()
    {
        return Config.getInstance().getString(CONFIG_KEY_ASYNC_TASK_QUEUE_NAME, DEFAULT_ASYNC_TASK_QUEUE_NAME);
    }

    // Compared with the payload's approximate size (twice its length in chars).
    protected int getMaxPayloadSize()
    {
        return Config.getInstance().getInteger(CONFIG_KEY_MAX_PAYLOAD_SIZE, DEFAULT_MAX_PAYLOAD_SIZE);
    }

    protected boolean isAlwaysUseDummyPayload()
    {
        return Config.getInstance().getBoolean(CONFIG_KEY_ALWAYS_USE_DUMMY_PAYLOAD, DEFAULT_ALWAYS_USE_DUMMY_PAYLOAD);
    }

    // App Engine memcache; a task with a dummy payload finds the whole stub here under its task name.
    protected MemcacheService getCache()
    {
        return MemcacheServiceFactory.getMemcacheService();
    }

}
