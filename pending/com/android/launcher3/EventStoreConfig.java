/*
 * Immutable value that holds five limits for an event store and exposes them through getters. It
 * provides value equality with any BaseStoreConfig, a hash that mixes the same five fields, and a
 * readable string form.
 */
package com.android.launcher3;

public final class EventStoreConfig extends BaseStoreConfig {
    /**
     * Upper bound on stored data, in bytes.
     */
    public final long maxStorageSizeInBytes;
    public final int loadBatchSize;
    /**
     * Timeout in milliseconds for entering the critical section.
     */
    public final int criticalSectionEnterTimeoutMs;
    public final long eventCleanUpAge;
    public final int maxBlobByteSizePerRow;

    public EventStoreConfig(long maxStorageSizeInBytes, int loadBatchSize, int criticalSectionEnterTimeoutMs, long eventCleanUpAge, int maxBlobByteSizePerRow) {
        super();

        this.maxStorageSizeInBytes = maxStorageSizeInBytes;
        this.loadBatchSize = loadBatchSize;
        this.criticalSectionEnterTimeoutMs = criticalSectionEnterTimeoutMs;
        this.eventCleanUpAge = eventCleanUpAge;
        this.maxBlobByteSizePerRow = maxBlobByteSizePerRow;
    }

    @Override
    public final long getMaxStorageSizeInBytes() {
        return this.maxStorageSizeInBytes;
    }

    @Override
    public final int getLoadBatchSize() {
        return this.loadBatchSize;
    }

    @Override
    public final int getCriticalSectionEnterTimeoutMs() {
        return this.criticalSectionEnterTimeoutMs;
    }

    @Override
    public final long getEventCleanUpAge() {
        return this.eventCleanUpAge;
    }

    @Override
    public final int getMaxBlobByteSizePerRow() {
        return this.maxBlobByteSizePerRow;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Comparison goes through the other object's getters, so any BaseStoreConfig with the same
        // five values counts as equal, not only an EventStoreConfig.
        if (obj instanceof BaseStoreConfig) {
            BaseStoreConfig other = (BaseStoreConfig) obj;

            if (this.maxStorageSizeInBytes == other.getMaxStorageSizeInBytes() &&
                    this.loadBatchSize == other.getLoadBatchSize() &&
                    this.criticalSectionEnterTimeoutMs == other.getCriticalSectionEnterTimeoutMs() &&
                    this.eventCleanUpAge == other.getEventCleanUpAge() &&
                    this.maxBlobByteSizePerRow == other.getMaxBlobByteSizePerRow()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each long is folded to an int by XORing its high and low 32-bit halves. For example,
        // 0x1_00000005 folds to 1 ^ 5 = 4.
        long j = this.maxStorageSizeInBytes;
        // The mix starts from the folded storage size XOR 1000003. It then alternates multiplying
        // by 1000003 with XORing in loadBatchSize and criticalSectionEnterTimeoutMs.
        int i = ((((int) ((j >>> 32) ^ j) ^ 1000003) * 1000003 ^ this.loadBatchSize) * 1000003
                ^ this.criticalSectionEnterTimeoutMs) * 1000003;
        // The folded cleanup age is mixed in next, and maxBlobByteSizePerRow is XORed in last with
        // no final multiply. Any field added to equals must also be mixed in here, so that equal
        // configs keep equal hashes.
        return this.maxBlobByteSizePerRow
                ^ (i ^ (int) ((this.eventCleanUpAge >>> 32) ^ this.eventCleanUpAge)) * 1000003;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("EventStoreConfig{maxStorageSizeInBytes=");
        sb.append(this.maxStorageSizeInBytes);
        sb.append(", loadBatchSize=");
        sb.append(this.loadBatchSize);
        sb.append(", criticalSectionEnterTimeoutMs=");
        sb.append(this.criticalSectionEnterTimeoutMs);
        sb.append(", eventCleanUpAge=");
        sb.append(this.eventCleanUpAge);
        sb.append(", maxBlobByteSizePerRow=");
        // The last field and the closing brace go to a helper that returns the finished string.
        return StringBuilderUtils.finishString(sb, this.maxBlobByteSizePerRow, "}");
    }
}
