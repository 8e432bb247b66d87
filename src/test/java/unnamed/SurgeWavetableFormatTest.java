/*
 * Checks that getInstance keeps returning one shared wavetable format object, and that this object
 * reports its display name, its one file extension and its one MIME type.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class SurgeWavetableFormatTest {

    @Test
    void surgeWavetableFormat() {
        SurgeWavetableFormat format = SurgeWavetableFormat.getInstance();
        assertSame(format, SurgeWavetableFormat.getInstance());
        assertEquals("Surge Wavetable", format.getName());
        assertArrayEquals(new String[] { "wt" }, format.getExtensions());
        assertArrayEquals(new String[] { "audio/x-wavetable" }, format.getMimeTypes());
    }
}
