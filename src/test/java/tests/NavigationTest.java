/*
 * Checks names from the class's properties file passed to visitURL. formPage must open form.html,
 * forward must return to example.html after goBack, and refresh must reload the page. A malformed
 * URL must fail the test.
 */
package tests;

import core.annotations.ClassAttributes;

import listeners.PageServer;

import org.openqa.selenium.JavascriptExecutor;
import org.testng.Assert;
import org.testng.annotations.Test;

import web.WebDriverSettings;
import web.WebTestCase;
import web.actions.WebActions;

@ClassAttributes(propertiesFile = "src/test/resources/test.properties")
public class NavigationTest extends WebTestCase {

    @Test
    public void navigatesByPropertyBackForwardAndRefresh() {
        visitURL("formPage");
        WebActions.goToURL("example.html");
        WebActions.goBack();
        Assert.assertEquals(WebDriverSettings.webDriver.getCurrentUrl(), PageServer.BASE_URL + "form.html");
        visitURL("forward");
        Assert.assertEquals(WebDriverSettings.webDriver.getCurrentUrl(), PageServer.BASE_URL + "example.html");
        JavascriptExecutor script = (JavascriptExecutor) WebDriverSettings.webDriver;
        // A marker set on window is lost only on a real reload, so reading back null proves that
        // refresh reloaded the page.
        script.executeScript("window.marker = 1");
        visitURL("refresh");
        Assert.assertNull(script.executeScript("return window.marker"));
    }

    @Test(expectedExceptions = AssertionError.class, expectedExceptionsMessageRegExp = "The Provided URL is wrong.*")
    public void malformedUrlStopsTest() {
        visitURL("not a url");
    }
}
