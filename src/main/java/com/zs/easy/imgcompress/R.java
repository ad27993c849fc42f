package com.zs.easy.imgcompress;

public final class R {
    public static final class drawable {
        public static int qulati = 0x7f080842;

        private drawable() {}
    }

    public static final class string {
        public static int app_name = 0x7f130040;

        private string() {}
    }

    private R() {}
}
