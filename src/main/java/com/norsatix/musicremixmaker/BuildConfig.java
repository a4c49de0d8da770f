package com.norsatix.musicremixmaker;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
