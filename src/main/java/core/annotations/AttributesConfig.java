package core.annotations;

/**
 * Reads the values of the {@link ClassAttributes} of a test class
 */
public class AttributesConfig {

    /**
     * Get the base URL of a test class
     *
     * @param classAttributes attributes of the test class
     * @return the base URL, empty if none
     */
    public String getBaseURL(ClassAttributes classAttributes) {
        // The classAttributes argument must not be null.
        return classAttributes.baseURL();
    }
}
