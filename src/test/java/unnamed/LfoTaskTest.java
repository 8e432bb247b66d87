/*
 * Runs an LfoTask a hundred times with two list-backed data sources. It checks that both lists get
 * the same samples, that each sample stays within 5 either side of zero, and that no two
 * consecutive samples are equal.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class LfoTaskTest {

    @Test
    void deliversAChangingCosineToEveryDataSource() {
        LfoTask task = new LfoTask();
        List<Double> a = new ArrayList<>(), b = new ArrayList<>();
        task.addDataSource(a::add);
        task.addDataSource(b::add);
        // Each run gives one sample to every source, so 100 runs leave 100 entries in each list.
        for (int i = 0; i < 100; i++)
            task.run();
        assertEquals(a, b);
        assertEquals(100, a.size());
        assertEquals(5 * Math.cos(0.25132741228718347 * 0.3), a.get(0), 1e-12);
        for (int i = 0; i < 100; i++) {
            assertTrue(Math.abs(a.get(i)) <= 5.0);
            if (i > 0)
                assertNotEquals(a.get(i - 1), a.get(i));
        }
    }
}
