// Stand-in for Google Mobile Ads AdView (obfuscated name).
package g.d.b.c.b;

import android.content.Context;
import android.util.AttributeSet;

public class j_2 extends l_2 {
    public j_2(Context context) { super(context); }
    public j_2(Context context, AttributeSet attrs) { super(context, attrs); }
}
