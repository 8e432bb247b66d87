/*
 * Checks that ProcessExecutor holds the process it launches asynchronously and can destroy it, and
 * that destroying before any launch does nothing.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.concurrent.TimeUnit;

import org.apache.commons.exec.CommandLine;
import org.apache.commons.exec.DefaultExecuteResultHandler;
import org.junit.jupiter.api.Test;

class ProcessExecutorTest {

    @Test
    void holdsTheLaunchedProcessAndDestroysIt() throws Exception {
        ProcessExecutor executor = new ProcessExecutor();
        DefaultExecuteResultHandler handler = new DefaultExecuteResultHandler();
        // With a result handler, execute returns without waiting for sleep 30 to finish.
        executor.execute(new CommandLine("sleep").addArgument("30"), handler);
        long deadline = System.currentTimeMillis() + 5000;
        // Polls every 10 ms for up to five seconds, since the process reference may appear only
        // after execute returns.
        while (executor.getProcess() == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
        }
        Process process = executor.getProcess();
        assertNotNull(process);
        assertTrue(process.isAlive());

        // After destroyProcess, the process must exit within five seconds, and the handler must
        // then hold a result.
        executor.destroyProcess();
        assertTrue(process.waitFor(5, TimeUnit.SECONDS));
        handler.waitFor(5000);
        assertTrue(handler.hasResult());
    }

    @Test
    void destroyBeforeAnyLaunchDoesNothing() {
        ProcessExecutor executor = new ProcessExecutor();
        // With nothing launched, destroyProcess does not throw and getProcess stays null.
        executor.destroyProcess();
        assertNull(executor.getProcess());
    }
}
