/*
 * The Gson target for reportDownload. Both status and message are plain strings.
 */
package app.status.core.model;

/**
 * The server's answer to a download report.
 */
public class DownloadMessage {
    public String status;
    public String message;
}
