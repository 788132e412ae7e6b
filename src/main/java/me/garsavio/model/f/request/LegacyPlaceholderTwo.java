package me.garsavio.model.f.request;

/**
 * Empty package-private class; it declares no members and does nothing.
 */
final class LegacyPlaceholderTwo { }
