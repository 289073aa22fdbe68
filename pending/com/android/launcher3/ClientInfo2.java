/*
 * Holds a client type and Android client info as fields and gives them value semantics: equals
 * accepts any ClientInfo and compares through its getters, hashCode combines the same two fields,
 * and toString prints both.
 */
package com.android.launcher3;

import com.google.android.datatransport.cct.internal.ClientInfo;

public final class ClientInfo2 extends ClientInfo {

    public final AndroidClientInfo androidClientInfo;

    public final ClientInfo.ClientType clientType;

    public ClientInfo2(ClientInfo.ClientType clientType, AndroidClientInfo androidClientInfo) {
        super();
        this.clientType = clientType;
        this.androidClientInfo = androidClientInfo;
    }

    @Override
    public AndroidClientInfo getAndroidClientInfo() {
        return androidClientInfo;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (obj instanceof ClientInfo) {
            ClientInfo that = (ClientInfo) obj;
            // Two null client types match, but a null on only one side does not.
            if ((this.clientType == null ? that.getClientType() == null :
                    this.clientType.equals(that.getClientType()))) {
                AndroidClientInfo thisAndroidClientInfo = this.androidClientInfo;
                AndroidClientInfo thatAndroidClientInfo = that.getAndroidClientInfo();
                // The same null rule applies to the Android client info, so true is returned only
                // when both fields match.
                if (thisAndroidClientInfo == null ? thatAndroidClientInfo == null :
                        thisAndroidClientInfo.equals(thatAndroidClientInfo)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        int hashCodeClientType = (this.clientType == null ? 0 : this.clientType.hashCode());
        int hashCodeAndroidClientInfo = (this.androidClientInfo == null ? 0 :
                this.androidClientInfo.hashCode());
        // Hashes the same two fields equals compares; when both are null the result is 1000003 *
        // 1000003, wrapped to int.
        return (hashCodeClientType ^ 1000003) * 1000003 ^ hashCodeAndroidClientInfo;
    }

    @Override
    public ClientInfo.ClientType getClientType() {
        return clientType;
    }

    @Override
    public String toString() {
        return "ClientInfo{clientType=" + this.clientType + ", androidClientInfo=" +
                this.androidClientInfo + "}";
    }
}
