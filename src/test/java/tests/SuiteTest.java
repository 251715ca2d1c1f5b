/*
 * Checks that the suite runs on Chrome with the base URL put before relative paths, and that
 * setting up the driver for an unknown browser name fails.
 */
package tests;

import listeners.PageServer;

import org.openqa.selenium.chrome.ChromeDriver;
import org.testng.Assert;
import org.testng.annotations.Test;

import web.WebDriverSettings;
import web.WebTestCase;

public class SuiteTest extends WebTestCase {

    @Test
    public void opensChromeAndPutsBaseUrlBeforeRelativePath() {
        Assert.assertTrue(WebDriverSettings.webDriver instanceof ChromeDriver);
        visitURL("form.html");
        Assert.assertEquals(WebDriverSettings.webDriver.getCurrentUrl(), PageServer.BASE_URL + "form.html");
    }

    @Test(expectedExceptions = AssertionError.class, expectedExceptionsMessageRegExp = "Wrong Browser Type.*")
    public void unknownBrowserStopsSetUp() {
        // browser is shared static state, so finally restores chrome for the tests that run after
        // this one.
        WebDriverSettings.browser = "netscape";
        try {
            WebDriverSettings.setUpWebDriver();
        } finally {
            WebDriverSettings.browser = "chrome";
        }
    }
}
