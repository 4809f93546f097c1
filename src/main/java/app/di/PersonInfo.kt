package app.di

/**
 * A person of the user's group as the screens list them: the profile id, a display name (null when
 * the group holds none) and the avatar picture's address (empty: the app's default avatar).
 */
data class PersonInfo(
    val id: String,
    val name: String?,
    val avatarUrl: String
)
