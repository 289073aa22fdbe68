/*
 * Runs a component's factory mapping inside a named system trace section, so each mapping call
 * shows up as its own span in trace output.
 */
package com.android.launcher3;

import android.os.Trace;

public final class TracedTask implements Mapper {
    public final String sectionName;
    public final ComponentEntry delegate;

    public TracedTask(String sectionName, ComponentEntry delegate) {
        this.sectionName = sectionName;
        this.delegate = delegate;
    }

    @Override
    public final Object map(ComponentSource source) {
        String sectionName = this.sectionName;
        ComponentEntry component = this.delegate;
        try {
            Trace.beginSection(sectionName);
            return component.factory.map(source);
        } finally {
            // Ending the section in finally keeps begin and end paired even when the factory
            // throws.
            Trace.endSection();
        }
    }
}
