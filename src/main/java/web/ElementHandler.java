package web;

import core.reports.TestReporter;

import org.openqa.selenium.By;

/**
 * This is class used to help to get the web element
 */
public class ElementHandler {

	/**
	 * To get web element in String Format, SelectorBuilder string format Should be: @FindBys(xpath=XPathValue...) or
	 * SelectorsFile Properties Key: (subel1)this=.//a
	 *
	 * @param selector SelectorBuilder string format
	 * @return the {@link By} selector, return null if invalid selector string
	 */
	public static By getSelector(String selector) {
		String splitter = "=";
		int selectorSplitLength = 2;
		try {
			// At least one "=" is needed to separate the type from the value. A failed check is
			// caught here and passed to TestReporter.error, not rethrown.
			org.testng.Assert.assertTrue(selector.split(splitter).length >= selectorSplitLength,
					"The provided SelectorBuilder string format is invalid, example: (xpath=XPathValue...), " +
							"Please check selector string: " + selector);
		} catch (Throwable throwable) {
			TestReporter.error(throwable.getMessage() + "OR maybe you forget to add selectorsFile", true);
		}

		String selectorType;
		String selectorValue;
		// When the value itself contains "=", everything after the leading "type=" is kept. For
		// example, "css=a[href='b']" splits into three parts, giving type "css" and value
		// "a[href='b']".
		if (selector.split(splitter).length > selectorSplitLength) {
			selectorType = selector.split(splitter)[0];
			selectorValue = selector.replace(selectorType + splitter, "");
		} else {
			selectorType = selector.split(splitter)[0];
			selectorValue = selector.split(splitter)[1];
		}

		return getSelector(selectorType, selectorValue);
	}

	/**
	 * To get By Selector by Type and Value
	 *
	 * @param selectorType
	 * @param selectorValue
	 * @return the {@link By} selector
	 */
	public static By getSelector(String selectorType, String selectorValue) {
		By by = null;

		// Type matching ignores case, and several aliases map to the same locator kind.
		switch (selectorType.toLowerCase()) {
			case "id":
				by = By.id(selectorValue);
				break;
			case "name":
				by = By.name(selectorValue);
				break;
			case "class":
			case "classname":
				by = By.className(selectorValue);
				break;
			case "css":
			case "cssselector":
			case "selector":
				by = By.cssSelector(selectorValue);
				break;
			case "linktext":
				by = By.linkText(selectorValue);
				break;
			case "partiallinktext":
				by = By.partialLinkText(selectorValue);
				break;
			case "tagname":
				by = By.tagName(selectorValue);
				break;
			case "xpath":
				by = By.xpath(selectorValue);
				break;
			default:
				TestReporter.fail("The provided selector Type isn't exist, Please check selector Type is: " + selectorType, true);
		}

		// For an unknown type, the failure is reported and null is returned.
		return by;
	}
}
