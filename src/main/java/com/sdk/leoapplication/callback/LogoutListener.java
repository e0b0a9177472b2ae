/*
 * Called by ChannelSdk.logout after the user info is cleared and before LOGOUT_SUCCESS is sent.
 */
package com.sdk.leoapplication.callback;

/**
 * Told when the player is logged out, also while switching account.
 */
public interface LogoutListener {

    void onLogout();
}
