package com.solrirel.android.libs.commons;

public final class R {
    public static final class string {
        public static final int app_name = 2131623971;
        public static final int message_progress = 2131624014;
    }
}
