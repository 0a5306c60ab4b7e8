/*
 * Holds the route path strings for the push and IM services; the private constructor prevents
 * instances.
 */
package com.obrorex.android.bloodsugar.arouter;

public class ServiceConstant {
    private ServiceConstant() {
    }

    /**
     * 推送相关
     */
    public static final String SERVICE_PUSH = "/push/service";



    /**
     * Im相关
     */
    public static final String SERVICE_IM = "/im/service";
}
