package app.di

/**
 * A person of the user's group as the screens list them: the profile id, a display name (null when
 * the group holds none) and the avatar picture's address (empty: the app's default avatar); the people
 * screen also shows the person's devices (their platform and protection status) and whether the row opens more.
 */
data class PersonInfo(
    val id: String,
    val name: String?,
    val avatarUrl: String,
    val devices: List<DeviceInfo2> = emptyList(),
    val clickable: Boolean = false
)
