/*
 * When a() is called, sets the fragment's consentFormShown flag if consentInformation.a() is true,
 * the same check onCreateView runs; the flag is never cleared here.
 */
package com.syvitra.syvitra.fragments;

public final class HomeConsentCallback implements com.google.android.ump.a {

    public final HomeFragment homeFragment;

    public HomeConsentCallback(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public final void a() {
        HomeFragment homeFragment = this.homeFragment;
        if (homeFragment.consentInformation.a()) {
            homeFragment.consentFormShown.getAndSet(true);
        }
    }
}
