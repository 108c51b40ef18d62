/*
 * Checks that ReferrerInfoStructWebUtil converts between the web-layer ReferrerInfoStructJsBean
 * and ReferrerInfoStructBean without losing fields, and passes null through unchanged in both
 * directions.
 */
package com.vellevik.wa.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.vellevik.af.bean.ReferrerInfoStructBean;
import com.vellevik.fe.bean.ReferrerInfoStructJsBean;

import org.junit.Test;

public class ReferrerInfoStructWebUtilTest
{
    @Test
    public void roundTripThroughJsBean()
    {
        ReferrerInfoStructJsBean js = new ReferrerInfoStructJsBean();
        js.setReferer("r");
        js.setUserAgent("ua");
        js.setLanguage("en");
        js.setHostname("h");
        js.setIpAddress("ip");
        js.setNote("n");
        ReferrerInfoStructBean bean = ReferrerInfoStructWebUtil.convertReferrerInfoStructJsBeanToBean(js);
        assertEquals("h", bean.getHostname());
        ReferrerInfoStructJsBean back = ReferrerInfoStructWebUtil.convertReferrerInfoStructToJsBean(bean);
        // The beans are compared by their toString output, so every field that toString includes
        // must survive both conversions.
        assertEquals(js.toString(), back.toString());
    }

    @Test
    public void nullGivesNull()
    {
        assertNull(ReferrerInfoStructWebUtil.convertReferrerInfoStructToJsBean(null));
        assertNull(ReferrerInfoStructWebUtil.convertReferrerInfoStructJsBeanToBean(null));
    }
}
