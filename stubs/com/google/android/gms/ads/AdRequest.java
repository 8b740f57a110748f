// Stand-in for the Google Mobile Ads SDK (not the real library): an ad request with nothing in it.
package com.google.android.gms.ads;

public final class AdRequest {
    // The error code every load of this stand-in answers with.
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
