// Stand-in for Google's transport runtime's schedule callback.
package com.google.android.datatransport;

public interface TransportScheduleCallback {
}
