/*
 * Models the category-list response: fastjson maps "responseData" to ResponseData and its "rList"
 * array to Classify entries, each with an icon, code, name and subclass. Classify entries are
 * equal and hash by productCategoryCode alone, so sets and maps treat two entries with the same
 * code as one. Their natural order looks only at the last two characters of each code, and only
 * when both codes are longer than two characters and those characters are digits. Any other pair
 * compares as 0.
 */
package com.huawei.smarthome.local.faq.model.response;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import cafebabe.LogUtil4;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 分类响应类
 *
 */
public class FaqClassifyResponse extends FaqBaseResponse implements Serializable {
    private static final long serialVersionUID = 8211599399697008940L;

    private static final String TAG = "FaqClassifyResponse";

    /**
     * Null when the JSON has no "responseData" key, so check it before reading the list.
     */
    private ResponseData mResponseData;

    public ResponseData getResponseData() {
        return mResponseData;
    }

    @JSONField(name = "responseData")
    public void setResponseData(ResponseData responseData) {
        this.mResponseData = responseData;
    }

    /**
     * 数据类
     */
    public static class ResponseData implements Serializable {
        private static final long serialVersionUID = 8211599399697008941L;

        /**
         * Holds the "rList" entries in JSON order; sorting the list with Collections.sort uses
         * Classify.compareTo.
         */
        private ArrayList<Classify> mClassifies;

        public ArrayList<Classify> getClassifies() {
            return mClassifies;
        }

        @JSONField(name = "rList")
        public void setClassifies(ArrayList<Classify> classifies) {
            this.mClassifies = classifies;
        }

        /**
         * 分类
         */
        public static class Classify implements Comparable<Classify>, Serializable {
            private static final long serialVersionUID = 8211599399697008942L;

            private static final String NUMBER_REX = "[0-9]*";

            /**
             * 分类编码小于等于此长度不排序
             */
            private static final int CATEGORY_CODE_MIN_LENGTH = 2;
            private String mIcon;
            private String mProductCategoryCode;
            private String mProductCategoryName;
            private String mSubClass;

            @Override
            public boolean equals(Object object) {
                if (this == object) {
                    return true;
                }
                if (object == null) {
                    return false;
                }
                if (!(object instanceof Classify)) {
                    return false;
                }
                Classify other = (Classify) object;
                // Two null codes count as equal; otherwise String.equals decides, and no other
                // field is compared.
                if (mProductCategoryCode == null) {
                    if (other.mProductCategoryCode != null) {
                        return false;
                    }
                } else if (!mProductCategoryCode.equals(other.mProductCategoryCode)) {
                    return false;
                } else {
                    LogUtil4.warnWithFile(true, TAG, "equal() exception");
                }
                return true;
            }

            public String getIcon() {
                return mIcon;
            }

            public String getProductCategoryCode() {
                return mProductCategoryCode;
            }

            public String getProductCategoryName() {
                return mProductCategoryName;
            }

            public String getSubClass() {
                return mSubClass;
            }

            @Override
            public int hashCode() {
                final int prime = 31;
                int result = 1;
                // Uses only the code, to stay consistent with equals; for example, a null code
                // gives 31 * 1 + 0 = 31.
                result = prime * result + ((mProductCategoryCode == null) ? 0 : mProductCategoryCode.hashCode());
                return result;
            }

            @JSONField(name = "icon")
            public void setIcon(String icon) {
                this.mIcon = icon;
            }

            @JSONField(name = "productCategoryCode")
            public void setProductCategoryCode(String productCategoryCode) {
                this.mProductCategoryCode = productCategoryCode;
            }

            @JSONField(name = "productCategoryName")
            public void setProductCategoryName(String productCategoryName) {
                this.mProductCategoryName = productCategoryName;
            }

            @JSONField(name = "subClass")
            public void setSubClass(String subClass) {
                this.mSubClass = subClass;
            }

            /**
             * 根据productCategoryCode进行排序
             *
             * @param obj 比较对象
             * @return 比较大小结果
             */
            @Override
            public int compareTo(@NonNull Classify obj) {
                // A null argument compares as equal instead of throwing.
                if (obj == null) {
                    return 0;
                }
                // A null or empty code, or one of two characters or fewer, makes the pair compare
                // as 0, so a stable sort such as Collections.sort leaves such entries in their
                // relative order.
                boolean hasValidCode = !TextUtils.isEmpty(mProductCategoryCode)
                    && mProductCategoryCode.length() > CATEGORY_CODE_MIN_LENGTH;
                boolean hasValidCodeObj = !TextUtils.isEmpty(obj.mProductCategoryCode)
                    && obj.mProductCategoryCode.length() > CATEGORY_CODE_MIN_LENGTH;
                if (!hasValidCode || !hasValidCodeObj) {
                    return 0;
                }
                // Only the last two characters count. For example, "A0312" gives "12" and "B0305"
                // gives "05", so "A0312" sorts after "B0305" because 12 > 5, whatever the
                // prefixes.
                String substring = mProductCategoryCode.substring(mProductCategoryCode.length() - 2);
                String substring1 = obj.mProductCategoryCode.substring(obj.mProductCategoryCode.length() - 2);
                // String.matches needs the whole suffix to fit the pattern, so both characters
                // must be digits; a suffix such as "1A" makes the pair compare as 0.
                if (substring.matches(NUMBER_REX) && substring1.matches(NUMBER_REX)) {
                    try {
                        return Integer.valueOf(Integer.parseInt(substring))
                            .compareTo(Integer.parseInt(substring1));
                    } catch (NumberFormatException exception) {
                        LogUtil4.errorWithFile(true, TAG, "compareTo NumberFormatException");
                        return 0;
                    }
                }
                return 0;
            }
        }
    }
}
