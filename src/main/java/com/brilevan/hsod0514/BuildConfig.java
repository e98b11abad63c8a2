package com.brilevan.hsod0514;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
