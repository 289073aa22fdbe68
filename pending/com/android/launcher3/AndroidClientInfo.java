/*
 * Holds twelve device and build values for a ClientInfo and returns each one unchanged from its
 * matching getter. Every field is final and set once in the constructor, so an instance never
 * changes after it is built. equals accepts any ClientInfo, not only this class, and compares it
 * field by field through its getters. hashCode mixes the same twelve fields in the same order, so
 * two equal instances of this class hash alike. toString lists every field by name in declaration
 * order.
 */
package com.android.launcher3;

import com.google.android.datatransport.cct.internal.ClientInfo;

public final class AndroidClientInfo extends ClientInfo {

    public final Integer sdkVersion;

    public final String model;

    public final String hardware;

    public final String device;

    public final String product;

    public final String osBuild;

    public final String manufacturer;

    public final String fingerprint;

    public final String locale;

    public final String country;

    public final String mccMnc;

    public final String applicationBuild;

    /**
     * Stores each argument as given with no checks, so any field, sdkVersion included, may be
     * null.
     */
    public AndroidClientInfo(Integer sdkVersion, String model, String hardware, String device, String product, String osBuild, String manufacturer, String fingerprint, String locale, String country, String mccMnc, String applicationBuild) {
        this.sdkVersion = sdkVersion;
        this.model = model;
        this.hardware = hardware;
        this.device = device;
        this.product = product;
        this.osBuild = osBuild;
        this.manufacturer = manufacturer;
        this.fingerprint = fingerprint;
        this.locale = locale;
        this.country = country;
        this.mccMnc = mccMnc;
        this.applicationBuild = applicationBuild;
    }

    /**
     * Each getter returns its stored field, including null, and never computes or substitutes a
     * default.
     */
    @Override
    public Integer getSdkVersion() {
        return this.sdkVersion;
    }

    @Override
    public String getModel() {
        return this.model;
    }

    @Override
    public String getHardware() {
        return this.hardware;
    }

    @Override
    public String getDevice() {
        return this.device;
    }

    @Override
    public String getProduct() {
        return this.product;
    }

    @Override
    public String getOsBuild() {
        return this.osBuild;
    }

    @Override
    public String getManufacturer() {
        return this.manufacturer;
    }

    @Override
    public String getFingerprint() {
        return this.fingerprint;
    }

    @Override
    public String getLocale() {
        return this.locale;
    }

    @Override
    public String getCountry() {
        return this.country;
    }

    @Override
    public String getMccMnc() {
        return this.mccMnc;
    }

    @Override
    public String getApplicationBuild() {
        return this.applicationBuild;
    }

    /**
     * Same-reference objects match at once. Otherwise the other object only has to be a
     * ClientInfo, and its values are read through the getters. Any other type, including null,
     * falls through to false.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ClientInfo) {
            ClientInfo clientInfo = (ClientInfo) obj;
            Integer num = this.sdkVersion;
            // Each nested test uses equals when the local field is non-null, and otherwise
            // requires the other value to be null too. So null matches only null, and a failed
            // field skips every later test and reaches the final false.
            if (num != null ? num.equals(clientInfo.getSdkVersion()) : clientInfo.getSdkVersion() == null) {
                String str = this.model;
                if (str != null ? str.equals(clientInfo.getModel()) : clientInfo.getModel() == null) {
                    String str2 = this.hardware;
                    if (str2 != null ? str2.equals(clientInfo.getHardware()) : clientInfo.getHardware() == null) {
                        String str3 = this.device;
                        if (str3 != null ? str3.equals(clientInfo.getDevice()) : clientInfo.getDevice() == null) {
                            String str4 = this.product;
                            if (str4 != null ? str4.equals(clientInfo.getProduct()) : clientInfo.getProduct() == null) {
                                String str5 = this.osBuild;
                                if (str5 != null ? str5.equals(clientInfo.getOsBuild()) : clientInfo.getOsBuild() == null) {
                                    String str6 = this.manufacturer;
                                    if (str6 != null ? str6.equals(clientInfo.getManufacturer()) : clientInfo.getManufacturer() == null) {
                                        String str7 = this.fingerprint;
                                        if (str7 != null ? str7.equals(clientInfo.getFingerprint()) : clientInfo.getFingerprint() == null) {
                                            String str8 = this.locale;
                                            if (str8 != null ? str8.equals(clientInfo.getLocale()) : clientInfo.getLocale() == null) {
                                                String str9 = this.country;
                                                if (str9 != null ? str9.equals(clientInfo.getCountry()) : clientInfo.getCountry() == null) {
                                                    String str10 = this.mccMnc;
                                                    if (str10 != null ? str10.equals(clientInfo.getMccMnc()) : clientInfo.getMccMnc() == null) {
                                                        String str11 = this.applicationBuild;
                                                        if (str11 != null ? str11.equals(clientInfo.getApplicationBuild()) : clientInfo.getApplicationBuild() == null) {
                                                            return true;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    public int hashCode() {
        Integer num = this.sdkVersion;
        int i = 0;
        // Folds each field as h = (h ^ fieldHash) * 1000003, and a null field contributes 0. The
        // seed step for a null sdkVersion is 1000003 * 1000003, which already overflows int and
        // wraps; this is expected and keeps the result deterministic.
        int hashCode = ((num == null ? 0 : num.hashCode()) ^ 1000003) * 1000003;
        String str = this.model;
        int hashCode2 = (hashCode ^ (str == null ? 0 : str.hashCode())) * 1000003;
        String str2 = this.hardware;
        int hashCode3 = (hashCode2 ^ (str2 == null ? 0 : str2.hashCode())) * 1000003;
        String str3 = this.device;
        int hashCode4 = (hashCode3 ^ (str3 == null ? 0 : str3.hashCode())) * 1000003;
        String str4 = this.product;
        int hashCode5 = (hashCode4 ^ (str4 == null ? 0 : str4.hashCode())) * 1000003;
        String str5 = this.osBuild;
        int hashCode6 = (hashCode5 ^ (str5 == null ? 0 : str5.hashCode())) * 1000003;
        String str6 = this.manufacturer;
        int hashCode7 = (hashCode6 ^ (str6 == null ? 0 : str6.hashCode())) * 1000003;
        String str7 = this.fingerprint;
        int hashCode8 = (hashCode7 ^ (str7 == null ? 0 : str7.hashCode())) * 1000003;
        String str8 = this.locale;
        int hashCode9 = (hashCode8 ^ (str8 == null ? 0 : str8.hashCode())) * 1000003;
        String str9 = this.country;
        int hashCode10 = (hashCode9 ^ (str9 == null ? 0 : str9.hashCode())) * 1000003;
        String str10 = this.mccMnc;
        int hashCode11 = (hashCode10 ^ (str10 == null ? 0 : str10.hashCode())) * 1000003;
        // The last field is XORed in without the trailing multiply, unlike the eleven before it.
        String str11 = this.applicationBuild;
        if (str11 != null) {
            i = str11.hashCode();
        }
        return hashCode11 ^ i;
    }

    public String toString() {
        // StringBuilder.append writes a null field as the text null, so the output never throws on
        // missing values.
        StringBuilder sb = new StringBuilder("AndroidClientInfo{sdkVersion=");
        sb.append(this.sdkVersion);
        sb.append(", model=");
        sb.append(this.model);
        sb.append(", hardware=");
        sb.append(this.hardware);
        sb.append(", device=");
        sb.append(this.device);
        sb.append(", product=");
        sb.append(this.product);
        sb.append(", osBuild=");
        sb.append(this.osBuild);
        sb.append(", manufacturer=");
        sb.append(this.manufacturer);
        sb.append(", fingerprint=");
        sb.append(this.fingerprint);
        sb.append(", locale=");
        sb.append(this.locale);
        sb.append(", country=");
        sb.append(this.country);
        sb.append(", mccMnc=");
        sb.append(this.mccMnc);
        sb.append(", applicationBuild=");
        // The last value and the closing brace are handed to StringBuilderUtils.build, whose
        // result is the returned string.
        return StringBuilderUtils.build(sb, this.applicationBuild, "}");
    }
}
