/*
 * Parent for stored beans; toString returns the fastjson JSON form, the same serializer
 * PrefsManager.setBean uses to save them.
 */
package com.example.hz.getmoney.base;

import com.alibaba.fastjson.JSON;

/**
 * 说明：
 * 所有需要保存的实体类均需集成该实体类
 * <p>
 */
public abstract class BaseBean {

    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }
}
