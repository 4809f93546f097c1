package app.di

import com.telteno.ucf.pedestal.interfaces.frea.FreaGroupData

/**
 * A person of the user's group as the screens list them: the profile id, a display name (null when
 * the group holds none) and the avatar picture's address (empty: the app's default avatar); the people
 * screen also shows the person's devices and whether the row opens more.
 */
data class PersonInfo(
    val id: String,
    val name: String?,
    val avatarUrl: String,
    val devices: List<Device> = emptyList(),
    val clickable: Boolean = false
) {
    /** One of the person's devices: its platform and how its protection stands. */
    data class Device(val type: FreaGroupData.Device.DeviceType, val status: Status)
}
