/*
 * Payload value made of a file list and an optional orgId string. Equality, hashing and the text
 * form are all based on those two fields. equals compares through the Report.Payload getters, so
 * any Payload implementation with matching files and orgId counts as equal to this one.
 */
package com.android.launcher3;

public final class FilesPayload extends com.android.launcher3.Report.Payload {
    public final com.android.launcher3.FileList<com.android.launcher3.Report.Payload.File> files;
    public final java.lang.String orgId;

    public FilesPayload() {
        throw null;
    }

    public FilesPayload(FileList fileList, String str) {
        // files must be non-null, because equals and hashCode call methods on it directly. orgId
        // may be null.
        this.files = fileList;
        this.orgId = str;
    }

    @Override
    public final boolean equals(Object obj) {
        java.lang.String orgId;
        if (obj == this) {
            return true;
        }
        // Accepts any Report.Payload, not just FilesPayload, and compares through its getters.
        if (!(obj instanceof Report.Payload)) {
            return false;
        }
        Report.Payload payload = (Report.Payload) obj;
        if (!this.files.equals(payload.getFiles())) {
            return false;
        }
        // A null orgId matches only another null orgId.
        if (this.orgId == null) {
            if (payload.getOrgId() != null) {
                return false;
            }
        } else {
            orgId = this.orgId;
            if (!orgId.equals(payload.getOrgId())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode2;
        FileList<Report.Payload.File> fileList = this.files;
        // The files hash is XORed with a fixed constant and multiplied by 1000003, wrapping on int
        // overflow. The orgId hash is then XORed in, with null counting as 0. For example, a null
        // orgId leaves the product unchanged.
        int hashCode = (fileList.hashCode() ^ 0xf4243) * 1000003;
        if (this.orgId == null) {
            hashCode2 = 0;
        } else {
            hashCode2 = this.orgId.hashCode();
        }
        return hashCode ^ hashCode2;
    }

    @Override
    public final java.lang.String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("FilesPayload{files=");
        sb.append(this.files);
        sb.append(", orgId=");
        return com.android.launcher3.StringBuilderUtils.appendAndClose(sb, this.orgId, "}");
    }

    @Override
    public final com.android.launcher3.FileList<com.android.launcher3.Report.Payload.File> getFiles() {
        return this.files;
    }

    @Override
    public final java.lang.String getOrgId() {
        return this.orgId;
    }
}
