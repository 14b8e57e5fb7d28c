/*
 * Checks ByteFormat's speed text in decimal steps of 1000 (lowercase k) and binary steps of 1024
 * (uppercase K), and whole megabytes rounded half up.
 */
package app.ads;

import static org.junit.Assert.assertEquals;

import java.util.Locale;

import org.junit.Test;

public class ByteFormatTest {
    @Test
    public void unitSteps() {
        assertEquals("999 B", ByteFormat.formatSpeed(999, true));
        assertEquals("1.0 kb/S", ByteFormat.formatSpeed(1000, true));
        assertEquals("1.5 Mb/S", ByteFormat.formatSpeed(1_500_000, true));
        assertEquals("1.0 Gb/S", ByteFormat.formatSpeed(1_000_000_000, true));
        assertEquals("1023 B", ByteFormat.formatSpeed(1023, false));
        assertEquals("1.0 Kb/S", ByteFormat.formatSpeed(1024, false));
        assertEquals("1.5 Mb/S", ByteFormat.formatSpeed(1536 * 1024, false));
        // Long.MAX_VALUE is just under 2^63 = 8 × 2^60 bytes, so the binary steps end at 8.0 Eb/S.
        assertEquals("8.0 Eb/S", ByteFormat.formatSpeed(Long.MAX_VALUE, false));
    }

    @Test
    public void wholeMegabytesRoundHalfUp() {
        Locale saved = Locale.getDefault();
        // The locale is pinned so number formatting does not depend on the machine's locale; the
        // finally block restores it.
        Locale.setDefault(Locale.US);
        try {
            assertEquals("0", ByteFormat.formatMegabytes(0));
            // 5,767,168 bytes is 5.5 × 1,048,576, which rounds up to 6.
            assertEquals("6", ByteFormat.formatMegabytes(5_767_168));
            assertEquals("1024", ByteFormat.formatMegabytes(1L << 30));
        } finally {
            Locale.setDefault(saved);
        }
    }
}
