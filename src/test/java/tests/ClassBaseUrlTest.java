/*
 * Checks that a class whose ClassAttributes gives the server's base URL has that URL put before
 * the relative path passed to visitURL.
 */
package tests;

import core.annotations.ClassAttributes;

import listeners.PageServer;

import org.testng.Assert;
import org.testng.annotations.Test;

import web.WebDriverSettings;
import web.WebTestCase;

@ClassAttributes(baseURL = PageServer.BASE_URL)
public class ClassBaseUrlTest extends WebTestCase {

    @Test
    public void usesBaseUrlOfClassAttributes() {
        visitURL("form.html");
        Assert.assertEquals(WebDriverSettings.webDriver.getCurrentUrl(), PageServer.BASE_URL + "form.html");
    }
}
