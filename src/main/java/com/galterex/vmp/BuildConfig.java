package com.galterex.vmp;

public final class BuildConfig {
}
