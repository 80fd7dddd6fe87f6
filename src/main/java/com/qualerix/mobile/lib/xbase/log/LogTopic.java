package com.qualerix.mobile.lib.xbase.log;

/**
 * What a log record is about.
 */
public enum LogTopic {
    CHANNEL_MESSAGE
}
