/*
 * Holds private fields read only through getters; no setters or constructors are declared, so the
 * fields are filled by writing them directly. The reply nests as message and code, then data, then
 * the records list, and each record holds its own imgList of image URLs.
 */
package com.obrorex.android.bloodsugar.bean;

import java.util.List;

/**
 * One page of a record type's entries (getRecordDataDetail). Java so the adapter can call
 * getImgUrl() on the photos.
 */
public class RecordDataDetailEntity {
    private String message;
    /**
     * A boxed Integer, so it is null when absent, and unboxing it, for example in a comparison
     * with 0, throws NullPointerException.
     */
    private Integer code;
    private DataBean data;

    public String getMessage() {
        return message;
    }

    public Integer getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Wraps only the records list, which is null when the reply carries none.
     */
    public static class DataBean {
        private List<RecordDataListBean> records;

        public List<RecordDataListBean> getRecords() {
            return records;
        }
    }

    /**
     * Static nesting gives records and images no reference to an outer instance, so they can be
     * created on their own.
     */
    public static class RecordDataListBean {
        private String dataDate; // 记录时间
        private String recordType; // 记录类型
        private String recordValue; // 记录值（BMI时为BMI值）
        private String recordLowValue; // 低值（如血压舒张压）
        private String remark; // 备注
        /**
         * Height and weight are boxed Floats and stay null when a record type has no such value.
         */
        private Float height; // 身高 cm
        private Float weight; // 体重 kg
        private List<ImgListBean> imgList; // 图片

        public String getDataDate() {
            return dataDate;
        }

        public String getRecordType() {
            return recordType;
        }

        public String getRecordValue() {
            return recordValue;
        }

        public String getRecordLowValue() {
            return recordLowValue;
        }

        public String getRemark() {
            return remark;
        }

        public Float getHeight() {
            return height;
        }

        public Float getWeight() {
            return weight;
        }

        public List<ImgListBean> getImgList() {
            return imgList;
        }

        public static class ImgListBean {
            private String imgUrl;

            public String getImgUrl() {
                return imgUrl;
            }
        }
    }
}
