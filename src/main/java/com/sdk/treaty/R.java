package com.sdk.treaty;

public final class R {
    public static final class drawable {
        public static final int treaty_close_white = 0x7f0700eb;
    }

    public static final class layout {
        public static final int treaty_dialog = 0x7f0b006b;
    }

    public static final class id {
        public static final int treaty_content_layout = 0x7f0801be;
        public static final int treaty_web = 0x7f0801bf;
        public static final int treaty_title_layout = 0x7f0802d6;
        public static final int treaty_close_img = 0x7f0801bd;
    }
}
