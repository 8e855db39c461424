package com.norneVio.FBAD;

public final class R {
    private R() {}

    public static final class xml {
        private xml() {}

        public static final int network_security_config = 0x7f100003;
        public static final int sigmob_provider_paths = 0x7f100005;
    }

    public static final class string {
        private string() {}

        public static final int ad = 0x7f0d001b;
        public static final int back = 0x7f0d0049;
        public static final int close = 0x7f0d0051;
        public static final int close_ad_cancel = 0x7f0d0052;
        public static final int close_ad_message = 0x7f0d0053;
        public static final int close_ad_ok = 0x7f0d0054;
        public static final int close_ad_title = 0x7f0d0055;
        public static final int close_args = 0x7f0d0056;
        public static final int skip_ad_args = 0x7f0d00b6;
        public static final int skip_args_1 = 0x7f0d00b7;
        public static final int skip_args_2 = 0x7f0d00b8;
    }


}
