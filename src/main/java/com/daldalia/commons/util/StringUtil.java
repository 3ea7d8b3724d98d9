package com.daldalia.commons.util;

public class StringUtil {

    // Cuts str to size characters and appends tail; with byByte a non-ASCII character counts as two
    public static String substring(String str, int size, String tail, boolean byByte) {
        if (str == null) {
            return "";
        }
        int length = 0;
        for (int i = 0; i < str.length(); i++) {
            length += (byByte && str.charAt(i) > 127) ? 2 : 1;
            // With byByte, "上海" and size 3 counts 2 then 4, so it cuts at i=1 to "上" plus tail.
            if (length > size) {
                return str.substring(0, i) + tail;
            }
        }
        // Text that fits is returned without the tail.
        return str;
    }
}
