/*
 * Turns byte counts into text: formatSpeed scales by 1000 or 1024 with one decimal, and
 * formatMegabytes gives whole megabytes.
 */
package app.ads;

import java.util.Locale;

public class ByteFormat {

    public static String formatSpeed(long bytes, boolean mbBit) {
        int unit = mbBit ? 1000 : 1024;
        if (bytes < unit)
            return bytes + " B";

        // exp is the power of the unit. For example, 1536 bytes with unit 1024 gives exp 1, so the
        // result is "1.5 Kb/S".
        int exp = (int) (Math.log(bytes) / Math.log(unit));
        String pre = (mbBit ? "kMGTPE" : "KMGTPE").charAt(exp - 1) + "";

        return String.format(Locale.ENGLISH, "%.1f %sb/S", bytes / Math.pow(unit, exp), pre);
    }

    public static String formatMegabytes(long receivedBytes) {
        return String.valueOf(String.format(Locale.getDefault(), "%.0f", ((double) receivedBytes) / 1024.0 / 1024.0));
    }
}
