/*
 * The signed-in account, filled from the sign-in callback and set back to null on logout;
 * sessionId feeds getSessionId.
 */
package com.sdk.leoapplication.model.userbean;

public class UserInfo {

    private String uid;
    private String sessionId;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
