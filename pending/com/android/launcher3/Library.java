/*
 * Holds descriptive metadata for one library (identity, version, text fields, developers,
 * organization, source control, licenses, funding and a tag) as a value object with final fields.
 * equals compares all eleven fields, and hashCode folds those same fields, so equal objects get
 * equal hashes as long as hashCode can run on them. toString prints every field in constructor
 * order as Library(uniqueId=..., ..., tag=...).
 */
package com.android.launcher3;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class Library {

    /**
     * May be null; equals, hashCode and toString all handle a null here.
     */
    public final String artifactVersion;
    public final String description;
    /**
     * Must be non-null for hashCode, which calls developers.hashCode() directly. equals would
     * still accept null.
     */
    public final List<Developer> developers;
    /**
     * Must be non-null for hashCode, like licenses and developers.
     */
    public final Set<Funding> funding;
    public final Set<License> licenses;
    public final String name;
    public final Organization organization;
    public final Scm scm;
    public final String tag;
    /**
     * Must be non-null for hashCode, which starts from uniqueId.hashCode() with no null check.
     */
    public final String uniqueId;
    public final String website;

    /**
     * Collections are stored as given, not copied, so later changes to them alter equals, hashCode
     * and toString.
     */
    public Library(String uniqueId, String artifactVersion, String name, String description, String website, List developers, Organization organization, Scm scm, HashSet licenses, Set funding, String tag) {
        this.uniqueId = uniqueId;
        this.artifactVersion = artifactVersion;
        this.name = name;
        this.description = description;
        this.website = website;
        this.developers = developers;
        this.organization = organization;
        this.scm = scm;
        this.licenses = licenses;
        this.funding = funding;
        this.tag = tag;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity shortcut skips the eleven field comparisons.
        if (this == obj) {
            return true;
        }
        // The instanceof test also returns false for a null argument.
        if (!(obj instanceof Library)) {
            return false;
        }
        Library library = (Library) obj;
        // All eleven fields take part. areEqual treats two nulls as equal, so nullable fields
        // compare safely here.
        return Intrinsics.areEqual(this.uniqueId, library.uniqueId) && Intrinsics.areEqual(this.artifactVersion, library.artifactVersion) && Intrinsics.areEqual(this.name, library.name) && Intrinsics.areEqual(this.description, library.description) && Intrinsics.areEqual(this.website, library.website) && Intrinsics.areEqual(this.developers, library.developers) && Intrinsics.areEqual(this.organization, library.organization) && Intrinsics.areEqual(this.scm, library.scm) && Intrinsics.areEqual(this.licenses, library.licenses) && Intrinsics.areEqual(this.funding, library.funding) && Intrinsics.areEqual(this.tag, library.tag);
    }

    @Override
    public final int hashCode() {
        // Each step computes (previous + fieldHash) * 31. For example, a uniqueId hash of 1 with a
        // null version gives (31 + 0) * 31 = 961.
        int hash = this.uniqueId.hashCode() * 31;
        String artifactVersion = this.artifactVersion;
        // A null field adds 0, so null and an empty string hash differently: an empty string's
        // hashCode is 0 too, but the two still differ under equals.
        int withVersion = (hash + (artifactVersion == null ? 0 : artifactVersion.hashCode())) * 31;
        // Name is folded in by the helper with the running value and multiplier 31, keeping its
        // place in the sequence.
        int withName = HashCodeUtils.addStringHash(this.name, withVersion, 31);
        String description = this.description;
        int withDescription = (withName + (description == null ? 0 : description.hashCode())) * 31;
        String website = this.website;
        int withWebsite = (withDescription + (website == null ? 0 : website.hashCode())) * 31;
        // Developers has no null guard, unlike the optional string fields around it.
        int withDevelopers = (this.developers.hashCode() + withWebsite) * 31;
        Organization organization = this.organization;
        int withOrganization = (withDevelopers + (organization == null ? 0 : organization.hashCode())) * 31;
        Scm scm = this.scm;
        int withScm = (withOrganization + (scm == null ? 0 : scm.hashCode())) * 31;
        // Licenses are folded in before funding. Reordering the steps changes every hash value,
        // though equality is unaffected.
        int withFunding = (this.funding.hashCode() + ((this.licenses.hashCode() + withScm) * 31)) * 31;
        String tag = this.tag;
        // The last field is added without a trailing multiply.
        return withFunding + (tag != null ? tag.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The opening text and each separator name the next field, so the output order matches the
        // constructor's parameter order.
        StringBuilder sb = new StringBuilder("Library(uniqueId=");
        sb.append(this.uniqueId);
        sb.append(", artifactVersion=");
        sb.append(this.artifactVersion);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", website=");
        sb.append(this.website);
        sb.append(", developers=");
        sb.append(this.developers);
        sb.append(", organization=");
        sb.append(this.organization);
        sb.append(", scm=");
        sb.append(this.scm);
        sb.append(", licenses=");
        sb.append(this.licenses);
        sb.append(", funding=");
        sb.append(this.funding);
        sb.append(", tag=");
        // Tag is appended last, followed by the closing parenthesis.
        return StringBuilderUtils.appendWithSuffix(sb, this.tag, ")");
    }
}
