package app.di;

/**
 * The message SettingsMessage holds in its details field (a gap: no file holds it). Nothing reads the field
 * or calls a member of it, and SettingsMessage's message info lists no field names: member-less.
 */
final class DetailsMessage {
}
