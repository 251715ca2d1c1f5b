package core.annotations;

import core.files.reader.ReadPropFile;

import org.testng.Reporter;

/**
 * Gives the attributes and the data row of the running test
 */
public class AnnotationsHandler {

    /**
     * Attributes of the class whose method is running, replaced by each setUpMethod.
     */
    private static ClassAttributes classAttributes = null;
    /**
     * Position of the next parameter to hand out.
     */
    private static int dataRowIndex = 0;

    /**
     * Set the attributes of the running test class and restart its data row
     *
     * @param attributes attributes of the test class, null if it has none
     */
    public static void setClassAttributes(ClassAttributes attributes) {
        classAttributes = attributes;
        dataRowIndex = 0;
    }

    /**
     * Get the selectors file of the running test class
     *
     * @return the selectors file, null if it has none
     */
    public static String getTestLocatorsFile() {
        // The empty default of the annotation counts as no file.
        if (classAttributes == null || classAttributes.selectorsFile().isEmpty()) {
            return null;
        }
        return classAttributes.selectorsFile();
    }

    /**
     * Get a property of the running test class's properties file
     *
     * @param name property name
     * @return the property value, empty if there is no such property or no properties file
     */
    public static String getTestCaseProperty(String name) {
        if (classAttributes == null || classAttributes.propertiesFile().isEmpty()) {
            return "";
        }
        return ReadPropFile.getProperty(classAttributes.propertiesFile(), name);
    }

    /**
     * Get the next value of the data row that the data provider passed to the running test method
     *
     * @return the next value of the data row
     */
    public static String getValueOfDataRow() {
        // Each call returns the next parameter: row {"form.html", "Ada", "Ada"} gives "form.html",
        // "Ada", "Ada"; a fourth call runs past the end and throws. A null parameter comes back as
        // "null".
        Object[] dataRow = Reporter.getCurrentTestResult().getParameters();
        return String.valueOf(dataRow[dataRowIndex++]);
    }
}
