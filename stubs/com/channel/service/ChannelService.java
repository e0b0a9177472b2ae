/*
 * Stand-in for the channel's sign-in and billing service. Sign-in answers a guest account made
 * from what it is given, with a new session each time; billing answers unpaid, unless a test's
 * own call to setPaid says otherwise.
 */
package com.channel.service;

import java.util.UUID;

public final class ChannelService {

    public interface SignInCallback {
        void onSignIn(String uid, String sessionId);
    }

    private static boolean paid;

    private ChannelService() {
    }

    public static void signIn(String who, SignInCallback callback) {
        callback.onSignIn("guest_" + Integer.toHexString(who.hashCode()), UUID.randomUUID().toString());
    }

    /**
     * Whether the order is paid.
     */
    public static boolean pay(String orderId) {
        return paid;
    }

    /**
     * For tests only.
     */
    public static void setPaid(boolean isPaid) {
        paid = isPaid;
    }
}
