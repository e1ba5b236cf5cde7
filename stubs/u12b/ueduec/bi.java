/* Stand-in for outside code that no registry serves: TemplatesMainActivity.onCreate calls bi.b(activity)
 * first. What the original does can't be had here; this stand-in does nothing and lets the screen start. */
package u12b.ueduec;

import android.content.Context;

public class bi {
    public static void b(Context context) {
    }
}
