/*
 * Copies referrer info field by field in two directions: from the web-service ReferrerInfoStruct
 * into the JS bean, and from the JS bean into ReferrerInfoStructBean. The two methods do not form
 * a round trip to one class, because the result of the second method is a different type from the
 * input of the first.
 */
package com.vellevik.wa.util;

import com.vellevik.af.bean.ReferrerInfoStructBean;
import com.vellevik.fe.bean.ReferrerInfoStructJsBean;
import com.vellevik.ws.ReferrerInfoStruct;

/**
 * Field-by-field conversion between ReferrerInfoStruct and its JS bean; null in gives null out.
 */
public class ReferrerInfoStructWebUtil
{
    /**
     * Private because the class has only static methods and is never instantiated.
     */
    private ReferrerInfoStructWebUtil() {}

    public static ReferrerInfoStructJsBean convertReferrerInfoStructToJsBean(ReferrerInfoStruct referrerInfoStruct)
    {
        ReferrerInfoStructJsBean jsBean = null;
        // A null struct gives a null bean, and no empty object is made.
        if(referrerInfoStruct != null) {
            jsBean = new ReferrerInfoStructJsBean();
            jsBean.setReferer(referrerInfoStruct.getReferer());
            jsBean.setUserAgent(referrerInfoStruct.getUserAgent());
            jsBean.setLanguage(referrerInfoStruct.getLanguage());
            jsBean.setHostname(referrerInfoStruct.getHostname());
            jsBean.setIpAddress(referrerInfoStruct.getIpAddress());
            jsBean.setNote(referrerInfoStruct.getNote());
        }
        return jsBean;
    }

    public static ReferrerInfoStructBean convertReferrerInfoStructJsBeanToBean(ReferrerInfoStructJsBean jsBean)
    {
        ReferrerInfoStructBean referrerInfoStruct = null;
        // Each of the six fields is copied as is, with no trimming or validation; null fields stay
        // null.
        if(jsBean != null) {
            referrerInfoStruct = new ReferrerInfoStructBean();
            referrerInfoStruct.setReferer(jsBean.getReferer());
            referrerInfoStruct.setUserAgent(jsBean.getUserAgent());
            referrerInfoStruct.setLanguage(jsBean.getLanguage());
            referrerInfoStruct.setHostname(jsBean.getHostname());
            referrerInfoStruct.setIpAddress(jsBean.getIpAddress());
            referrerInfoStruct.setNote(jsBean.getNote());
        }
        return referrerInfoStruct;
    }

}
