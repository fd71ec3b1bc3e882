package com.quametix.common.utils;

import com.welvavik.pressure.bp.StringDecryptor;

/**
 * 日志打印工具类（日志输出已关闭，各方法均为空实现）.
 */
public class LogUtils {

    private static final String TAG = StringDecryptor.decrypt("", ""); // 日志的TAG

    private LogUtils() {
        throw new UnsupportedOperationException(StringDecryptor.decrypt("", ""));
    }

    /**
     * Verbose tag.
     *
     * @param msg 日志内容
     */
    public static void verbose(String msg) {
    }

    /**
     * Verbose tag.
     *
     * @param tag 设置TAG
     * @param msg 日志内容
     */
    public static void verbose(String tag, String msg) {
    }

    /**
     * debug日志
     *
     * @param msg 日志内容
     */
    public static void debug(String msg) {
    }

    /**
     * debug日志
     *
     * @param tag 日志描述
     * @param msg 日志内容
     */
    public static void debug(String tag, String msg) {
    }

    /**
     * 普通信息日志
     *
     * @param msg 日志内容
     */
    public static void info(String msg) {
    }

    /**
     * 普通信息日志
     *
     * @param tag 日志描述
     * @param msg 日志内容
     */
    public static void info(String tag, String msg) {
    }

    /**
     * 警告信息日志
     *
     * @param msg 日志内容
     */
    public static void warn(String msg) {
    }

    /**
     * 警告信息日志
     *
     * @param tag 日志描述
     * @param msg 日志内容
     */
    public static void warn(String tag, String msg) {
    }

    /**
     * 错误信息日志
     *
     * @param msg 日志内容
     */
    public static void error(String msg) {
    }

    /**
     * 错误信息日志
     *
     * @param tag 日志描述
     * @param msg 日志内容
     */
    public static void error(String tag, String msg) {
    }
}
