/*
 * Declares one abstract getter for each service proxy type, so that a concrete factory subclass
 * decides which implementation of each proxy its callers receive.
 */
package com.vellevik.af.proxy;

public abstract class AbstractProxyFactory
{
    abstract public ApiConsumerServiceProxy getApiConsumerServiceProxy();
    abstract public UserServiceProxy getUserServiceProxy();
    abstract public UserSettingServiceProxy getUserSettingServiceProxy();
    abstract public AccessRecordServiceProxy getAccessRecordServiceProxy();
    abstract public AccessCommentServiceProxy getAccessCommentServiceProxy();
    abstract public ServiceInfoServiceProxy getServiceInfoServiceProxy();
    abstract public FiveTenServiceProxy getFiveTenServiceProxy();

}
