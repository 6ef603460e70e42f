package ti.soccer;

public final class R {
    private R() {
    }

    public static final class mipmap {
        public static int ic_launcher = 2131296256;

        private mipmap() {
        }
    }

    public static final class color {
        public static int colorAccent = 2130903046;
        public static int colorPrimary = 2130903047;
        public static int colorPrimaryDark = 2130903048;

        private color() {
        }
    }

    public static final class string {
        public static int app_name = 2131361793;

        private string() {
        }
    }

    public static final class style {
        public static int AppTheme = 2131427328;

        private style() {
        }
    }
}
