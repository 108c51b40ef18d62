/*
 * Declares one accessor per service interface, so callers get each service from one factory whose
 * concrete subclass picks the implementations.
 */
package com.vellevik.af.service;

public abstract class AbstractServiceFactory
{
    public abstract ApiConsumerService getApiConsumerService();
    public abstract UserService getUserService();
    public abstract UserSettingService getUserSettingService();
    public abstract AccessRecordService getAccessRecordService();
    public abstract AccessCommentService getAccessCommentService();
    public abstract ServiceInfoService getServiceInfoService();
    public abstract FiveTenService getFiveTenService();
}
