package org.cyvatix.extension.aliyun.phoneauth;

public final class R {
    private R() {}

    public static final class layout {
        public static final int hg6kw_aliyun_auth_other_view = 0x7f0b0022;

        private layout() {}
    }

    public static final class id {
        public static final int container_other = 0x7f080090;
        public static final int rv_phone_sign_in = 0x7f080169;
        public static final int rv_account_sign_in = 0x7f080168;

        private id() {}
    }
}
