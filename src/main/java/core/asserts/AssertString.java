package core.asserts;

import core.reports.TestReporter;

import java.util.Objects;

/**
 * Asserts on strings that report their outcome
 */
public class AssertString {

    /**
     * Assert that two strings are equal, otherwise fail the test
     *
     * @param actual     actual string
     * @param expected   expected string
     * @param errMessage message that tells why the assert failed
     */
    public static void assertEqualStrings(String actual, String expected, String errMessage) {
        // Two nulls count as equal; one null never throws.
        if (!Objects.equals(actual, expected)) {
            // The message reads "Wrong text, actual: one, expected: other", which AssertTest
            // matches; true stops the test.
            TestReporter.fail(errMessage + ", actual: " + actual + ", expected: " + expected, true);
        }
    }
}
