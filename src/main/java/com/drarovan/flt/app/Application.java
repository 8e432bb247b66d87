package com.drarovan.flt.app;

import com.drarovan.flt.control_surface.proxy.ControllerHostImpl;
import com.drarovan.flt.document.core.master.device.DeviceEngine;
import com.drarovan.flt.prefs.FloatPreferences;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActionContext;
import unnamed.AudioEngine;
import unnamed.ClipCursorHost;
import unnamed.DocumentManager;
import unnamed.FloatCoreModule;
import unnamed.FloatLibrary;
import unnamed.IEntryPack;
import unnamed.LibraryWidgetModel;
import unnamed.Notification;
import unnamed.PluginRegistry;
import unnamed.PreferenceRegistry;
import unnamed.ThemeRegistry;
import unnamed.WidgetTheme;

/**
 * The program's start: creates the application, sets it going and prints what it set up.
 */
public class Application implements com.drarovan.ramona.core.EventScheduler {
    private static Application instance;
    private DocumentManager documentManager;
    private ThemeRegistry themeRegistry;
    private PluginRegistry pluginRegistry;
    private PreferenceRegistry preferenceRegistry;
    private DeviceEngine deviceEngine;
    private Preferences preferences;
    private LibraryWidgetModel libraryModel;
    private AudioEngine audioEngine;
    private ClipCursorHost clipCursorHost;
    private final List<Notification> notifications = new ArrayList<>();
    private final List<Runnable> endOfEventTasks = new ArrayList<>();
    private final List<Runnable> veryEndTasks = new ArrayList<>();
    private int eventDepth;
    private boolean draining;
    private ActionContext actionContext;
    private List<ControllerHostImpl> controllerHosts;

    public static Application getInstance() {
        return instance;
    }

    public static void main(String[] args) {
        Application application = new Application();
        application.start();
        application.startControllerExtensions();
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
        audioEngine = new AudioEngine();
        clipCursorHost = new ClipCursorHost();
        preferences = new Preferences();
        libraryModel = new LibraryWidgetModel(preferences.getLibraryPreferences());
        preferences.getSyncSetting();
        preferences.getAudioSettings().selectHostApi(documentManager.getDocument(), audioEngine.getDefaultDriver());
        FloatCoreModule.install(themeRegistry);
        WidgetTheme.register(themeRegistry);
        FloatLibrary.register(pluginRegistry);
        FloatPreferences.register(preferenceRegistry);
        actionContext = new ActionContext(documentManager.getDocument());
        controllerHosts = List.of();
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

    public AudioEngine getAudioEngine() {
        return audioEngine;
    }

    public ClipCursorHost getClipCursorHost() {
        return clipCursorHost;
    }

    /** The notifications posted to the user. */
    public List<Notification> getNotifications() {
        return notifications;
    }

    /** Handles an event; the tasks queued while it runs run after it. */
    public void handleEvent(Runnable event) {
        beginBatch();
        try {
            event.run();
        } finally {
            endBatch();
        }
    }

    /** Runs the task once the current event has been handled; outside an event, at once. */
    public void runAtEndOfCurrentEvent(Runnable task) {
        if (eventDepth > 0 || draining) {
            endOfEventTasks.add(task);
        } else {
            task.run();
        }
    }

    /** Runs the task after all tasks at the end of the current event; outside an event, at once. */
    public void runAtTheVeryEndOfCurrentEvent(Runnable task) {
        if (eventDepth > 0 || draining) {
            veryEndTasks.add(task);
        } else {
            task.run();
        }
    }

    public void beginBatch() {
        eventDepth++;
    }

    /** Ends a batch; the outermost end runs the queued tasks, those queued meanwhile included. */
    public void endBatch() {
        if (--eventDepth == 0 && !draining) {
            draining = true;
            try {
                while (!endOfEventTasks.isEmpty() || !veryEndTasks.isEmpty()) {
                    (endOfEventTasks.isEmpty() ? veryEndTasks : endOfEventTasks).remove(0).run();
                }
            } finally {
                draining = false;
            }
        }
    }

    /** Finds the controller extensions and starts each with its host. */
    public void startControllerExtensions() {
        controllerHosts = ControllerHostImpl.startExtensions(documentManager.getDocument(), actionContext);
    }

    /** The program's actions on its document, which controller extensions list and invoke. */
    public ActionContext getActionContext() {
        return actionContext;
    }

    /** Says what the start set up. */
    public String describe() {
        return "Application started\n  document: " + (documentManager.getDocument() != null ? "created" : "none")
                + describe(themeRegistry.find("float_core"))
                + describe(themeRegistry.find("widget_theme"))
                + describe(pluginRegistry.getLibrary("float_library"))
                + describe(preferenceRegistry.find("float_preferences"))
                + "\n  preferences: audio host API " + preferences.getAudioSettings().getHostApi().getTypeDescriptor()
                + ", sync " + preferences.getSyncSetting().getSyncMode()
                + "\n  device engine: " + deviceEngine.getDeviceIds().size() + " built-in devices"
                + "\n  library: " + libraryModel.getLocations().getChildren().size() + " locations"
                + "\n  controller extensions: " + controllerHosts.size();
    }

    /** A module's line: its id, its number of entries and how many of them its three passes ran over. */
    private static String describe(IEntryPack module) {
        long passed = module.getEntries().stream().filter(entry -> entry.getStepsDone() == 3).count();
        return "\n  module " + module.getId() + ": " + module.getEntries().size() + " entries, passes ran over "
                + passed;
    }
}
