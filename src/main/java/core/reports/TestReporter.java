package core.reports;

import com.relevantcodes.extentreports.ExtentTest;
import com.relevantcodes.extentreports.LogStatus;

/**
 * Logs the steps of the running test method to the console and to its entry in the HTML report
 */
public class TestReporter {

    /**
     * Set by setUpMethod and null between methods; while null, logs go to the console only.
     */
    public static ExtentTest logger = null;

    /**
     * Log an information message
     *
     * @param message message to log
     */
    public static void info(String message) {
        log(LogStatus.INFO, message, null);
    }

    /**
     * Log a passed step with its screenshot
     *
     * @param message   message to log
     * @param imagePath screenshot path relative to the report folder, null for no image
     */
    public static void pass(String message, String imagePath) {
        log(LogStatus.PASS, message, imagePath);
    }

    /**
     * Log an error, and stop the test when asked
     *
     * @param message  message to log
     * @param stopTest true to fail the test after logging
     */
    public static void error(String message, boolean stopTest) {
        log(LogStatus.ERROR, message, null);
        if (stopTest) {
            // Assert.fail throws AssertionError with this message, which stops the test and is
            // what expected-exception tests match.
            org.testng.Assert.fail(message);
        }
    }

    /**
     * Log a failure, and stop the test when asked
     *
     * @param message  message to log
     * @param stopTest true to fail the test after logging
     */
    public static void fail(String message, boolean stopTest) {
        log(LogStatus.FAIL, message, null);
        if (stopTest) {
            org.testng.Assert.fail(message);
        }
    }

    private static void log(LogStatus status, String message, String imagePath) {
        // Always printed, whether or not a report entry is open.
        System.out.println(status + ": " + message);
        if (logger != null) {
            // The screenshot is added after a <br/> as the link made by addScreenCapture;
            // ReportTest matches this layout.
            logger.log(status, imagePath == null ? message : message + "<br/>" + logger.addScreenCapture(imagePath));
        }
    }
}
