package org.cyvatix.extension.phoneauth;

public final class R {
    private R() {}

    public static final class drawable {
        public static final int hg6kw_line_gray = 0x7f0700a4;
        public static final int hg6kw_icon_phone = 0x7f0700a2;
        public static final int hg6kw_icon_account = 0x7f0700a1;
        public static final int hg6kw_dialog_bg = 0x7f070099;
        public static final int hg6kw_bg_rc_yellow_20 = 0x7f070089;

        private drawable() {}
    }
}
