package com.selnoVio.GCOffers;

public final class R {
    private R() {}

    public static final class layout {
        private layout() {}

        public static final int dialog_vigame_update = 0x7f0b003e;
    }

    public static final class id {
        private id() {}

        public static final int img_appIcon = 0x7f0800eb;
        public static final int tv_desc = 0x7f08033e;
        public static final int tv_left_btn = 0x7f080341;
        public static final int tv_right_btn = 0x7f080347;
        public static final int tv_tittle = 0x7f08034a;
    }
}
