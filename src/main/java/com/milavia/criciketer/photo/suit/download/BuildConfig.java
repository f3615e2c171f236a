package com.milavia.criciketer.photo.suit.download;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
