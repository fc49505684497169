// Stand-in for the PhonePe intent SDK (com.phonepe.intent.sdk, not served by the registry): a
// prepared pay-page request (payload, checksum, API end point) as the merchant's server signed it.
package com.phonepe.intent.sdk.api;

public class B2BPGRequest {
    final String data, checksum, url;

    B2BPGRequest(String data, String checksum, String url) {
        this.data = data;
        this.checksum = checksum;
        this.url = url;
    }
}
