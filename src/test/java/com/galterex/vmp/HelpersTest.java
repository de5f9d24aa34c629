/*
 * Robolectric checks of three helpers: PermissionHelper.hasPermissions against granted
 * permissions, Logger's tag building and DispatchRunnable handing transport events to
 * DefaultScheduler. The scheduler test registers one backend, sends one event to it and one to an
 * unregistered name, then inspects the scheduler's stored events and its log warnings.
 */
package com.galterex.vmp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.cct.CctTransportBackend;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.synchronization.SerialSynchronizationGuard;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {
    @Test
    public void permissionsAreGrantedOnlyWhenEachIs() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET);
        // An empty permission array passes, since no permission is missing.
        assertTrue(PermissionHelper.hasPermissions(app, new String[0]));
        assertTrue(PermissionHelper.hasPermissions(app, new String[] {Manifest.permission.INTERNET}));
        // One permission that has not been granted fails the whole check.
        assertFalse(PermissionHelper.hasPermissions(app,
                new String[] {Manifest.permission.INTERNET, Manifest.permission.POST_NOTIFICATIONS}));
    }

    @Test
    public void logTagsJoinTheirSubtags() {
        // With no subtags, the tag is the bare "Tauri"; subtags are appended with "/".
        assertEquals("Tauri", Logger.Companion.tagFor());
        assertEquals("Tauri/A/B", Logger.Companion.tagFor("A", "B"));
    }

    @Test
    public void transportEventsAreScheduledOnlyOnRegisteredBackends() {
        BackendRegistry registry = new BackendRegistry();
        registry.register("cct", new CctTransportBackend());
        DefaultScheduler scheduler = new DefaultScheduler(registry, new SerialSynchronizationGuard());
        List<String> warnings = new ArrayList<>();
        // The scheduler's java.util.logging logger gets a handler that collects warning texts for
        // the last assertion.
        DefaultScheduler.LOGGER.addHandler(new Handler() {
            @Override public void publish(LogRecord record) { warnings.add(record.getMessage()); }
            @Override public void flush() { }
            @Override public void close() { }
        });
        EventInternal event = new EventInternal("log", new byte[] {1}, Collections.emptyMap());
        TransportScheduleCallback callback = new TransportScheduleCallback() { };
        // The event is scheduled on the registered "cct" backend and stored under that name.
        new DispatchRunnable(scheduler, new TransportContext("cct"), callback, event, 3).run();
        // The unregistered name only produces the warning and stores nothing.
        new DispatchRunnable(scheduler, new TransportContext("missing"), callback, event, 3).run();
        EventInternal stored = scheduler.events.get("cct").get(0);
        assertEquals("log", stored.transportName);
        // The stored event carries "sdk-version" metadata equal to the SDK level that Robolectric
        // runs.
        assertEquals(String.valueOf(android.os.Build.VERSION.SDK_INT), stored.metadata.get("sdk-version"));
        // "cct" is the only key, so the "missing" dispatch left no entry.
        assertEquals("[cct]", scheduler.events.keySet().toString());
        assertEquals("[Transport backend 'missing' is not registered]", warnings.toString());
    }
}
