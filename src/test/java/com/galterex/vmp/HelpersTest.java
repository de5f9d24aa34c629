package com.galterex.vmp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;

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
        assertTrue(PermissionHelper.hasPermissions(app, new String[0]));
        assertTrue(PermissionHelper.hasPermissions(app, new String[] {Manifest.permission.INTERNET}));
        assertFalse(PermissionHelper.hasPermissions(app,
                new String[] {Manifest.permission.INTERNET, Manifest.permission.POST_NOTIFICATIONS}));
    }

    @Test
    public void logTagsJoinTheirSubtags() {
        assertEquals("Tauri", Logger.Companion.tagFor());
        assertEquals("Tauri/A/B", Logger.Companion.tagFor("A", "B"));
    }

    @Test
    public void transportEventsAreScheduledOnlyOnRegisteredBackends() {
        R0.BackendRegistry registry = new R0.BackendRegistry();
        registry.register("cct", new O0.c());
        V0.b_2 scheduler = new V0.b_2(registry, new X0.j_2());
        List<String> warnings = new ArrayList<>();
        V0.b_2.f.addHandler(new Handler() {
            @Override public void publish(LogRecord record) { warnings.add(record.getMessage()); }
            @Override public void flush() { }
            @Override public void close() { }
        });
        Q0.h_2 event = new Q0.h_2("log", new byte[] {1}, Collections.emptyMap());
        G.a_2 callback = new G.a_2() { };
        new DispatchRunnable(scheduler, new Q0.i_2("cct"), callback, event, 3).run();
        new DispatchRunnable(scheduler, new Q0.i_2("missing"), callback, event, 3).run();
        Q0.h_2 stored = scheduler.d.get("cct").get(0);
        assertEquals("log", stored.a);
        assertEquals(String.valueOf(android.os.Build.VERSION.SDK_INT), stored.c.get("sdk-version"));
        assertEquals("[cct]", scheduler.d.keySet().toString());
        assertEquals("[Transport backend 'missing' is not registered]", warnings.toString());
    }
}
