/*
 * Forces a failure status on the running result so a failure screenshot is taken. A dependent test
 * then reads the suite's report, Tests.html, and checks that the navigation step and the failure
 * each link to a screenshot file that exists.
 */
package tests;

import core.enums.PathEnum;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import listeners.PageServer;

import org.testng.Assert;
import org.testng.ITestResult;
import org.testng.Reporter;
import org.testng.annotations.Test;

import web.TakeScreenShot;
import web.WebTestCase;

public class ReportTest extends WebTestCase {

    @Test
    public void logsStepsAndFailureScreenshot() {
        visitURL("form.html");
        ITestResult result = Reporter.getCurrentTestResult();
        // The status is put back in finally, so tearDownMethod's switch records this test as
        // passed, not failed.
        result.setStatus(ITestResult.FAILURE);
        try {
            TakeScreenShot.captureScreenshotOnFail(result);
        } finally {
            result.setStatus(ITestResult.SUCCESS);
        }
    }

    /**
     * The report file already holds the first test's entries, because it runs first and
     * tearDownMethod flushes the report after each method.
     */
    @Test(dependsOnMethods = "logsStepsAndFailureScreenshot")
    public void reportHoldsStepsAndScreenshots() throws IOException {
        String report = new String(Files.readAllBytes(Paths.get(PathEnum.REPORT + "Tests.html")));
        String[] steps = {
                Pattern.quote("Navigated to URL: " + PageServer.BASE_URL + "form.html<br/>") + "<a href='(" + PathEnum.SCREENSHOTS + "[^']+)'",
                Pattern.quote("Test Case Fail, Image Captured.\n") + "<a href='(" + PathEnum.SCREENSHOTS + "logsStepsAndFailureScreenshot[^']+)'"};
        for (String step : steps) {
            Matcher image = Pattern.compile(step).matcher(report);
            Assert.assertTrue(image.find(), "No screenshot in the report: " + step);
            // Group 1 is the link's path relative to the report folder, so it is joined to
            // target/report/ to check that the file exists.
            Assert.assertTrue(new File(PathEnum.REPORT + image.group(1)).isFile(), image.group(1));
        }
    }
}
