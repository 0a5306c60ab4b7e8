/*
 * Lets a greenDAO property of type List<ImageUrl> live in one text column by writing the list as
 * JSON with Gson and parsing it back.
 */
package com.obrorex.android.bloodsugar.db.bean;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

public class ImageUrlConvert implements PropertyConverter<List<ImageUrl>, String>{
    /**
     * 转化为实体对象属性
     */
    @Override
    public List<ImageUrl> convertToEntityProperty(String databaseValue) {
        Gson gson = new Gson();
        // The anonymous TypeToken keeps the element type, so Gson builds ImageUrl objects rather
        // than generic maps. A null column value gives back null.
        return gson.fromJson(databaseValue, new TypeToken<List<ImageUrl>>() {}.getType());
    }

    /**
     * 转化成数据类型
     */
    @Override
    public String convertToDatabaseValue(List<ImageUrl> entityProperty) {
        Gson gson = new Gson();
        return gson.toJson(entityProperty);
    }
}
