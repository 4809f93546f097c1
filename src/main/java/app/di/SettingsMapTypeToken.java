package app.di;

import java.util.Map;

import app.di.hjc;

final class SettingsMapTypeToken extends hjc<Map<Integer, String>> { }
