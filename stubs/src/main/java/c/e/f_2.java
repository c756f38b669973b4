// Stand-in for PRDownloaderConfig under its obfuscated name. The downloader here keeps no database,
// so the setting is only recorded.
package c.e;

public class f_2 {
    public final boolean a;

    public f_2(boolean databaseEnabled) {
        a = databaseEnabled;
    }

    /** newBuilder */
    public static b_2 a() {
        return new b_2();
    }

    public static class b_2 {
        public boolean a;

        /** setDatabaseEnabled */
        public b_2 a(boolean enabled) {
            a = enabled;
            return this;
        }

        /** build */
        public f_2 a() {
            return new f_2(a);
        }
    }
}
