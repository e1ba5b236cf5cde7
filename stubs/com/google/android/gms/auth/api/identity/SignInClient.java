/* Stand-in for One Tap's sign-in client (play-services-auth; part of Google's sign-in service, not rebuilt here).
 * beginSignIn hands back a PendingIntent for the device's account sheet (ACTION_SIGN_IN); whoever answers that
 * intent on this machine (the host, or a test) returns the chosen account in the result extras below, as the
 * service would, and getSignInCredentialFromIntent reads them. A result without an account is a cancel. */
package com.google.android.gms.auth.api.identity;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class SignInClient {
    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.api.identity.BEGIN_SIGN_IN";
    public static final String EXTRA_SERVER_CLIENT_ID = "serverClientId";
    public static final String EXTRA_ID = "id";
    public static final String EXTRA_DISPLAY_NAME = "displayName";
    public static final String EXTRA_ID_TOKEN = "googleIdToken";

    private final Context context;

    SignInClient(Context context) {
        this.context = context;
    }

    public Task<BeginSignInResult> beginSignIn(BeginSignInRequest request) {
        Intent sheet = new Intent(ACTION_SIGN_IN)
                .putExtra(EXTRA_SERVER_CLIENT_ID, request.getGoogleIdTokenRequestOptions().getServerClientId());
        return Tasks.forResult(new BeginSignInResult(
                PendingIntent.getActivity(context, 0, sheet, PendingIntent.FLAG_IMMUTABLE)));
    }

    public SignInCredential getSignInCredentialFromIntent(Intent data) throws ApiException {
        if (data == null || data.getStringExtra(EXTRA_ID) == null) {
            throw new ApiException(new Status(CommonStatusCodes.CANCELED));
        }
        return new SignInCredential(data.getStringExtra(EXTRA_ID), data.getStringExtra(EXTRA_DISPLAY_NAME),
                data.getStringExtra(EXTRA_ID_TOKEN));
    }

    public Task<Void> signOut() {
        return Tasks.forResult(null);
    }
}
