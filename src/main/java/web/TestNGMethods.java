/*
 * Adds browser handling to the core TestNG lifecycle, with every hook set to alwaysRun. Each test
 * tag reads the browser and base URL suite parameters and starts a driver; each class may fill an
 * empty base URL; each method re-binds page objects, screenshots failures and quits the driver at
 * test end.
 */
package web;

import core.annotations.AttributesConfig;
import core.annotations.ClassAttributes;

import java.lang.reflect.Method;

import org.testng.ITestContext;
import org.testng.ITestResult;
import org.testng.annotations.AfterClass;
import org.testng.annotations.AfterMethod;
import org.testng.annotations.AfterSuite;
import org.testng.annotations.AfterTest;
import org.testng.annotations.BeforeClass;
import org.testng.annotations.BeforeMethod;
import org.testng.annotations.BeforeSuite;
import org.testng.annotations.BeforeTest;

public class TestNGMethods extends core.TestNGMethods {

    AttributesConfig attributesConfig = new AttributesConfig();

    @Override
    @BeforeSuite(alwaysRun = true)
    public void setUpSuite(ITestContext testContext) {
		super.setUpSuite(testContext);
    }

    @Override
    @AfterSuite(alwaysRun = true)
    public void tearDownSuite() {
		super.tearDownSuite();
    }

    @Override
    @BeforeTest(alwaysRun = true)
    public void setUpTest(ITestContext testContext) {
		super.setUpTest(testContext);
        // A missing browser parameter falls back to "chrome", and a given value is lowercased, so
        // "Chrome" and "chrome" reach the same case in setUpWebDriver.
        WebDriverSettings.browser = testContext.getSuite().getParameter(WebDriverSettings.browserParam) != null ? testContext.getSuite().getParameter(WebDriverSettings.browserParam).toLowerCase() : "chrome";
        WebDriverSettings.baseUrl = testContext.getSuite().getParameter(WebDriverSettings.baseUrlParam) != null ? testContext.getSuite().getParameter(WebDriverSettings.baseUrlParam) : "";
        WebDriverSettings.setUpWebDriver();
    }

    @Override
    @AfterTest(alwaysRun = true)
    public void tearDownTest() {
        WebDriverSettings.tearDownWebDriver();
		super.tearDownTest();
    }

    @Override
    @BeforeClass(alwaysRun = true)
    public void setUpClass() {
		super.setUpClass();
        String baseURL = "";
        ClassAttributes classAttributes = this.getClass().getAnnotation(ClassAttributes.class);
        if (classAttributes != null)
            baseURL = attributesConfig.getBaseURL(classAttributes);

        // The suite parameter takes priority, because the annotation URL is used only while
        // baseUrl is still empty. Since baseUrl is static and reset only per test, the first
        // annotated class in a test sets it and later classes keep that value.
        if (WebDriverSettings.baseUrl.isEmpty() && !baseURL.isEmpty()) {
            WebDriverSettings.baseUrl = baseURL;
        }
    }

    @Override
    @AfterClass(alwaysRun = true)
    public void tearDownClass() {
		super.tearDownClass();
    }

    @Override
    @BeforeMethod(alwaysRun = true)
    public void setUpMethod(ITestContext testContext, Method method) {
		super.setUpMethod(testContext, method);
        if (WebPageObject.childClass != null)
            WebPageObject.initElements();
    }

    @Override
    @AfterMethod(alwaysRun = true)
    public void tearDownMethod(ITestResult testResult) {
        TakeScreenShot.captureScreenshotOnFail(testResult);
        // Clearing the shared element stops the next method's first move from restoring the border
        // of an element on a previous page.
        WebElementBuilder.element = null;
		super.tearDownMethod(testResult);
    }
}
