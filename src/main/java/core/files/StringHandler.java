package core.files;

import java.net.URI;
import java.net.URISyntaxException;

/**
 * Checks of strings
 */
public class StringHandler {

    /**
     * Check that a string is a well-formed absolute http, https or file URL
     *
     * @param url the string to check
     * @return true if it is a valid URL
     */
    public static boolean validateURL(String url) {
        try {
            URI uri = new URI(url);
            // A missing scheme becomes "null" and fails the checks, so a relative "example.html"
            // is no URL.
            String scheme = String.valueOf(uri.getScheme()).toLowerCase();
            // File URLs need a path, http and https need a host: "http:/x" has none.
            return scheme.equals("file") ? uri.getPath() != null
                    : (scheme.equals("http") || scheme.equals("https")) && uri.getHost() != null;
        } catch (URISyntaxException exception) {
            return false;
        }
    }
}
