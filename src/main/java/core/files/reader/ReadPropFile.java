package core.files.reader;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Properties;

/**
 * Reads .properties files
 */
public class ReadPropFile {

    /**
     * Get the value of a key in a properties file
     *
     * @param file path of the properties file
     * @param key  the key
     * @return the value, empty if the key is missing
     */
    public static String getProperty(String file, String key) {
        // The file is read again on every call.
        Properties properties = new Properties();
        // A relative path resolves against the working directory.
        try (InputStream inputStream = new FileInputStream(file)) {
            properties.load(inputStream);
        } catch (IOException exception) {
            // A missing or unreadable file stops the caller, while a missing key only gives "".
            throw new UncheckedIOException(exception);
        }
        return properties.getProperty(key, "");
    }
}
