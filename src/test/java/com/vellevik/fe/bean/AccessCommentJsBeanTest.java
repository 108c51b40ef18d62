/*
 * Checks that AccessCommentJsBean survives a JSON round trip, escapes its strings when written as
 * a JavaScript object literal, and gives null rather than throwing on truncated JSON.
 */
package com.vellevik.fe.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class AccessCommentJsBeanTest
{
    @Test
    public void jsonRoundTrip()
    {
        // The embedded quote in extraInfo shows that escaping done by toJsonString is undone by
        // fromJsonString; the last constructor argument is the one read back as modifiedTime.
        AccessCommentJsBean bean = new AccessCommentJsBean("g1", "ar1", "x\"y", 3, "r", 1, 2, 3, 4, "pre", "post", 5L, 6L, 7L);
        String json = bean.toJsonString();
        AccessCommentJsBean back = AccessCommentJsBean.fromJsonString(json);
        assertEquals("x\"y", back.getExtraInfo());
        assertEquals(Long.valueOf(7L), back.getModifiedTime());
        // Comparing the second serialization with the first catches any field lost or changed in
        // either direction.
        assertEquals(json, back.toJsonString());
    }

    @Test
    public void objectStringEscapesItsStrings()
    {
        AccessCommentJsBean bean = new AccessCommentJsBean("g1");
        bean.setPreComment("say \"hi\"\\\n</script>");
        // Quote, backslash and newline each get a backslash, and </ becomes <\/ so the text cannot
        // close a script element; the key stays unquoted and is followed by a comma and a space.
        assertTrue(bean.toJsonObjectString(), bean.toJsonObjectString().contains("preComment:\"say \\\"hi\\\"\\\\\\n<\\/script>\", "));
    }

    @Test
    public void badJsonGivesNull()
    {
        assertNull(AccessCommentJsBean.fromJsonString("{\"guid\":"));
    }
}
