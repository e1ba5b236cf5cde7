/* Stand-in for Google Identity Services' One Tap client (play-services-auth): a sign-in service, not rebuilt here.
 * The app gets its sign-in client from here; see SignInClient for what the stand-in does. Only the members the
 * app calls. */
package com.google.android.gms.auth.api.identity;

import android.content.Context;

public final class Identity {
    private Identity() {
    }

    public static SignInClient getSignInClient(Context context) {
        return new SignInClient(context);
    }
}
