/*
 * Singleton that owns one PageLauncher and one PageConfig, both created with the instance and
 * reached through getInstance.
 */
package unnamed;

public final class AppNavigator {
    /**
     * Created eagerly when the class loads, so getInstance needs no locking.
     */
    private static final AppNavigator INSTANCE = new AppNavigator();

    public static AppNavigator getInstance() {
        return INSTANCE;
    }

    private final PageLauncher pageLauncher = new PageLauncher();

    public PageLauncher getPageLauncher() {
        return pageLauncher;
    }

    private final PageConfig pageConfig = new PageConfig();

    public PageConfig getPageConfig() {
        return pageConfig;
    }
}
