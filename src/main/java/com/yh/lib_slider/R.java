package com.yh.lib_slider;

public final class R {
    public static final class drawable {
        public static int captchadialog_bg = 0x7f08038c;
        public static int shape_all_user = 0x7f080905;

        private drawable() {}
    }

    public static final class id {
        public static int btn_captcha_refresh = 0x7f0a013f;
        public static int btn_captcha_shutdown = 0x7f0a0140;
        public static int fl_captcha_puzzle = 0x7f0a0266;
        public static int fl_captcha_slider = 0x7f0a0267;
        public static int iv_captcha_bg = 0x7f0a0315;
        public static int iv_captcha_correct = 0x7f0a0316;
        public static int iv_captcha_error = 0x7f0a0317;
        public static int iv_captcha_groove = 0x7f0a0318;
        public static int iv_captcha_piece = 0x7f0a0319;
        public static int iv_slider_thumb = 0x7f0a0326;
        public static int iv_slider_track = 0x7f0a0327;
        public static int layout_captcha_error = 0x7f0a05ec;
        public static int layout_captcha_success = 0x7f0a05ed;
        public static int tv_captcha_error_msg = 0x7f0a0a0d;
        public static int tv_captcha_success_msg = 0x7f0a0a0e;
        public static int tv_captcha_title = 0x7f0a0a0f;

        private id() {}
    }

    public static final class layout {
        public static int dialog_captcha = 0x7f0d055e;

        private layout() {}
    }

    public static final class mipmap {
        public static int pci_verification_01 = 0x7f1001b6;
        public static int pci_verification_02 = 0x7f1001b7;
        public static int pci_verification_03 = 0x7f1001b8;
        public static int pci_verification_04 = 0x7f1001b9;
        public static int pci_verification_05 = 0x7f1001ba;
        public static int pci_verification_06 = 0x7f1001bb;
        public static int pci_verification_07 = 0x7f1001bc;
        public static int pci_verification_08 = 0x7f1001bd;
        public static int pci_verification_09 = 0x7f1001be;
        public static int pci_verification_10 = 0x7f1001bf;
        public static int pci_verification_11 = 0x7f1001c0;
        public static int pci_verification_12 = 0x7f1001c1;
        public static int pci_verification_icon_correct = 0x7f1001c2;
        public static int pci_verification_icon_error = 0x7f1001c3;
        public static int pci_verification_icon_shutdown = 0x7f1001c4;
        public static int pci_verification_icon_slide_01 = 0x7f1001c5;
        public static int pci_verification_icon_slide_02 = 0x7f1001c6;
        public static int pci_verification_icon_update = 0x7f1001c7;
        public static int pci_verification_seekbar = 0x7f1001c8;

        private mipmap() {}
    }

    private R() {}
}
