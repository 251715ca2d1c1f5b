/*
 * Drives the example page through one visit: checks its title, types a name through the page
 * object's field, clicks the greet button and expects a greeting built from that name.
 */
package example;

import org.testng.annotations.Test;

import web.WebTestCase;

/**
 * Greets a visitor on the example page
 */
public class ExampleTest extends WebTestCase {

    private ExamplePage page = new ExamplePage();

    @Test
    public void greetsTheVisitor() {
        visitURL("example.html");
        assertCurrentTitle("example", "Wrong page title");
        sendText(page.nameInput, "Ada");
        click("id=greet");
        assertTextEquals(getText("css=#greeting"), "Hello, Ada!", "Wrong greeting");
    }
}
