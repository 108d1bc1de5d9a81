/*
 * Process-wide cache for the current project location and user profile, plus the xUtils database
 * settings. Each cached value is read lazily from PrefsManager and written back by its setter. The
 * static fields and stored entries stay in step only when changes go through the setters.
 */
package com.example.hz.getmoney.utils;

import com.example.hz.getmoney.api.UserInfo;

import org.xutils.DbManager;
import org.xutils.ex.DbException;

/**
 * 说明：管理全局数据
 */
public class Global
{
    private static ProjectLocation projectLocation;
    private static UserInfo userInfo;
    private static boolean select = false;

    public static ProjectLocation getProjectLocation()
    {
        if (projectLocation == null)
        {
            projectLocation = PrefsManager.getBean("defaultProject", ProjectLocation.class);
            if (projectLocation == null)
            {
                projectLocation = new ProjectLocation();
                projectLocation.city_name = "青岛";
                projectLocation.project_name = "示范园区";
                projectLocation.city_id = "284";
                projectLocation.company_sign = "2502d284-76b1-11e8-9193-00163e054416";
                projectLocation.isCustom = false;
                projectLocation.isLocation = false;
            }
        }
        return projectLocation;
    }

    public static void setProjectLocation(ProjectLocation projectLocation)
    {
        Global.projectLocation = projectLocation;
        PrefsManager.setBean("defaultProject", projectLocation);
    }

    public static UserInfo getUserInfo()
    {
        if (userInfo == null)
        {
            // Stays null when nothing is stored, in which case every call reads the preferences
            // again.
            userInfo = PrefsManager.getBean("userInfo", UserInfo.class);
        }
        return userInfo;
    }

    public static void setUserInfo(UserInfo userInfo)
    {
        // A null argument removes the stored entry because setBean drops the key for null;
        // User.logout relies on this.
        Global.userInfo = userInfo;
        PrefsManager.setBean("userInfo", userInfo);
    }
    public static DbManager.DaoConfig getDaoConfigs()
    {
        return new DbManager.DaoConfig()
                .setDbName("wisdompark.db")
                .setDbVersion(1)
                .setDbOpenListener(new DbManager.DbOpenListener() {
                    @Override
                    public void onDbOpened(DbManager db) {
                        // Write-ahead logging is enabled on each open so reads can proceed while a
                        // write is in progress.
                        db.getDatabase().enableWriteAheadLogging();
                    }
                })
                .setDbUpgradeListener(new DbManager.DbUpgradeListener() {
                    @Override
                    public void onUpgrade(DbManager db, int oldVersion, int newVersion) {
                        try {
                            // Any version change drops the project_location table instead of
                            // migrating it, so its rows are lost; a failed drop is only printed.
                            db.dropTable(ProjectLocation.class);
                        } catch (DbException e) {
                            e.printStackTrace();
                        }

                    }
                });
    }
    public static void setRoomlist(boolean isselect) {

        PrefsManager.setBean("defaultProject", projectLocation);
    }

}
