package com.drarovan.flt.app;

import com.drarovan.flt.document.core.master.device.DeviceEngine;
import com.drarovan.flt.prefs.FloatPreferences;

import unnamed.DocumentManager;
import unnamed.FloatCoreModule;
import unnamed.FloatLibrary;
import unnamed.IEntryPack;
import unnamed.LibraryWidgetModel;
import unnamed.PluginRegistry;
import unnamed.PreferenceRegistry;
import unnamed.ThemeRegistry;
import unnamed.WidgetTheme;

/**
 * The program's start: creates the application, sets it going and prints what it set up.
 */
public class Application {
    private static Application instance;
    private DocumentManager documentManager;
    private ThemeRegistry themeRegistry;
    private PluginRegistry pluginRegistry;
    private PreferenceRegistry preferenceRegistry;
    private DeviceEngine deviceEngine;
    private Preferences preferences;
    private LibraryWidgetModel libraryModel;

    public static Application getInstance() {
        return instance;
    }

    public static void main(String[] args) {
        Application application = new Application();
        application.start();
        System.out.println(application.describe());
    }

    /** Sets the application going: it becomes the one that {@link #getInstance()} returns. */
    public void start() {
        instance = this;
        documentManager = new DocumentManager();
        themeRegistry = new ThemeRegistry();
        pluginRegistry = new PluginRegistry();
        preferenceRegistry = new PreferenceRegistry();
        deviceEngine = new DeviceEngine();
        preferences = new Preferences();
        libraryModel = new LibraryWidgetModel(preferences.getLibraryPreferences());
        FloatCoreModule.install(themeRegistry);
        WidgetTheme.register(themeRegistry);
        FloatLibrary.register(pluginRegistry);
        FloatPreferences.register(preferenceRegistry);
    }

    /** The library browser's model over the library of the preferences' locations. */
    public LibraryWidgetModel getLibraryModel() {
        return libraryModel;
    }

    public DocumentManager getDocumentManager() {
        return documentManager;
    }

    public ThemeRegistry getThemeRegistry() {
        return themeRegistry;
    }

    public PluginRegistry getPluginRegistry() {
        return pluginRegistry;
    }

    public PreferenceRegistry getPreferenceRegistry() {
        return preferenceRegistry;
    }

    public DeviceEngine getDeviceEngine() {
        return deviceEngine;
    }

    public Preferences getPreferences() {
        return preferences;
    }

    /** Says what the start set up. */
    public String describe() {
        return "Application started\n  document: " + (documentManager.getDocument() != null ? "created" : "none")
                + describe(themeRegistry.find("float_core"))
                + describe(themeRegistry.find("widget_theme"))
                + describe(pluginRegistry.getLibrary("float_library"))
                + describe(preferenceRegistry.find("float_preferences"))
                + "\n  device engine: " + deviceEngine.getDeviceIds().size() + " built-in devices";
    }

    /** A module's line: its id, its number of entries and how many of them its three passes ran over. */
    private static String describe(IEntryPack module) {
        long passed = module.getEntries().stream().filter(entry -> entry.getStepsDone() == 3).count();
        return "\n  module " + module.getId() + ": " + module.getEntries().size() + " entries, passes ran over "
                + passed;
    }
}
