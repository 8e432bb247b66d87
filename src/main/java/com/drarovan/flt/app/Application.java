package com.drarovan.flt.app;

import unnamed.DocumentManager;

/**
 * The program's start: creates the application, sets it going and prints what it set up.
 */
public class Application {
    private static Application instance;
    private DocumentManager documentManager;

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
    }

    public DocumentManager getDocumentManager() {
        return documentManager;
    }

    /** Says what the start set up. */
    public String describe() {
        return "Application started\n  document: " + (documentManager.getDocument() != null ? "created" : "none");
    }
}
