package ai.fritz.vision;

public final class R {
    private R() {}

    public static final class attr {
        public static int gpuimage_show_loading=0x7f040308;
        public static int gpuimage_surface_type=0x7f040309;

        private attr() {}
    }
    public static final class id {
        public static int surface_view=0x7f0a0907;
        public static int texture_view=0x7f0a093f;

        private id() {}
    }

    public static final class string {
        public static int api_base=0x7f13003f;
        public static int app_name=0x7f130040;

        private string() {}
    }

    public static final class styleable {
        public static int GPUImageView_gpuimage_show_loading = 0;
        public static int GPUImageView_gpuimage_surface_type = 1;
        public static int[] GPUImageView = {
                0x7f040308, 0x7f040309
        };

        private styleable() {}
    }
}
