/*
 * Exercises the WebTestCase actions against pages from PageServer: typing and key presses, clicks,
 * reading text or an input's value, waiting for an element, drawing values from a data provider
 * row, and using page object fields.
 */
package tests;

import example.ExamplePage;

import listeners.PageServer;

import org.openqa.selenium.By;
import org.openqa.selenium.Keys;
import org.testng.Assert;
import org.testng.annotations.DataProvider;
import org.testng.annotations.Test;

import web.WebDriverSettings;
import web.WebTestCase;

public class ActionsTest extends WebTestCase {

    private ExamplePage page = new ExamplePage();

    private ExamplePage otherPage = new ExamplePage();

    @Test
    public void typesAndSendsKeys() {
        visitURL("form.html");
        sendText("id=query", "cats");
        sendKeys("id=query", Keys.ENTER);
        assertTextEquals(getText("id=result"), "Searched cats", "The form was not submitted");
    }

    @Test
    public void clickChangesPageAndTextFallsBackToValue() {
        visitURL("form.html");
        click("id=change");
        assertTextEquals(getText("id=status"), "Changed", "The click did not change the page");
        assertTextEquals(getText("id=filled"), "preset", "The value of the input was not read");
        // The test expects getText to give null when an element has neither text nor a value.
        Assert.assertNull(getText("id=empty"), "An empty element without value was not read as null");
    }

    @Test
    public void waitsForDelayedElement() {
        visitURL("form.html");
        // The direct driver check confirms that the element is displayed once waitUntil returns.
        waitUntil("id=late");
        Assert.assertTrue(WebDriverSettings.webDriver.findElement(By.id("late")).isDisplayed());
    }

    @DataProvider
    public Object[][] rows() {
        return new Object[][]{{"form.html", "Ada", "Ada"}, {"example.html", "Bob", "Bob"}};
    }

    /**
     * The test expects the argument-free visitURL and sendText calls and the two-argument assert
     * to take the row's values in order: url, then text, then expected. For the first row, that is
     * form.html, Ada, Ada. It relies on setUpMethod restarting the data row index for each method.
     */
    @Test(dataProvider = "rows")
    public void takesDataRowValuesInOrder(String url, String text, String expected) {
        visitURL();
        sendText("id=name");
        assertTextEquals(getText("id=name"), "The row's text was not typed");
        Assert.assertEquals(WebDriverSettings.webDriver.getCurrentUrl(), PageServer.BASE_URL + url);
    }

    @Test
    public void usesPageObjectFields() {
        visitURL("example.html");
        sendText(page.nameInput, "Ada");
        // otherPage is a separate instance, so reading back through it shows that both instances
        // find nameInput on the same open page.
        assertTextEquals(getText(otherPage.nameInput), "Ada", "The page object's field was not usable");
    }
}
