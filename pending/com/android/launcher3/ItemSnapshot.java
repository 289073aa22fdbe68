/*
 * Defines an immutable, value-based data tree with AutoValue: a top-level snapshot holds
 * component, package, key, label, title, flags, raw extras and a details record, and nested value
 * types describe layout info, groups, metrics, counts, flags, tags, label pairs and byte payloads.
 * AutoValue generates the concrete AutoValue_* subclasses that store each abstract getter's value
 * and supply equals, hashCode and toString from those values. The one concrete method, withUpdate,
 * copies a snapshot through its generated builder and rebuilds the details with a new timestamp,
 * updated flag and optional key. The nested builder classes declare no setters of their own.
 */
package com.android.launcher3;

import com.google.auto.value.AutoValue;

import java.nio.charset.Charset;

@AutoValue
public abstract class ItemSnapshot {
    /**
     * Shared UTF-8 charset, looked up once when the class loads so callers avoid repeated
     * Charset.forName lookups.
     */
    public static final Charset UTF8_CHARSET = Charset.forName("UTF-8");

    public abstract String getComponent();

    /**
     * Extras are carried as ItemBytes, a list of raw byte entries that each carry a source string.
     */
    public abstract ItemBytes getExtras();

    public abstract String getKey();

    public abstract String getLabel();

    public abstract String getPackageName();

    /**
     * withUpdate reads the stored details directly and tolerates it being null, in which case the
     * copy keeps it unchanged.
     */
    public abstract ItemDetails getDetails();

    public abstract String getTitle();

    public abstract int getFlags();

    /**
     * Returns a copy of this snapshot with refreshed details metadata; the instance must be the
     * generated AutoValue_ItemSnapshot, otherwise the cast throws ClassCastException.
     */
    public final AutoValue_ItemSnapshot withUpdate(long timestamp, boolean updated, String key) {
        // The cast is needed to reach the generated class's details field and its copying Builder
        // constructor.
        AutoValue_ItemSnapshot snapshot = (AutoValue_ItemSnapshot) this;
        // Seeding the builder from the existing snapshot carries every property over, so only
        // details can differ in the result.
        AutoValue_ItemSnapshot.Builder builder = new AutoValue_ItemSnapshot.Builder(snapshot);
        ItemDetails itemDetails = snapshot.details;
        if (itemDetails != null) {
            // Details hold their metadata as a builder rather than a built value, so the new
            // fields are written onto that builder and it is built afterwards.
            ItemMetadata.ItemMetadataBuilder metadata = itemDetails.getMetadata();
            metadata.timestamp = timestamp;
            metadata.updated = updated;
            // A null key leaves whatever key the metadata builder already holds; a non-null key is
            // wrapped in a new ItemKey.
            if (key != null) {
                metadata.key = new ItemKey(key);
            }
            // The rebuilt metadata replaces the details on the copy; if details was null this step
            // is skipped and the timestamp, updated flag and key are all dropped.
            builder.details = metadata.build();
        }
        // The result is a new value object; the original snapshot's other properties are left as
        // they were.
        return builder.build();
    }

    @AutoValue.Builder
    public abstract static class ItemSnapshotBuilder {
    }

    /**
     * Grid placement (row, column, count) together with a name, source, timestamp, a start/end
     * time pair and a list of id/type/value entries.
     */
    @AutoValue
    public abstract static class ItemLayoutInfo {
        public abstract int getColumn();

        public abstract long getEndTime();

        public abstract ItemList<ItemLayoutEntry> getEntries();

        public abstract String getName();

        public abstract long getStartTime();

        public abstract long getTimestamp();

        public abstract int getRow();

        public abstract int getCount();

        public abstract String getSource();

        @AutoValue
        public abstract static class ItemLayoutEntry {
            public abstract String getId();

            public abstract String getType();

            public abstract String getValue();
        }

        @AutoValue.Builder
        public abstract static class ItemLayoutInfoBuilder {
        }
    }

    /**
     * Per-item details: id, name, source, pinned state, count and timestamp, plus metadata, tags,
     * groups, owner, flags and counts sub-records.
     */
    @AutoValue
    public abstract static class ItemDetails {
        /**
         * The id is a boxed Long, so unlike the primitive fields it can hold null.
         */
        public abstract Long getId();

        public abstract String getName();

        /**
         * Returns a metadata builder, not a built value; withUpdate relies on this to set
         * timestamp, updated flag and key before calling build.
         */
        public abstract ItemMetadata.ItemMetadataBuilder getMetadata();

        public abstract ItemTags getTags();

        public abstract ItemList<ItemDetailsGroup> getGroups();

        public abstract ItemOwner getOwner();

        public abstract String getSource();

        public abstract ItemFlags getFlags();

        public abstract boolean isPinned();

        public abstract ItemCounts getCounts();

        public abstract int getCount();

        public abstract long getTimestamp();

        /**
         * A named group with a creation time, a single id entry, layout metrics and a nested info
         * record.
         */
        @AutoValue
        public abstract static class ItemDetailsGroup {
            public abstract ItemDetailsGroupEntry getEntry();

            public abstract String getName();

            public abstract ItemDetailsGroupInfo getInfo();

            public abstract long getCreated();

            public abstract ItemMetrics getMetrics();

            @AutoValue.Builder
            public abstract static class ItemDetailsGroupBuilder {
            }

            @AutoValue
            public abstract static class ItemDetailsGroupEntry {
                public abstract String getId();
            }

            /**
             * Span and enabled state stored with a start/end pair and a boxed score, which may
             * therefore be null.
             */
            @AutoValue
            public abstract static class ItemMetrics {
                public abstract long getEnd();

                public abstract long getStart();

                public abstract Double getScore();

                public abstract int getSpanX();

                public abstract int getSpanY();

                public abstract boolean isEnabled();

                @AutoValue.Builder
                public abstract static class ItemMetricsBuilder {
                }
            }

            /**
             * Group info bundles a record, a count, two lists of label pairs and a payload;
             * Enabled is a boxed Boolean and so may be null.
             */
            @AutoValue
            public abstract static class ItemDetailsGroupInfo {
                public abstract ItemDetailsGroupInfoRecord getGroupBuilder();

                public abstract int getGroupCount();

                public abstract Boolean getEnabled();

                public abstract ItemList<ItemSnapshot.ItemLabels> getLabelList();

                public abstract ItemList<ItemSnapshot.ItemLabels> getMetricsList();

                public abstract ItemPayload.ItemPayloadInfo getPayload();

                @AutoValue.Builder
                public abstract static class ItemDetailsGroupInfoBuilder {
                }

                /**
                 * Record combining a node, its groups, a layout info, a metrics triple and a list
                 * of named start/end entries.
                 */
                @AutoValue
                public abstract static class ItemDetailsGroupInfoRecord {
                    public abstract ItemDetailsGroupInfoRecordNode getNode();

                    public abstract ItemList<ItemDetailsGroupInfoRecordGroup> getGroups();

                    public abstract ItemSnapshot.ItemLayoutInfo getInfo();

                    public abstract ItemDetailsGroupInfoRecordMetrics getMetrics();

                    public abstract ItemList<ItemDetailsGroupInfoRecordEntry> getEntries();

                    @AutoValue
                    public abstract static class ItemDetailsGroupInfoRecordEntry {
                        public abstract long getEnd();

                        public abstract long getStart();

                        public abstract String getName();

                        public abstract String getValue();

                        @AutoValue.Builder
                        public abstract static class ItemDetailsGroupInfoRecordEntryBuilder {
                        }
                    }

                    @AutoValue
                    public abstract static class ItemDetailsGroupInfoRecordMetrics {
                        public abstract String getKind();

                        public abstract long getWeight();

                        public abstract String getLabel();
                    }

                    /**
                     * Nodes link upward through getParent, which returns the same type, so a chain
                     * of parents forms a hierarchy; children are group entries rather than nodes.
                     */
                    @AutoValue
                    public abstract static class ItemDetailsGroupInfoRecordNode {
                        public abstract int getLevel();

                        public abstract String getSummary();

                        public abstract ItemDetailsGroupInfoRecordNode getParent();

                        public abstract String getTitle();

                        public abstract ItemList<ItemDetailsGroupInfoRecordGroup
                                .ItemDetailsGroupInfoRecordGroupEntry> getChildren();
                    }

                    /**
                     * A group record pairs an id and count with a list of labelled entries, each
                     * with its own start/end pair and count.
                     */
                    @AutoValue
                    public abstract static class ItemDetailsGroupInfoRecordGroup {
                        public abstract String getId();

                        public abstract ItemList<ItemDetailsGroupInfoRecordGroupEntry> getValues();

                        public abstract int getCount();

                        @AutoValue
                        public abstract static class ItemDetailsGroupInfoRecordGroupEntry {
                            public abstract long getEnd();

                            public abstract String getLabel();

                            public abstract String getName();

                            public abstract long getStart();

                            public abstract int getCount();

                            @AutoValue.Builder
                            public abstract static class ItemDetailsGroupInfoRecordGroupEntryBuilder {
                            }
                        }
                    }
                }
            }
        }

        /**
         * Counts carry a grid position (row, column), a size, title/summary/label text, an active
         * flag and a start/end pair.
         */
        @AutoValue
        public abstract static class ItemCounts {
            public abstract long getEnd();

            public abstract String getLabel();

            public abstract int getColumn();

            public abstract String getSummary();

            public abstract long getStart();

            public abstract int getSize();

            public abstract int getRow();

            public abstract String getTitle();

            public abstract boolean isActive();

            @AutoValue.Builder
            public abstract static class ItemCountsBuilder {
            }
        }

        /**
         * Flags combine a kind and name with an enabled state and an integer level.
         */
        @AutoValue
        public abstract static class ItemFlags {
            public abstract String getKind();

            public abstract String getName();

            public abstract boolean isEnabled();

            public abstract int getLevel();

            @AutoValue.Builder
            public abstract static class ItemFlagsBuilder {
            }
        }

        /**
         * Six independent string tags plus one tag entry.
         */
        @AutoValue
        public abstract static class ItemTags {
            public abstract String getTagA();

            public abstract String getTagB();

            public abstract String getTagC();

            public abstract String getTagD();

            public abstract String getTagE();

            public abstract String getTagF();

            public abstract ItemTagsEntry getEntry();

            /**
             * The entry declares a single abstract refresh with no return value and no properties.
             */
            @AutoValue
            public abstract static class ItemTagsEntry {
                public abstract void refresh();
            }
        }

        /**
         * Owner is identified only by name.
         */
        @AutoValue
        public abstract static class ItemOwner {
            public abstract String getName();
        }

        @AutoValue.Builder
        public abstract static class ItemDetailsBuilder {
        }
    }

    /**
     * An ordered pair of strings; group info uses lists of these for both its labels and its
     * metrics.
     */
    @AutoValue
    public abstract static class ItemLabels {
        public abstract String getFirst();

        public abstract String getSecond();
    }

    /**
     * Byte payload: a list of entries plus a source string for the whole set.
     */
    @AutoValue
    public abstract static class ItemBytes {
        public abstract ItemList<ItemBytesEntry> getEntries();

        public abstract String getSource();

        @AutoValue
        public abstract static class ItemBytesEntry {
            /**
             * Each entry exposes its raw byte array together with the source it came from.
             */
            public abstract byte[] getData();

            public abstract String getSource();
        }
    }
}
