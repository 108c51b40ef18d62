/*
 * Both static methods build a new ReferrerInfoStructBean and copy the same six fields: referer,
 * user agent, language, hostname, IP address and note. They differ only in the log text written
 * for a null argument.
 */
package com.vellevik.af.proxy.util;

import com.vellevik.af.bean.ReferrerInfoStructBean;
import com.vellevik.ws.ReferrerInfoStruct;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Copies a ReferrerInfoStruct between the app side and the server side of a local proxy. Null in
 * gives null out.
 */
public final class ReferrerInfoStructProxyUtil
{
    /**
     * Writes a line at INFO level each time a null argument is turned into a null result.
     */
    private static final Logger log = Logger.getLogger(ReferrerInfoStructProxyUtil.class.getName());

    /**
     * A private constructor, so the class cannot be instantiated from outside; it is used only
     * through its static methods.
     */
    private ReferrerInfoStructProxyUtil()
    {
    }

    public static ReferrerInfoStructBean convertServerReferrerInfoStructBeanToAppBean(ReferrerInfoStruct serverBean)
    {
        ReferrerInfoStructBean bean = null;
        if(serverBean == null) {
            log.log(Level.INFO, "Server bean is null. Null bean is returned.");
        } else {
            // A new bean is built even when the argument is already a ReferrerInfoStructBean, so
            // later setter calls on one object do not change the other.
            bean = new ReferrerInfoStructBean();
            bean.setReferer(serverBean.getReferer());
            bean.setUserAgent(serverBean.getUserAgent());
            bean.setLanguage(serverBean.getLanguage());
            bean.setHostname(serverBean.getHostname());
            bean.setIpAddress(serverBean.getIpAddress());
            bean.setNote(serverBean.getNote());
        }
        return bean;
    }

    /**
     * Field for field the same copy as the server-to-app method; both directions produce a
     * ReferrerInfoStructBean.
     */
    public static ReferrerInfoStructBean convertAppReferrerInfoStructBeanToServerBean(ReferrerInfoStruct appBean)
    {
        ReferrerInfoStructBean bean = null;
        if(appBean == null) {
            log.log(Level.INFO, "App bean is null. Null bean is returned.");
        } else {
            bean = new ReferrerInfoStructBean();
            bean.setReferer(appBean.getReferer());
            bean.setUserAgent(appBean.getUserAgent());
            bean.setLanguage(appBean.getLanguage());
            bean.setHostname(appBean.getHostname());
            bean.setIpAddress(appBean.getIpAddress());
            bean.setNote(appBean.getNote());
        }
        return bean;
    }
}
