/*
 * Project and city record kept both as a preferences bean by Global and as a row in the xUtils
 * project_location table, keyed by company_sign. Fields without @Column, such as pinyin, isCustom
 * and sort, stay out of the table but are kept in the JSON bean.
 */
package com.example.hz.getmoney.utils;

import com.example.hz.getmoney.base.BaseBean;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "project_location")
public class ProjectLocation extends BaseBean {

    @Column(name = "city_id")
    public String city_id;
    @Column(name = "city_name")
    public String city_name;
    @Column(name = "project_id")
    public String project_id;
    @Column(name = "project_name")
    public String project_name;
    @Column(name = "updateDate")
    public long updateDate = 0;


    @Column(name = "company_sign", isId = true)
    public String company_sign;   // 公司标示, GUID

    public String pinyin;
    public String first_word;
    public boolean isCustom = false;
    /**是否定位*/
    public boolean isLocation = false;
    public int sort = 0;  // 序号
}
