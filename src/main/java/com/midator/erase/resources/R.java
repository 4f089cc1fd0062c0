package com.midator.erase.resources;

public final class R {
    public static final class drawable {
        public static final int ic_onesignal_large_icon_default = 2130837527;
        public static final int ic_stat_onesignal_default = 2130837529;
    }

    public static final class raw {
        public static final int notification = 2130968577;
    }

    public static final class string {
        public static final int default_web_client_id = 2131034139;
        public static final int firebase_database_url = 2131034140;
        public static final int gcm_defaultSenderId = 2131034141;
        public static final int google_api_key = 2131034142;
        public static final int google_app_id = 2131034143;
        public static final int google_crash_reporting_api_key = 2131034144;
        public static final int google_storage_bucket = 2131034145;
        public static final int project_id = 2131034146;
    }
}
