/* Stand-in for outside code that no registry serves: TemplatesMainActivity.onCreate calls up.process(activity)
 * first. What the original does can't be had here; this stand-in does nothing and lets the screen start. */
package com.fb;

import android.content.Context;

public class up {
    public static void process(Context context) {
    }
}
