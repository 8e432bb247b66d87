/*
 * Checks that refresh updates the base refresh count before it calls refreshFields, so the
 * subclass reads 1 during the first refresh and 2 during the second.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class AbstractProcessorTest {

    @Test
    void refreshesBaseStateBeforeOwnFields() {
        int[] seen = new int[1];
        AbstractProcessor processor = new AbstractProcessor() {
            @Override
            protected void refreshFields() {
                seen[0] = getRefreshCount();
            }

            @Override
            public boolean accepts(ListItem item) {
                return true;
            }
        };
        processor.refresh();
        assertEquals(1, seen[0]);
        processor.refresh();
        assertEquals(2, seen[0]);
    }
}
