/*
 * Checks the wait point that content creates for a task group, which blocks on a semaphore. It
 * holds the task until a permit is released, reports an interrupt during the wait to the "errors"
 * logger, and leaves the thread's interrupt flag set when it runs already interrupted.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.concurrent.*;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.junit.jupiter.api.Test;

class TaskGroupTest {

    /**
     * The anonymous subclass exists only so that the inherited createWaitPoint can be called.
     */
    final AbstractContent content = new AbstractContent() {};

    @Test
    void aSemaphoreTaskBlocksUntilReleased() throws Exception {
        TaskGroup group = new TaskGroup("workers", 2);
        Semaphore semaphore = new Semaphore(0);
        Task task = content.createWaitPoint(group, "wait", semaphore);
        assertTrue(task.isInline());
        assertTrue(task.isOwnerThread());
        assertEquals("wait", task.getName());
        Future<?> done = group.run(task);
        // The semaphore starts with no permits, so the task cannot finish within 200 ms.
        assertThrows(TimeoutException.class, () -> done.get(200, TimeUnit.MILLISECONDS));
        semaphore.release();
        done.get(5, TimeUnit.SECONDS);
        group.stop();
    }

    @Test
    void anInterruptWhileWaitingIsReported() throws Exception {
        BlockingQueue<Throwable> reported = new LinkedBlockingQueue<>();
        Handler handler = new Handler() {
            public void publish(LogRecord record) { reported.add(record.getThrown()); }
            public void flush() {}
            public void close() {}
        };
        Logger.getLogger("errors").addHandler(handler);
        try {
            TaskGroup group = new TaskGroup("workers", 1);
            Semaphore semaphore = new Semaphore(0);
            Future<?> done = group.run(content.createWaitPoint(group, "wait", semaphore));
            // Polls until the worker is parked on the semaphore, so that stop interrupts a thread
            // that is really waiting.
            while (!semaphore.hasQueuedThreads())
                Thread.sleep(5);
            group.stop();
            // The handler queues each record's thrown value, and the first one reported must be
            // the interrupt.
            assertInstanceOf(InterruptedException.class, reported.poll(5, TimeUnit.SECONDS));
            done.get(5, TimeUnit.SECONDS);
        } finally {
            Logger.getLogger("errors").removeHandler(handler);
        }
    }

    @Test
    void anInterruptedWaitPointKeepsTheInterrupt() {
        Task task = content.createWaitPoint(new TaskGroup("workers", 1), "wait", new Semaphore(0));
        Thread.currentThread().interrupt();
        // The task runs on the test thread, which is already interrupted.
        task.run();
        // Thread.interrupted also clears the flag, so the interrupt cannot leak into later tests.
        assertTrue(Thread.interrupted());
    }
}
