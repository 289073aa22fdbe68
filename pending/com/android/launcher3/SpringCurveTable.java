/*
 * Builds five tables at construction, each mapping a key level from 0 to 1000 to an OklchColor.
 * Each color takes the level's base factor from a shared static table, a second value equal to a
 * per-table multiplier times the stiffness given to the constructor, and zero. The five
 * multipliers are 1, 2, 4, 8 and 12 times the slow one, and all keys in a table share one second
 * value. The getters return the prebuilt maps without recomputing them.
 */
package com.android.launcher3;

import java.util.ArrayList;
import java.util.Map;
import androidx.palette.graphics.Palette;

public final class SpringCurveTable extends Palette {
    // Base factor for each key level, scaled per curve set in buildCurves.
    public static final Map<Integer, Double> baseTable;
    public final Map<Integer, ColorValue> criticalCurves;
    public final Map<Integer, ColorValue> dampedCurves;
    public final double stiffness;
    public final Map<Integer, ColorValue> mediumCurves;
    public final Map<Integer, ColorValue> slowCurves;
    public final Map<Integer, ColorValue> fastCurves;

    static {
        // Base factors fall from 1.0 at level 0 to 0.0 at level 1000.
        ScoredItem<Integer, Double> scoredItem = new ScoredItem<>(0, 1.0d);
        ScoredItem<Integer, Double> scoredItem2 = new ScoredItem<>(10, 0.9880873963836093d);
        ScoredItem<Integer, Double> scoredItem3 = new ScoredItem<>(50, 0.9551400440214246d);
        ScoredItem<Integer, Double> scoredItem4 = new ScoredItem<>(100, 0.9127904082618294d);
        ScoredItem<Integer, Double> scoredItem5 = new ScoredItem<>(200, 0.8265622041716898d);
        ScoredItem<Integer, Double> scoredItem6 = new ScoredItem<>(300, 0.7412252673769428d);
        ScoredItem<Integer, Double> scoredItem7 = new ScoredItem<>(400, 0.653350946076347d);
        ScoredItem<Integer, Double> scoredItem8 = new ScoredItem<>(500, 0.5624050605208273d);
        ScoredItem<Integer, Double> scoredItem9 = new ScoredItem<>(600, 0.48193149058901036d);
        ScoredItem<Integer, Double> scoredItem10 = new ScoredItem<>(700, 0.39417829080418526d);
        ScoredItem<Integer, Double> scoredItem11 = new ScoredItem<>(800, 0.3091856317280812d);
        ScoredItem<Integer, Double> scoredItem12 = new ScoredItem<>(900, 0.22212874192541768d);
        ScoredItem<Integer, Double> scoredItem13 = new ScoredItem<>(1000, 0.0d);
        baseTable = Maps.mapOf(new ScoredItem[]{scoredItem, scoredItem2, scoredItem3, scoredItem4, scoredItem5, scoredItem6, scoredItem7, scoredItem8, scoredItem9, scoredItem10, scoredItem11, scoredItem12, scoredItem13});
    }

    public SpringCurveTable(double d) {
        this.stiffness = d;
        // Each table scales the stiffness. With a stiffness of 2.0 the slow table uses
        // 0.011067692886682183 * 2 = 0.022135385773364366.
        this.slowCurves = buildCurves(0.011067692886682183d);
        this.mediumCurves = buildCurves(0.022135385773364366d);
        this.fastCurves = buildCurves(0.1328123146401862d);
        this.criticalCurves = buildCurves(0.04427077154672873d);
        this.dampedCurves = buildCurves(0.08854154309345746d);
    }

    public final Map<Integer, ColorValue> buildCurves(double d) {
        // For example, a multiplier of 0.022135385773364366 with a stiffness of 1.0 gives
        // 0.022135385773364366 as the second value for every level.
        double d2 = d * this.stiffness;
        Map<Integer, Double> map = baseTable;
        // The list is sized to the base table, since each base entry produces exactly one entry in
        // the result.
        ArrayList arrayList = new ArrayList(map.size());
        for (Map.Entry<Integer, Double> entry : map.entrySet()) {
            arrayList.add(new ScoredItem(entry.getKey(), new OklchColor(((Number) entry.getValue()).doubleValue(), d2, 0.0d)));
        }
        return Maps.toMap(arrayList);
    }

    @Override
    public final Map<Integer, ColorValue> getCriticalCurves() {
        return this.criticalCurves;
    }

    @Override
    public final Map<Integer, ColorValue> getDampedCurves() {
        return this.dampedCurves;
    }

    @Override
    public final Map<Integer, ColorValue> getFastCurves() {
        return this.fastCurves;
    }

    @Override
    public final Map<Integer, ColorValue> getMediumCurves() {
        return this.mediumCurves;
    }

    @Override
    public final Map<Integer, ColorValue> getSlowCurves() {
        return this.slowCurves;
    }
}
