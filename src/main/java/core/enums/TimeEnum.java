package core.enums;

/**
 * Timeouts in milliseconds
 */
public enum TimeEnum {
    /**
     * 10000 milliseconds is 10 seconds.
     */
    EXPLICIT_WAIT_TIMEOUT(10000);

    private final long milliseconds;

    TimeEnum(long milliseconds) {
        this.milliseconds = milliseconds;
    }

    /**
     * @return the timeout in milliseconds
     */
    public long value() {
        return milliseconds;
    }
}
