// Stand-in for the PhonePe intent SDK (com.phonepe.intent.sdk, not served by the registry): the
// environment PhonePe.init is given.
package com.phonepe.intent.sdk.api.models;

public enum PhonePeEnvironment {
    SANDBOX, RELEASE
}
