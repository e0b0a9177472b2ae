/*
 * A role report kept by ChannelSdk.role; a report of the enter-game type also becomes the entered
 * role.
 */
package com.sdk.leoapplication.model.userbean;

public class RoleParam {

    /** The role report type sent when the role enters the game. */
    public static final String TYPE_ENTER_GAME = "enterGame";

    private String roleId;
    private String roleName;

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }
}
