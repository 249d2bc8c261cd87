// Stand-in for the Truecaller SDK com.truecaller.android.sdk: the settings that the SDK starts with
// (the context and the callback that receives the profile).
package com.truecaller.android.sdk;

import android.content.Context;

public class TrueSdkScope {

    private final Context context;
    final ITrueCallback callback;

    private TrueSdkScope(Context context, ITrueCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    public static class Builder {

        private final Context context;
        private final ITrueCallback callback;

        public Builder(Context context, ITrueCallback callback) {
            this.context = context;
            this.callback = callback;
        }

        public TrueSdkScope build() {
            return new TrueSdkScope(context, callback);
        }
    }
}
