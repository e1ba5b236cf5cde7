/* Stand-in for One Tap's sign-in request (play-services-auth; see SignInClient): the options the app sets. */
package com.google.android.gms.auth.api.identity;

public class BeginSignInRequest {
    private final GoogleIdTokenRequestOptions googleIdTokenRequestOptions;

    private BeginSignInRequest(GoogleIdTokenRequestOptions options) {
        googleIdTokenRequestOptions = options;
    }

    public GoogleIdTokenRequestOptions getGoogleIdTokenRequestOptions() {
        return googleIdTokenRequestOptions;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private GoogleIdTokenRequestOptions options = GoogleIdTokenRequestOptions.builder().build();

        public Builder setGoogleIdTokenRequestOptions(GoogleIdTokenRequestOptions options) {
            this.options = options;
            return this;
        }

        public BeginSignInRequest build() {
            return new BeginSignInRequest(options);
        }
    }

    public static class GoogleIdTokenRequestOptions {
        private final boolean supported;
        private final String serverClientId;
        private final boolean filterByAuthorizedAccounts;

        private GoogleIdTokenRequestOptions(boolean supported, String serverClientId, boolean filterByAuthorizedAccounts) {
            this.supported = supported;
            this.serverClientId = serverClientId;
            this.filterByAuthorizedAccounts = filterByAuthorizedAccounts;
        }

        public boolean isSupported() {
            return supported;
        }

        public String getServerClientId() {
            return serverClientId;
        }

        public boolean filterByAuthorizedAccounts() {
            return filterByAuthorizedAccounts;
        }

        public static Builder builder() {
            return new Builder();
        }

        public static class Builder {
            private boolean supported;
            private String serverClientId;
            private boolean filterByAuthorizedAccounts = true;

            public Builder setSupported(boolean supported) {
                this.supported = supported;
                return this;
            }

            public Builder setServerClientId(String serverClientId) {
                this.serverClientId = serverClientId;
                return this;
            }

            public Builder setFilterByAuthorizedAccounts(boolean filter) {
                this.filterByAuthorizedAccounts = filter;
                return this;
            }

            public GoogleIdTokenRequestOptions build() {
                return new GoogleIdTokenRequestOptions(supported, serverClientId, filterByAuthorizedAccounts);
            }
        }
    }
}
