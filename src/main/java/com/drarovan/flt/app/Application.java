package com.drarovan.flt.app;

/**
 * The program's start: creates the application, sets it going and prints what it set up.
 */
public class Application {
    private static Application instance;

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
    }

    /** Says what the start set up. */
    public String describe() {
        return "Application started";
    }
}
