/*
 * Singleton data folder type for test results. It reports one folder name, one folder path and a
 * display name, and adds one alias after those collected by the superclass. getFolderNames and
 * getFolderPaths return the shared static arrays themselves, so writing into a returned array
 * changes what every later call sees.
 */
package unnamed;

import java.util.List;

public class TestResults extends DataFolderType {

    private final static String[] folderNames = {"bwtestresults"};
    private final static String[] folderPaths = {"drarovan/test-results"};

    private final static TestResults INSTANCE = new TestResults();

    public static TestResults getInstance() {
        return INSTANCE;
    }

    private TestResults() {
    }

    @Override
    public String[] getFolderNames() {
        return folderNames;
    }

    @Override
    public String[] getFolderPaths() {
        return folderPaths;
    }

    @Override
    public String getDisplayName() {
        return "Drarovan Test Results";
    }

    @Override
    protected void collectAliases(final List list) {
        super.collectAliases(list);
        list.add("drarovan-test-results");
    }
}
