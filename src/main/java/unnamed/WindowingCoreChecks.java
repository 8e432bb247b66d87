/*
 * Static assertion helpers for one core module: when a condition holds, each helper returns true
 * without reporting. Otherwise it sends a major-severity report to the module's shared reporter
 * and returns whatever the reporter gives back.
 */
package unnamed;

public final class WindowingCoreChecks extends CoreModule {
    public static final WindowingCoreChecks INSTANCE = new WindowingCoreChecks();

    private WindowingCoreChecks() {
        super("windowing-system-core");
    }

    public static final Logger logger = INSTANCE.getLogger();
    /**
     * This must stay below INSTANCE, because static fields initialize in textual order and
     * INSTANCE would still be null above it.
     */
    private static final ErrorReporter reporter = INSTANCE.getReporter();

    // Each check passes when the condition holds and otherwise reports a major violation.
    public static boolean check(boolean cond) {
        return cond ? true : reporter.report("alex", Severity.MAJOR, cond, "");
    }

    public static boolean check(boolean cond, String message) {
        return cond ? true : reporter.report("robin", Severity.MAJOR, cond, message);
    }

    public static boolean verify(boolean cond) {
        return cond ? true : reporter.report("robin", Severity.MAJOR, cond, "");
    }

    public static boolean fail(String message) {
        // This reports unconditionally, passing false as the condition and prefixing the message.
        return reporter.report("robin", Severity.MAJOR, false, "Illegal state: " + message);
    }
}
