// Stand-in for AndroidX Browser CustomTabsIntent and its Builder (obfuscated member names): a plain VIEW intent.
package e.f.c;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class e_2 {

    public final Intent a_4;

    e_2(Intent intent) {
        a_4 = intent;
    }

    public void c(Context context, Uri url) {
        a_4.setData(url);
        context.startActivity(a_4);
    }

    public static class a {
        private final Intent intent = new Intent(Intent.ACTION_VIEW);

        public a y(int color) {
            intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", color);
            return this;
        }

        public e_2 d() {
            return new e_2(intent);
        }
    }
}
