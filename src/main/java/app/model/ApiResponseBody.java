/*
 * The answer to likeVideo. Only the status string is read from it.
 */
package app.model;

public class ApiResponseBody {
    public String status;
}
