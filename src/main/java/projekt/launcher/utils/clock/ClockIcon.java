package projekt.launcher.utils.clock;

/** Live clock icons that icon packs declare. */
public final class ClockIcon {
    /**
     * Holds only nested types and is never instantiated.
     */
    private ClockIcon() {
    }

    /**
     * A dynamic-clock entry of an icon pack's appfilter: which layers of the pack's layer drawable
     * are the hour, minute and second hands (-1 for none), and the time the drawable shows
     * when no hand is turned.
     */
    public static final class Metadata {
        public final int hourLayerIndex;
        public final int minuteLayerIndex;
        public final int secondLayerIndex;
        public final int defaultHour;
        public final int defaultMinute;
        public final int defaultSecond;

        /**
         * Stores the values as given. Nothing here checks that an index fits the drawable or that
         * a default time is in range.
         */
        public Metadata(int hourLayerIndex, int minuteLayerIndex, int secondLayerIndex,
                int defaultHour, int defaultMinute, int defaultSecond) {
            this.hourLayerIndex = hourLayerIndex;
            this.minuteLayerIndex = minuteLayerIndex;
            this.secondLayerIndex = secondLayerIndex;
            this.defaultHour = defaultHour;
            this.defaultMinute = defaultMinute;
            this.defaultSecond = defaultSecond;
        }
    }
}
