// Stand-in for PRDownloaderConfig. The downloader here keeps no database, so the setting is only recorded.
package com.downloader;

public class PRDownloaderConfig {
    public final boolean databaseEnabled;

    public PRDownloaderConfig(boolean databaseEnabled) {
        this.databaseEnabled = databaseEnabled;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        public boolean databaseEnabled;

        public Builder setDatabaseEnabled(boolean enabled) {
            databaseEnabled = enabled;
            return this;
        }

        public PRDownloaderConfig build() {
            return new PRDownloaderConfig(databaseEnabled);
        }
    }
}
