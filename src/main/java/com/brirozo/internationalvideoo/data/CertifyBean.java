/*
 * Read-only holder for a single certify_id string, null until populated.
 */
package com.brirozo.internationalvideoo.data;

public class CertifyBean {
    private String certify_id;

    public String getCertify_id() {
        return certify_id;
    }
}
