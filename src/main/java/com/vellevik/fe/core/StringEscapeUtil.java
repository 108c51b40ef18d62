package com.vellevik.fe.core;

/**
 * Escapes a string (typically a JSON string) so that it can be placed between double quotes in
 * Java or JavaScript source text. A null input gives null.
 */
public final class StringEscapeUtil
{
    private StringEscapeUtil() {}

    public static String escapeForJava(String str)
    {
        return escape(str, false);
    }

    /**
     * Also escapes single quotes, the '/' of "</" (so the text cannot close a script element) and
     * U+2028/U+2029, which end a JavaScript string literal.
     */
    public static String escapeForJavascript(String str)
    {
        return escape(str, true);
    }

    private static String escape(String str, boolean javascript)
    {
        if(str == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder(str.length() + 16);
        for(int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            switch(c) {
            case '\\':
                sb.append("\\\\");
                break;
            case '"':
                sb.append("\\\"");
                break;
            case '\n':
                sb.append("\\n");
                break;
            case '\r':
                sb.append("\\r");
                break;
            case '\t':
                sb.append("\\t");
                break;
            case '\b':
                sb.append("\\b");
                break;
            case '\f':
                sb.append("\\f");
                break;
            case '\'':
                sb.append(javascript ? "\\'" : "'");
                break;
            case '/':
                sb.append(javascript && i > 0 && str.charAt(i - 1) == '<' ? "\\/" : "/");
                break;
            default:
                if(c < 0x20 || (javascript && (c == 0x2028 || c == 0x2029))) {
                    sb.append(String.format("\\u%04X", (int) c));
                } else {
                    sb.append(c);
                }
            }
        }
        return sb.toString();
    }
}
