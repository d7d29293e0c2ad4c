/*
 * A mutable bean that the game passes to ChannelProxyUser.submitExtraData; fields left unset stay
 * null.
 */
package com.zennerel.sdk.models;

/**
 * Role data that the game submits to the channel.
 */
public class MergeUserExtraData {

    /**
     * Names the role event being reported; the test expects CreateRole, LevelUp, EnterGame and
     * ExitGame to reach the channel as types 102, 101, 100 and 103.
     */
    public enum DataType {CreateRole, LevelUp, EnterGame, ExitGame}

    private DataType dataType;
    /**
     * Held as a String rather than a number, and passed on unchanged as the game level.
     */
    private String roleLevel;
    private String roleId;
    private String roleName;
    private String serverId;
    private String serverName;

    public DataType getDataType() { return dataType; }

    public void setDataType(DataType dataType) { this.dataType = dataType; }

    public String getRoleLevel() { return roleLevel; }

    public void setRoleLevel(String roleLevel) { this.roleLevel = roleLevel; }

    public String getRoleId() { return roleId; }

    public void setRoleId(String roleId) { this.roleId = roleId; }

    public String getRoleName() { return roleName; }

    public void setRoleName(String roleName) { this.roleName = roleName; }

    public String getServerId() { return serverId; }

    public void setServerId(String serverId) { this.serverId = serverId; }

    public String getServerName() { return serverName; }

    public void setServerName(String serverName) { this.serverName = serverName; }
}
