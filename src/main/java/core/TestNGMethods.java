package core;

import com.relevantcodes.extentreports.ExtentReports;
import com.relevantcodes.extentreports.LogStatus;

import core.annotations.AnnotationsHandler;
import core.annotations.ClassAttributes;
import core.enums.PathEnum;
import core.reports.TestReporter;

import java.lang.reflect.Method;

import org.testng.ITestContext;
import org.testng.ITestResult;

/**
 * The TestNG life cycle shared by the test types: the HTML report, the class attributes and the data row
 */
public class TestNGMethods {

    /**
     * Shared by every test class; setUpSuite must run before any setUpMethod or tearDownSuite,
     * which use it.
     */
    private static ExtentReports extentReports = null;

    /**
     * Start the HTML report of the suite
     *
     * @param testContext context of the running test
     */
    public void setUpSuite(ITestContext testContext) {
        // One report per suite, named after it: suite "Tests" writes target/report/Tests.html, the
        // file ReportTest reads.
        extentReports = new ExtentReports(PathEnum.REPORT + testContext.getSuite().getName() + ".html", true);
    }

    /**
     * Write and close the HTML report of the suite
     */
    public void tearDownSuite() {
        extentReports.flush();
        extentReports.close();
    }

    /**
     * Before each test tag of the suite
     *
     * @param testContext context of the running test
     */
    public void setUpTest(ITestContext testContext) {
    }

    /**
     * After each test tag of the suite
     */
    public void tearDownTest() {
    }

    /**
     * Before each test class
     */
    public void setUpClass() {
    }

    /**
     * After each test class
     */
    public void tearDownClass() {
    }

    /**
     * Load the class attributes, restart the data row and start the method's entry in the report
     *
     * @param testContext context of the running test
     * @param method      the test method that will run
     */
    public void setUpMethod(ITestContext testContext, Method method) {
        // Read from the runtime subclass, so each test class supplies its own annotation; null
        // when it has none. This also restarts the data row at 0 for every method.
        AnnotationsHandler.setClassAttributes(this.getClass().getAnnotation(ClassAttributes.class));
        // Entry named class and method, e.g. "ExampleTest.greetsTheVisitor"; TestReporter writes
        // to it until tearDownMethod clears it.
        TestReporter.logger = extentReports.startTest(this.getClass().getSimpleName() + "." + method.getName());
    }

    /**
     * Record the outcome of the test method, end its entry and write the report
     *
     * @param testResult result of the test method
     */
    public void tearDownMethod(ITestResult testResult) {
        // Any status other than failure or skip is logged as a pass.
        switch (testResult.getStatus()) {
            case ITestResult.FAILURE:
                // Only logs, without stopping, since the method has already ended.
                TestReporter.fail("Test Case Failed: " + testResult.getThrowable().getMessage(), false);
                break;
            case ITestResult.SKIP:
                TestReporter.logger.log(LogStatus.SKIP, "Test Case Skipped");
                break;
            default:
                TestReporter.pass("Test Case Passed", null);
                break;
        }
        extentReports.endTest(TestReporter.logger);
        // Flushed after each method so the file on disk already holds finished methods; ReportTest
        // reads it mid-suite.
        extentReports.flush();
        // Cleared so that logs between methods go to the console only.
        TestReporter.logger = null;
    }
}
