package com.telroria.gziputil;

public final class R {
    public static final class id {
        public static final int none = 2131296258;
    }

    public static final class string {
        public static final int app_name = 2131034138;
    }
}
