/*
 * Checks the title, URL and text asserts on form.html. It also checks that a text mismatch fails
 * the test, with a message that joins the error text and the actual and expected values.
 */
package tests;

import listeners.PageServer;

import org.testng.annotations.Test;

import web.WebTestCase;

public class AssertTest extends WebTestCase {

    @Test
    public void assertsTitleUrlAndText() {
        visitURL("form.html");
        assertCurrentTitle("form page", "Wrong title");
        assertCurrentURL(PageServer.BASE_URL + "form.html", "Wrong URL");
        assertTextEquals("same", "same", "Wrong text");
    }

    @Test(expectedExceptions = AssertionError.class, expectedExceptionsMessageRegExp = "Wrong text, actual: one, expected: other")
    public void mismatchStopsTest() {
        assertTextEquals("one", "other", "Wrong text");
    }
}
