/*
 * Checks that execute starts each task on its own new thread and returns without waiting for the
 * task. Both tasks block on a latch while the test inspects the counts, and then they are released
 * together.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

class ThreadPerTaskExecutorTest {

    @Test
    void runsEachTaskOnANewThreadWithoutWaiting() throws Exception {
        ThreadPerTaskExecutor executor = new ThreadPerTaskExecutor(null);
        CountDownLatch release = new CountDownLatch(1);
        CountDownLatch done = new CountDownLatch(2);
        Thread[] threads = new Thread[2];
        for (int i = 0; i < 2; i++) {
            int index = i;
            executor.execute(() -> {
                // Each task records its thread so the test can compare the threads afterwards.
                threads[index] = Thread.currentThread();
                try {
                    release.await();
                } catch (InterruptedException e) {
                    // Restores the interrupt flag that await cleared, then still counts down.
                    Thread.currentThread().interrupt();
                }
                done.countDown();
            });
        }
        // Both calls returned while their tasks still wait.
        assertEquals(2, done.getCount());
        release.countDown();
        assertTrue(done.await(5, TimeUnit.SECONDS));
        // Two different threads ran the tasks, and neither of them is the calling thread.
        assertNotSame(threads[0], threads[1]);
        assertNotSame(Thread.currentThread(), threads[0]);
    }
}
