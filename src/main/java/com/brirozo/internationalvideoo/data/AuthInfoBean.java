/*
 * Read-only holder for one string value, null until something fills the field.
 */
package com.brirozo.internationalvideoo.data;

public class AuthInfoBean {
    private String value;

    public String getValue() {
        return value;
    }
}
