package core.enums;

/**
 * Paths of the report and its screenshots
 */
public enum PathEnum {
    REPORT("target/report/"),
    /**
     * Relative to the REPORT folder, where report image links point.
     */
    SCREENSHOTS("screenshots/");

    private final String path;

    PathEnum(String path) {
        this.path = path;
    }

    /**
     * Lets a constant be joined straight into a path.
     */
    @Override
    public String toString() {
        return path;
    }
}
