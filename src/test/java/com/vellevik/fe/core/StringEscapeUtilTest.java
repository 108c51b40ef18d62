package com.vellevik.fe.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class StringEscapeUtilTest
{
    private static final String IN = "a\\b\"c'd</e\n\r\t\b\f\u0001" + (char) 0x2028;

    @Test
    public void escapeForJavaEscapesBackslashQuoteAndControlChars()
    {
        assertEquals("a\\\\b\\\"c'd</e\\n\\r\\t\\b\\f\\u0001" + (char) 0x2028, StringEscapeUtil.escapeForJava(IN));
    }

    @Test
    public void escapeForJavascriptAlsoEscapesSingleQuoteScriptCloseAndLineSeparator()
    {
        assertEquals("a\\\\b\\\"c\\'d<\\/e\\n\\r\\t\\b\\f\\u0001\\u2028", StringEscapeUtil.escapeForJavascript(IN));
        assertEquals("a/b", StringEscapeUtil.escapeForJavascript("a/b"));
    }

    @Test
    public void nullStaysNull()
    {
        assertNull(StringEscapeUtil.escapeForJava(null));
        assertNull(StringEscapeUtil.escapeForJavascript(null));
    }
}
