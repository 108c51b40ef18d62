/*
 * Checks that AccessRecordJsBean keeps its string lists, its nested ReferrerInfoStructJsBean and
 * its Boolean flags through toJsonString and fromJsonString, and that input which is not JSON
 * gives null.
 */
package com.vellevik.fe.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;

import org.junit.Test;

public class AccessRecordJsBeanTest
{
    @Test
    public void jsonRoundTripWithReferrerInfoAndLists()
    {
        ReferrerInfoStructJsBean ri = new ReferrerInfoStructJsBean();
        ri.setReferer("http://r/");
        ri.setNote("n");
        // Going by the getters checked below, the two booleans land in incognito and markedUnread,
        // the first list in attributes and the last list in extras.
        AccessRecordJsBean bean = new AccessRecordJsBean("g1", "app", "tt", "ta", "tg", Arrays.asList("a1", "a2"), "h", "u", "q", "c1", "c2", "c3", "c4", "c5", "p", true, false, "v", "ua", "ip", "ref", "no", ri, Arrays.asList("e1"), 1L, 2L, 3L, 4L);
        String json = bean.toJsonString();
        AccessRecordJsBean back = AccessRecordJsBean.fromJsonString(json);
        assertEquals(Arrays.asList("a1", "a2"), back.getAttributes());
        assertEquals(Arrays.asList("e1"), back.getExtras());
        assertEquals("n", back.getReferrerInfo().getNote());
        assertEquals(Boolean.TRUE, back.isIncognito());
        assertEquals(Boolean.FALSE, back.isMarkedUnread());
        // Equal text on the second serialization also shows that the field order in the output is
        // stable.
        assertEquals(json, back.toJsonString());
    }

    @Test
    public void badJsonGivesNull()
    {
        assertNull(AccessRecordJsBean.fromJsonString("not json"));
    }
}
