/*
 * Models a user task whose taskType is fixed at construction by mapping its TaskId onto an ERROR
 * or WARNING LogLevel.
 */
package com.telteno.ucf.pedestal.interfaces.usertask

import app.di.LogLevel

data class UserTask(
    val id: TaskId,
    val dismissible: Boolean,
    val properties: List<String> = emptyList()
) {
    /**
     * Declared in the body, so it is left out of equals, hashCode and toString, while copy
     * recomputes it from id.
     */
    val taskType: LogLevel

    /**
     * The when covers every TaskId, so taskType is always assigned, and a new constant must be
     * mapped here.
     */
    init {
        when (id) {
            TaskId.NO_SUBSCRIPTION,
            TaskId.SUBSCRIPTION_EXPIRED,
            TaskId.SUBSCRIPTION_SUSPENDED,
            TaskId.SUBSCRIPTION_EXPIRED_CHILD,
            TaskId.SUBSCRIPTION_SUSPENDED_CHILD -> taskType = LogLevel.ERROR
            TaskId.SUBSCRIPTION_EXPIRING,
            TaskId.PRIVACY_VPN_NOT_ACTIVE_FOR_CHILD,
            TaskId.VPN_CONNECTION_ISSUE,
            TaskId.AV_OFF,
            TaskId.FAMILY_RULES_OFF -> taskType = LogLevel.WARNING
        }
    }

    /**
     * value is not stored as a property; each number here equals its constant's ordinal.
     */
    enum class TaskId(value: Int) {
        NO_SUBSCRIPTION(0),
        SUBSCRIPTION_EXPIRED(1),
        SUBSCRIPTION_SUSPENDED(2),
        SUBSCRIPTION_EXPIRED_CHILD(3),
        SUBSCRIPTION_SUSPENDED_CHILD(4),
        VPN_CONNECTION_ISSUE(5),
        SUBSCRIPTION_EXPIRING(6),
        PRIVACY_VPN_NOT_ACTIVE_FOR_CHILD(7),
        AV_OFF(8),
        FAMILY_RULES_OFF(9)
    }
}
