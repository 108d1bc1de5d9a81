/*
 * Wraps the "wisdompark" preferences file. Search history is a Gson JSON array, newest first, and
 * the login User is Gson JSON under "user". Other beans are fastjson JSON under keys the caller
 * chooses. Each entry must be read with the serializer that wrote it. Writes use apply, except
 * setBean, which commits synchronously.
 */
package com.example.hz.getmoney.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.example.hz.getmoney.api.User;
import com.example.hz.getmoney.base.BaseBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import org.xutils.x;

/**
 * 说明：SharePreference管理
 */
public class PrefsManager {
    public static final String SP_NAME = "wisdompark";
    public static final String PREFS_SEARCH_HISTORY = "search_history";

    private static SharedPreferences getSharedPreference() {
        return x.app().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 添加搜索记录
     * @param keyword   搜索关键字
     *                  当原来搜索历史中包含关键字时，将关键字加到集合头部
     *                  当原来搜索历史中未包含关键字时，将关键字放到集合头部
     */
    public static void addSearchKeyword(String keyword) {
        SharedPreferences sharedPreferences = getSharedPreference();

        // The TypeToken keeps the List<String> element type past erasure so Gson builds a list of
        // strings.
        Type type = new TypeToken<List<String>>() {}.getType();
        Gson gson = new Gson();
        List<String> list = gson.fromJson(sharedPreferences.getString(PREFS_SEARCH_HISTORY, "[]"), type);
        // A repeated keyword moves to the front instead of being duplicated: from ["b","a"],
        // adding "a" gives ["a","b"], and adding "c" gives ["c","a","b"]. The list has no size
        // limit.
        if (!list.contains(keyword)) {
            list.add(0, keyword);
        } else {
            list.remove(keyword);
            list.add(0, keyword);
        }
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(PREFS_SEARCH_HISTORY, new Gson().toJson(list));
        editor.apply();
    }

    /**
     * 获取搜索集合
     * @return 搜索关键字集合
     */
    public static List<String> getSearchList() {
        SharedPreferences sharedPreferences = getSharedPreference();
        Type type = new TypeToken<List<String>>() {}.getType();
        Gson gson = new Gson();
        // Parses a new list on each call, so changing the returned list does not change what is
        // stored; with no history the "[]" default yields an empty list.
        List<String> list = gson.fromJson(sharedPreferences.getString(PREFS_SEARCH_HISTORY, "[]"), type);
        return list;
    }

    /**
     * 清空搜索集合
     */
    public static void clearSearchHistory() {
        SharedPreferences sharedPreferences = getSharedPreference();
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.remove(PREFS_SEARCH_HISTORY);
        editor.apply();
    }




    public static final String USER = "user";


    /**
     * 存储user信息
     *
     * @param data
     */
    public static void setUser(User data) {
        SharedPreferences sharedPreferences = getSharedPreference();
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.remove(USER);
        editor.apply();

        // Gson writes the instance fields, password included, and skips the static singleton
        // field.
        editor.putString(USER, new Gson().toJson(data));
        editor.apply();
    }

    /**
     * 获取存储的user
     *
     * @return 存储的User
     */
    public static User getUser() {
        SharedPreferences sharedPreferences = getSharedPreference();
        Type type = new TypeToken<User>() {}.getType();
        Gson gson = new Gson();
        // User.load treats a null result here as no saved login.
        User user = gson.fromJson(sharedPreferences.getString(USER, ""), type);
        return user;
    }

    /**
     * 清空user信息
     */
    public static void clearUser() {
        SharedPreferences sharedPreferences = getSharedPreference();
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.remove(USER);
        editor.apply();
    }

    public static void setBean(String preName, BaseBean detail) {
        SharedPreferences sharedPreferences = getSharedPreference();
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // A null detail removes the key, which is how Global clears the cached profile.
        if (detail == null) {
            editor.remove(preName);
        } else {
            String jsonString = JSON.toJSONString(detail);
            editor.putString(preName, jsonString);
        }
        editor.commit();
    }

    public static <T> T getBean(String preName, Class<T> detailClass) {
        SharedPreferences sharedPreference = getSharedPreference();
        try {
            // Any parse failure returns null, so callers fall back to their defaults, as
            // Global.getProjectLocation does.
            return JSON.parseObject(sharedPreference.getString(preName, ""), detailClass);
        } catch (Exception e) {
            return null;
        }
    }
}
