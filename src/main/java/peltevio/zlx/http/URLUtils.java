/*
 * Interface holding two shared base-URL string constants for the http package.
 */
package peltevio.zlx.http;

public interface URLUtils {

    String BASE_URL = "";
    String BASE_URL1 = "/";

}
