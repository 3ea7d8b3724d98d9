/*
 * Lazily builds one shared Hessian proxy for the remote service and provides a helper that
 * re-decodes mis-read text. getInterface is synchronized, so concurrent first callers share one
 * proxy. If building the proxy fails, it returns null and tries again on the next call.
 */
package com.daldalia.about;

import com.caucho.hessian.client.HessianProxyFactory;

import java.io.UnsupportedEncodingException;

/**
 * Hessian 服务工具类
 */
public class HessianUtil {
    private static AboutInterface aboutInterface;

    private HessianUtil() {
    }

    public static synchronized AboutInterface getInterface() {
        if (aboutInterface == null) {
            try {
                HessianProxyFactory factory = new HessianProxyFactory();
                factory.setChunkedPost(false);
                // Timeout is in milliseconds, so a remote call that takes longer than one second
                // to answer fails.
                factory.setReadTimeout(1000);
                aboutInterface = (AboutInterface) factory.create(AboutInterface.class,
                        System.getProperty("about.url", AboutInterface.ABOUT_URL));
            } catch (Exception e) {
                return null;
            }
        }
        return aboutInterface;
    }

    // Re-decodes a string whose UTF-8 bytes were read as ISO8859-1
    public static String toUTF8(String str) {
        try {
            // Both charsets are ones every Java platform must support; a null str throws
            // NullPointerException instead.
            return new String(str.getBytes("ISO8859-1"), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return null;
        }
    }

}
