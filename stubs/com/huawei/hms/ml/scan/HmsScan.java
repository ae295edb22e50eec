// Stand-in for the Huawei scan kit's scan result: the decoded text, with a link when the text is a web address.
package com.huawei.hms.ml.scan;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Patterns;

public class HmsScan implements Parcelable {
    public static final int QRCODE_SCAN_TYPE = 1;

    private final String originalValue;

    public HmsScan(String originalValue) {
        this.originalValue = originalValue;
    }

    public String getOriginalValue() {
        return originalValue;
    }

    public LinkUrl getLinkUrl() {
        return Patterns.WEB_URL.matcher(originalValue).matches() ? new LinkUrl(originalValue) : null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(originalValue);
    }

    public static final Creator<HmsScan> CREATOR = new Creator<HmsScan>() {
        @Override
        public HmsScan createFromParcel(Parcel source) {
            return new HmsScan(source.readString());
        }

        @Override
        public HmsScan[] newArray(int size) {
            return new HmsScan[size];
        }
    };

    public static class LinkUrl {
        public String linkvalue;

        LinkUrl(String linkvalue) {
            this.linkvalue = linkvalue;
        }
    }
}
