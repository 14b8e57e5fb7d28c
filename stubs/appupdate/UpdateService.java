// Stand-in for Play's in-app update service: answers "no update" unless a test's own call offered one.
package appupdate;

import android.os.Handler;
import android.os.Looper;

import java.util.function.IntConsumer;

public class UpdateService {
    public static final int NO_UPDATE = 0, CANCELED = 6, DOWNLOADED = 11;
    private static volatile int offered = NO_UPDATE;

    /** Offers an update whose flow ends with {@code outcome} (CANCELED or DOWNLOADED); NO_UPDATE withdraws it. */
    public static void offer(int outcome) {
        offered = outcome;
    }

    /** Answers on the main looper with the offered outcome, or NO_UPDATE. */
    public static void check(IntConsumer answer) {
        int outcome = offered;
        new Handler(Looper.getMainLooper()).post(() -> answer.accept(outcome));
    }
}
