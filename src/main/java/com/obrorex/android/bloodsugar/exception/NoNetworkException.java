package com.obrorex.android.bloodsugar.exception;

/**
 * Des: 没有网络异常
 */

public final class NoNetworkException extends RuntimeException {
}
