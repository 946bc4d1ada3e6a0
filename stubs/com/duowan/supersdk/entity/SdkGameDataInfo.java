// Stand-in for the platform SDK (sign-in and billing): a game-data report, and which one it is.
package com.duowan.supersdk.entity;

public class SdkGameDataInfo {
    public String mReport;
    public String mRoleId;
    public String mRoleName;
    public int mLevel;
    public String mServerId;
    public String mServerName;

    private static SdkGameDataInfo report(String report, String roleId, String roleName, int level, String serverId, String serverName) {
        SdkGameDataInfo info = new SdkGameDataInfo();
        info.mReport = report;
        info.mRoleId = roleId;
        info.mRoleName = roleName;
        info.mLevel = level;
        info.mServerId = serverId;
        info.mServerName = serverName;
        return info;
    }

    public static SdkGameDataInfo gameDataInfo_Show_CreateRoleScene() {
        return report("Show_CreateRoleScene", null, null, 0, null, null);
    }

    public static SdkGameDataInfo gameDataInfo_Show_GameFirstScene(String roleId, String roleName, int level, String serverId, String serverName) {
        return report("Show_GameFirstScene", roleId, roleName, level, serverId, serverName);
    }

    public static SdkGameDataInfo gameDataInfo_CreateRole(String roleId, String roleName, String serverId, String serverName) {
        return report("CreateRole", roleId, roleName, 0, serverId, serverName);
    }

    public static SdkGameDataInfo gameDataInfo_EntryServer(String roleId, String roleName, int level, String serverId, String serverName) {
        return report("EntryServer", roleId, roleName, level, serverId, serverName);
    }

    public static SdkGameDataInfo gameDataInfo_RoleUpdate(String roleId, String roleName, int level, String serverId, String serverName) {
        return report("RoleUpdate", roleId, roleName, level, serverId, serverName);
    }
}
